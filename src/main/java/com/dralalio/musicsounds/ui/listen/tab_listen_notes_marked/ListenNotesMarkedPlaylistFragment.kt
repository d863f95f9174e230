/*
 * Shows a paged, pull-to-refresh list of playlists marked for listen notes, and lets the user open
 * a playlist or toggle its mark. initValue builds the ListenViewModel and wires the views, and
 * afterLoadData loads the first page. Refresh, the endless scroller and the initial load all go
 * through loadPlayLists, which fills the shared mPlayLists list behind the adapter and moves
 * mOffset forward. Toggling a mark goes through markListenNotesPlaylist, which applies the view
 * model's result to the item and posts an event on the app bus.
 */
package com.dralalio.musicsounds.ui.listen.tab_listen_notes_marked

import activitystarter.MakeActivityStarter
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.baoyz.widget.PullRefreshLayout
import com.dralalio.musicsounds.App
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.api.graphql.input.CreateListenNoteMarkInput
import com.dralalio.musicsounds.base.BaseFragment
import com.dralalio.musicsounds.model.event.Events
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.ui.adapters.PlayListAdapterK
import com.dralalio.musicsounds.ui.dialog.DialogListener
import com.dralalio.musicsounds.ui.dialogs.ConfirmDialogStarter
import com.dralalio.musicsounds.ui.listen.ListenViewModel
import com.dralalio.musicsounds.ui.listen.ListenViewModelFactory
import com.dralalio.musicsounds.util.NavigationHelper
import com.dralalio.musicsounds.view.HeaderBarCustom
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView
import kotlinx.android.synthetic.main.fragment_listen_notes_marked_playlist.*
import java.util.Objects

@MakeActivityStarter
class ListenNotesMarkedPlaylistFragment : BaseFragment<ListenViewModel>() {

    /**
     * Offset of the next page to request; reset to 0 on refresh and advanced by the size of each
     * page received.
     */
    private var mOffset = 0
    /**
     * The adapter is handed this same list, so changing it and calling notifyDataSetChanged is how
     * rows update, and adapter positions index straight into it.
     */
    private val mPlayLists = ArrayList<PlayList>()

    private var mViewModel: ListenViewModel? = null
    private var mAdapter: PlayListAdapterK? = null


    private fun handleEvents() {
        pullRefreshLayout.setRefreshStyle(PullRefreshLayout.STYLE_MATERIAL)

        pullRefreshLayout.setOnRefreshListener {
            // The reload runs after a 1000 ms delay, so the null check covers a view that was torn
            // down during the wait.
            Handler().postDelayed({
                mOffset = 0
                loadPlayLists(mOffset, 20, true)

                if(pullRefreshLayout != null) {
                    pullRefreshLayout.isRefreshing = false
                }
            }, 1000)
        }

        headerBar.setHeaderBarListener(object : HeaderBarCustom.HeaderBarListener {
            override fun onClickImgLeft() {
                baseActivity!!.onBackPressed()
            }
        })

    }

    private fun initViews() {
        mAdapter = PlayListAdapterK(30).also {
            it.setMItems(mPlayLists)
        }

        mAdapter?.setOnItemViewClick { view, i ->
            val playList = mPlayLists[i]
            val activity = baseActivity
            if (activity != null) {
                NavigationHelper.showPlaylistDetail(activity, playList)
            }
        }

        mAdapter?.setMAdapterListener(object : PlayListAdapterK.AdapterListener {
            override fun onMarkClick(position: Int) {
                val playList = mPlayLists[position]
                if (playList.isMarked) {
                    // Unmarking asks for confirmation first
                    baseActivity?.registerTransition { fragmentManager: FragmentManager ->
                        val dialog = ConfirmDialogStarter.newInstance(getString(R.string.message_cancel_mark_playlist_confirm))
                        dialog.setDialogListener(object : DialogListener {
                            override fun onPositive() {
                                // Both this path and the unmarked path call the same method, and
                                // the returned value, not the tap, decides the new mark state.
                                markListenNotesPlaylist(position)
                            }
                        })
                        dialog.show(fragmentManager)
                    }
                } else {
                    markListenNotesPlaylist(position)
                }
            }
        })

        recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        recyclerView.adapter = mAdapter
        recyclerView.setOnLoadMoreListener(object : EndlessRecyclerView.OnLoadMoreListener {
            override fun onLoadMore(view: EndlessRecyclerView) {
                // Fetches the next page of 20 starting at the current mOffset.
                loadPlayLists(mOffset, 20, false)
            }

        })
    }

    private fun loadPlayLists(offset: Int, limit: Int, isRefresh: Boolean) {
        // Each call observes a fresh LiveData owned by this fragment; on refresh, existing rows
        // are cleared before the new page is appended.
        mViewModel!!.getListenNotesMarkedPlaylists(offset, limit).observe(this, Observer { playLists ->
            if (isRefresh) {
                mPlayLists.clear()
                mAdapter?.notifyDataSetChanged()
            }

            if (playLists.isNotEmpty()) {
                mPlayLists.addAll(playLists)
                mAdapter!!.notifyDataSetChanged()
                val size = playLists.size
                // With limit 20, a full page of 20 moves the offset by 20 and keeps paging open; a
                // page of 7 moves it by 7 and marks paging DONE.
                if (size >= limit) {
                    mOffset += limit
                    recyclerView.setLoading(EndlessRecyclerView.ScrollType.IN_PROGRESS)
                } else {
                    mOffset += size
                    recyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE)
                }
            } else {
                // An empty page also ends paging, including on refresh, which then leaves the list
                // empty.
                recyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE)
            }
        })
    }

    /**
     * Sends the same create request whatever the current state and stores the returned boolean as
     * isMarked; a null result changes nothing. The position is read again when the result arrives,
     * so it indexes whatever the list holds at that time.
     */
    fun markListenNotesPlaylist(position: Int) {
        val markObser =
            mViewModel?.createListenNotesMark(CreateListenNoteMarkInput(mPlayLists[position].playlistId))
        markObser?.observe(this, Observer<Boolean> {
            run {
                if (it != null) {
                    mPlayLists[position].isMarked = it
                    mAdapter?.notifyDataSetChanged()
                    // Broadcasts the playlist id, or an empty string if it is null, together with
                    // the new state.
                    App.getInstance().bus().send(Events.MarkListenNotesPlayListEvent(mPlayLists[position].playlistId.orEmpty(), it))
                }
            }
        })
    }

    override fun createViewModel(): ListenViewModel? {
        return mViewModel
    }

    override fun getContentView(): Int {
        return R.layout.fragment_listen_notes_marked_playlist
    }

    override fun initValue(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to this fragment and built by a factory given the activity's
        // application.
        mViewModel = ViewModelProviders.of(
                this,
                ListenViewModelFactory(
                        Objects.requireNonNull(baseActivity!!.application)
                ))
                .get(ListenViewModel::class.java)
        initViews()
        handleEvents()
    }

    override fun afterLoadData() {
        // The first load starts at offset 0 and replaces any existing rows.
        mOffset = 0
        loadPlayLists(mOffset, 20, true)
    }

}
