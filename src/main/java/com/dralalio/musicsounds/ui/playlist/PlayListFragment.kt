/*
 * Shows one category's playlists in a two-column endless grid with pull-to-refresh. initValue gets
 * the view model, then runs setUpViews to build the adapter, then handleEvents, which needs that
 * adapter to exist already. fetchData results go to handleData, which appends them to mPlayLists,
 * the list the adapter displays, and rebuilds mExistIds for the next request. A refresh sets
 * mIsRefreshing so that the next result replaces the list instead of extending it.
 */
package com.dralalio.musicsounds.ui.playlist

import activitystarter.Arg
import activitystarter.MakeActivityStarter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.baoyz.widget.PullRefreshLayout
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseFragment
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.ui.adapters.PlayListAdapterK
import com.dralalio.musicsounds.util.CommonUtil
import com.dralalio.musicsounds.util.NavigationHelper
import com.dralalio.musicsounds.view.HeaderBarCustom
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView
import kotlinx.android.synthetic.main.fragment_playlist.*
import java.util.Objects

@MakeActivityStarter
class PlayListFragment : BaseFragment<PlayListViewModel>() {

    private var mPlayListViewModel: PlayListViewModel? = null

    private var mPlayListAdapter: PlayListAdapterK? = null

    /**
     * fetchData unwraps categoryCode and setUpViews unwraps categoryName with !!, so both must be
     * set before the view is built.
     */
    @Arg
    var categoryCode: String? = null

    @Arg
    var categoryName: String? = null
    private var mPlayLists = arrayListOf<PlayList>()
    /**
     * Holds the ids of every playlist currently in mPlayLists, parsed by CommonUtil.parseInt and
     * sent with each request.
     */
    private var mExistIds = emptyArray<Int>()
    private var mIsRefreshing: Boolean = false

    override fun createViewModel(): PlayListViewModel? {
        return mPlayListViewModel
    }

    override fun getContentView(): Int {
        return R.layout.fragment_playlist
    }

    /**
     * Besides the base behaviour, this also stops the pull-to-refresh spinner.
     */
    override fun hideLoading() {
        super.hideLoading()
        pullToRequestLayout.setRefreshing(false)
    }

    override fun initValue(view: View, savedInstanceState: Bundle?) {
        mPlayLists = arrayListOf()
        mPlayListViewModel = ViewModelProviders.of(
                this,
                PlayListViewModelFactory(Objects.requireNonNull(baseActivity!!.application))).get(PlayListViewModel::class.java
        )

        setUpViews()
        handleEvents()
        trackScreen(R.string.screen_playlist)
    }

    override fun loadData() {
        fetchData()
    }

    private fun fetchData() {
        // Each call asks for 20 playlists, passing mExistIds, and observes the returned LiveData
        // with this fragment as lifecycle owner.
        mPlayListViewModel!!.getCategoryPlayLists(categoryCode!!, 20, mExistIds).observe(this, Observer<List<PlayList>> {
            handleData(it)
        })
    }

    private fun handleData(playLists: List<PlayList>) {
        // refreshing and fetch data success
        if (mIsRefreshing) {
            // The list is cleared in place, not replaced, because the adapter holds this same
            // ArrayList as mItems.
            mPlayLists.clear()
            mPlayListAdapter!!.notifyDataSetChanged()
            mExistIds = emptyArray()
            pullToRequestLayout.setRefreshing(false)
            mIsRefreshing = false
        }
        
        if (playLists.isNotEmpty()) {
            val previousSize = playLists.size
            mPlayLists.addAll(playLists)
            mPlayListAdapter!!.notifyDataSetChanged()

            // A full page means more may follow: 20 results keep load-more active, while 7
            // results, or an empty result, mark the list DONE.
            if (previousSize >= 20) {
                recyclerView.setLoading(EndlessRecyclerView.ScrollType.IN_PROGRESS)
            } else {
                recyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE)
            }
        } else {
            recyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE)
        }
        // caching exist ids
        mExistIds = mPlayLists.map {
            CommonUtil.parseInt(it.id)
        }.toTypedArray()
    }

    private fun handleEvents() {
        headerBar.setHeaderBarListener(object : HeaderBarCustom.HeaderBarListener {
            override fun onClickImgLeft() {
                baseActivity!!.onBackPressed()
            }
        })

        mPlayListAdapter?.setOnItemViewClick { _, position ->
            baseActivity?.let {
                val id = CommonUtil.parseInt(mPlayLists[position].id)
                NavigationHelper.showPlaylistDetail(it, id)
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    private fun setUpViews() {
        val spaceHorizon = baseActivity!!.resources.getDimensionPixelOffset(R.dimen.dp_8)
        val spaceVertical = baseActivity!!.resources.getDimensionPixelOffset(R.dimen.dp_8)
        val bottomPadding = baseActivity!!.resources.getDimensionPixelOffset(R.dimen.dp_60)

        mPlayListAdapter = PlayListAdapterK(14)
        
        mPlayListAdapter?.apply { 
            // The adapter shares the fragment's list object, so clear or addAll followed by
            // notifyDataSetChanged in handleData is what updates the grid.
            mItems = mPlayLists
            mAdapterListener = object : PlayListAdapterK.AdapterListener {
                override fun onClickThirdParty(url: String?) {
                    baseActivity?.let { 
                        CommonUtil.openWebPage(it, url)
                    }
                }
            }
        }

        recyclerView.layoutManager = GridLayoutManager(baseActivity, 2)
        recyclerView.setPadding(spaceHorizon, spaceVertical, spaceHorizon, bottomPadding)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = mPlayListAdapter
        
        headerBar.setTitle(categoryName!!)
        // Setting a listener makes the header bar clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        headerBar.setOnClickListener(NoOpClickListener)

        pullToRequestLayout.setRefreshStyle(PullRefreshLayout.STYLE_MATERIAL)
        pullToRequestLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Clearing the ids first means the refresh request excludes nothing. mIsRefreshing
                // tells handleData to drop the old items when the result arrives.
                mExistIds = emptyArray()
                fetchData()
                mIsRefreshing = true
            }
        })

        recyclerView.setOnLoadMoreListener(object : EndlessRecyclerView.OnLoadMoreListener {
            override fun onLoadMore(view: EndlessRecyclerView) {
                fetchData()
            }
        })
    }

}
