package com.dralalio.musicsounds.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.api.graphql.input.SubscribePlayListInput
import com.dralalio.musicsounds.api.graphql.input.query.CategoryBannerQueryInput
import com.dralalio.musicsounds.api.graphql.input.query.CommonTypeListQueryInput
import com.dralalio.musicsounds.api.graphql.input.query.HomeCenterQueryInput
import com.dralalio.musicsounds.api.graphql.input.query.HomeTopQueryInput
import com.dralalio.musicsounds.api.graphql.query.AudioQuery
import com.dralalio.musicsounds.api.graphql.query.PlayListQuery
import com.dralalio.musicsounds.api.response.BaseData
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.model.remote.AudioDetail
import com.dralalio.musicsounds.model.remote.Banner
import com.dralalio.musicsounds.model.remote.Category
import com.dralalio.musicsounds.model.remote.CategoryChild
import com.dralalio.musicsounds.model.remote.Channel
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.model.repository.BannerRepository
import com.dralalio.musicsounds.model.repository.CategoryRepository
import com.dralalio.musicsounds.model.repository.ChannelRepository
import com.dralalio.musicsounds.model.repository.HomeRepository
import com.dralalio.musicsounds.util.graphQuery
import com.dralalio.musicsounds.util.liveRequest

/**
 * View model of the home tab and its category tabs: home top and center data, category banners,
 * categories, category playlists, rankings, subscribing and audio details. Each getter starts one
 * request and returns a fresh LiveData that receives its answer; failures go to [error].
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * One page of a ranking: the category and ranking type that were asked for travel with the
     * answer, so a screen can drop pages of a category or ranking tab that is no longer selected.
     */
    class RankingPlayLists(val categoryCode: String, val rankingType: String?, val playlists: List<PlayList>)

    /**
     * Top and center data are separate requests, each with its own LiveData, so one can fail while
     * the other still shows.
     */
    fun getHomeTopData(input: HomeTopQueryInput): MutableLiveData<BaseData> =
        liveRequest(HomeRepository.instance.homeTopDataObservable(input))

    fun getHomeCenterData(input: HomeCenterQueryInput): MutableLiveData<BaseData> =
        liveRequest(HomeRepository.instance.homeCenterDataObservable(input))

    /**
     * A null category list becomes an empty one, so observers always get a list to show.
     */
    fun getHomeCategories(): MutableLiveData<List<CategoryChild>> =
        liveRequest(CategoryRepository.instance.homeCategoriesObservable().map { it ?: emptyList() })

    /**
     * Recommended channels, each with the first [playlistLimit] of its playlists.
     */
    fun getRecommendedChannels(offset: Int, limit: Int, playlistOffset: Int, playlistLimit: Int): MutableLiveData<List<Channel>> =
        liveRequest(ChannelRepository.instance.recommendedChannelsObservable(offset, limit, playlistOffset, playlistLimit))

    fun getHomeTopBanners(input: CommonTypeListQueryInput): MutableLiveData<List<Banner>> =
        liveRequest(BannerRepository.instance.homeTopBannersObservable(input))

    fun getHomeCategoryTopBanner(input: CategoryBannerQueryInput): MutableLiveData<List<Banner>> =
        liveRequest(BannerRepository.instance.homeCategoryTopBannersObservable(input))

    /**
     * Unlike the top banners, the bottom slot takes a single banner.
     */
    fun getHomeCategoryBottomBanner(input: CategoryBannerQueryInput): MutableLiveData<Banner> =
        liveRequest(BannerRepository.instance.homeCategoryBottomBannersObservable(input))

    fun getCategory(categoryCode: String): MutableLiveData<Category> =
        liveRequest(CategoryRepository.instance.categoryObservable(categoryCode))

    /**
     * Looks up only the id of a category from its code.
     */
    fun getCategoryId(categoryCode: String): MutableLiveData<Int> =
        liveRequest(CategoryRepository.instance.categoryIdObservable(categoryCode))

    /**
     * As with the home categories, a null answer is passed on as an empty list.
     */
    fun getCategoryLevelTwoPlaylists(categoryCode: String): MutableLiveData<List<CategoryChild>> =
        liveRequest(CategoryRepository.instance.categoryLevelTwoPlaylistsObservable(categoryCode).map { it ?: emptyList() })

    /**
     * The next [limit] playlists of a category, leaving out [existIds] (the ones already shown).
     */
    fun getHomeCategoryPlayLists(
        categoryCode: String,
        limit: Int,
        existIds: Array<Int>,
        orderByCode: String
    ): MutableLiveData<List<PlayList>> =
        liveRequest(graphQuery(PlayListQuery.homeCategoryPlayLists(categoryCode, limit, existIds, orderByCode)) {
            // categoryPlaylists is passed on as the server sent it, without the empty-list
            // fallback used for categories and rankings.
            it.categoryPlaylists
        })

    /**
     * A null rankingType asks the server for the "week" ranking, while the answer carries the null
     * as given, so a screen compares pages with what it asked for, not the default.
     */
    fun getRankingPlayLists(
        categoryCode: String,
        rankingType: String?,
        offset: Int,
        limit: Int
    ): MutableLiveData<RankingPlayLists> =
        liveRequest(graphQuery(PlayListQuery.rankingPlayLists(categoryCode, rankingType ?: "week", limit, offset)) {
            // A missing ranking list becomes an empty page that still names its category and
            // ranking type.
            RankingPlayLists(categoryCode, rankingType, it.rankingPlaylists ?: emptyList())
        })

    /**
     * Emits the playlist's subscribed state after the toggle.
     */
    fun subscribePlayList(input: SubscribePlayListInput): MutableLiveData<Boolean> =
        liveRequest(graphQuery(PlayListQuery.subscribePlayList(input)) { it.subscribePlaylist?.isSubscribed })

    /**
     * A missing audio detail maps to null instead of being wrapped in an AudioDetail.
     */
    fun getAudioDetail(audioId: Int): MutableLiveData<AudioDetail> =
        liveRequest(graphQuery(AudioQuery.audioDetailQuery(audioId)) { data -> data.audioDetail?.let { AudioDetail(it) } })
}
