/*
 * Shows one top-level category as a single scrolling list built from one adapter: top and bottom
 * banners, child categories, child categories with their playlists, and a paged list of playlists.
 * Loading is a chain of LiveData observations: the category is fetched by code, then its banners
 * by the category id and its child playlists by the code, then playlist pages of five. Each page
 * request carries the ids of playlists already shown, and a refresh flag makes the next page
 * result replace the list instead of appending to it. The first load waits until the page becomes
 * visible to the user.
 */
package com.dralalio.musicsounds.ui.home.audio_book

import activitystarter.Arg
import activitystarter.MakeActivityStarter

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.baoyz.widget.PullRefreshLayout
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.api.graphql.input.query.CategoryBannerQueryInput
import com.dralalio.musicsounds.base.BaseFragment
import com.dralalio.musicsounds.extensions.reset
import com.dralalio.musicsounds.model.remote.AudioDetail
import com.dralalio.musicsounds.model.remote.Banner
import com.dralalio.musicsounds.model.remote.Category
import com.dralalio.musicsounds.model.remote.CategoryChild
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.ui.home.HomeViewModel
import com.dralalio.musicsounds.ui.home.HomeViewModelFactory
import com.dralalio.musicsounds.ui.playlist.PlayListFragment
import com.dralalio.musicsounds.ui.playlist.PlayListFragmentStarter
import com.dralalio.musicsounds.util.AppUtil
import com.dralalio.musicsounds.util.CommonUtil
import com.dralalio.musicsounds.util.NavigationHelper
import com.dralalio.musicsounds.util.decor.LinearVerticalItemDecorationCustom
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView

import java.util.Objects

@MakeActivityStarter
class HomeCategoryTypeOneFragment : BaseFragment<HomeViewModel>() {

    /**
     * Null until initValue assigns it; createViewModel returns whatever this field holds when it
     * is called.
     */
    private var mHomeViewModel: HomeViewModel? = null

    private var mAdapter: HomeCategoryTypeOneAdapterK = HomeCategoryTypeOneAdapterK()

    /**
     * Set by reload and cleared by handleData, so only the first page result after a reload
     * replaces the list.
     */
    private var mIsRefreshing = false

    @Arg
    var mCategoryCode: String = ""

    /**
     * Set when the view is created while hidden; setUserVisibleHint then calls init, which clears
     * it.
     */
    private var mNeedToReLoad = false

    private var mExistIds: Array<Int> = arrayOf()

    override fun getContentView(): Int = R.layout.fragment_home_category

    override fun createViewModel(): HomeViewModel? {
        return mHomeViewModel
    }

    override fun initValue(view: View, savedInstanceState: Bundle?) {

        // Throws NullPointerException when the fragment has no activity.
        val application: Application = Objects.requireNonNull<Application>(baseActivity?.application)
        mHomeViewModel = ViewModelProviders.of(
            this,
            HomeViewModelFactory(application)
        ).get(HomeViewModel::class.java)

        renderViews()
        // On a first creation loading waits until the fragment is visible; a page already visible
        // or a recreated view loads at once.
        if (mNeedToReLoad || userVisibleHint) {
            init()
        } else {
            mNeedToReLoad = true
        }
    }

    /**
     * A page is requested with size 5, so 5 or more results keep the endless list asking for more;
     * for example 3 results set DONE and scrolling to the end stops requesting pages.
     */
    private fun handleData(it: List<PlayList>) {
        var type = EndlessRecyclerView.ScrollType.DONE
        // Old rows stay on screen until the first new page arrives, then are cleared here before
        // it is appended.
        if (mIsRefreshing) {
            mAdapter.playlists.clear()
            mAdapter.notifyDataSetChanged()
            mExistIds = arrayOf()
            mIsRefreshing = false
        }
        if (it.isNotEmpty()) {
            val size = it.size
            mAdapter.playlists.addAll(it)
            mAdapter.notifyDataSetChanged()
            if (size >= 5) {
                type = EndlessRecyclerView.ScrollType.IN_PROGRESS
            } else {
                type = EndlessRecyclerView.ScrollType.DONE
            }
        } else {
            type = EndlessRecyclerView.ScrollType.DONE
        }
        requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView).setLoading(type)
        // Ids already shown are excluded from the next page request
        mExistIds = mAdapter.playlists.map { CommonUtil.parseInt(it.id) }.toTypedArray()

    }

    private fun renderViews() {
        requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(baseActivity)
            addItemDecoration(
                LinearVerticalItemDecorationCustom(
                    resources.getDimensionPixelOffset(
                        R.dimen.dp_4
                    ), 2
                )
            )
        }
        requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView).adapter = mAdapter
        // Each load-more request uses the current mExistIds, so pages do not repeat playlists
        // already in the adapter.
        requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView)
            .setOnLoadMoreListener(object : EndlessRecyclerView.OnLoadMoreListener {
                override fun onLoadMore(view: EndlessRecyclerView) {
                    loadPlaylists(mCategoryCode)
                }
            })
        mAdapter.setAdapterListener(object : HomeCategoryTypeOneAdapterK.AdapterListener {
            override fun onClickPlaylist(playList: PlayList, isRecommended: Boolean) {
                NavigationHelper.showPlaylistDetail(baseActivity, playList, isRecommended)
            }

            override fun onClickMoreCategory(categoryChild: CategoryChild) {
                baseActivity?.let {
                    val playlistFragment: PlayListFragment = PlayListFragmentStarter.newInstance(
                        categoryChild.code,
                        categoryChild.homeName
                    )
                    it.addFragment(
                        playlistFragment,
                        0,
                        R.id.rlContainer
                    )
                }
            }

            override fun onClickThirdParty(url: String) {
                baseActivity?.let {
                    CommonUtil.openWebPage(it, url)
                }
            }

            // Audio banners take audioID from the deep_link query, fetch that audio's detail, and
            // start playback only once the login check accepts; any other banner type goes to the
            // shared handler.
            override fun onBannerClick(banner: Banner, position: Int) {
                if (banner.bannerType == "audio") {
                    val audioID = CommonUtil.parseInt(
                        AppUtil.getQueryValueFromUrl(
                            banner.deep_link,
                            "audioID"
                        )
                    )
                    // Throws if the view model is still null; a new observation is registered on
                    // each click.
                    mHomeViewModel!!.getAudioDetail(audioID).observe(this@HomeCategoryTypeOneFragment, Observer<AudioDetail> {
                        AppUtil.checkLoginAudio(baseActivity, 2, it, object : AppUtil.LoginListener {
                            override fun onAccept() {
                                NavigationHelper.showPlayerPlayFromSingleAudio(
                                    baseActivity,
                                    audioID.toString()
                                )
                            }
                        })
                    })
                } else {
                    AppUtil.handleBannerClick(baseActivity, banner, position)
                }
            }

            override fun onBottomBannerClick(banner: Banner) {
                // Bottom banners always pass position 0.
                AppUtil.handleBannerClick(baseActivity, banner, 0)
            }
        })

        requireView().findViewById<PullRefreshLayout>(R.id.pullToRequestLayout).setOnRefreshListener(object :
            PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner stays for 1.5 seconds before it is hidden and the reload starts.
                Handler().postDelayed(Runnable {
                    // Skipped once the view is gone.
                    if (view?.findViewById<PullRefreshLayout>(R.id.pullToRequestLayout) != null) {
                        requireView().findViewById<PullRefreshLayout>(R.id.pullToRequestLayout).setRefreshing(false)
                        reload()
                    }
                }, 1500)
            }
        })
    }

    fun reload() {
        // Posting to the list runs the reset after the list's pending work; clearing mExistIds
        // means the next page request excludes nothing.
        requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView).post {
            requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView).smoothScrollToPosition(0)
            mIsRefreshing = true
            mExistIds = arrayOf()
            fetchData()
        }
    }

    /**
     * The flag is cleared before the delay, so another visible hint within the 300 ms does not
     * start a second load.
     */
    private fun init() {
        mNeedToReLoad = false
        Handler().postDelayed(Runnable {
            if (view?.findViewById<PullRefreshLayout>(R.id.pullToRequestLayout) != null) {
                fetchData()
            }
        }, 300)
    }

    private fun fetchData() {
        // An empty code skips every request, leaving the list empty.
        if (mCategoryCode.isNotEmpty()) {
            loadCategories(mCategoryCode)
        }
    }

    private fun loadTopBanners(categoryId: Int) {
        mHomeViewModel?.getHomeCategoryTopBanner(
            CategoryBannerQueryInput(
                "category_level_one_top",
                listOf(categoryId)
            )
        )?.observe(this, Observer {
            mAdapter.banners.reset(it)
            mAdapter.notifyDataSetChanged()
        })
    }

    private fun loadBottomBanners(categoryId: Int) {
        mHomeViewModel?.getHomeCategoryBottomBanner(
            CategoryBannerQueryInput(
                "category_level_one_bottom",
                listOf(categoryId)
            )
        )?.observe(this, Observer {
            if (it != null) {
                mAdapter.bottomBanner = it
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun loadCategories(categoryCode: String) {
        // Every category emission restarts the banner and child-playlist loads and replaces the
        // child categories.
        mHomeViewModel!!.getCategory(categoryCode).observe(this, Observer<Category> {
            loadTopBanners(it.id)
            loadBottomBanners(it.id)
            // The child playlists are requested by the category code, not by the id that the
            // banners use.
            loadCategoryChildPlaylists(mCategoryCode)
            mAdapter.bookCategories.reset(it.categoryChilds)
            mAdapter.notifyDataSetChanged()
        })
    }

    private fun loadCategoryChildPlaylists(categoryCode: String) {
        mHomeViewModel?.getCategoryLevelTwoPlaylists(categoryCode)
            ?.observe(this, Observer<List<CategoryChild>> {
                // With fewer than five child groups the first playlist page loads at once (3
                // groups load it now); with five or more, the list is only marked IN_PROGRESS, so
                // the first page waits until the user scrolls to the end.
                if (it.size < 5) loadPlaylists(categoryCode) else requireView().findViewById<EndlessRecyclerView>(
                    R.id.recyclerView).setLoading(EndlessRecyclerView.ScrollType.IN_PROGRESS)
                mAdapter.bookCategoryWithPlaylists.reset(it)
                mAdapter.notifyDataSetChanged()
            })
    }

    private fun loadPlaylists(categoryCode: String) {
        // Requests 5 playlists, excluding ids already shown; each result goes through handleData.
        mHomeViewModel!!.getHomeCategoryPlayLists(categoryCode, 5, mExistIds, "").observe(this, Observer {
            handleData(it)
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A visible hint arriving before the view exists is ignored; initValue loads then instead.
        if (view != null && (isVisibleToUser and mNeedToReLoad)) {
            init()
        }
    }
}
