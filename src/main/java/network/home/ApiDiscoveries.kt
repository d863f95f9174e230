package network.home

import com.dralalio.musicsounds.model.remote.Comment
import com.dralalio.musicsounds.model.remote.Review
import com.google.gson.JsonObject
import io.reactivex.Observable
import network.Constants
import network.login.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Discoveries (the reviews of the explore tab), their comments and likes. Lists are paged by page
 * number, starting at 1.
 */
interface ApiDiscoveries {
    /**
     * Pages start at 1.
     */
    @GET(Constants.API_DISCOVERIES)
    fun getDiscoveries(@Query("page") page: Int): Observable<BaseResponse<ArrayList<Review>>>

    /**
     * discoveryId fills the {discoveryId} segment of the path.
     */
    @GET(Constants.API_GET_DISCOVERIES_DETAIL)
    fun getDiscoveriesDetail(@Path("discoveryId") discoveryId: Int): Observable<BaseResponse<Review>>

    /**
     * This uses the same path as createDiscoveryComment: GET reads a page of comments, and POST
     * adds one.
     */
    @GET(Constants.API_DISCOVERIES_COMMENTS)
    fun getDiscoveriesComments(
        @Path("discoveryId") discoveryId: Int,
        @Query("page") page: Int
    ): Observable<BaseResponse<ArrayList<Comment>>>

    /**
     * The body is the JSON object {"content": "..."}.
     */
    @POST(Constants.API_DISCOVERIES_COMMENTS)
    fun createDiscoveryComment(
        @Path("discoveryId") discoveryId: Int,
        @Body body: JsonObject
    ): Observable<BaseResponse<Comment>>

    /**
     * Likes the discovery, or takes the like back when already liked; answers the new counters.
     */
    @POST(Constants.API_LIKE_DISCOVERIES)
    fun likeOrDislikeDiscovery(@Path("discoveryId") discoveryId: Int): Observable<BaseResponse<Review.DiscoveryCounter>>
}
