package com.dralalio.musicsounds.api.graphql.input

/**
 * Where the user stopped in a listen-notes episode: playlist and episode string ids and the time in seconds. bookmarked is kept on the device only.
 */
class CreateListenNotesBookmarkInput(
    val playlistId: String?,
    val episodeId: String?,
    val time: Int
) {
    /**
     * Starts false; GraphInput never sends it, so it stays on the device.
     */
    var bookmarked: Boolean = false
}
