package com.dralalio.musicsounds.api.graphql.input

/**
 * Where the user stopped in a playlist: playlist and audio ids and the time in seconds. bookmarked is kept on the device only.
 */
class CreatePlaylistBookmarkInput(
    val playlistId: Int,
    val audioId: Int,
    val time: Int
) {
    /**
     * Starts false; GraphInput never sends it, so it stays on the device.
     */
    var bookmarked: Boolean = false
}
