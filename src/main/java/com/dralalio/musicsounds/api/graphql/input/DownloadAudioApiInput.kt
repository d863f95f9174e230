package com.dralalio.musicsounds.api.graphql.input

/**
 * Tells the server that an audio was downloaded.
 */
class DownloadAudioApiInput(
    val audioId: Int
)
