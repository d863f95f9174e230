package network.home

import com.dralalio.musicsounds.model.remote.Comment
import io.reactivex.Observable
import network.Constants
import network.login.model.BaseResponse
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Comments of discoveries.
 */
interface ApiComments {
    /**
     * Likes the comment, or takes the like back when already liked; answers the comment with its
     * new like state and count.
     */
    @POST(Constants.API_LIKE_COMMENTS)
    fun likeOrDislikeComment(@Path("commentId") commentId: Int): Observable<BaseResponse<Comment>>
}
