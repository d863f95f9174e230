/*
 * Backs an explore screen of reviews: it pages through discoveries and their comments, loads a
 * single review, posts comments, sends like or dislike requests for reviews and comments, and
 * relays comment and like count changes from the RxEvent bus to two optional callbacks. Each
 * request method posts to the inherited loading flag, starts an Api call and returns a new
 * MutableLiveData. That LiveData is filled only when the response carries non-null data, while
 * failures go to the shared error LiveData. The two page counters are the only state kept between
 * calls: a refresh resets one to 1, and each successful page advances it.
 */
package com.dralalio.musicsounds.ui.explore

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.dralalio.musicsounds.base.BaseError
import com.dralalio.musicsounds.extensions.getValue
import com.dralalio.musicsounds.model.event.DiscoveryEvent
import com.dralalio.musicsounds.model.event.RxEvent
import com.dralalio.musicsounds.model.remote.Comment
import com.dralalio.musicsounds.model.remote.Review
import com.dralalio.musicsounds.ui.audio.AudioPlayerViewModel
import network.Api
import network.ResponseDelegate
import network.login.model.BaseResponse

class ExploreViewModel(application: Application) : AudioPlayerViewModel(application) {

    /**
     * Receives the review id and the new comment count for every OnChangeComment event; it is
     * skipped while null.
     */
    var onChangeComment: ((reviewId: Int, commentsCount: Int) -> Unit)? = null
    /**
     * Like onChangeComment, but fed by OnChangeLike events with the new like count.
     */
    var onChangeLike: ((reviewId: Int, likesCount: Int) -> Unit)? = null

    init {
        // Subscriptions live in disposables() and are set up once per view model; the callbacks are
        // read at event time, so they can be assigned after construction and are skipped while null.
        onBindCommentChangedEvent {
                id, count ->
            onChangeComment?.invoke(id, count)
        }
        onBindLikeChangedEvent {
                id, count ->
            onChangeLike?.invoke(id, count)
        }
    }

    /**
     * Unpacks reviewId and commentsCount from each OnChangeComment event for the handler.
     */
    private fun onBindCommentChangedEvent(onChanged: (reviewId: Int, commentsCount: Int) -> Unit) {
        // Each subscription is added to disposables(), whose lifetime also governs this listener's.
        disposables().add(RxEvent.listen(DiscoveryEvent.OnChangeComment::class.java).subscribe {
            onChanged(it.reviewId, it.commentsCount)
        })
    }

    /**
     * Mirrors onBindCommentChangedEvent for OnChangeLike, passing likesCount.
     */
    private fun onBindLikeChangedEvent(onChanged: (reviewId: Int, likesCount: Int) -> Unit) {
        disposables().add(RxEvent.listen(DiscoveryEvent.OnChangeLike::class.java).subscribe {
            onChanged(it.reviewId, it.likesCount)
        })
    }

    /**
     * Next discoveries page to request. It starts at 1 and advances only after a response with
     * non-null data, so an error or empty body makes the next call ask for the same page again.
     */
    private var pageReview = 1

    fun getReviews(isRefresh: Boolean = false): MutableLiveData<ArrayList<Review>> {
        // Loading is raised only for a refresh, so fetching a later page does not switch the
        // loading flag on.
        loading.postValue(isRefresh)
        // For example, after two successful loads pageReview is 3; getReviews(true) requests page
        // 1 and, on success, leaves it at 2.
        pageReview = if (isRefresh) 1 else pageReview

        // Each call returns its own LiveData, so callers must observe the returned instance to get
        // this page.
        val reviews = MutableLiveData<ArrayList<Review>>()
        Api.apiDiscoveries {
            getDiscoveries(pageReview)
        }.execute(object : ResponseDelegate<BaseResponse<ArrayList<Review>>>() {
            override fun onResponse(t: BaseResponse<java.util.ArrayList<Review>>?) {
                t?.data?.let {
                    reviews.postValue(it)
                    // Incremented in the callback rather than when the request starts, so two
                    // calls made before the first reply both request the same page.
                    pageReview++
                }
                // Loading is cleared even when data is null, in which case the returned LiveData
                // never gets a value.
                loading.postValue(false)
            }

            // Errors leave the page counter unchanged and report through the shared error
            // LiveData, with code and message passed through getValue.
            override fun onError(code: Int, message: String) {
                loading.postValue(false)
                error.postValue(BaseError(code.getValue(), message.getValue()))
            }
        })

        return reviews
    }

    fun getReviewDetail(reviewId: Int): MutableLiveData<Review> {
        loading.postValue(true)

        val review = MutableLiveData<Review>()
        Api.apiDiscoveries {
            getDiscoveriesDetail(reviewId)
        }.execute(object : ResponseDelegate<BaseResponse<Review>>() {
            override fun onResponse(t: BaseResponse<Review>?) {
                t?.data?.let {
                    review.postValue(it)
                }
                loading.postValue(false)
            }

            override fun onError(code: Int, message: String) {
                loading.postValue(false)
                error.postValue(BaseError(code.getValue(), message.getValue()))
            }
        })

        return review
    }

    /**
     * One comment page counter serves every review id. Loading a different review without
     * isRefresh set continues from the previous review's page number.
     */
    private var pageComment = 1

    fun getReviewComments(
        reviewId: Int,
        isRefresh: Boolean = false
    ): MutableLiveData<ArrayList<Comment>> {
        loading.postValue(isRefresh)
        pageComment = if (isRefresh) 1 else pageComment

        val comments = MutableLiveData<ArrayList<Comment>>()
        Api.apiDiscoveries {
            getDiscoveriesComments(reviewId, pageComment)
        }.execute(object : ResponseDelegate<BaseResponse<ArrayList<Comment>>>() {
            override fun onResponse(t: BaseResponse<java.util.ArrayList<Comment>>?) {
                t?.data?.let {
                    comments.postValue(it)
                    pageComment++
                }
                loading.postValue(false)
            }

            override fun onError(code: Int, message: String) {
                loading.postValue(false)
                error.postValue(BaseError(code.getValue(), message.getValue()))
            }
        })

        return comments
    }

    fun createReviewComment(reviewId: Int, content: String): MutableLiveData<Comment> {
        loading.postValue(true)

        val comment = MutableLiveData<Comment>()
        Api.apiDiscoveries {
            // The request body is a JSON object with a single "content" property holding the
            // comment text.
            createDiscoveryComment(reviewId, JsonObject().also {
                it.addProperty("content", content)
            })
        }.execute(object : ResponseDelegate<BaseResponse<Comment>>() {
            override fun onResponse(t: BaseResponse<Comment>?) {
                t?.data?.let {
                    comment.postValue(it)
                }
                loading.postValue(false)
            }

            override fun onError(code: Int, message: String) {
                loading.postValue(false)
                error.postValue(BaseError(code.getValue(), message.getValue()))
            }
        })

        return comment
    }

    /**
     * The returned DiscoveryCounter is posted as received; this method emits no OnChangeLike event
     * itself.
     */
    fun likeReview(reviewId: Int): MutableLiveData<Review.DiscoveryCounter> {
        loading.postValue(true)

        val discoveryCounter = MutableLiveData<Review.DiscoveryCounter>()
        Api.apiDiscoveries {
            likeOrDislikeDiscovery(reviewId)
        }.execute(object : ResponseDelegate<BaseResponse<Review.DiscoveryCounter>>() {
            override fun onResponse(t: BaseResponse<Review.DiscoveryCounter>?) {
                t?.data?.let {
                    discoveryCounter.postValue(it)
                }
                loading.postValue(false)
            }

            override fun onError(code: Int, message: String) {
                loading.postValue(false)
                error.postValue(BaseError(code.getValue(), message.getValue()))
            }
        })

        return discoveryCounter
    }

    fun likeReviewComment(commentId: Int): MutableLiveData<Comment> {
        loading.postValue(true)

        val comment = MutableLiveData<Comment>()
        // Goes through the comment API instead of the discoveries API, and posts the Comment
        // returned by the server.
        Api.apiComment {
            likeOrDislikeComment(commentId)
        }.execute(object : ResponseDelegate<BaseResponse<Comment>>() {
            override fun onResponse(t: BaseResponse<Comment>?) {
                t?.data?.let {
                    comment.postValue(it)
                }
                loading.postValue(false)
            }

            override fun onError(code: Int, message: String) {
                loading.postValue(false)
                error.postValue(BaseError(code.getValue(), message.getValue()))
            }
        })

        return comment
    }
}
