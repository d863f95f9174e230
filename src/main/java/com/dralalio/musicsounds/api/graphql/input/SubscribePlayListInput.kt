package com.dralalio.musicsounds.api.graphql.input

/**
 * Subscribes to a playlist, or unsubscribes when already subscribed.
 */
class SubscribePlayListInput(
    val playlistId: Int
)
