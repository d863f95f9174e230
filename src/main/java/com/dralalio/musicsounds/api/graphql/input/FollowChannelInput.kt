package com.dralalio.musicsounds.api.graphql.input

/**
 * Follows a channel, or unfollows it when already followed; the answer says which.
 */
class FollowChannelInput(
    val channelId: Int
)
