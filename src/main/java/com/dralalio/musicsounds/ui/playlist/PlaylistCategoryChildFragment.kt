/*
 * Shows a two-column grid of playlists for either a category or a combo package, loading more as
 * the user scrolls and reloading on pull-to-refresh. initValue runs setUpViews, which builds the
 * adapter with placeholder items and wires the recycler, header bar and refresh layout; loadData
 * then calls fetchData(true). fetchData picks one of two view-model sources and observes the
 * LiveData it returns, and handleData clears on refresh, appends results and tells the endless
 * recycler whether more may follow. For combo content, local download records matching the loaded
 * playlists are also marked bought.
 */
package com.dralalio.musicsounds.ui.playlist

import activitystarter.Arg
import activitystarter.MakeActivityStarter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.dralalio.musicsounds.App
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseFragment
import com.dralalio.musicsounds.databases.AppDatabase
import com.dralalio.musicsounds.extensions.getValue
import com.dralalio.musicsounds.extensions.gone
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.ui.adapters.PlayListAdapterK
import com.dralalio.musicsounds.ui.home.viewmodel.categories.HomeCategoriesViewModel
import com.dralalio.musicsounds.util.AppUtilK
import com.dralalio.musicsounds.util.CommonUtil
import com.dralalio.musicsounds.util.NavigationHelper
import com.dralalio.musicsounds.view.HeaderBarCustom
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView
import kotlinx.android.synthetic.main.fragment_playlist_category_child.*

@MakeActivityStarter
class PlaylistCategoryChildFragment : BaseFragment<HomeCategoriesViewModel>() {

    @Arg(optional = true)
    var categoryCode: String? = null
    @Arg(optional = true)
    var categoryName: String? = null
    @Arg(optional = true)
    var categoryType: String? = null
    // When non-null this switches the whole screen to combo mode: fetchData uses the combo source,
    // handleData updates download records, and the right header action pops the back stack instead
    // of dispatching back.
    @Arg(optional = true)
    var idComboPackageContent: Int? = null

    private var mPlayListAdapter: PlayListAdapterK? = null

    // Lazy, so the view model is created on first use and scoped to this fragment; createViewModel
    // and every fetch share the same instance.
    private val homeCategoriesViewModelDelegate: HomeCategoriesViewModel by lazy {
        ViewModelProviders.of(this)[HomeCategoriesViewModel::class.java]
    }

    // Loads download records using purchased-status argument 0, wraps each id in a bare PlayList
    // and marks the record bought if the loaded list contains it, so whether a record matches
    // depends on how PlayList defines equality. Each match is written back with its own update
    // call.
    private fun checkPlaylisttDownloadPurchased(playLists: List<PlayList>) {
        val listDownloaded =
            AppDatabase.getDatabase(App.getInstance()).playlistDownloadDao()
                .loadPlaylistDownloadsByPurchasedStatus(0)
        for (playlistDownload in listDownloaded) {
            if (playLists.contains(PlayList(playlistDownload.id))) {
                playlistDownload.bought = true
                AppDatabase.getDatabase(App.getInstance()).playlistDownloadDao().update(playlistDownload)
            }
        }
    }

    private fun getHomeCategoriesViewModel(): HomeCategoriesViewModel = homeCategoriesViewModelDelegate

    override fun initValue(view: View, savedInstanceState: Bundle?) {
        setUpViews()
        setScreenName(R.string.screen_playlist)
    }

    override fun loadData() {
        fetchData(true)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_playlist_category_child
    }

    override fun hideLoading() {
        super.hideLoading()
        pullToRequestLayout?.isRefreshing = false
    }

    override fun createViewModel(): HomeCategoriesViewModel {
        return getHomeCategoriesViewModel()
    }

    private fun fetchData(isRefreshing: Boolean = false) {
        // The combo path passes no ignore list or limit, so its page size is not tied to the 20
        // that handleData compares against.
        val livePlaylist = if (idComboPackageContent != null) {
            getHomeCategoriesViewModel().getPlaylistFromComboContent(
                isRefreshing,
                idComboPackageContent!!
            )
        } else {
            getHomeCategoriesViewModel().getPlaylistsByCategory(
                categoryCode.getValue(),
                isRefreshing,
                ignoreIds = AppUtilK.getIgnoreIds(false, mPlayListAdapter?.listPlaylist),
                limit = 20
            )
        }
        // The fragment is the lifecycle owner, so delivery stops once it is destroyed.
        livePlaylist.observe(this, Observer { playlists ->
            handleData(playlists, isRefreshing)
        })
    }

    private fun handleData(playLists: List<PlayList>, isRefreshing: Boolean) {
        // Clearing before appending makes a refresh replace the shown list rather than add to it.
        if (isRefreshing) {
            mPlayListAdapter?.clearListPlaylist()
            pullToRequestLayout?.isRefreshing = false
        }
        if (!playLists.isEmpty()) {
            val size = playLists.size
            mPlayListAdapter?.updateData(ArrayList(playLists))
            if (idComboPackageContent != null) {
                checkPlaylisttDownloadPurchased(playLists)
            }
            // A full page means more may exist. For example, 20 results keep loading IN_PROGRESS
            // so scrolling triggers another fetch, while 13 results set DONE and stop further
            // loads.
            if (size >= 20) {
                recyclerView.setLoading(EndlessRecyclerView.ScrollType.IN_PROGRESS)
            } else {
                recyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE)
            }
        } else {
            // An empty result also ends paging, including an empty first page.
            recyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE)
        }
    }

    @SuppressLint("SwitchIntDef")
    private fun setUpViews() {
        mPlayListAdapter = PlayListAdapterK(24).apply {
            this.mItems.clear()
            // empty placeholder items shown until the first page is loaded
            for (i in 0 until 21) {
                this.mItems.add(PlayList())
            }
            setMAdapterListener(object : PlayListAdapterK.AdapterListener {
                override fun onClickThirdParty(urlThirdParty: String?) {
                    baseActivity?.let {
                        CommonUtil.openWebPage(it, urlThirdParty)
                    }
                }
            })
            setOnItemViewClick { _, position ->
                baseActivity?.let {
                    // getItem(position) reads from the adapter, so a tap on an item opens whatever
                    // the adapter holds at that position.
                    NavigationHelper.showPlaylistDetail(it, this.getItem(position))
                }
            }
        }
        recyclerView?.run {
            // Two columns per row.
            layoutManager = GridLayoutManager(baseActivity, 2)
            adapter = mPlayListAdapter
            setOnLoadMoreListener(object : EndlessRecyclerView.OnLoadMoreListener {
                override fun onLoadMore(view: EndlessRecyclerView) {
                    // Uses the default isRefreshing = false, so the new page is appended and the
                    // current items feed the ignore list.
                    fetchData()
                }
            })
        }
        headerBar?.run {
            setImgLeft(R.drawable.ic_arrow_left)
            findViewById<ImageView>(R.id.imgRight).gone()
            setTitle(categoryName.getValue())
            setHeaderBarListener(object : HeaderBarCustom.HeaderBarListener {
                override fun onCLickTitleHeaderBar() {
                    recyclerView?.smoothScrollToPosition(0)
                }

                override fun onClickImgLeft() {
                    // Back is sent through the activity's dispatcher before the listener's default
                    // handling runs.
                    baseActivity?.onBackPressedDispatcher?.onBackPressed()
                    super.onClickImgLeft()
                }

                override fun onClickImgRight() {
                    if (idComboPackageContent != null) {
                        baseActivity?.supportFragmentManager?.popBackStackImmediate()
                    } else {
                        baseActivity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
            })
        }
        pullToRequestLayout?.run {
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.primary))
            setOnRefreshListener {
                // Same path as the first load: the list is cleared and paging restarts from the
                // returned page.
                fetchData(true)
            }
        }
    }

}
