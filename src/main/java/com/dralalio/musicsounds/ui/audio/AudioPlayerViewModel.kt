package com.dralalio.musicsounds.ui.audio

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.api.config.ApiClient
import com.dralalio.musicsounds.api.config.CallbackWrapper
import com.dralalio.musicsounds.api.graphql.input.CreateListenNoteMarkInput
import com.dralalio.musicsounds.api.graphql.input.LikeAudioInput
import com.dralalio.musicsounds.api.graphql.input.SubscribePlayListInput
import com.dralalio.musicsounds.api.graphql.query.AudioQuery
import com.dralalio.musicsounds.api.graphql.query.ListenNotesQuery
import com.dralalio.musicsounds.api.graphql.query.PlayListQuery
import com.dralalio.musicsounds.api.response.BaseData
import com.dralalio.musicsounds.base.BaseError
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.model.custom.LikeAudio
import com.dralalio.musicsounds.model.remote.AudioDetail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The player screens' view model: the audio detail with its first comments, the playlist
 * subscription or listen-notes mark, and the audio like that the player screens show and change.
 * Open, so that screens that also play audio (explore) build on it.
 */
open class AudioPlayerViewModel(application: Application) : BaseViewModel(application) {

    /** The audio with its playlist, like state and first page of comments. */
    fun getAudioDetail(audioId: Int): MutableLiveData<AudioDetail> =
            request(AudioQuery.audioDetailInfoQuery(audioId), false) { data ->
                data.audioDetail?.let { audio -> AudioDetail(audio).apply { isLiked = audio.isLiked } }
            }

    /** Subscribes to the playlist, or unsubscribes; gives the new state. */
    fun subscribePlayList(input: SubscribePlayListInput): MutableLiveData<Boolean> =
            request(PlayListQuery.subscribePlayList(input), true) { it.subscribePlaylist?.isSubscribed }

    /** Marks a listen-notes playlist, or removes the mark; gives the new state. */
    fun markListenNotesPlayList(input: CreateListenNoteMarkInput): MutableLiveData<Boolean> =
            request(ListenNotesQuery.createListenNotesMark(input), true) { it.createListennotesMark }

    /** Likes the audio, or takes the like back. */
    fun likeAudio(input: LikeAudioInput): MutableLiveData<LikeAudio> =
            request(AudioQuery.likeAudio(input), true) { data ->
                data.likeAudio?.let { LikeAudio(input.audioId, it.isLiked, it.likeCount) }
            }

    /**
     * The result is wrapped as a list of zero or one item because RxJava 2 streams cannot carry
     * null. When map gives null, or the response has no data, the list is empty and the returned
     * LiveData never gets a value.
     */
    private fun <T> request(query: String, showLoading: Boolean, map: (BaseData) -> T?): MutableLiveData<T> {
        // Only user actions (showLoading true) show the loading state; the detail loads quietly.
        if (showLoading) loading.value = true
        // A new LiveData for each call: callers must observe the one returned.
        val result = MutableLiveData<T>()
        // Runs on io and delivers on the main thread, which setValue on the LiveData requires.
        disposables().add(ApiClient.call().query(query)
                .map { response -> listOfNotNull(response.data?.let(map)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CallbackWrapper<List<T>>() {
                    override fun next(t: List<T>) {
                        t.firstOrNull()?.let { result.value = it }
                    }

                    override fun complete() {
                        if (showLoading) loading.value = false
                    }

                    // Errors reach the error LiveData even for quiet loads.
                    override fun error(code: Int, message: String) {
                        if (showLoading) loading.value = false
                        error.value = BaseError(code, message)
                    }
                }))
        return result
    }
}
