package com.dralalio.musicsounds.util

import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseActivity
import com.dralalio.musicsounds.managements.audio_play.AudioPlayControlManager
import com.dralalio.musicsounds.model.custom.AudioPlayData
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.ui.audio.AudioPlayerActivityStarter
import com.dralalio.musicsounds.ui.playlist.detail.PlayListDetailFragmentKStarter
import com.dralalio.musicsounds.model.remote.Category
import com.dralalio.musicsounds.model.remote.CategoryChild
import com.dralalio.musicsounds.ui.playlist.PlayListFragmentStarter
import com.dralalio.musicsounds.ui.playlist.PlaylistCategoryChildFragmentStarter

/**
 * Opens the app's screens from anywhere: a screen fragment is pushed onto the activity's
 * rlContainer, an activity is started. Shared by all screens; each opener keeps to its own screen.
 */
object NavigationHelper {

    /** Pushes the detail of the playlist with this id. */
    @JvmOverloads
    fun showPlaylistDetail(activity: BaseActivity<*>?, playListId: Int, isRecommended: Boolean = false) {
        // A null activity, such as a detached fragment's, does nothing. Java callers get the
        // isRecommended default of false through @JvmOverloads.
        activity?.addFragment(PlayListDetailFragmentKStarter.newInstance(playListId, isRecommended), R.id.rlContainer)
    }

    /** Pushes the detail of this playlist (a listen-notes playlist is known by the playlist itself). */
    @JvmOverloads
    fun showPlaylistDetail(activity: BaseActivity<*>?, playList: PlayList, isRecommended: Boolean = false) {
        // Takes the whole playlist rather than an id, for playlists the detail is given directly.
        activity?.addFragment(PlayListDetailFragmentKStarter.newInstance(playList, isRecommended), R.id.rlContainer)
    }

    /** Opens the player on one audio, loaded by its id. */
    fun showPlayerPlayFromSingleAudio(activity: BaseActivity<*>?, audioId: String) {
        // activity serves both as the intent's context and as the starter. Null does nothing.
        activity?.startActivity(AudioPlayerActivityStarter.getIntent(activity, audioId, AudioPlayControlManager.FROM_SINGLE_AUDIO))
    }

    /** Opens the player on an album's audios. */
    fun showPlayerPlayFromFavorite(activity: BaseActivity<*>?, audioPlayData: AudioPlayData) {
        activity?.startActivity(AudioPlayerActivityStarter.getIntent(activity, audioPlayData, AudioPlayControlManager.FROM_FAVORITE))
    }

    /** Opens the player on downloaded audios, played from their files. */
    fun showPlayerPlayFromDownload(activity: BaseActivity<*>?, audioPlayData: AudioPlayData) {
        activity?.startActivity(AudioPlayerActivityStarter.getIntent(activity, audioPlayData, AudioPlayControlManager.FROM_DOWNLOAD))
    }

    /** Opens the player on the user's audios, from where the user stopped (audioId is the one tapped). */
    fun showPlayerPlayFromBookmark(activity: BaseActivity<*>?, audioPlayData: AudioPlayData, audioId: String?) {
        activity?.startActivity(AudioPlayerActivityStarter.getIntent(activity, audioPlayData, AudioPlayControlManager.FROM_BOOKMARK))
    }

    // --- categories (helper 8) ---

    /** Pushes the playlists of a child category (PlaylistCategoryChildFragment). */
    fun showPlaylistCategoryChild(activity: BaseActivity<*>?, categoryChild: CategoryChild) {
        // The child's code, display name and type are all the child fragment gets.
        activity?.addFragment(
            PlaylistCategoryChildFragmentStarter.newInstance(categoryChild.code, categoryChild.displayName(), categoryChild.type),
            R.id.rlContainer
        )
    }

    /** Pushes the playlists of a category chosen inside its level-one group (PlayListFragment). */
    fun showPlaylistCategoryGroupLevel1(activity: BaseActivity<*>?, category: Category, categoryChild: CategoryChild) {
        // If the child has no display name, the parent category's name becomes the title.
        activity?.addFragment(
            PlayListFragmentStarter.newInstance(categoryChild.code, categoryChild.displayName() ?: category.name),
            R.id.rlContainer
        )
    }

    // --- account and purchases (helper 11) ---

    /** Opens the login screen. */
    fun showLogin(activity: BaseActivity<*>?) {
        // Without an activity there is nothing to start from.
        activity ?: return
        activity.startActivity(android.content.Intent(activity, com.dralalio.musicsounds.ui.welcome.login.LoginActivity::class.java))
    }

    /** Opens the coin packages. */
    fun showCoinPayment(activity: BaseActivity<*>?) {
        activity ?: return
        activity.startActivity(android.content.Intent(activity, com.dralalio.musicsounds.ui.welcome.coin.CoinPaymentActivity::class.java))
    }

    /** Opens the first step of the introduction to coins. */
    fun showWelcomeCoinStepOne(activity: BaseActivity<*>?) {
        activity ?: return
        // 1 is the step the introduction opens at.
        activity.startActivity(com.dralalio.musicsounds.ui.welcome.coin.CoinWelcomeActivity.getIntent(activity, 1))
    }
}
