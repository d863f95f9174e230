package com.dralalio.musicsounds.util

import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.ui.playlist.detail.PlayListDetailFragmentKStarter

/**
 * Opens the app's screens from anywhere: a screen fragment is pushed onto the activity's
 * rlContainer, an activity is started. Shared by all screens; each opener keeps to its own screen.
 */
object NavigationHelper {

    /** Pushes the detail of the playlist with this id. */
    @JvmOverloads
    fun showPlaylistDetail(activity: BaseActivity<*>?, playListId: Int, isRecommended: Boolean = false) {
        activity?.addFragment(PlayListDetailFragmentKStarter.newInstance(playListId, isRecommended), R.id.rlContainer)
    }

    /** Pushes the detail of this playlist (a listen-notes playlist is known by the playlist itself). */
    @JvmOverloads
    fun showPlaylistDetail(activity: BaseActivity<*>?, playList: PlayList, isRecommended: Boolean = false) {
        activity?.addFragment(PlayListDetailFragmentKStarter.newInstance(playList, isRecommended), R.id.rlContainer)
    }
}
