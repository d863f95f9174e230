/*
 * Shows ranked playlists for one content category and one ranking period (week, month or year),
 * with paging, pull-to-refresh, subscribing and opening a playlist's detail screen. Two tab rows
 * drive it: a category tab sets the category and clears the per-period cache, and a period tab
 * sets the selected period; both end in onClickRanking. onClickRanking either restores a cached
 * list or starts a fresh loadPlayLists call. loadPlayLists observes the view model's result, drops
 * answers for a period or category no longer selected, then appends to mPlayLists and the cache
 * and advances mOffset. mPlayLists, mCachedMap, mOffset and mSelectedTabPosition are shared by
 * every listener, so each path must leave them consistent.
 */
package com.dralalio.musicsounds.ui.home.ranking

import activitystarter.MakeActivityStarter
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.baoyz.widget.PullRefreshLayout
import com.google.android.exoplayer2.util.Log
import com.google.android.material.tabs.TabLayout
import com.dralalio.musicsounds.App
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.api.graphql.input.SubscribePlayListInput
import com.dralalio.musicsounds.base.BaseFragment
import com.dralalio.musicsounds.interfaces.OnTabSelectedListener
import com.dralalio.musicsounds.model.event.Events
import com.dralalio.musicsounds.model.remote.Category
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.ui.adapters.PlayListAdapterK
import com.dralalio.musicsounds.ui.home.HomeViewModel
import com.dralalio.musicsounds.ui.home.HomeViewModelFactory
import com.dralalio.musicsounds.util.AppUtil
import com.dralalio.musicsounds.util.CommonUtil
import com.dralalio.musicsounds.util.NavigationHelper
import com.dralalio.musicsounds.util.decor.LinearVerticalItemDecoration
import com.dralalio.musicsounds.view.HeaderBarCustom
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView
import java.util.Objects

@MakeActivityStarter
class RankingPlaylistFragment : BaseFragment<HomeViewModel>() {

    /**
     * Items handed to the adapter; every change here is followed by an adapter notify call so the
     * list on screen matches it.
     */
    private val mPlayLists = arrayListOf<PlayList>()
    /**
     * Pages loaded so far for the current category, keyed by period string from mRankingTypes. A
     * key only gains items when onClickRanking has first put an empty list under it, because
     * loadPlayLists appends with a null-safe call.
     */
    private val mCachedMap = HashMap<String, ArrayList<PlayList>>()
    /**
     * Offset for the next page request. It is reset to 0 on refresh or a fresh load, and set to
     * the cached size when a cached list is restored.
     */
    private var mOffset = 0

    private var mAdapter: PlayListAdapterK? = null
    private var mHomeViewModel: HomeViewModel? = null
    /**
     * Posts the delayed initial tab selections; onDestroy sets it to null so no further posts are
     * made.
     */
    private var mHandler: Handler? = Handler()

    /**
     * Selects the period tab at mSelectedTabPosition; requireNonNull throws if that tab does not
     * exist.
     */
    private val mTabRankingPlaylistRunnable = object : Runnable {
        override fun run() {
            val tabRanking = requireView().findViewById<TabLayout>(R.id.tabLayout)
            Objects.requireNonNull<TabLayout.Tab>(tabRanking.getTabAt(mSelectedTabPosition)).select()
        }
    }

    /**
     * Selects the category tab at INIT_CATEGORY_TAB; the caller checks that this tab exists before
     * posting.
     */
    private val mTabRankingCategoryRunnable = object : Runnable {
        override fun run() {
            val tabRanking = requireView().findViewById<TabLayout>(R.id.tabLayoutRankingCategory)
            Objects.requireNonNull<TabLayout.Tab>(tabRanking.getTabAt(INIT_CATEGORY_TAB)).select()
        }
    }
    /**
     * Index-aligned with the period tabs and with mRankingTypeStringIds. The same string is sent
     * to the view model and compared against each result's rankingType.
     */
    private val mRankingTypes = arrayOf("week", "month", "year")
    private val mRankingTypeStringIds = arrayOf(R.string.week, R.string.month_, R.string.year_)
    /**
     * Index into mRankingTypes for the selected period tab.
     */
    private var mSelectedTabPosition = 0

    private var mCategories: List<Category> = emptyList()
    /**
     * Category sent with every request; a category tab selection replaces it.
     */
    private var mCategoryCode = "audio_book"

    override fun getContentView(): Int {
        return R.layout.fragment_ranking_playlist
    }

    /**
     * mCategories must be filled before initViews, because the category tab listener looks up
     * mCategories by tab position.
     */
    override fun initValue(view: View, savedInstanceState: Bundle?) {
        mHomeViewModel = ViewModelProviders.of(
            this, HomeViewModelFactory(
                getBaseActivity()!!.application
            ))[HomeViewModel::class.java]

        CommonUtil.setActivityFullScreenOn(baseActivity)
        mCategories = listOf(
            Category("audio_book").apply { name = getString(R.string.audio_book) },
            Category("story_level_one").apply { name = getString(R.string.listen_story) },
            Category("podcast").apply { name = getString(R.string.podcast) },
            Category("book_summary").apply { name = getString(R.string.book_summary_title) },
            Category("children_level_one").apply { name = getString(R.string.children) }
        )
        initViews()
    }

    private fun initViews() {
        requireView().findViewById<TabLayout>(R.id.tabLayoutRankingCategory).apply {
            removeAllTabs()
            addOnTabSelectedListener(object : OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.run {
                        // Tabs are added in mCategories order, so the tab position is the matching
                        // index.
                        val categoryCode = mCategories[position].code.orEmpty()
                        onClickCategoryCode(categoryCode)
                    }
                }
            })
        }
        mCategories.forEach {
            requireView().findViewById<TabLayout>(R.id.tabLayoutRankingCategory).addTab(
                requireView().findViewById<TabLayout>(R.id.tabLayoutRankingCategory).newTab().setText(
                    it.name
                )
            )
        }
        // Select the initial tabs once the tab layouts have been laid out
        if (requireView().findViewById<TabLayout>(R.id.tabLayoutRankingCategory)
                .getTabAt(1) != null
        ) {
            // The 50 ms delay lets the tab layout finish laying out before the category tab is
            // selected.
            mHandler?.postDelayed(
                mTabRankingCategoryRunnable,
                50)
        }

        requireView().findViewById<TabLayout>(R.id.tabLayout).apply {
            removeAllTabs()
            addOnTabSelectedListener(object : OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.run {
                        // Set before onClickRanking, because load-more, refresh and the
                        // stale-result check all read the period through this position.
                        mSelectedTabPosition = position
                        requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView)?.post {
                            requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView)
                                .scrollToPosition(0)
                        }
                        onClickRanking(mRankingTypes[position])
                    }
                }
            })
        }

        mRankingTypeStringIds.forEach {
            requireView().findViewById<TabLayout>(R.id.tabLayout).addTab(
                requireView().findViewById<TabLayout>(R.id.tabLayout).newTab().setText(
                    getString(
                        it
                    )
                )
            )
        }
        if (requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0) != null) {
            mHandler?.postDelayed(
                mTabRankingPlaylistRunnable,
                50)
        }

        mAdapter = PlayListAdapterK(27).apply playList@{
            mItems = mPlayLists
            // The clicked position indexes mPlayLists directly; the id string is parsed to an int
            // for navigation.
            setOnItemViewClick { _, position ->
                val playList = mPlayLists[position]
                baseActivity?.run {
                    NavigationHelper.showPlaylistDetail(this, CommonUtil.parseInt(playList.id), true)
                }
            }
        }
        requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(baseActivity)
            addItemDecoration(LinearVerticalItemDecoration(resources.getDimensionPixelOffset(R.dimen.dp_4)))
            adapter = mAdapter
            setOnLoadMoreListener(object : EndlessRecyclerView.OnLoadMoreListener {
                override fun onLoadMore(view: EndlessRecyclerView) {
                    // Loads the next page of 20 from mOffset with clearCached false, so the
                    // results are appended after the items already shown.
                    loadPlayLists(
                        mCategoryCode,
                        mRankingTypes[mSelectedTabPosition],
                        mOffset,
                        20,
                        false
                    )
                }
            })
        }

        requireView().findViewById<PullRefreshLayout>(R.id.pullRefreshLayout)
            .apply {
                setRefreshStyle(PullRefreshLayout.STYLE_MATERIAL)
                setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        // Reloads after one second. The view null check skips the reload if the
                        // fragment's view is gone by then. The refresh indicator is turned off
                        // right after the request starts, without waiting for the response.
                        Handler().postDelayed({
                            if (view == null) return@postDelayed
                            mOffset = 0
                            loadPlayLists(
                                mCategoryCode,
                                mRankingTypes[mSelectedTabPosition],
                                mOffset,
                                20,
                                true
                            )

                            requireView().findViewById<PullRefreshLayout>(R.id.pullRefreshLayout)?.setRefreshing(
                                false
                            )
                        }, 1000)
                    }
                })
            }


        requireView().findViewById<HeaderBarCustom>(R.id.headerBar)
            .setHeaderBarListener(object : HeaderBarCustom.HeaderBarListener {
                override fun onClickImgLeft() {
                    baseActivity?.onBackPressed()
                }
            })

        mAdapter?.setMAdapterListener(object : PlayListAdapterK.AdapterListener {
            override fun onClickThirdParty(url: String?) {
                baseActivity?.run {
                    CommonUtil.openWebPage(this, url)
                }
            }

            override fun onSubscribe(position: Int) {
                // The playlist is looked up from the clicked position before the login check runs.
                val playList = mPlayLists[position]
                AppUtil.checkLogin(
                    baseActivity,
                    2,
                    object : AppUtil.LoginListener {
                        override fun onAccept() {
                            // The playlist is captured when the click happens, so the result is
                            // applied to that playlist even if the list is replaced meanwhile.
                            mHomeViewModel?.subscribePlayList(SubscribePlayListInput(CommonUtil.parseInt(playList.id)))
                                ?.observe(this@RankingPlaylistFragment, Observer {
                                    it?.run {
                                        // The emitted value becomes the playlist's subscription
                                        // state. indexOf finds where the playlist sits now, and
                                        // the row is refreshed only if it is still in the list.
                                        playList.isSubscribed = it
                                        val index = mPlayLists.indexOf(playList)
                                        if (index >= 0) mAdapter?.notifyItemChanged(index)
                                        val bus =
                                            (App.getInstance()).bus()
                                        // Broadcasts the new state with the parsed playlist id on
                                        // the app-wide bus.
                                        bus.send(
                                            Events.SubscribePlayListEvent(
                                                CommonUtil.parseInt(playList.id),
                                                this
                                            )
                                        )
                                    }
                                })
                        }
                    })
            }
        })
    }

    /**
     * Requests one page and handles it in an observer. If clearCached is set, the list and the
     * current period's cache are emptied before the new items are added, so a refresh replaces the
     * list rather than adding to it. Example with limit 20: 20 items advance mOffset by 20 and
     * keep loading IN_PROGRESS, 7 items advance it by 7 and mark DONE, and an empty result marks
     * DONE with the offset unchanged.
     */
    private fun loadPlayLists(
        categoryCode: String,
        rankingType: String?,
        offset: Int,
        limit: Int,
        clearCached: Boolean
    ) {
        mHomeViewModel!!.getRankingPlayLists(
            categoryCode,
            rankingType,
            offset,
            limit
        ).observe(this, Observer {
            Log.d("TAGGG", "${mRankingTypes[mSelectedTabPosition]}" + "  " + it.rankingType)
            // Drop results that belong to a ranking tab or category that is no longer selected
            if(mRankingTypes[mSelectedTabPosition] != it.rankingType || mCategoryCode != it.categoryCode) return@Observer
            if (clearCached) {
                mOffset = 0
                mPlayLists.clear()
                mCachedMap[mRankingTypes[mSelectedTabPosition]]?.clear()
            }
            if (it.playlists.isNotEmpty()) {
                mPlayLists.addAll(it.playlists)
                mCachedMap[mRankingTypes[mSelectedTabPosition]]?.addAll(it.playlists)
                val count = it.playlists.size
                if (count >= limit) {
                    mOffset += limit
                    requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView)
                        .setLoading(EndlessRecyclerView.ScrollType.IN_PROGRESS)
                } else {
                    mOffset += count
                    requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView)
                        .setLoading(EndlessRecyclerView.ScrollType.DONE)
                }
            } else {
                requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView)
                    .setLoading(EndlessRecyclerView.ScrollType.DONE)
            }
            // Called on every accepted result, including empty ones, so clears done above also
            // reach the screen.
            mAdapter!!.notifyDataSetChanged()
        })
    }

    /**
     * The cached lists belong to the previous category, so all of them are dropped and the current
     * period is reloaded for the new code.
     */
    private fun onClickCategoryCode(categoryCode: String) {
        mCategoryCode = categoryCode
        requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView)?.post {
            requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView).scrollToPosition(0)
        }
        mCachedMap.clear()
        onClickRanking(mRankingTypes[mSelectedTabPosition])
    }

    /**
     * Example: after two pages of week items, switching to month and back to week restores 40
     * cached items and sets mOffset to 40. If mAdapter is still null, the early return is skipped
     * and the list is reloaded.
     */
    private fun onClickRanking(rankingType: String) {
        // A non-empty cached list for this ranking type is shown without a network call, and the
        // offset resumes from its size so load-more continues after the cached items.
        if (!mCachedMap[rankingType].isNullOrEmpty()) {
            mPlayLists.clear()
            mPlayLists.addAll(mCachedMap[rankingType]!!.toList())
            mOffset = mPlayLists.size
            mAdapter?.let {
                it.notifyDataSetChanged()
                return
            }
        }
        // For a missing or empty cache, an empty list is stored under this period first so
        // loadPlayLists can fill it, and the load runs with clearCached true from offset 0.
        mOffset = 0
        mCachedMap[rankingType] = arrayListOf()

        loadPlayLists(mCategoryCode, rankingType, mOffset, 20, true)

    }

    /**
     * Returns null until initValue has created the view model.
     */
    override fun createViewModel(): HomeViewModel? {
        return mHomeViewModel
    }

    override fun onDestroy() {
        // Pending tab selections are removed so they cannot call requireView after the view is
        // gone.
        mHandler?.run {
            removeCallbacks(mTabRankingPlaylistRunnable)
            removeCallbacks(mTabRankingCategoryRunnable)
            mHandler = null
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Position of the category selected at start-up, the second entry in mCategories.
         */
        private const val INIT_CATEGORY_TAB = 1
    }

}
