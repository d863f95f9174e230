package com.dralalio.musicsounds.ui.listen

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.api.config.CallbackWrapper
import com.dralalio.musicsounds.api.graphql.input.CreateFavoriteAudioInput
import com.dralalio.musicsounds.api.graphql.input.CreateFavoritePlaylistInput
import com.dralalio.musicsounds.api.graphql.input.CreateListenNoteMarkInput
import com.dralalio.musicsounds.api.graphql.input.DestroyAudioFavoritePlaylistInput
import com.dralalio.musicsounds.api.graphql.input.DestroyFavoritePlayListInput
import com.dralalio.musicsounds.api.graphql.input.DestroyLikedAudioInput
import com.dralalio.musicsounds.api.graphql.input.LikeAudioInput
import com.dralalio.musicsounds.api.graphql.input.UpdateFavoritePlaylistInput
import com.dralalio.musicsounds.base.BaseError
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.model.custom.LikeAudio
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.model.remote.FavoritePlaylist
import com.dralalio.musicsounds.model.remote.FavoritePlaylistDetail
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.model.repository.AudioRepository
import com.dralalio.musicsounds.model.repository.ListenNotesRepository
import com.dralalio.musicsounds.model.repository.PlayListRepository
import io.reactivex.Observable

/**
 * View model of the listen tab's screens: the user's albums (favorite playlists) and their audios,
 * the audios to pick for an album (listening history, search), liked audios and marked
 * listen-notes playlists. Each call returns a fresh LiveData holding the answer; failures go to
 * the shared error LiveData, and the calls that change data show the loading state meanwhile.
 */
class ListenViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Reads go through load and leave the loading state alone; changes go through request.
     */
    fun getFavoritePlayLists(offset: Int, limit: Int): MutableLiveData<List<FavoritePlaylist>> =
            load(PlayListRepository.getInstance().favoritePlayLists(offset, limit))

    fun createFavoritePlaylist(input: CreateFavoritePlaylistInput): MutableLiveData<FavoritePlaylist> =
            request(PlayListRepository.getInstance().createFavoritePlaylist(input))

    /**
     * A null answer counts as not destroyed.
     */
    fun destroyFavoritePlayList(input: DestroyFavoritePlayListInput): MutableLiveData<Boolean> =
            request(PlayListRepository.getInstance().destroyFavoritePlaylist(input).map { it == true })

    fun updateFavoritePlaylist(input: UpdateFavoritePlaylistInput): MutableLiveData<FavoritePlaylist> =
            request(PlayListRepository.getInstance().updateFavoritePlaylist(input))

    /** The album with one page of its audios. */
    fun getFavoritePlayListDetail(playlistId: Int, offset: Int, limit: Int): MutableLiveData<FavoritePlaylistDetail> =
            load(PlayListRepository.getInstance().favoritePlayListDetail(playlistId, offset, limit))

    fun createFavoriteAudio(input: CreateFavoriteAudioInput): MutableLiveData<FavoritePlaylistDetail> =
            request(AudioRepository.getInstance().createFavoriteAudioObservable(input))

    /**
     * Unlike createFavoriteAudio, which answers with the album, removal answers only with a
     * Boolean.
     */
    fun destroyFavoriteAudio(input: DestroyAudioFavoritePlaylistInput): MutableLiveData<Boolean> =
            request(AudioRepository.getInstance().destroyFavoriteAudioObservable(input))

    /** The audios the user listened to, newest first: what a new album is picked from. */
    fun getHistoryAudios(offset: Int, limit: Int): MutableLiveData<List<Audio>> =
            load(AudioRepository.getInstance().historyAudiosObservable(offset, limit))

    /**
     * Searches audios by title one page at a time, paged like the history.
     */
    fun searchAudios(title: String, offset: Int, limit: Int): MutableLiveData<List<Audio>> =
            load(AudioRepository.getInstance().searchAudiosObservable(title, offset, limit))

    fun getLikeAudios(offset: Int, limit: Int): MutableLiveData<List<Audio>> =
            load(AudioRepository.getInstance().likeAudiosObservable(offset, limit))

    /**
     * destroyLikedAudio removes a like outright, while likeAudio toggles it.
     */
    fun destroyLikedAudio(input: DestroyLikedAudioInput): MutableLiveData<Boolean> =
            request(AudioRepository.getInstance().destroyLikedAudioObservable(input))

    /** Likes the audio, or unlikes it when it is liked; the answer is its new like state. */
    fun likeAudio(input: LikeAudioInput): MutableLiveData<LikeAudio> =
            request(AudioRepository.getInstance().likeAudioObservable(input)
                    .map { LikeAudio(input.audioId, it.isLiked, it.likeCount) })

    /** The listen-notes playlists the user marked; every one of them is marked. */
    fun getListenNotesMarkedPlaylists(offset: Int, limit: Int): MutableLiveData<List<PlayList>> =
            load(ListenNotesRepository.getInstance().markedPlaylistsObservable(offset, limit)
                    .map { playLists -> playLists.onEach { it.isMarked = true } })

    /** Marks the playlist, or cancels its mark; the answer is whether it is marked now. */
    fun createListenNotesMark(input: CreateListenNoteMarkInput): MutableLiveData<Boolean> =
            request(ListenNotesRepository.getInstance().createListenNotesMarkObservable(input))

    /** A read: its failure is reported, the loading state is left alone. */
    private fun <T : Any> load(source: Observable<T>): MutableLiveData<T> {
        val result = MutableLiveData<T>()
        // Kept in disposables() with the view model's other subscriptions.
        disposables().add(source.subscribeWith(object : CallbackWrapper<T>() {
            override fun next(t: T) {
                // setValue must run on the main thread, so the source has to deliver there; each
                // emission replaces the last.
                result.value = t
            }

            // Completion adds nothing: a source that ends without emitting leaves the LiveData
            // empty, and its observers are never called.
            override fun complete() {
            }

            override fun error(code: Int, message: String) {
                // On failure result gets no value; only the shared error LiveData is told.
                error.value = BaseError(code, message)
            }
        }))
        // Returned at once, empty until the source emits.
        return result
    }
}
