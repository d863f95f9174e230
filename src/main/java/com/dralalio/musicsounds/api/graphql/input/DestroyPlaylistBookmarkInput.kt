package com.dralalio.musicsounds.api.graphql.input

/**
 * Deletes the user's bookmark of a playlist (a listen-notes id is a string, so the id is sent as a string).
 */
class DestroyPlaylistBookmarkInput(
    val playlistId: String
)
