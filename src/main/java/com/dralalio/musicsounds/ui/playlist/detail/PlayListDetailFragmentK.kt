/*
 * Shows one playlist's detail over the screen that opened it. initValue creates the view model and
 * binding, hides every optional view, fills the header from the PlayList argument if one came, and
 * builds the tabs. loadData fetches the full PlayListDetail, which showDetail keeps in mDetail and
 * uses to reveal the continue, purchased and buy views. Later actions read mDetail first and fall
 * back to the argument: playFrom fetches audios and starts the player, onTvSubscribeClicked sends
 * the subscription and shows the returned state, and buy goes through InAppBillingManager.
 * onDestroyView ends the billing connection and drops the binding, so later UI callbacks return
 * early.
 */
package com.dralalio.musicsounds.ui.playlist.detail

import activitystarter.Arg
import activitystarter.MakeActivityStarter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import com.android.billingclient.api.Purchase
import com.dralalio.musicsounds.App
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.api.graphql.input.SubscribePlayListInput
import com.dralalio.musicsounds.base.BaseFragment
import com.dralalio.musicsounds.databinding.FragmentPlaylistDetailBinding
import com.dralalio.musicsounds.managements.audio_play.AudioPlayControlManager
import com.dralalio.musicsounds.model.custom.AudioPlayData
import com.dralalio.musicsounds.model.event.Events
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.model.remote.PlayListDetail
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.shared.PrefsHelper
import com.dralalio.musicsounds.ui.audio.AudioPlayerActivityStarter
import com.dralalio.musicsounds.ui.payment.in_app.InAppBillingListener
import com.dralalio.musicsounds.ui.payment.in_app.InAppBillingManager
import com.dralalio.musicsounds.ui.playlist.detail.similar.PlayListSimilarFragmentStarter
import com.dralalio.musicsounds.util.CommonUtil
import com.dralalio.musicsounds.util.GlideUtil
import com.dralalio.musicsounds.view.HeaderBarCustom

/**
 * A playlist's detail, pushed over the screen that opened it: cover, name, subscribe, play all or
 * continue where the user stopped, buy (through the store), and tabs for its info, its audios and
 * similar playlists.
 */
@MakeActivityStarter
class PlayListDetailFragmentK : BaseFragment<PlayListDetailViewModel>() {
    /**
     * Zero means no id was passed; initValue then takes it from mPlayList's id.
     */
    @Arg
    var mPlayListId: Int = 0

    /**
     * When given, its name and cover show before the detail arrives, and it alone decides
     * isListenNotes.
     */
    @Arg(optional = true)
    var mPlayList: PlayList? = null

    @Arg(optional = true)
    var mIsRecommended: Boolean = false

    /**
     * Null until initValue runs, so loadData, playFrom and onTvSubscribeClicked do nothing before
     * that.
     */
    private var mViewModel: PlayListDetailViewModel? = null
    private var mBinding: FragmentPlaylistDetailBinding? = null
    /**
     * Set by showDetail; once present it is preferred over mPlayList for playing and subscribing.
     */
    private var mDetail: PlayListDetail? = null
    /**
     * Created on the first buy and reused by later ones; ended and cleared in onDestroyView.
     */
    private var mBillingManager: InAppBillingManager? = null

    /**
     * Returns whatever initValue has stored, which is null before initValue runs.
     */
    override fun createViewModel(): PlayListDetailViewModel? = mViewModel

    override fun getContentView(): Int = R.layout.fragment_playlist_detail

    /**
     * Depends only on mPlayList, so a detail opened with an id alone takes the id-based routes.
     */
    private val isListenNotes: Boolean
        get() = mPlayList?.isListenNotes() == true

    override fun initValue(view: View, savedInstanceState: Bundle?) {
        mViewModel = ViewModelProviders.of(this, PlayListDetailViewModelFactory(requireActivity().application))
                .get(PlayListDetailViewModel::class.java)
        val binding = FragmentPlaylistDetailBinding.bind(view)
        mBinding = binding
        // The screen lies over the one that opened it: taps must not reach that one.
        view.isClickable = true
        // For example, a PlayList with id "42" and no id argument gives mPlayListId 42.
        if (mPlayListId == 0) {
            mPlayListId = CommonUtil.parseInt(mPlayList?.id)
        }
        binding.headerBar.setImgLeft(R.drawable.ic_arrow_left)
        binding.headerBar.setHeaderBarListener(object : HeaderBarCustom.HeaderBarListener {
            override fun onClickImgLeft() {
                parentFragmentManager.popBackStack()
            }
        })
        // All optional views start hidden; showDetail later reveals only the continue, purchased
        // and buy views that apply.
        listOf(binding.flSubscribe, binding.adaptiveBannerAd, binding.ratingView, binding.tvDonate,
                binding.tvSubscribePackage, binding.tvBuyPaperBook, binding.layoutPlaySample,
                binding.layoutPlayAllSecond, binding.layoutPlayContinueSecond, binding.tooltipBuyBook.root,
                binding.tooltipBuyVIP.root, binding.shimmerButton, binding.shimmerViewContainer,
                binding.layoutPlayContinue, binding.tvBuyBook, binding.tvPurchased)
                .forEach { it.visibility = View.GONE }
        // Fills name, cover and subscribe label at once from the argument; showDetail fills them
        // again from the loaded detail.
        mPlayList?.let { showPlayList(it) }
        binding.layoutPlayAll.setOnClickListener { playFrom(null) }
        binding.tvPlayAll.setOnClickListener { playFrom(null) }
        // Only acts once a detail with a bookmark has loaded, and continues from the bookmarked
        // audio.
        binding.layoutPlayContinue.setOnClickListener { mDetail?.playlistBookmark?.let { playFrom(it.lastAudioId) } }
        binding.tvBuyBook.setOnClickListener { buy() }
        setUpPages(binding)
    }

    override fun loadData() {
        val viewModel = mViewModel ?: return
        if (isListenNotes) {
            viewModel.getListenNotesPlayListDetail(mPlayList?.id ?: "").observe(viewLifecycleOwner) { showDetail(it) }
        } else {
            viewModel.getPlayListDetailInfo(mPlayListId).observe(viewLifecycleOwner) { showDetail(it) }
        }
    }

    private fun setUpPages(binding: FragmentPlaylistDetailBinding) {
        // Each page is a title resource and a factory; the factory runs only when the pager asks
        // for that page.
        val pages = mutableListOf<Pair<Int, () -> Fragment>>(
                R.string.playlist_tab_info to { PlayListIntroduceFragmentStarter.newInstance(mPlayListId, mPlayList) },
                R.string.playlist_tab_audios to { PlayListContentFragmentStarter.newInstance(mPlayListId, mPlayList) })
        // So a ListenNotes playlist has two tabs and any other playlist three.
        if (!isListenNotes) {
            pages.add(R.string.playlist_tab_similar to { PlayListSimilarFragmentStarter.newInstance(mPlayListId) })
        }
        // The limit equals the page count, so every created page is kept while switching tabs.
        binding.viewPager.offscreenPageLimit = pages.size
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT) {
            override fun getItem(position: Int): Fragment = pages[position].second()

            override fun getCount(): Int = pages.size

            override fun getPageTitle(position: Int): CharSequence = getString(pages[position].first)
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun showPlayList(playList: PlayList) {
        // The binding is cleared in onDestroyView, so a late call after that changes nothing.
        val binding = mBinding ?: return
        binding.tvName.text = playList.name
        binding.headerBar.setTitle(playList.name ?: "")
        GlideUtil.load(context, playList.imageUrl, binding.cardViewAvatar.imgAvatar)
        GlideUtil.load(context, playList.imageUrl, binding.imgBackground)
        showSubscribed(playList.isSubscribed)
    }

    private fun showDetail(detail: PlayListDetail) {
        val binding = mBinding ?: return
        mDetail = detail
        // The detail query names the playlist's category as category_level_one; the purchase rule reads category.
        if (detail.category == null) detail.category = detail.categoryLevelOne
        showPlayList(detail)
        // Continue shows only with a bookmark; buy shows only when the detail allows purchase and
        // it is not yet bought, while purchased shows when it is.
        binding.layoutPlayContinue.visibility = if (detail.playlistBookmark != null) View.VISIBLE else View.GONE
        binding.tvPurchased.visibility = if (detail.isBought) View.VISIBLE else View.GONE
        binding.tvBuyBook.visibility = if (detail.isCanPurchase() && !detail.isBought) View.VISIBLE else View.GONE
    }

    private fun showSubscribed(subscribed: Boolean) {
        // If the view has no tv_subscribe, nothing changes.
        mBinding?.root?.findViewById<TextView>(R.id.tv_subscribe)
                ?.setText(if (subscribed) R.string.unsubscribe else R.string.subscribe)
    }

    /** Plays the playlist from its first audio, or from the audio with this id. */
    private fun playFrom(audioId: Int?) {
        val viewModel = mViewModel ?: return
        // Without a loaded detail or a passed playlist there is nothing to play.
        val playList: PlayList = mDetail ?: mPlayList ?: return
        val from = if (audioId == null) AudioPlayControlManager.FROM_PLAYLIST else AudioPlayControlManager.FROM_PLAYLIST_CONTINUE
        // An empty list starts no player.
        val start = { audios: List<Audio> ->
            if (audios.isNotEmpty()) {
                // Audios without a playlist get this one, so the player knows where each came
                // from.
                audios.forEach { if (it.playList == null) it.playList = playList }
                // For example, continuing from audio 57 at index 3 gives position 3; with no id,
                // or an id not loaded, indexOfFirst gives -1, which becomes 0, the first audio.
                val position = audios.indexOfFirst { CommonUtil.parseInt(it.id) == audioId }.coerceAtLeast(0)
                // The saved position inside the audio applies only when continuing; playing all
                // starts at 0.
                val bookmark = if (audioId != null) mDetail?.playlistBookmark?.duration ?: 0 else 0
                startActivity(AudioPlayerActivityStarter.getIntent(requireContext(),
                        AudioPlayData(audios, position, playList, bookmark), from))
            }
        }
        if (isListenNotes) {
            // ListenNotes audios come in one request, without paging.
            viewModel.getListenNotesAudios(playList.id ?: "", "").observe(viewLifecycleOwner) { start(it) }
        } else {
            // Pages on while the audio to continue from is not among those loaded yet.
            fun load(loaded: List<Audio>) {
                // The offset is the number already loaded, so pages follow one another.
                viewModel.getPlayListDetailAudios(mPlayListId, loaded.size, PLAY_LIMIT, playList.isReverseAudio)
                        .observe(viewLifecycleOwner) { page ->
                            val audios = loaded + page
                            val found = audioId == null || audios.any { CommonUtil.parseInt(it.id) == audioId }
                            // For example, with a limit of 100 and the bookmarked audio 150th, the
                            // first page of 100 misses it and is full, so a second page is loaded
                            // and 200 audios go to start. A page shorter than 100 ends the paging,
                            // found or not.
                            if (!found && page.size == PLAY_LIMIT) load(audios) else start(audios)
                        }
            }
            load(emptyList())
        }
    }

    fun onTvSubscribeClicked() {
        // Subscribing needs a logged-in user; otherwise a toast asks for login.
        val viewModel = mViewModel ?: return
        if (!PrefsHelper.isLoggedIn()) {
            baseActivity?.showToast(R.string.player_login_required)
            return
        }
        // The returned state is stored on the playlist object in use, shown on the label, and sent
        // on the app bus with the id.
        viewModel.subscribePlayList(SubscribePlayListInput(mPlayListId)).observe(viewLifecycleOwner) { subscribed ->
            (mDetail ?: mPlayList)?.isSubscribed = subscribed
            showSubscribed(subscribed)
            App.getInstance().bus().send(Events.SubscribePlayListEvent(mPlayListId, subscribed))
        }
    }

    /** Buys the playlist through the store; the purchase is recorded only once the store says it is paid. */
    private fun buy() {
        val activity = baseActivity ?: return
        if (!PrefsHelper.isLoggedIn()) {
            activity.showToast(R.string.player_login_required)
            return
        }
        // One manager per view: a second buy reuses it and only replaces its listener.
        val manager = mBillingManager ?: InAppBillingManager(activity).also { mBillingManager = it }
        manager.setInAppBillingListener(object : InAppBillingListener {
            // Called once a new connection is ready; the product id is the prefix plus the
            // playlist id, for example "playlist_42".
            override fun onBillingSetupFinished() {
                manager.makePurchaseINAPP(PLAYLIST_PRODUCT_PREFIX + mPlayListId)
            }

            override fun onServiceDisconnected() {}

            // A cancel, a failed processing and a purchase error all show the same not-paid toast.
            override fun onUserCancel() {
                activity.showToast(R.string.playlist_purchase_not_paid)
            }

            override fun onItemConsumed(purchase: Purchase) {}

            override fun onItemConsumeError(purchase: Purchase) {}

            override fun onNonConsumableAcknowledgeSuccess(purchase: Purchase) {}

            override fun onNonConsumableAcknowledgeError(purchase: Purchase) {}

            override fun onStartProcessingPurchase(purchase: Purchase) {}

            override fun onProcessPurchaseFailed() {
                activity.showToast(R.string.playlist_purchase_not_paid)
            }

            override fun onItemPurchaseError(errorMessage: String) {
                activity.showToast(R.string.playlist_purchase_not_paid)
            }
        })
        // An already connected manager buys at once; otherwise the purchase waits for
        // onBillingSetupFinished.
        if (manager.isServiceConnected) {
            manager.makePurchaseINAPP(PLAYLIST_PRODUCT_PREFIX + mPlayListId)
        } else {
            manager.startDataSourceConnections()
        }
    }

    /**
     * Ends the store connection and drops the binding before the view goes, so callbacks arriving
     * later find no binding.
     */
    override fun onDestroyView() {
        mBillingManager?.endConnection()
        mBillingManager = null
        mBinding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Audios fetched per request when playing a non-ListenNotes playlist.
         */
        private const val PLAY_LIMIT = 100
        private const val PLAYLIST_PRODUCT_PREFIX = "playlist_"
    }
}
