/*
 * Serves the playlist screens with GraphQL reads and writes, each returned as an RxJava Observable
 * built the same way. Observable.defer makes the query per subscriber, a filter drops any answer
 * that lacks the wanted field so nothing is emitted, and a map pulls that field out. Work runs on
 * the io scheduler and results arrive on the ui scheduler. Two methods reshape the answer:
 * favoritePlayListAudios turns album entries into Audio objects through toAudio, and
 * userPlaylistDetail packs the detail into a PlayListDetailInfo. Apart from the schedulers it
 * reads from BaseRepository, the class holds no state.
 */
package com.dralalio.musicsounds.model.repository

import com.dralalio.musicsounds.api.config.ApiClient
import com.dralalio.musicsounds.api.graphql.input.CreatePlaylistBookmarkInput
import com.dralalio.musicsounds.api.graphql.input.DestroyFavoritePlayListInput
import com.dralalio.musicsounds.api.graphql.query.PlayListQuery
import com.dralalio.musicsounds.base.BaseRepository
import com.dralalio.musicsounds.model.custom.PlayListDetailInfo
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.model.remote.FavoriteAudio
import com.dralalio.musicsounds.model.remote.FavoritePlaylist
import com.dralalio.musicsounds.model.remote.PlaylistBookmark
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import io.reactivex.Observable

/**
 * Playlists: the user's albums (favorite playlists) with their audios, and playlist bookmarks.
 * One shared instance, reached through getInstance().
 */
class PlayListRepository private constructor() : BaseRepository() {

    companion object {
        @JvmStatic
        fun getInstance(): PlayListRepository = SingletonHelper.INSTANCE
    }

    /**
     * A holder object: Kotlin creates it, and with it the one instance, on first access and only
     * once.
     */
    private object SingletonHelper {
        val INSTANCE = PlayListRepository()
    }

    /**
     * offset and limit page the user's albums; the answer's favoritePlaylists list is emitted
     * whole.
     */
    fun favoritePlayLists(offset: Int, limit: Int): Observable<List<FavoritePlaylist>> {
        return Observable.defer {
            ApiClient.call().query(PlayListQuery.favoritePlayListsQuery(offset, limit))
                .filter { it.data?.favoritePlaylists != null }
                .map { it.data!!.favoritePlaylists!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /**
     * A page of the album's audios, as playable audios.
     */
    fun favoritePlayListAudios(favoritePlaylistId: Int, audioOffset: Int, audioLimit: Int): Observable<List<Audio>> {
        return Observable.defer {
            // The filter tests favoriteAudios for null before the map reads it, so a missing list
            // ends the stream with no emission; an empty list is emitted as an empty list.
            ApiClient.call().query(PlayListQuery.favoritePlayListAudiosQuery(favoritePlaylistId, audioOffset, audioLimit))
                .filter { it.data?.favoritePlaylistDetail?.favoriteAudios != null }
                .map { response -> response.data!!.favoritePlaylistDetail!!.favoriteAudios.map { toAudio(it) } }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /**
     * Copies an album entry into a playable Audio. The int id becomes the string id, so entry 42
     * gives Audio("42"). The nine properties listed are copied, and every other Audio property
     * keeps whatever the Audio constructor gives it.
     */
    private fun toAudio(favoriteAudio: FavoriteAudio): Audio = Audio(favoriteAudio.id.toString()).apply {
        name = favoriteAudio.name
        author = favoriteAudio.author
        authorObject = favoriteAudio.authorObject
        imageUrl = favoriteAudio.imageUrl
        audioLink = favoriteAudio.audioLink
        duration = favoriteAudio.duration
        listeningCount = favoriteAudio.listeningCount
        isMusic = favoriteAudio.isMusic
        playList = favoriteAudio.playlist
    }

    /**
     * Emits whether the album was deleted.
     */
    fun destroyFavoritePlaylist(input: DestroyFavoritePlayListInput): Observable<Boolean?> {
        return Observable.defer {
            // Only data is checked for null here. map<Boolean?> fixes the element type to the
            // nullable Boolean that the return type declares.
            ApiClient.call().query(PlayListQuery.destroyFavoritePlayList(input))
                .filter { it.data != null }
                .map<Boolean?> { it.data!!.isDestroyFavoritePlaylist }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /**
     * Emits the bookmark the server returns once it has been created.
     */
    fun createPlaylistBookmark(input: CreatePlaylistBookmarkInput): Observable<PlaylistBookmark> {
        return Observable.defer {
            ApiClient.call().query(PlayListQuery.createPlaylistBookmark(input))
                .filter { it.data?.createPlaylistBookmark != null }
                .map { it.data!!.createPlaylistBookmark!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    // --- albums (listen tab, helper 10) ---

    /** The album with one page of its audios. */
    fun favoritePlayListDetail(playlistId: Int, audioOffset: Int, audioLimit: Int): Observable<com.dralalio.musicsounds.model.remote.FavoritePlaylistDetail> {
        // Reads the same favoritePlaylistDetail field as favoritePlayListAudios, but keeps the
        // whole FavoritePlaylistDetail instead of converting its audios into Audio objects.
        return Observable.defer {
            ApiClient.call().query(PlayListQuery.favoritePlayListDetailQuery(playlistId, audioOffset, audioLimit))
                .filter { it.data?.favoritePlaylistDetail != null }
                .map { it.data!!.favoritePlaylistDetail!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /**
     * Emits the album the server created from input; a missing createFavoritePlaylist field gives
     * no emission.
     */
    fun createFavoritePlaylist(input: com.dralalio.musicsounds.api.graphql.input.CreateFavoritePlaylistInput): Observable<FavoritePlaylist> {
        return Observable.defer {
            ApiClient.call().query(PlayListQuery.createFavoritePlayList(input))
                .filter { it.data?.createFavoritePlaylist != null }
                .map { it.data!!.createFavoritePlaylist!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /** Renames the album; emits it with its new name. */
    fun updateFavoritePlaylist(input: com.dralalio.musicsounds.api.graphql.input.UpdateFavoritePlaylistInput): Observable<FavoritePlaylist> {
        return Observable.defer {
            ApiClient.call().query(PlayListQuery.updateFavoritePlayList(input))
                .filter { it.data?.updateFavoritePlaylist != null }
                .map { it.data!!.updateFavoritePlaylist!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    // --- the user's own playlists (me tab, asked for by helper 11) ---

    fun userPlaylists(offset: Int, limit: Int): Observable<List<PlayList>> {
        // offset and limit page the user's playlists; a missing userPlaylists field gives no
        // emission.
        return Observable.defer {
            ApiClient.call().query(PlayListQuery.userPlaylistsQuery(offset, limit))
                .filter { it.data?.userPlaylists != null }
                .map { it.data!!.userPlaylists!! }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }

    /**
     * The playlist's name with one page of its audios.
     */
    fun userPlaylistDetail(playlistId: Int, audioOffset: Int, audioLimit: Int): Observable<PlayListDetailInfo> {
        return Observable.defer {
            // PlayListDetailInfo takes the requested playlistId as a string, so 7 becomes "7",
            // together with the answer's name, imageUrl, audiosCount and page of audios.
            ApiClient.call().query(PlayListQuery.userPlayListDetailInfo(playlistId, audioOffset, audioLimit))
                .filter { it.data?.playListDetail != null }
                .map { it.data!!.playListDetail!! }
                .map { PlayListDetailInfo(playlistId.toString(), it.name, it.imageUrl, it.audiosCount, it.audios) }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
        }
    }
}
