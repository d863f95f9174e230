/*
 * Pairs a nullable list of audio ids with a required, non-null favoritePlaylistId.
 */
package com.dralalio.musicsounds.api.graphql.input

class CreateFavoriteAudioInput(
    val audioIds: List<Int>?,
    val favoritePlaylistId: Int
)
