/*
 * Shows the audios of one playlist as a paged list, with pull-to-refresh and tap-to-play.
 * initValue creates the MeViewModel. afterLoadData then builds the views and listeners before
 * handleEvents requests the first page, because each load's observer writes into mAudios, the
 * adapter and the recycler's loading state. mAudios and mOffset are shared by every load, the
 * refresh callback and the click handler, and the adapter and the player data hold the same list.
 */
package com.dralalio.musicsounds.ui.me.audio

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
import com.dralalio.musicsounds.base.BaseFragment
import com.dralalio.musicsounds.interfaces.ItemClickListener
import com.dralalio.musicsounds.model.custom.AudioPlayData
import com.dralalio.musicsounds.model.custom.PlayListDetailInfo
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.ui.adapters.AudioAdapter
import com.dralalio.musicsounds.ui.me.MeViewModel
import com.dralalio.musicsounds.ui.me.MeViewModelFactory
import com.dralalio.musicsounds.util.NavigationHelper
import com.dralalio.musicsounds.view.HeaderBarCustom
import com.dralalio.musicsounds.view.recycler.EndlessRecyclerView
import kotlinx.android.synthetic.main.fragment_me_audio.view.*
import java.util.Objects

@MakeActivityStarter
class AudioFragment : BaseFragment<MeViewModel>() {

    /**
     * Set in initValue and handed back by createViewModel, so it is null until initValue has run.
     */
    private var mMeViewModel: MeViewModel? = null

    /**
     * Filled by the generated starter and sent to getUserPlaylistDetail as the playlist key for
     * every page request.
     */
    @Arg
    var mPlaylistId: Int = 0
    @Arg
    var mPlaylistName: String? = null

    /**
     * The adapter and the AudioPlayData built on a click hold this same list object, so every
     * change here must be followed by notifyDataSetChanged.
     */
    private val mAudios = arrayListOf<Audio>()

    /**
     * Offset of the next page to request, which equals the number of items loaded so far; a
     * refresh resets it to 0.
     */
    private var mOffset: Int = 0
    private var mAudioAdapter: AudioAdapter? = null

    override fun getContentView(): Int = R.layout.fragment_me_audio

    override fun initValue(view: View, savedInstanceState: Bundle?) {
        val application: Application = Objects.requireNonNull(baseActivity!!.application) as Application
        mMeViewModel =  ViewModelProviders.of(this, MeViewModelFactory(application)).get(MeViewModel::class.java)
        trackScreen(R.string.screen_me_audio)
    }

    private fun initViews() {
        // Throws if the fragment was started without a playlist name.
        requireView().headerBar.setTitle(mPlaylistName!!)

        requireView().headerBar.setHeaderBarListener(object : HeaderBarCustom.HeaderBarListener {
            override fun onClickImgLeft() {
                baseActivity!!.onBackPressed()
            }

            override fun onClickTextRight() {}

            override fun onClickImgRight() { super.onClickImgRight() }

            override fun onClickImgRightSecond() { super.onClickImgRightSecond() }
        })

        mAudioAdapter =
            AudioAdapter(
                baseActivity!!,
                mAudios,
                8
            )
        requireView().recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        requireView().recyclerView.setHasFixedSize(true)
        requireView().recyclerView.adapter = mAudioAdapter
        // Scrolling to the end requests the next page at the current mOffset and appends it, so
        // nothing is cleared.
        requireView().recyclerView.setOnLoadMoreListener(object : EndlessRecyclerView.OnLoadMoreListener {
            override fun onLoadMore(view: EndlessRecyclerView) {
                loadUserAudios(mOffset, false)
            }
        })
        mAudioAdapter!!.setOnItemClickListener(object :ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The position indexes mAudios directly, which works because the adapter was built
                // over this same list.
                val audio = mAudios[position]
                NavigationHelper
                    .showPlayerPlayFromBookmark(baseActivity, AudioPlayData().apply {
                        currentPosition = position
                        audios = mAudios
                    }, audio.id)
            }
        })
    }

    private fun handleEvents() {
        requireView().pullRefreshLayout.setRefreshStyle(PullRefreshLayout.STYLE_MATERIAL)
        requireView().pullRefreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                // Waits 1000 ms before reloading; by then the fragment may have lost its view, so
                // that case is checked first.
                Handler().postDelayed(object : Runnable{
                    override fun run() {
                        if (view == null) return
                        mOffset = 0
                        loadUserAudios(mOffset, true)

                        // The indicator is stopped as soon as the request is issued, not when its
                        // result arrives.
                        if (requireView().pullRefreshLayout != null) {
                            requireView().pullRefreshLayout.setRefreshing(false)
                        }
                    }
                }, 1000)
            }
        })

        // Initial load at offset 0, with no clearing.
        loadUserAudios(mOffset, false)
    }

    private fun loadUserAudios(offset: Int, isClearAll: Boolean){
        // Requests a page of 20 audios and appends it when it arrives; the returned LiveData is
        // observed with this fragment as the lifecycle owner.
        mMeViewModel!!.getUserPlaylistDetail(mPlaylistId, offset, 20).observe(this, Observer<PlayListDetailInfo> { playListDetailInfo ->
            if (playListDetailInfo != null && playListDetailInfo.audios!!.isNotEmpty()) {
                // The clear happens only when the result has audios, so a refresh that returns
                // nothing leaves the old list on screen.
                if (isClearAll) {
                    mAudios.clear()
                }
                val audios = playListDetailInfo.audios
                val size = audios!!.size
                mAudios.addAll(playListDetailInfo.audios!!)
                mAudioAdapter!!.notifyDataSetChanged()
                // A full page, for example 20 items, moves mOffset from 0 to 20 and keeps paging
                // on; a short page of 7 moves it to 27 and marks the list DONE.
                if (size >= 20) {
                    mOffset += 20
                    requireView().recyclerView.setLoading(EndlessRecyclerView.ScrollType.IN_PROGRESS)
                } else {
                    mOffset += size
                    requireView().recyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE)
                }
            } else {
                // A null result or an empty page ends paging and leaves mOffset as it was.
                requireView().recyclerView.setLoading(EndlessRecyclerView.ScrollType.DONE)
            }
        })

    }

    /**
     * Views must exist before handleEvents, because handleEvents issues the first load and sets up
     * the refresh on them.
     */
    override fun afterLoadData() {
        initViews()
        handleEvents()
    }

    override fun createViewModel(): MeViewModel? {
        return mMeViewModel
    }

}
