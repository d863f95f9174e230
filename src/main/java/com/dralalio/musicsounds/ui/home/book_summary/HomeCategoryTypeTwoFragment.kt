/*
 * Shows one category page as a scrolling list of top banners followed by playlists that load five
 * at a time, with pull-to-refresh. A load starts in fetchData, turns the category code into an id,
 * then requests banners by that id and playlists by the code; handleData appends each playlist
 * page to the adapter. mExistIds carries the ids already shown into the next page request, and
 * mIsRefreshing tells handleData to drop the old list first. The first load waits until the page
 * is both created and visible, coordinated by initValue, setUserVisibleHint and mNeedToReLoad.
 */
package com.dralalio.musicsounds.ui.home.book_summary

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
import com.dralalio.musicsounds.model.remote.Banner
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.ui.home.HomeViewModel
import com.dralalio.musicsounds.ui.home.HomeViewModelFactory
import com.dralalio.musicsounds.util.AppUtil
import com.dralalio.musicsounds.util.CommonUtil
import com.dralalio.musicsounds.util.NavigationHelper
import com.dralalio.musicsounds.util.decor.LinearVerticalItemDecorationCustom
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView
import java.util.Objects

@MakeActivityStarter
class HomeCategoryTypeTwoFragment : BaseFragment<HomeViewModel>() {
    /**
     * Null until initValue runs; the loading methods dereference it with !!, so they must only run
     * after initValue.
     */
    private var mHomeViewModel: HomeViewModel? = null
    /**
     * Set by reload and cleared by handleData on the next response, so only that one response
     * replaces the list instead of appending to it.
     */
    private var mIsRefreshing: Boolean = false
    /**
     * Armed by initValue when the view exists but the page is hidden; init clears it so the page
     * loads once.
     */
    private var mNeedToReLoad: Boolean = false
    private var mAdapter: HomeCategoryTypeTwoAdapterK = HomeCategoryTypeTwoAdapterK()
    /**
     * Ids of every playlist in the adapter, sent with each page request; reload empties it so the
     * request starts from the first page.
     */
    private var mExistIds: Array<Int> = arrayOf()

    @Arg
    var mCategoryCode: String = ""

    private fun fetchData() {
        loadCategoryId(mCategoryCode)
    }

    /**
     * Both the first page and later pages arrive here, so whether data replaces or extends the
     * list depends only on mIsRefreshing.
     */
    private fun handleData(it: List<PlayList>) {
        if (mIsRefreshing) {
            mAdapter.playlists.clear()
            mAdapter.notifyDataSetChanged()
            mExistIds = arrayOf()
            requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView).scrollToPosition(0)
            requireView().findViewById<PullRefreshLayout>(R.id.pullToRequestLayout).isRefreshing =
                false
            mIsRefreshing = false
        }
        if (it.isNotEmpty()) {
            val size = it.size
            mAdapter.playlists.addAll(it)
            mAdapter.notifyDataSetChanged()
            // Five is the page size requested in loadPlaylists: a full page of 5 means more may
            // follow, while a short page (for example 3) or an empty one ends paging with DONE.
            if (size >= 5) {
                requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView)
                    .setLoading(EndlessRecyclerView.ScrollType.IN_PROGRESS)
            } else {
                requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView)
                    .setLoading(EndlessRecyclerView.ScrollType.DONE)
            }
        } else {
            requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView)
                .setLoading(EndlessRecyclerView.ScrollType.DONE)
        }
        // Rebuilt from the whole adapter list, not only the new page, so after two full pages it
        // holds ten ids.
        mExistIds = mAdapter.playlists.map { CommonUtil.parseInt(it.id) }.toTypedArray()

    }

    private fun init() {
        mNeedToReLoad = false
        renderViews()
        // The 300 ms delay lets the views settle; the null-safe view lookup skips the fetch if the
        // view is gone by then.
        Handler().postDelayed({
            view?.findViewById<PullRefreshLayout>(R.id.pullToRequestLayout)?.also {
                fetchData()
            }
        }, 300)
    }

    private fun loadCategoryId(categoryCode: String) {
        // The observer's owner is the fragment, so every emission of the category id reloads the
        // banners and requests another playlist page.
        mHomeViewModel!!.getCategoryId(categoryCode).observe(this, Observer { categoryId ->
            loadTopBanners(categoryId)
            // Playlists are requested by the category code; the resolved id is used only for the
            // banner query.
            loadPlaylists(mCategoryCode)
        })
    }

    private fun loadPlaylists(categoryCode: String) {
        // Asks for five playlists, excluding those in mExistIds, with an empty string as the last
        // argument.
        mHomeViewModel!!.getHomeCategoryPlayLists(categoryCode, 5, mExistIds, "")
            .observe(this, Observer {
                handleData(it)
            })
        // Any error the view model posts switches the list footer to its ERROR state.
        mHomeViewModel?.error?.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView)
                .setLoading(EndlessRecyclerView.ScrollType.ERROR)
        })
    }

    private fun loadTopBanners(categoryId: Int) {
        // Queries the "category_level_one_top" placement for this single category id; reset
        // replaces the adapter's banners instead of adding to them.
        mHomeViewModel?.getHomeCategoryTopBanner(
                CategoryBannerQueryInput("category_level_one_top", listOf(categoryId))
            )?.observe(this, Observer { banners ->
                mAdapter.banners
                    .reset(banners)
                mAdapter.notifyDataSetChanged()
            })
    }

    private fun renderViews() {
        requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(baseActivity)
        requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView).addItemDecoration(
            LinearVerticalItemDecorationCustom(
                requireView().findViewById<EndlessRecyclerView>(
                    R.id.recyclerView
                ).resources
                    .getDimensionPixelOffset(R.dimen.dp_4), 1
            )
        )
        requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView).adapter = mAdapter
        // Scrolling near the end requests the next page, which mExistIds keeps from repeating
        // shown playlists.
        requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView)
            .setOnLoadMoreListener(object : EndlessRecyclerView.OnLoadMoreListener {
                override fun onLoadMore(rv: EndlessRecyclerView) {
                    loadPlaylists(mCategoryCode)
                }
            })

        requireView().findViewById<PullRefreshLayout>(R.id.pullToRequestLayout)
            .setOnRefreshListener {
                // After 1500 ms the spinner is stopped here and reload takes over; the view check
                // skips this if the view was destroyed.
                Handler().postDelayed({
                    view?.findViewById<PullRefreshLayout>(R.id.pullToRequestLayout)?.also {
                        requireView().findViewById<PullRefreshLayout>(R.id.pullToRequestLayout).isRefreshing =
                            false
                        reload()
                    }
                }, 1500)
            }
        mAdapter.setAdapterListener(object : HomeCategoryTypeTwoAdapterK.AdapterListener {
            override fun onBannerClick(banner: Banner, position: Int) {
                // Audio banners carry the track id in the "audioID" query parameter of deep_link.
                // The detail is fetched so checkLoginAudio can decide whether to open the player.
                if (banner.bannerType == "audio") {
                    val audioId = CommonUtil.parseInt(
                        AppUtil.getQueryValueFromUrl(
                            banner.deep_link,
                            "audioID"
                        )
                    )
                    mHomeViewModel!!.getAudioDetail(audioId)
                        .observe(this@HomeCategoryTypeTwoFragment, Observer {
                            AppUtil.checkLoginAudio(
                                baseActivity, 2,
                                it, object : AppUtil.LoginListener {
                                    override fun onAccept() {
                                        NavigationHelper.showPlayerPlayFromSingleAudio(
                                            baseActivity,
                                            audioId.toString()
                                        )
                                    }
                                })

                        })
                } else {
                    // Any other banner type is passed to AppUtil along with its position.
                    AppUtil.handleBannerClick(baseActivity, banner, position)
                }
            }

            override fun onClickPlaylist(playList: PlayList, isRecommended: Boolean) {
                NavigationHelper.showPlaylistDetail(baseActivity, playList, isRecommended)
            }

            override fun onClickThirdParty(url: String) {
                baseActivity?.also {
                    CommonUtil.openWebPage(it, url)
                }
            }
        })
    }

    /**
     * Returns whatever initValue stored, which is null before initValue runs.
     */
    override fun createViewModel(): HomeViewModel? {
        return mHomeViewModel
    }

    override fun getContentView(): Int = R.layout.fragment_home_category

    override fun initValue(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment and built with the activity's Application;
        // requireNonNull throws if baseActivity is null.
        mHomeViewModel = ViewModelProviders.of(
            this,
            HomeViewModelFactory(
                Objects.requireNonNull<Application>(baseActivity?.application)
            )
        )
            .get(HomeViewModel::class.java)
        // initValue runs with mNeedToReLoad false the first time, so it arms the flag and
        // leaves loading to setUserVisibleHint unless the page is already visible; if the flag is
        // already set or the page is visible, it loads now.
        if (mNeedToReLoad || userVisibleHint) {
            init()
        } else {
            mNeedToReLoad = true
        }
    }

    fun reload() {
        // Posted to the list so it runs on the UI thread after pending layout. Clearing mExistIds
        // and setting mIsRefreshing makes the next handleData call replace the list.
        requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView).post {
            requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView)
                .smoothScrollToPosition(0)
            mExistIds = arrayOf()
            mIsRefreshing = true
            fetchData()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Loads only when the view exists and initValue armed the flag; because init clears the
        // flag, later visibility changes do not reload the page.
        if (view != null && (isVisibleToUser and mNeedToReLoad)) {
            init()
        }
    }

}
