package com.dralalio.musicsounds.model.repository

import com.dralalio.musicsounds.api.config.ApiClient
import com.dralalio.musicsounds.api.graphql.input.CreateListenNotesBookmarkInput
import com.dralalio.musicsounds.api.graphql.query.ListenNotesQuery
import com.dralalio.musicsounds.base.BaseRepository
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.model.remote.PlaylistBookmark
import io.reactivex.Observable

/**
 * Listen-notes podcasts (string ids): their episodes and the user's place in them. One shared
 * instance, reached through getInstance().
 */
class ListenNotesRepository private constructor() : BaseRepository() {

    companion object {
        @JvmStatic
        fun getInstance(): ListenNotesRepository = SingletonHelper.INSTANCE
    }

    /**
     * Created once, on first use of the holder, under JVM class-initialisation locking.
     */
    private object SingletonHelper {
        val INSTANCE = ListenNotesRepository()
    }

    fun createListenNotesBookmark(input: CreateListenNotesBookmarkInput): Observable<PlaylistBookmark> {
        return Observable.defer {
            // An answer without the bookmark completes with no item. Callers waiting for a
            // bookmark get only onComplete.
            ApiClient.call().query(ListenNotesQuery.createListenNotesBookmark(input))
                .filter { it.data?.createListennotesBookmark != null }
                .map { it.data!!.createListennotesBookmark!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /**
     * The episodes of the playlist published before nextEpisodePubDate; an empty date gives the
     * first page.
     */
    fun listenNotesPlayListAudiosObservable(playListId: String, nextEpisodePubDate: String): Observable<List<Audio>> {
        // defer makes each subscription send its own request with the arguments given.
        return Observable.defer {
            ApiClient.call().query(ListenNotesQuery.listenNotesPlayListAudios(playListId, nextEpisodePubDate))
                .filter { it.data?.listenNotesPlaylist?.audios != null }
                .map { it.data!!.listenNotesPlaylist!!.audios!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    // --- marked playlists (listen tab, helper 10) ---

    /** The listen-notes playlists the user marked. */
    fun markedPlaylistsObservable(offset: Int, limit: Int): Observable<List<com.dralalio.musicsounds.model.remote.playlist.PlayList>> {
        return Observable.defer {
            // Unlike the other requests here, a missing list becomes an empty list. The subscriber
            // always gets one item, and an empty page looks the same as an absent answer.
            ApiClient.call().query(ListenNotesQuery.markedPlaylistsQuery(offset, limit))
                .map { it.data?.listenNotesMarks ?: emptyList() }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /** Marks the playlist, or cancels its mark; emits whether it is marked now. */
    fun createListenNotesMarkObservable(input: com.dralalio.musicsounds.api.graphql.input.CreateListenNoteMarkInput): Observable<Boolean> {
        return Observable.defer {
            // A missing mark result completes empty instead of emitting false.
            ApiClient.call().query(ListenNotesQuery.createListenNotesMark(input))
                .filter { it.data?.createListennotesMark != null }
                .map { it.data!!.createListennotesMark!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }
}
