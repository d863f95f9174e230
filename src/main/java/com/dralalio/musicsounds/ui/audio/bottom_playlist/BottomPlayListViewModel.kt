/*
 * Gives the bottom playlist screen LiveData access to favorite playlists and their audios, liked
 * audios and ListenNotes playlist audios, and lets it destroy a favorite playlist. Every method
 * builds a new MutableLiveData, subscribes a CallbackWrapper to a repository stream, registers
 * that subscription with disposables(), and returns the LiveData at once, before any data arrives.
 * Results land only in that returned LiveData. Progress and failures go to the loading and error
 * fields inherited from BaseViewModel, which all calls share.
 */
package com.dralalio.musicsounds.ui.audio.bottom_playlist

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dralalio.musicsounds.api.config.CallbackWrapper
import com.dralalio.musicsounds.api.graphql.input.DestroyFavoritePlayListInput
import com.dralalio.musicsounds.base.BaseError
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.model.remote.FavoritePlaylist
import com.dralalio.musicsounds.model.repository.AudioRepository
import com.dralalio.musicsounds.model.repository.ListenNotesRepository
import com.dralalio.musicsounds.model.repository.PlayListRepository

class BottomPlayListViewModel(application: Application) :
    BaseViewModel(application) {
    fun getFavoritePlayLists(
        offset: Int,
        limit: Int
    ): MutableLiveData<List<FavoritePlaylist>> {
        // Raised before subscribing, so a stream that finishes synchronously still ends with
        // loading false rather than true. Like every setValue call here, this needs the main
        // thread.
        loading.value = true
        val result = MutableLiveData<List<FavoritePlaylist>>()
        // Overlapping calls share one loading flag, so whichever request finishes first hides it
        // while the others may still be running.
        disposables().add(PlayListRepository.getInstance().favoritePlayLists(offset, limit)
            .subscribeWith(object : CallbackWrapper<List<FavoritePlaylist>>() {
                override fun next(playLists: List<FavoritePlaylist>) {
                    // Each emission replaces the previous value. After an error the LiveData keeps
                    // whatever it last held, or stays unset if nothing arrived.
                    result.value = playLists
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
     * Passes all six arguments unchanged to audioDetailPlayListAudiosObservable. It never sets
     * loading to true itself, yet clears it on complete or error, so a spinner raised elsewhere
     * ends when this stream does.
     */
    fun getAudios(
        currentAudioId: Int,
        offset: Int,
        limit: Int,
        reverse: Boolean,
        action: String,
        audioId: Int
    ): MutableLiveData<List<Audio>> {
        val result = MutableLiveData<List<Audio>>()
        disposables().add(
            AudioRepository.getInstance()
                .audioDetailPlayListAudiosObservable(currentAudioId, offset, limit, reverse, action, audioId)
                .subscribeWith(object :
                    CallbackWrapper<List<Audio>>() {
                    override fun next(audios: List<Audio>) {
                        result.value = audios
                    }

                    override fun error(code: Int, message: String) {
                        loading.value = false
                        error.value = BaseError(code, message)
                    }

                    override fun complete() {
                        loading.value = false
                    }
                })
        )
        return result
    }

    /**
     * Fetches a page of a favorite playlist's audios without touching loading, and failures reach
     * only the error LiveData.
     */
    fun getFavoritePlayListAudios(favoritePlaylistId: Int, audioOffset: Int, audioLimit: Int): MutableLiveData<List<Audio>> {
        val result = MutableLiveData<List<Audio>>()
        disposables().add(PlayListRepository.getInstance()
            .favoritePlayListAudios(favoritePlaylistId, audioOffset, audioLimit).subscribeWith(object :
                CallbackWrapper<List<Audio>>() {
                override fun next(audios: List<Audio>) {
                    result.value = audios
                }

                // Nothing to do on completion, because this method never raised loading.
                override fun complete() {
                }

                override fun error(code: Int, message: String) {
                    error.value = BaseError(code, message)
                }
            }))
        return result
    }

    /**
     * Keeps loading raised for the whole request and publishes the repository's Boolean? reply. A
     * null emission is stored as the LiveData value as is.
     */
    fun destroyFavoritePlayList(destroyFavoritePlayListInput: DestroyFavoritePlayListInput): MutableLiveData<Boolean> {
        loading.value = true
        val result = MutableLiveData<Boolean>()
        disposables().add(PlayListRepository.getInstance()
            .destroyFavoritePlaylist(destroyFavoritePlayListInput).subscribeWith(object :
                CallbackWrapper<Boolean?>() {
                // The reply is typed nullable here, unlike the list results, so observers of
                // result must handle null.
                override fun next(bookmarked: Boolean?) {
                    result.value = bookmarked
                }

                override fun complete() {
                    loading.value = false
                }

                override fun error(code: Int, message: String) {
                    loading.value = false
                    error.value = BaseError(code, message)
                }
            }))
        return result
    }

    /**
     * Pages liked audios by offset and limit and leaves loading untouched on every path.
     */
    fun getLikeAudios(offset: Int, limit: Int): MutableLiveData<List<Audio>> {
        val result = MutableLiveData<List<Audio>>()
        disposables().add(
            AudioRepository.getInstance()
                .likeAudiosObservable(offset, limit)
                .subscribeWith(object :
                    CallbackWrapper<List<Audio>>() {
                    override fun next(newsAudios: List<Audio>) {
                        result.value = newsAudios
                    }

                    override fun complete() {
                    }

                    override fun error(code: Int, message: String) {
                        error.value = BaseError(code, message)
                    }
                })
        )
        return result
    }

    /**
     * Takes playListId and nextEpisodePubDate strings instead of offset and limit, and passes both
     * unchanged to ListenNotesRepository. It never raises loading itself.
     */
    fun getListenNotesAudios(playListId: String, nextEpisodePubDate: String) : MutableLiveData<List<Audio>> {
        val result = MutableLiveData<List<Audio>>()
        disposables().add(ListenNotesRepository.getInstance()
            .listenNotesPlayListAudiosObservable(playListId, nextEpisodePubDate).subscribeWith(object : CallbackWrapper<List<Audio>>(){
                override fun next(audios: List<Audio>) {
                    // Loading is cleared on each batch, before complete, so the list can show
                    // without waiting for the stream to end. Complete and error then set it false
                    // again.
                    loading.value = false
                    result.value = audios
                }

                override fun complete() {
                    loading.value = false
                }

                override fun error(code: Int, message: String) {
                    loading.value = false
                    error.value = BaseError(code, message)
                }

            }))
        return result
    }
}
