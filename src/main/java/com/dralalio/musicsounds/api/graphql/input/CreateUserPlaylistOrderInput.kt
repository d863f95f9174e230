package com.dralalio.musicsounds.api.graphql.input

/**
 * Buys a playlist with the user's coins.
 */
class CreateUserPlaylistOrderInput(
    val playlistId: Int
)
