/*
 * Sends the player's network requests and adds every subscription to one shared
 * CompositeDisposable. Results come back through callbacks or the app bus. Audio file and
 * listening calls go through Api with a ResponseDelegate. Bookmark calls go through the playlist
 * and listen-notes repositories and announce success as CreateBookmarkSuccessEvent. Failures are
 * handled differently per call: the file request posts AudioPlayError, the listening request
 * reports onError(null), and the bookmark and RSS failures are dropped.
 */
package com.dralalio.musicsounds.ui.audio

import android.app.Application
import com.dralalio.musicsounds.App
import com.dralalio.musicsounds.api.graphql.input.CreateListenNotesBookmarkInput
import com.dralalio.musicsounds.api.graphql.input.CreatePlaylistBookmarkInput
import com.dralalio.musicsounds.model.event.AudioPlayError
import com.dralalio.musicsounds.model.event.Events
import com.dralalio.musicsounds.model.remote.User
import com.dralalio.musicsounds.model.repository.ListenNotesRepository
import com.dralalio.musicsounds.model.repository.PlayListRepository
import io.reactivex.disposables.CompositeDisposable
import network.Api
import network.ResponseDelegate
import network.login.model.BaseResponse
import network.playlist.model.audio.AudioFile
import network.playlist.model.audio.tracktimelisten.AudioListeningRequest
import network.playlist.model.audio.viewmodel.AudioViewModel

/**
 * The requests AudioPlayerService sends while it plays: the signed file of each audio, the
 * listening times, and the bookmarks of where the user is. They live in one CompositeDisposable
 * that the service clears (and reuses) when it rebuilds its sources, and on destroy.
 */
class AudioPlayerNetworkHelper(private val application: Application) {

    /**
     * If this is set to null, every method does nothing. With a null receiver, Kotlin's safe call
     * skips evaluating the argument, so the request is never built or sent.
     */
    var disposable: CompositeDisposable? = CompositeDisposable()

    fun clearCompositeDisposable() {
        // clear disposes the current subscriptions, cancelling requests still in flight. Unlike
        // dispose, it leaves the container usable for new adds.
        disposable?.clear()
    }

    /** Asks for the audio's playable url at this bitrate; onUrl runs only when it arrives. */
    fun fetchAudioFile(audioId: String, signature: String, quality: String, onUrl: (String?) -> Unit) {
        disposable?.add(Api.apiAudioFile { it.getAudioFile(audioId, signature, quality) }
                .execute(object : ResponseDelegate<BaseResponse<AudioFile>>() {
                    override fun onResponse(response: BaseResponse<AudioFile>?) {
                        // onUrl gets null when the response, its data or the url is missing.
                        onUrl(response?.data?.url)
                    }

                    override fun onError(code: Int, message: String) {
                        // On failure onUrl is never called, so a caller waiting for the url has to
                        // watch the bus for AudioPlayError instead.
                        App.getInstance().bus().send(AudioPlayError())
                    }
                }))
    }

    fun sendAudioListening(request: AudioListeningRequest, isVip: Boolean, listener: AudioViewModel.RequestListener) {
        disposable?.add(Api.apiAudioDetail { it.sendAudioListening(request, isVip) }
                .execute(object : ResponseDelegate<BaseResponse<User>>() {
                    override fun onResponse(response: BaseResponse<User>?) {
                        // The user passed on may be null if the response carries no data.
                        listener.onSuccess(response?.data)
                    }

                    override fun onError(code: Int, message: String) {
                        // The code and message are dropped, so the listener always gets null here.
                        listener.onError(null)
                    }
                }))
    }

    fun sendPlayingBookmark(input: CreatePlaylistBookmarkInput) {
        // The empty error consumer drops failures. Without an error consumer, RxJava would send
        // them to its global error handler instead.
        disposable?.add(PlayListRepository.getInstance().createPlaylistBookmark(input)
                .subscribe({ App.getInstance().bus().send(Events.CreateBookmarkSuccessEvent(it)) }, { }))
    }

    fun sendPlayingListenNotesBookmark(input: CreateListenNotesBookmarkInput) {
        // Same flow as sendPlayingBookmark: success posts the same event type and failures are
        // dropped.
        disposable?.add(ListenNotesRepository.getInstance().createListenNotesBookmark(input)
                .subscribe({ App.getInstance().bus().send(Events.CreateBookmarkSuccessEvent(it)) }, { }))
    }

    fun sendTrackingPlaylistRSS(input: CreatePlaylistBookmarkInput) {
        // Fire-and-forget: both callbacks are empty, and only the disposable holds the
        // subscription, so clearing it cancels the request.
        disposable?.add(Api.apiAudioDetail { it.sendPlaylistRssListening(input) }
                .execute(object : ResponseDelegate<BaseResponse<Any>>() {
                    override fun onResponse(response: BaseResponse<Any>?) {
                    }

                    override fun onError(code: Int, message: String) {
                    }
                }))
    }
}
