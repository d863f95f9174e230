/*
 * Holds a nullable list of audio ids and a nullable name; neither is required.
 */
package com.dralalio.musicsounds.api.graphql.input

class CreateFavoritePlaylistInput(
    val audioIds: List<Int>?,
    val name: String?
)
