/*
 * Backs a comment screen by fetching pages of an audio's comments, posting a new comment and
 * liking a comment, all through AudioRepository. Each method raises the inherited loading flag,
 * subscribes a CallbackWrapper whose next writes to a fresh MutableLiveData, registers the
 * subscription with disposables(), and returns that LiveData right away. Complete and error both
 * lower loading, and error also sets a BaseError on the shared error LiveData. A request that
 * fails before emitting leaves its returned LiveData unset.
 */
package com.dralalio.musicsounds.ui.comment

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dralalio.musicsounds.api.config.CallbackWrapper
import com.dralalio.musicsounds.api.graphql.input.CreateCommentInput
import com.dralalio.musicsounds.api.graphql.input.LikeCommentInput
import com.dralalio.musicsounds.base.BaseError
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.model.custom.LikeComment
import com.dralalio.musicsounds.model.remote.Comment
import com.dralalio.musicsounds.model.repository.AudioRepository

class CommentViewModel(application: Application) : BaseViewModel(application) {
    /**
     * First-page form, which sends no lastId to the repository, unlike the overload below.
     */
    fun getComments(audioId: Int, offset: Int, limit: Int): MutableLiveData<List<Comment>> {
        loading.value = true
        val result = MutableLiveData<List<Comment>>()

        // Each call gets its own result, so a caller must observe the LiveData returned by that
        // call, because LiveData from earlier calls is not updated.
        disposables().add(
            AudioRepository.getInstance().audioCommentsObservable(audioId, offset, limit)
                .subscribeWith(object : CallbackWrapper<List<Comment>>() {
                    override fun next(comments: List<Comment>) {
                        result.value = comments
                    }

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }
                })
        )
        return result
    }

    /**
     * Same flow as the three-argument overload, but lastId is also forwarded to
     * audioCommentsObservable. How lastId combines with offset is decided by the repository, not
     * here.
     */
    fun getComments(audioId: Int, offset: Int, limit: Int, lastId: Int): MutableLiveData<List<Comment>> {
        loading.value = true
        val result = MutableLiveData<List<Comment>>()

        disposables().add(
            AudioRepository.getInstance().audioCommentsObservable(audioId, offset, limit, lastId)
                .subscribeWith(object : CallbackWrapper<List<Comment>>() {
                    override fun next(comments: List<Comment>) {
                        result.value = comments
                    }

                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }
                })
        )
        return result
    }

    /**
     * Sends the new comment along with offset and limit, and publishes the single Comment the
     * repository emits. This method does not reload any comment list.
     */
    fun createComment(createCommentInput: CreateCommentInput, offset: Int, limit: Int): MutableLiveData<Comment> {
        loading.value = true
        val result = MutableLiveData<Comment>()

        disposables().add(
            AudioRepository.getInstance().createCommentObservable(createCommentInput, offset, limit)
                .subscribeWith(object : CallbackWrapper<Comment>() {
                    override fun next(comment: Comment) {
                        result.value = comment
                    }

                    // Lowered only on completion, so loading stays true between the emitted
                    // Comment and the end of the stream.
                    override fun complete() {
                        loading.value = false
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }
                })
        )
        return result
    }

    /**
     * Shares the loading flag with the fetches above, so a like that finishes first can hide a
     * comment load that is still running.
     */
    fun likeComment(likeCommentInput: LikeCommentInput): MutableLiveData<LikeComment> {
        loading.value = true
        val result = MutableLiveData<LikeComment>()

        disposables().add(
            AudioRepository.getInstance().likeCommentObservable(likeCommentInput)
                .subscribeWith(object : CallbackWrapper<LikeComment>() {
                    override fun next(likeAudio: LikeComment) {
                        result.value = likeAudio
                    }

                    override fun complete() {
                        loading.value = false
                    }

                    // Overwrites any earlier error value, so observers of error see only the
                    // latest failure from any method in this ViewModel.
                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }
                })
        )
        return result
    }

}
