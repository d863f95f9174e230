/*
 * Shows a paged list of playlists similar to the one identified by mPlayListId, loaded through
 * PlayListDetailViewModel. initValue creates the view model, builds the adapter and wires the
 * listeners, then fetchData asks for pages of 20 and appends them, telling EndlessRecyclerView
 * whether another page may follow. mOffset counts the rows loaded so far. Pull-to-refresh and
 * becoming visible reset it and replace the list, while load-more appends from it. mIsFirstLoad
 * decides when visibility or view setup should trigger a fresh load.
 */
package com.dralalio.musicsounds.ui.playlist.detail.similar

import activitystarter.Arg
import activitystarter.MakeActivityStarter
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.baoyz.widget.PullRefreshLayout
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.api.graphql.input.SubscribePlayListInput
import com.dralalio.musicsounds.base.BaseFragment
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.ui.adapters.PlayListAdapterK
import com.dralalio.musicsounds.ui.playlist.detail.PlayListDetailViewModel
import com.dralalio.musicsounds.ui.playlist.detail.PlayListDetailViewModelFactory
import com.dralalio.musicsounds.util.AppUtil
import com.dralalio.musicsounds.util.CommonUtil
import com.dralalio.musicsounds.util.NavigationHelper
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView
import java.util.Objects

@MakeActivityStarter
class PlayListSimilarFragment : BaseFragment<PlayListDetailViewModel>() {
    /**
     * Id whose similar playlists are requested; it is passed unchanged to every fetch.
     */
    @Arg
    var mPlayListId: Int = 0

    /**
     * Number of rows loaded so far and the start of the next load-more request, e.g. two full
     * pages give 40.
     */
    private var mOffset: Int = 0
    /**
     * Replaced by a fresh adapter in setUpViews, so each new view starts with an empty list.
     */
    private var mPlayListAdapter = PlayListAdapterK(3)
    /**
     * Starts false, so the first initValue only sets it and leaves the first fetch to
     * setUserVisibleHint; an item tap sets it again so the list reloads on return.
     */
    private var mIsFirstLoad = false
    private var mPlayListDetailViewModel: PlayListDetailViewModel? = null
    /**
     * Returns null until initValue has assigned the view model.
     */
    override fun createViewModel(): PlayListDetailViewModel? {
        return mPlayListDetailViewModel
    }

    override fun getContentView(): Int {

        return R.layout.fragment_playlist_similar
    }

    /**
     * The view model must be assigned before handleEvents, because its listeners call fetchData,
     * which dereferences it with !!.
     */
    override fun initValue(view: View, savedInstanceState: Bundle?) {
        val factory =
            PlayListDetailViewModelFactory(
                Objects.requireNonNull(
                    this.getBaseActivity()!!.application
                )
            )
        this.mPlayListDetailViewModel = ViewModelProviders.of(this, factory)
            .get(PlayListDetailViewModel::class.java)
        this.setUpViews()
        this.handleEvents()
        if (this.mIsFirstLoad) {
            fetchData(0, 20, true)
        } else {
            this.mIsFirstLoad = true
        }
    }

    /**
     * With fromFilter true the adapter's list is cleared before the page is added; with false the
     * page is appended. Each call observes a new LiveData with the fragment as owner.
     */
    private fun fetchData(offset: Int, limit: Int, fromFilter: Boolean) {
        mPlayListDetailViewModel!!
            .getPlayListDetailSimilarPlayLists(
                mPlayListId, offset, limit, fromFilter
            ).observe(this,
                Observer<List<PlayList>> {
                    // Cleared once data arrives, so later visibility changes do not refetch until
                    // an item tap sets it again.
                    this.mIsFirstLoad = false
                    if (fromFilter) {
                        this.mPlayListAdapter.mItems.clear()
                        this.mPlayListAdapter.notifyDataSetChanged()
                    }
                    if (it.isNotEmpty()) {
                        // Example: with 20 rows shown and 20 arriving, mItems grows to 40, rows 20
                        // to 39 are inserted, mOffset goes from 20 to 40 and paging stays
                        // IN_PROGRESS.
                        val size = it.size
                        this.mPlayListAdapter.mItems.addAll(it)
                        // The new rows sit at the end of mItems.
                        mPlayListAdapter.notifyItemRangeInserted(this.mPlayListAdapter.mItems.size - size, size)
                        // A full page means more items may follow
                        if (size >= 20) {
                            this.mOffset += 20
                            requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView)
                                .setLoading(EndlessRecyclerView.ScrollType.IN_PROGRESS)
                        } else {
                            // A short page, e.g. 7 rows, adds only 7 to mOffset and marks paging
                            // DONE.
                            this.mOffset += size
                            requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView)
                                .setLoading(EndlessRecyclerView.ScrollType.DONE)
                        }
                    } else {
                        // An empty page also ends paging.
                        requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView)
                            .setLoading(EndlessRecyclerView.ScrollType.DONE)
                    }

                })
    }

    private fun handleEvents() {
        requireView().findViewById<PullRefreshLayout>(R.id.pullToRequestLayout).setRefreshStyle(PullRefreshLayout.STYLE_MATERIAL)
        requireView().findViewById<PullRefreshLayout>(R.id.pullToRequestLayout).setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The reload runs 1000 ms later on a Handler created on the calling thread.
                // mOffset is reset to 0 so the first page replaces the list.
                Handler().postDelayed(object : java.lang.Runnable {
                    override fun run() {
                        this@PlayListSimilarFragment.mOffset = 0
                        this@PlayListSimilarFragment.fetchData(this@PlayListSimilarFragment.mOffset, 20, true)
                        // The view may be gone by the time the delayed task runs, and requireView
                        // would then throw.
                        if (view?.findViewById<PullRefreshLayout>(R.id.pullToRequestLayout) != null) {
                            requireView().findViewById<PullRefreshLayout>(R.id.pullToRequestLayout).setRefreshing(false)
                        }
                    }
                }, 1000)
            }
        })
        requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView).setOnLoadMoreListener(object : EndlessRecyclerView.OnLoadMoreListener {
            override fun onLoadMore(recyclerView: EndlessRecyclerView) {
                // Load-more appends the page starting at the current mOffset.
                this@PlayListSimilarFragment.fetchData(this@PlayListSimilarFragment.mOffset, 20, false)
            }
        })
    }

    private fun setUpViews() {
        mPlayListAdapter = PlayListAdapterK(3)
        mPlayListAdapter.mAdapterListener = object : PlayListAdapterK.AdapterListener {
            override fun onClickThirdParty(link: String?) {
                val someActivity = this@PlayListSimilarFragment.getBaseActivity()
                if (someActivity != null) {
                    CommonUtil.openWebPage(someActivity, link)
                }
            }

            override fun onSubscribe(position: Int) {
                // The subscription request is sent only from onAccept.
                AppUtil.checkLogin(
                    this@PlayListSimilarFragment.getBaseActivity(),
                    2, object : AppUtil.LoginListener {
                        override fun onAccept() {
                            val playListDetailViewModel = this@PlayListSimilarFragment.mPlayListDetailViewModel
                            if (playListDetailViewModel != null) {
                                // The item's id is converted to Int, and !! throws if the item has
                                // no id.
                                var playListId = (this@PlayListSimilarFragment.mPlayListAdapter.mItems[position]).id!!.toInt()
                                var data = playListDetailViewModel.subscribePlayList(SubscribePlayListInput(playListId))
                                if (data != null) {
                                    // The emitted value becomes the item's subscribed flag, and
                                    // only that row is redrawn.
                                    data.observe(this@PlayListSimilarFragment, object : Observer<Boolean> {
                                        override fun onChanged(t: Boolean?) {
                                            (this@PlayListSimilarFragment.mPlayListAdapter.mItems[position] as PlayList).isSubscribed = t!!
                                            this@PlayListSimilarFragment.mPlayListAdapter.notifyItemChanged(position)
                                        }
                                    })
                                }
                            }
                        }
                    })
            }

            override fun onMarkClick(position: Int) {
                super.onMarkClick(position)
            }
        }
        mPlayListAdapter.setOnItemViewClick { view, it ->
            mIsFirstLoad = true
            logEvent(R.string.Engagement_Play_SimilarNext, null)
            val activity = this@PlayListSimilarFragment.getBaseActivity()
            if (activity != null) {
                NavigationHelper.showPlaylistDetail(activity, (this@PlayListSimilarFragment.mPlayListAdapter.mItems[it] as PlayList).id!!.toInt())
            }
        }
        // The adapter is attached here, so setUpViews must run before any fetch adds rows.
        requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this.getBaseActivity())
        requireView().findViewById<EndlessRecyclerView>(R.id.recyclerView).adapter = this.mPlayListAdapter
    }

    /**
     * Reloads from offset 0 only when the view exists, the fragment becomes visible and
     * mIsFirstLoad is set. Hint changes before the view is created are therefore ignored.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (this.view != null && isVisibleToUser and this.mIsFirstLoad) {
            this.mOffset = 0
            fetchData(0, 20, true)
        }
    }


}
