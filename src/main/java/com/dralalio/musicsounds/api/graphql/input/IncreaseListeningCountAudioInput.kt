package com.dralalio.musicsounds.api.graphql.input

/**
 * Counts one more listen of an audio.
 */
class IncreaseListeningCountAudioInput(
    val audioId: Int
)
