package com.dralalio.musicsounds.ui.playlist.detail

import activitystarter.Arg
import activitystarter.MakeActivityStarter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseFragment
import android.widget.TextView
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.view.HeaderBarCustom

/**
 * A playlist's detail, pushed over the main screen: its cover, name and subscription, play-all,
 * and tabs for its info, its audios and similar playlists.
 */
@MakeActivityStarter
class PlayListDetailFragmentK : BaseFragment<PlayListDetailViewModel>() {
    @Arg
    var mPlayListId: Int = 0

    @Arg(optional = true)
    var mPlayList: PlayList? = null

    @Arg(optional = true)
    var mIsRecommended: Boolean = false

    private var mViewModel: PlayListDetailViewModel? = null

    override fun createViewModel(): PlayListDetailViewModel? = mViewModel

    override fun getContentView(): Int = R.layout.fragment_playlist_detail

    override fun initValue(view: View, savedInstanceState: Bundle?) {
        mViewModel = ViewModelProviders.of(this, PlayListDetailViewModelFactory(requireActivity().application))
                .get(PlayListDetailViewModel::class.java)
        // The fragment sits on the main screen's container: taps must not reach the tab below.
        view.isClickable = true
        headerBar(view).setHeaderBarListener(object : HeaderBarCustom.HeaderBarListener {
            override fun onClickImgLeft() {
                baseActivity?.onBackPressed()
            }
        })
        mPlayList?.let { showPlayList(it) }
    }

    private fun showPlayList(playList: PlayList) {
        val view = view ?: return
        view.requireViewById<TextView>(R.id.tvName).text = playList.name
        headerBar(view).setTitle(playList.name ?: "")
    }

    private fun headerBar(view: View): HeaderBarCustom = view.requireViewById(R.id.headerBar)

    fun onTvSubscribeClicked() {
    }
}
