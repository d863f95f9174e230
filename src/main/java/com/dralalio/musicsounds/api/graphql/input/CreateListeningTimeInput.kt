package com.dralalio.musicsounds.api.graphql.input

/**
 * Seconds listened to an audio.
 */
class CreateListeningTimeInput(
    val audioId: Int,
    val time: Int
)
