package network.login

import com.google.gson.JsonElement
import io.reactivex.Observable
import network.Constants
import network.login.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit service of network/Api.kt (phone verification: Constants.VERIFICATION, AUTH_OTPS, PROFILES_OTPS). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiAuthVerification {
    /** Ends the session of the given access token (the me tab's logout, sent after the app forgot it). */
    @POST(Constants.API_LOGOUT)
    fun logout(@Header("X-Authorization") accessToken: String): Observable<BaseResponse<JsonElement>>

    /** Logs the device of a scanned "share_login" QR code in to this account: body {"node_id": id}. */
    @POST(Constants.PROFILES_CONNECTION)
    fun connectNode(@Body body: Map<String, String>): Observable<BaseResponse<JsonElement>>
}
