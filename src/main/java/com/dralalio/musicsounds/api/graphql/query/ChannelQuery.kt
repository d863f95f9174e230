/*
 * Builds GraphQL request strings for channel data: channel detail, followed and recommended
 * channel lists, and the follow mutation. Each public method joins three parts: a root field name,
 * an argument string from QueryInput or GraphInput, and a brace-delimited selection set. It then
 * passes the text to Query.request or Mutation.request and returns that result. Selection sets
 * come either from private helpers here or from GraphType. recommendedChannelType is public, so
 * other query builders reuse it.
 */
package com.dralalio.musicsounds.api.graphql.query

import com.dralalio.musicsounds.api.graphql.base.GraphInput
import com.dralalio.musicsounds.api.graphql.base.GraphType
import com.dralalio.musicsounds.api.graphql.base.Mutation
import com.dralalio.musicsounds.api.graphql.base.Query
import com.dralalio.musicsounds.api.graphql.base.QueryInput
import com.dralalio.musicsounds.api.graphql.input.FollowChannelInput

object ChannelQuery {

    private fun playlistType(): String {
        return "{id,image_url,level,playlist_type,third_party_link,}"
    }

    /**
     * Nests playlists under each channel. The paging arguments from QueryInput.playlists sit
     * between the playlists field name and the playlist selection. GraphQL ignores the comma after
     * playlists, so the text reads as playlists(...) { ... }.
     */
    private fun recommendedChannelPlaylistType(
        offset: Int,
        limit: Int
    ): String {
        return "{followed,id,image_url,name,playlists,${QueryInput.playlists(offset, limit)}${playlistType()}}"
    }

    private fun followChannelType(): String {
        return "{followed,}"
    }

    fun channelDetail(
        channelId: Int,
        audioOffset: Int,
        audioLimit: Int,
        playlistOffset: Int,
        playlistLimit: Int
    ): String {
        return Query.request(
            "channel_detail" +
                    QueryInput.channelDetail(channelId) +
                    GraphType.channelDetailType(audioOffset, audioLimit, playlistOffset, playlistLimit)
        )
    }

    fun followChannel(followChannelInput: FollowChannelInput): String {
        return Mutation.request(
            "followChannel" +
                    GraphInput.followChannel(followChannelInput) +
                    followChannelType()
        )
    }

    fun followedChannels(
        offset: Int,
        limit: Int
    ): String {
        return Query.request(
            "followed_channels" +
                    QueryInput.channels(offset, limit) +
                    GraphType.followedChannelDetailType()
        )
    }

    fun recommendedChannelType(): String {
        return "{followed,id,image_url,name,}"
    }

    fun recommendedChannels(
        offset: Int,
        limit: Int
    ): String {
        return Query.request(
            "recommended_channels" +
                    QueryInput.channels(offset, limit) +
                    recommendedChannelType()
        )
    }

    /**
     * Unlike the two-argument overload, this one pages the channels and also pages each channel's
     * nested playlists, using a separate offset and limit.
     */
    fun recommendedChannels(
        channelOffset: Int,
        channelLimit: Int,
        playlistOffset: Int,
        playlistLimit: Int
    ): String {
        return Query.request(
            "recommended_channels" +
                    QueryInput.channels(channelOffset, channelLimit) +
                    recommendedChannelPlaylistType(playlistOffset, playlistLimit)
        )
    }

    /**
     * The random flag goes through QueryInput.recommendedChannels rather than QueryInput.channels.
     * The selection comes from GraphType.channelType instead of the local channel types.
     */
    fun recommendedChannels(
        random: Boolean,
        offset: Int,
        limit: Int
    ): String {
        return Query.request(
            "recommended_channels" +
                    QueryInput.recommendedChannels(random, offset, limit) +
                    GraphType.channelType()
        )
    }
}
