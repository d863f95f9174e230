package com.dralalio.musicsounds.api.graphql.input

/**
 * Deletes an album (favorite playlist).
 */
class DestroyFavoritePlayListInput(
    val id: Int
)
