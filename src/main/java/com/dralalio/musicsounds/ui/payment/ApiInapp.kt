/*
 * Declares the Retrofit endpoints for purchases and for the coin and subscription plan listings.
 * Each returns an RxJava Observable of a BaseResponse wrapper. Store purchases send a product id
 * and purchase token as form fields, while coin and playlist purchases send only a path id.
 */
package com.dralalio.musicsounds.ui.payment

import com.dralalio.musicsounds.model.remote.CoinPackage
import com.dralalio.musicsounds.model.remote.Payment
import com.dralalio.musicsounds.model.remote.VipPaymentPackage

import io.reactivex.Observable

import network.login.model.BaseResponse
import network.playlist.model.audio.BuyAudioByCoinResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInapp {

    @POST("audios/{audio_id}/orders")
    fun buyAudioByCoin(
        @Path("audio_id") audiId: Int
    ): Observable<BaseResponse<BuyAudioByCoinResponse>>

    @FormUrlEncoded
    @POST("orders/playstore_coins")
    fun buyCoin(
        @Field("product_id") productId: String,
        @Field("token") purchaseToken: String
    ): Observable<BaseResponse<Payment>>

    /**
     * Combines a path id with the same product_id and token form fields as the other store orders.
     */
    @FormUrlEncoded
    @POST("combo_packages/{combo_package_id}/playstore_orders")
    fun buyComboPackage(
        @Path("combo_package_id") comboPackageId: Int,
        @Field("product_id") productId: String,
        @Field("token") purchaseToken: String
    ): Observable<BaseResponse<Payment>>

    @POST(" playlists/{playlist_id}/orders")
    fun buyPlaylist(@Path("playlist_id") playlistId: Int): Observable<BaseResponse<Payment>>

    @FormUrlEncoded
    @POST("orders/playstore_listening_packages")
    fun buyTimeVipListening(
        @Field("product_id") productId: String,
        @Field("token") purchaseToken: String
    ): Observable<BaseResponse<Payment>>

    @FormUrlEncoded
    @POST("orders/playstore_packages")
    fun buyVipPackage(
        @Field("product_id") productId: String,
        @Field("token") purchaseToken: String
    ): Observable<BaseResponse<Payment>>

    @GET("plans/notice_packages/{id}")
    fun getDetailNoticePackage(@Path("id") id: Int): Observable<BaseResponse<VipPaymentPackage>>

    @GET("plans/coins")
    fun getListCoins(): Observable<BaseResponse<List<CoinPackage>>>

    @GET("plans/subscription_packages")
    fun getListVipPaymentPackages(): Observable<BaseResponse<List<VipPaymentPackage>>>

    /**
     * Retrofit leaves out a null query parameter, so the null default sends no is_sale. A call
     * with no argument resolves to the overload above, because Kotlin prefers the candidate that
     * needs no default.
     */
    @GET("plans/subscription_packages")
    fun getListVipPaymentPackages(@Query("is_sale") isSale: Boolean? = null): Observable<BaseResponse<List<VipPaymentPackage>>>
}
