package network.radio

import com.dralalio.musicsounds.model.remote.Audio
import io.reactivex.Observable
import network.Constants
import network.login.model.BaseResponse
import retrofit2.http.GET

/**
 * Retrofit service of network/Api.kt (radios: Constants.API_RADIO, API_RADIO_TRACKING); each
 * endpoint is declared when a caller appears.
 */
interface ApiRadio {
    /** The radio stations (RadioActivity), as audios with their stream links. */
    @GET(Constants.API_RADIO)
    fun getRadios(): Observable<BaseResponse<ArrayList<Audio>>>
}
