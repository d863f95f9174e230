package network.login

import com.dralalio.musicsounds.model.remote.User
import io.reactivex.Observable
import network.Constants
import network.login.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * Retrofit service of network/Api.kt (profile: Constants.ME, PROFILES, PROFILES_PHONE_NUMBER). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiUpdateUser {
    /** Changes the given profile fields (the profile screen sends {"year_of_birth": 1990}). */
    @PUT(Constants.ME)
    fun updateProfile(@Body fields: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResponse<User>>

    /** Records that the user has seen the introduction to coins. */
    @PUT(Constants.COIN_INTRODUCE)
    fun coinIntroduce(): Observable<BaseResponse<com.google.gson.JsonElement>>
}
