package com.dralalio.musicsounds.api.graphql.input

/**
 * Seconds of VIP listening time used on an audio.
 */
class VipCreateListeningTimeInput(
    val audioId: Int,
    val time: Int
)
