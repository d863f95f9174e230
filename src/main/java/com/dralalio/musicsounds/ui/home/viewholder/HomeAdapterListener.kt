package com.dralalio.musicsounds.ui.home.viewholder

import android.os.Bundle
import com.dralalio.musicsounds.model.remote.Banner
import com.dralalio.musicsounds.model.remote.CategoryChild
import com.dralalio.musicsounds.model.remote.playlist.PlayList

/**
 * What the rows of the home feed (HomeAdapterK and its holders) report to the home screen.
 */
interface HomeAdapterListener {
    /**
     * Every method has an empty default, so a screen overrides only the events it handles;
     * isRecommended is false unless the row passes true.
     */
    fun onClickPlaylist(playList: PlayList, isRecommended: Boolean = false) {}
    fun onClickThirdParty(url: String) {}
    fun onClickMoreCategory(categoryChild: CategoryChild) {}

    /**
     * "More" of a section that is a category of the given level, e.g. the tinh tam section.
     */
    fun onClickMore(level: Int, categoryChild: CategoryChild) {}

    /**
     * "More" of a channel's section: opens the channel.
     */
    fun onClickPlaylistMore(channelId: Int) {}
    fun onTrackingEvent(eventNameRes: Int, bundle: Bundle?) {}
    fun onBannerClick(banner: Banner, position: Int) {}
    fun onClickLatestPlaylist(playlistId: Int) {}
    fun onClickLatestAudio(playlistId: Int, isPlaylistFree: Boolean) {}
    /**
     * A tap on a channel itself, unlike onClickPlaylistMore, which is a section's "More".
     */
    fun onClickChannel(channelId: Int) {}
    fun onClickMoreChannels() {}
    fun onClickRanking() {}
    fun onClickRequestBook() {}
    fun onClickRadio() {}
    fun onClickCategoryCode(code: String, name: String) {}
}
