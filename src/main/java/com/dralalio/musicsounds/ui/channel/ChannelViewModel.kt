package com.dralalio.musicsounds.ui.channel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.api.graphql.input.FollowChannelInput
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.model.remote.Channel
import com.dralalio.musicsounds.model.remote.ChannelDetail
import com.dralalio.musicsounds.model.repository.ChannelRepository
import com.dralalio.musicsounds.util.liveRequest

/**
 * View model of the channel screens: recommended channels, a channel's detail with a page of its
 * audios and playlists, and following.
 */
class ChannelViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Recommended channels from [offset], each with [playlistLimit] of its playlists from
     * [playlistOffset].
     */
    fun getRecommendedChannels(offset: Int, limit: Int, playlistOffset: Int, playlistLimit: Int): MutableLiveData<List<Channel>> =
        liveRequest(ChannelRepository.instance.recommendedChannelsObservable(offset, limit, playlistOffset, playlistLimit),
            showLoading = offset == 0)

    /**
     * The channel with a page of its audios and a page of its playlists.
     */
    fun getChannelDetail(channelId: Int, audioOffset: Int, audioLimit: Int, playlistOffset: Int, playlistLimit: Int): MutableLiveData<ChannelDetail> =
        liveRequest(ChannelRepository.instance.channelDetailObservable(channelId, audioOffset, audioLimit, playlistOffset, playlistLimit),
            showLoading = audioOffset == 0 && playlistOffset == 0)

    /**
     * Follows the channel, or unfollows it when it is followed; emits whether it is followed now.
     */
    fun unFollowChannel(input: FollowChannelInput): MutableLiveData<Boolean> =
        liveRequest(ChannelRepository.instance.followChannelObservable(input))

    /**
     * Sends the same request as unFollowChannel, because the server toggles; the emitted value
     * tells whether the channel is followed now.
     */
    fun followChannel(input: FollowChannelInput): MutableLiveData<Boolean> = unFollowChannel(input)
}
