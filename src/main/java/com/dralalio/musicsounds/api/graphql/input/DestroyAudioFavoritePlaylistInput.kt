package com.dralalio.musicsounds.api.graphql.input

/**
 * Removes one audio from an album (favorite playlist).
 */
class DestroyAudioFavoritePlaylistInput(
    val favoritePlaylistId: Int,
    val audioId: Int
)
