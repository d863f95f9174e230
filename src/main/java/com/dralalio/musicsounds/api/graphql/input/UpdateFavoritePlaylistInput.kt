package com.dralalio.musicsounds.api.graphql.input

/**
 * Renames an album (favorite playlist).
 */
class UpdateFavoritePlaylistInput(
    val id: Int,
    val name: String?
)
