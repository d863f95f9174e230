/*
 * Builds GraphQL queries and mutations for listennotes playlists and audios, plus marks and
 * bookmarks on them. Private helpers return selection-set fragments that are spliced into one
 * another; for example, authorObjectType feeds several author selections. The public methods wrap
 * a root field and its QueryInput or GraphInput arguments around one of these fragments, then call
 * Query.request or Mutation.request. The root fields listennotes_playlist and listennotes_audio
 * are reused with different selection depths, so each request asks only for the fields it names.
 */
package com.dralalio.musicsounds.api.graphql.query

import com.dralalio.musicsounds.api.graphql.base.GraphInput
import com.dralalio.musicsounds.api.graphql.base.GraphType
import com.dralalio.musicsounds.api.graphql.base.Mutation
import com.dralalio.musicsounds.api.graphql.base.Query
import com.dralalio.musicsounds.api.graphql.base.QueryInput
import com.dralalio.musicsounds.api.graphql.input.CreateListenNoteMarkInput
import com.dralalio.musicsounds.api.graphql.input.CreateListenNotesBookmarkInput
import com.dralalio.musicsounds.api.graphql.input.DestroyPlaylistBookmarkInput

object ListenNotesQuery {

    private fun authorObjectType(): String {
        return "{id,name,}"

    }

    private fun introduceAuthorType(): String {
        return "{name,}"

    }

    private fun channelInfoType(): String {
        return "{name,}"

    }

    /**
     * Detail selection for one audio. The author_object and playlist sub-selections follow their
     * field names after a comma, which GraphQL ignores, so author_object,{id,name,} reads as
     * author_object { id name }.
     */
    private fun listenNotesAudioDetailType(): String {
        return "{id,name,description,duration,image_url,audio_type,pub_date_ms,share_url,audio_link,author,author_object,${authorObjectType()}playlist,${listenNotesAudioDetailPlaylistType()}}"

    }

    private fun listenNotesAudioDetailPlaylistType(): String {
        return "{id,name,description,image_url,audio_counts,marked,level,playlist_type,authors,${authorObjectType()}}"

    }

    private fun listenNotesInfoType(): String {
        return "{audios_count,channel,${channelInfoType()}description,image_url,name,id,reverse_audio,playlist_type,level,marked,share_url,}"

    }

    /**
     * Splices in listenNotesPlaylistAudiosQuery, so one request returns the audio, its playlist
     * and that playlist's audios.
     */
    private fun listenNotesAudiosType(): String {
        return "{id,name,duration,audio_link,image_url,audio_type,${listenNotesPlaylistAudiosQuery()}pub_date_ms,}"

    }

    private fun audioType(): String {
        return "{id,name,duration,audio_link,image_url,audio_type,pub_date_ms,}"

    }

    private fun listenNotesAudioType(): String {
        return "{id,name,duration,image_url,audio_type,pub_date_ms,audio_link,playlist,${listenNotesAudioPlaylistType()}}"

    }

    private fun listenNotesAudioPlaylistType(): String {
        return "{id,name,level,playlist_type,authors,${authorObjectType()}}"

    }

    /**
     * GraphQL ignores the comma after playlist, so this reads as playlist(get_audios_next_of_self:
     * true){...}. The argument is always sent as true, and the playlist's audios are selected with
     * audioType.
     */
    private fun listenNotesPlaylistAudiosQuery(): String {
        return "playlist, (get_audios_next_of_self: true){id,name,level,playlist_type,authors,${authorObjectType()}image_url,audios,${audioType()}}"

    }

    private fun listenNotesAudiosQuery(): String {
        return "audios${audioType()}"

    }

    private fun listenNoteSimilarPlayListType(): String {
        return "{id,image_url,level,name,playlist_type,}"

    }

    private fun similarPlayListsQuery(offset: Int, limit: Int): String {
        return "similar_playlists${QueryInput.similarPlayLists(offset, limit)}${listenNoteSimilarPlayListType()}"

    }

    private fun playListDetailIntroduceType(): String {
        return "{authors,${introduceAuthorType()}channel,${channelInfoType()}description,duration,playlist_type,level,}"

    }

    private fun markPlayListType(): String {
        return "{}"

    }

    private fun markedPlaylistType(): String {
        return "{audios_count,author,playlist_id,image_url,name,level,playlist_type,}"

    }

    /**
     * Uses the two-argument QueryInput.listenNotesPlaylist, sending nextEpisodePubDate along with
     * the id. The playlist summary is selected through listenNotesInfoType, including the channel
     * name and the marked flag.
     */
    fun listenNotesDetailInfo(id: String, nextEpisodePubDate: String): String {
        return Query.request(
            "listennotes_playlist${
                QueryInput.listenNotesPlaylist(
                    id,
                    nextEpisodePubDate
                )
            }${listenNotesInfoType()}"
        )

    }

    /**
     * Selects the playlist header fields plus its audios. The space before the closing brace is
     * whitespace that GraphQL ignores.
     */
    fun listenNotesPlayListAudios(playListId: String, nextEpisodePubDate: String): String {
        return Query.request(
            "listennotes_playlist${
                QueryInput.listenNotesPlaylistAudios(
                    playListId,
                    nextEpisodePubDate
                )
            }" +
                    "{id,name,level,playlist_type,authors,${authorObjectType()}image_url,${listenNotesAudiosQuery()} }"
        )

    }

    /**
     * listennotes_audio is queried here, in listenNotesAudioDetailQuery and in
     * listenNotesAudiosQuery, with the same argument builder each time; only the selection set
     * differs. This one is the lightest: the audio plus its playlist's id, name, level, type and
     * authors.
     */
    fun listenNotesAudioQuery(audioId: String): String {
        return Query.request(
            "listennotes_audio${
                QueryInput.listenNotesAudio(
                    audioId
                )
            }${listenNotesAudioType()}"
        )

    }

    fun listenNotesAudioDetailQuery(audioId: String): String {
        return Query.request(
            "listennotes_audio${
                QueryInput.listenNotesAudio(
                    audioId
                )
            }${listenNotesAudioDetailType()}"
        )

    }

    /**
     * Public overload of the private no-argument listenNotesAudiosQuery. This one takes an audio
     * id and selects the audio, its playlist and that playlist's audios.
     */
    fun listenNotesAudiosQuery(audioId: String): String {
        return Query.request(
            "listennotes_audio${
                QueryInput.listenNotesAudio(
                    audioId
                )
            }${listenNotesAudiosType()}"
        )

    }

    /**
     * Only similar_playlists is selected inside the playlist. Here, offset and limit page that
     * nested list, not the root playlist.
     */
    fun listenNoteSimilarPlayList(
        id: String,
        offset: Int,
        limit: Int
    ): String {
        return Query.request(
            "listennotes_playlist${
                QueryInput.listenNotesPlaylist(
                    id
                )
            }" +
                    "{${
                        similarPlayListsQuery(
                            offset,
                            limit
                        )
                    } }"
        )

    }

    fun listenNotesPlayListDetailIntroduce(playListId: String): String {
        return Query.request(
            "listennotes_playlist${
                QueryInput.listenNotesPlaylist(
                    playListId
                )
            }${
                playListDetailIntroduceType()
            }"
        )

    }

    /**
     * Pages listennotes_marks with offset and limit. Each entry exposes playlist_id rather than
     * id.
     */
    fun markedPlaylistsQuery(
        offset: Int,
        limit: Int
    ): String {
        return Query.request(
            "listennotes_marks${
                QueryInput.listenNotesMarks(
                    offset,
                    limit
                )
            }${
                markedPlaylistType()
            }"
        )

    }

    fun createListenNotesMark(createListenNoteMarkInput: CreateListenNoteMarkInput): String {
        return Mutation.request(
            "createListennotesMark${
                GraphInput.markPlayList(createListenNoteMarkInput)
            }${
                markPlayListType()
            }"
        )

    }

    /**
     * The bookmark result reuses PlayListQuery.playlistBookmarkType, while
     * destroyListenNotesBookmark below selects GraphType.JSONType.
     */
    fun createListenNotesBookmark(createListenNotesBookmarkInput: CreateListenNotesBookmarkInput): String {
        return Mutation.request(
            "createListennotesBookmark" +
                    GraphInput.createListenNotesBookmark(createListenNotesBookmarkInput) +
                    PlayListQuery.playlistBookmarkType()
        )
    }

    fun destroyListenNotesBookmark(destroyPlaylistBookmarkInput: DestroyPlaylistBookmarkInput): String {
        return Mutation.request(
            "destroyListennotesBookmark${
                GraphInput.destroyListenNotesBookmark(destroyPlaylistBookmarkInput)
            }${
                GraphType.JSONType()
            }"
        )
    }
}
