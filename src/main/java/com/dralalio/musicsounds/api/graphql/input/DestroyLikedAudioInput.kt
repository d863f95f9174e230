package com.dralalio.musicsounds.api.graphql.input

/**
 * Unlikes several audios at once.
 */
class DestroyLikedAudioInput(
    val audioIds: List<Int>
)
