/*
 * Lists the user's playlists 20 at a time, with pull-to-refresh, and opens a playlist's audios
 * when a row is tapped. initValue creates the MeViewModel, builds the adapter and recycler, and
 * then wires the listeners; afterLoadData issues the first load. Each load appends to
 * mUserPlayLists, which the adapter shares, and advances mOffset. A tap adds an AudioFragment for
 * that playlist into the rlContainer.
 */
package com.dralalio.musicsounds.ui.me.playlist

import activitystarter.MakeActivityStarter
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.baoyz.widget.PullRefreshLayout
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseFragment
import com.dralalio.musicsounds.interfaces.ItemClickListener
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.ui.me.MeViewModel
import com.dralalio.musicsounds.ui.me.MeViewModelFactory
import com.dralalio.musicsounds.ui.me.audio.AudioFragmentStarter
import com.dralalio.musicsounds.util.CommonUtil
import com.dralalio.musicsounds.view.HeaderBarCustom
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView
import kotlinx.android.synthetic.main.fragment_me_playlist.view.*
import java.util.Objects

@MakeActivityStarter
class PlaylistFragment : BaseFragment<MeViewModel>() {

    /**
     * Created in initViews; handleEvents relies on it already existing.
     */
    private var mMePlayListAdapter: MePlayListAdapter? = null
    private var mMeViewModel: MeViewModel? = null
    /**
     * Shared by reference with the adapter, and read by position in the click handler.
     */
    private val mUserPlayLists = arrayListOf<PlayList>()
    /**
     * Offset of the next page, equal to the number of playlists loaded so far.
     */
    private var mOffset: Int = 0

    override fun getContentView(): Int = R.layout.fragment_me_playlist

    override fun initValue(view: View, savedInstanceState: Bundle?) {
        val application: Application = Objects.requireNonNull(baseActivity!!.application) as Application
        mMeViewModel =  ViewModelProviders.of(this, MeViewModelFactory(application)).get(MeViewModel::class.java)
       initViews()
        handleEvents()
    }

    private fun handleEvents() {
        requireView().pullRefreshLayout.setRefreshStyle(PullRefreshLayout.STYLE_MATERIAL)
        requireView().pullRefreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                Handler().postDelayed(object : Runnable{
                    override fun run() {
                        // Runs 1000 ms after the pull, so the view may be gone by then.
                        if (view == null) return
                        mOffset = 0
                        loadUserPlayLists(mOffset, true)

                        // The spinner stops right after the request is issued, not when its result
                        // arrives.
                        if (requireView().pullRefreshLayout != null) {
                            requireView().pullRefreshLayout.setRefreshing(false)
                        }
                    }
                }, 1000)
            }
        })

        mMePlayListAdapter?.mAdapterListener = object : MePlayListAdapter.AdapterListener{
            override fun onClickThirdParty(url: String) {
                // Opens the URL the adapter passes back, and does nothing if the activity is gone.
                baseActivity?.let { CommonUtil.openWebPage(it, url) }
            }

        }

        mMePlayListAdapter!!.setOnItemClickListener(object : ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The playlist id is converted with CommonUtil.parseInt and passed, along with the
                // name, to the audio screen's starter.
                baseActivity!!.addFragment(AudioFragmentStarter.newInstance(CommonUtil.parseInt(mUserPlayLists[position].id), mUserPlayLists[position].name), 0,
                    R.id.rlContainer)
            }


        }
        )


        requireView().headerBar.setHeaderBarListener(object : HeaderBarCustom.HeaderBarListener{
            override fun onClickImgLeft() {
                baseActivity!!.onBackPressed()
            }

            override fun onClickTextRight() {}

            override fun onClickImgRight() { super.onClickImgRight() }

            override fun onClickImgRightSecond() { super.onClickImgRightSecond() }
        })
    }

    private fun initViews() {
        mMePlayListAdapter =
            MePlayListAdapter(
                baseActivity!!,
                mUserPlayLists
            )
        requireView().recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        requireView().recyclerView.setHasFixedSize(true)
        requireView().recyclerView.adapter = mMePlayListAdapter
        requireView().recyclerView.setOnLoadMoreListener(object : EndlessRecyclerView.OnLoadMoreListener {
            override fun onLoadMore(view: EndlessRecyclerView) {
                loadUserPlayLists(mOffset, false)
            }
        })

    }

    override fun afterLoadData() {
        // The first page is requested at offset 0; later pages come from the recycler's load-more
        // callback.
        loadUserPlayLists(mOffset, false)
    }
    /**
     * nextKey is the offset sent to getUserPlaylists along with a page size of 20.
     */
    private fun loadUserPlayLists(nextKey: Int, isClearAll: Boolean) {
        mMeViewModel!!.getUserPlaylists(nextKey, 20).observe(this, androidx.lifecycle.Observer<List<PlayList>> { results ->
            if (isClearAll) {
                mUserPlayLists.clear()
                mMePlayListAdapter!!.notifyDataSetChanged()
            }
            if (results.isNotEmpty()) {
                val size: Int = results.size
                mUserPlayLists.addAll(results)
                mMePlayListAdapter!!.notifyDataSetChanged()
                // A full page of 20 moves mOffset from 20 to 40 and leaves paging on; a page of 5
                // moves it to 25 and marks the list DONE.
                if (size >= 20) {
                    mOffset += 20
                    requireView().recyclerView.setLoading(EndlessRecyclerView.ScrollType.IN_PROGRESS)
                } else {
                    mOffset += size
                    requireView().recyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE)
                }
            } else {
                // An empty page ends paging without changing mOffset.
                requireView().recyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE)
            }
        })
    }

    /**
     * Returns null if called before initValue has created the view model.
     */
    override fun createViewModel(): MeViewModel? {
        return mMeViewModel
    }

}
