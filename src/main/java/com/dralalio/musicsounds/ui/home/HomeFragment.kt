/*
 * Shows the home feed and fills HomeAdapterK from HomeViewModel. initValue builds the view model,
 * binds the list and sets the listener. loadData then starts seven loads, and each observer resets
 * one part of the adapter's lists in place and redraws. The adapter is a field made once with the
 * fragment, while the binding lives only between initValue and onDestroyView. Taps from the rows
 * come back through mAdapterListener, which either adds a screen to the activity's rlContainer or
 * starts an activity.
 */
package com.dralalio.musicsounds.ui.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.api.graphql.input.query.CategoryQueryInput
import com.dralalio.musicsounds.api.graphql.input.query.CommonListQueryInput
import com.dralalio.musicsounds.api.graphql.input.query.CommonTypeListQueryInput
import com.dralalio.musicsounds.api.graphql.input.query.HomeCenterQueryInput
import com.dralalio.musicsounds.api.graphql.input.query.HomeTopQueryInput
import com.dralalio.musicsounds.base.BaseFragment
import com.dralalio.musicsounds.databinding.FragmentHomeBinding
import com.dralalio.musicsounds.extensions.reset
import com.dralalio.musicsounds.model.remote.Banner
import com.dralalio.musicsounds.model.remote.CategoryChild
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.ui.channel.detail.ChannelDetailFragmentStarter
import com.dralalio.musicsounds.ui.channel.recommended.RecommendedChannelFragmentStarter
import com.dralalio.musicsounds.ui.home.ranking.RankingPlaylistFragment
import com.dralalio.musicsounds.ui.home.request_book.RequestBookActivity
import com.dralalio.musicsounds.ui.home.viewholder.HomeAdapterListener
import com.dralalio.musicsounds.ui.playlist.PlayListFragmentStarter
import com.dralalio.musicsounds.ui.radio.RadioActivity
import com.dralalio.musicsounds.ui.search.SearchCategoryFragment
import com.dralalio.musicsounds.util.AppUtil
import com.dralalio.musicsounds.util.CommonUtil
import com.dralalio.musicsounds.util.NavigationHelper

/**
 * The home feed, the first tab of the home tab: the header, the search field and HomeAdapterK's
 * rows, filled from the home top and center data, the home categories, the channels and two
 * category lists; pull to refresh loads them all again.
 */
class HomeFragment : BaseFragment<HomeViewModel>() {

    private var mViewModel: HomeViewModel? = null
    private var mBinding: FragmentHomeBinding? = null
    /**
     * Kept when the view is rebuilt, so its lists still hold the last loaded data when the view
     * comes back.
     */
    private val mAdapter = HomeAdapterK()

    override fun getContentView(): Int = R.layout.fragment_home

    /**
     * Null until initValue has run.
     */
    override fun createViewModel(): HomeViewModel? = mViewModel

    override fun initValue(view: View, savedInstanceState: Bundle?) {
        mViewModel = ViewModelProviders.of(this, HomeViewModelFactory(requireActivity().application))
            .get(HomeViewModel::class.java)
        val binding = FragmentHomeBinding.bind(view)
        mBinding = binding
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter
        binding.pullToRequestLayout.setOnRefreshListener { loadData() }
        binding.tvHomeSearch.setOnClickListener { openSearch() }
        mAdapter.listener = mAdapterListener
    }

    override fun loadData() {
        val viewModel = mViewModel ?: return
        viewModel.getHomeTopBanners(CommonTypeListQueryInput(TOP_BANNER_TYPE, 0, 6)).observe(this, Observer {
            mAdapter.topBanners.reset(it)
            // Only row 0 is redrawn, because HomeAdapterK always puts the banner row first.
            mAdapter.notifyItemChanged(0)
        })
        viewModel.getHomeTopData(HomeTopQueryInput(
            categoryAudioBookQueryInput = CategoryQueryInput("audio_book"),
            categoryPodcastQueryInput = CategoryQueryInput("podcast"),
            categoryStoryQueryInput = CategoryQueryInput("story_level_one")
        )).observe(this, Observer { data ->
            mAdapter.dailyFeaturedPlaylists.reset(data.dailyFeaturedPlaylists ?: emptyList())
            // The book summary row takes the category playlists of the top data. A missing list
            // empties a row rather than leaving old data in it.
            mAdapter.bookSummaryPlaylists.reset(data.categoryPlaylists ?: emptyList())
            mAdapter.periodDayPlaylists.reset(data.periodDayPlaylists ?: emptyList())
            mAdapter.recommendedPlaylists.reset(data.startingRecommendedPlaylists ?: emptyList())
            mAdapter.notifyDataSetChanged()
            // The refresh spinner stops when the top data arrives, whether or not the other loads
            // are done. The ?. call does nothing once onDestroyView has cleared mBinding.
            mBinding?.pullToRequestLayout?.isRefreshing = false
        })
        viewModel.getHomeCenterData(HomeCenterQueryInput(
            bottomBannerQueryInput = CommonTypeListQueryInput(BOTTOM_BANNER_TYPE, 0, 10),
            knowledgeInput = CommonTypeListQueryInput("knowledge", 0, 10),
            timeChooseInput = CommonTypeListQueryInput("time_choose", 0, 10),
            recommendInput = CommonTypeListQueryInput("recommended", 0, 10),
            reviewsInput = CommonListQueryInput(0, 10),
            channelQueryInput = CommonListQueryInput(0, 10),
            rankingInput = CommonTypeListQueryInput("week", 0, 10)
        )).observe(this, Observer { data ->
            mAdapter.bottomBanner = data.homeBottomBanner
            mAdapter.latestItems.reset(data.latestItems ?: emptyList())
            mAdapter.rankingPlaylists.reset(data.rankingPlaylists ?: emptyList())
            mAdapter.notifyDataSetChanged()
        })
        viewModel.getHomeCategories().observe(this, Observer {
            // setHomeCategories redraws all rows itself.
            mAdapter.setHomeCategories(it)
        })
        viewModel.getRecommendedChannels(0, 20, 0, 10).observe(this, Observer {
            // setChannels also fills the publishers' playlist rows and redraws.
            mAdapter.setChannels(it)
        })
        viewModel.getHomeCategoryPlayLists("tinh_tam", 10, arrayOf(), "").observe(this, Observer {
            // These two category lists feed the channel playlist rows of the same names, which
            // setChannels does not touch.
            mAdapter.tinhTamPlaylists.reset(it)
            mAdapter.notifyDataSetChanged()
        })
        viewModel.getHomeCategoryPlayLists("coming_soon", 10, arrayOf(), "").observe(this, Observer {
            mAdapter.comingSoonPlaylists.reset(it)
            mAdapter.notifyDataSetChanged()
        })
    }

    private fun openSearch() {
        baseActivity?.addFragment(SearchCategoryFragment(), 0, R.id.rlContainer)
    }

    private val mAdapterListener = object : HomeAdapterListener {
        override fun onClickPlaylist(playList: PlayList, isRecommended: Boolean) {
            NavigationHelper.showPlaylistDetail(baseActivity, playList, isRecommended)
        }

        override fun onClickThirdParty(url: String) {
            baseActivity?.let { CommonUtil.openWebPage(it, url) }
        }

        override fun onClickMoreCategory(categoryChild: CategoryChild) {
            baseActivity?.addFragment(
                PlayListFragmentStarter.newInstance(categoryChild.code, categoryChild.displayName()),
                0, R.id.rlContainer
            )
        }

        override fun onClickMore(level: Int, categoryChild: CategoryChild) {
            NavigationHelper.showPlaylistCategoryChild(baseActivity, categoryChild)
        }

        // "More" on a channel's playlist row opens that channel's page.
        override fun onClickPlaylistMore(channelId: Int) {
            onClickChannel(channelId)
        }

        override fun onClickMoreChannels() {
            baseActivity?.addFragment(RecommendedChannelFragmentStarter.newInstance(), 0, R.id.rlContainer)
        }

        override fun onClickChannel(channelId: Int) {
            baseActivity?.addFragment(ChannelDetailFragmentStarter.newInstance(channelId), 0, R.id.rlContainer)
        }

        override fun onTrackingEvent(eventNameRes: Int, bundle: Bundle?) {
            logEvent(eventNameRes, bundle)
        }

        override fun onBannerClick(banner: Banner, position: Int) {
            AppUtil.handleBannerClick(baseActivity, banner, position)
        }

        override fun onClickLatestPlaylist(playlistId: Int) {
            NavigationHelper.showPlaylistDetail(baseActivity, playlistId, false)
        }

        override fun onClickLatestAudio(playlistId: Int, isPlaylistFree: Boolean) {
            // Opens the same playlist detail as a playlist tap, not marked as recommended. The
            // free flag is not passed on.
            NavigationHelper.showPlaylistDetail(baseActivity, playlistId, false)
        }

        override fun onClickRanking() {
            baseActivity?.addFragment(RankingPlaylistFragment(), 0, R.id.rlContainer)
        }

        override fun onClickRequestBook() {
            baseActivity?.let { startActivity(android.content.Intent(it, RequestBookActivity::class.java)) }
        }

        override fun onClickRadio() {
            // requireActivity throws if the fragment is not attached to an activity.
            RadioActivity.startRadioScreen(requireActivity())
        }

        override fun onClickCategoryCode(code: String, name: String) {
            baseActivity?.addFragment(PlayListFragmentStarter.newInstance(code, name), 0, R.id.rlContainer)
        }
    }

    override fun onDestroyView() {
        // Drops the binding before the base class tears down. Later callbacks that use mBinding?.
        // then do nothing.
        mBinding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Banner types sent with the top banner and bottom banner queries.
         */
        const val TOP_BANNER_TYPE = "home_top"
        const val BOTTOM_BANNER_TYPE = "home_bottom"
    }
}
