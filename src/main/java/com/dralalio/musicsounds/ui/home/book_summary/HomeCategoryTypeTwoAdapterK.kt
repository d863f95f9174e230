/*
 * Shows a banner carousel as the first row of a RecyclerView, followed by one row per playlist, so
 * adapter positions run one ahead of indexes in playlists. The banner holder builds a looping
 * ViewPager with a page indicator on its first bind and auto-advances it with an RxJava interval
 * kept in the adapter's CompositeDisposable, which is cleared when the adapter leaves its
 * RecyclerView. Banner taps, playlist taps and third-party buttons are reported through an
 * optional AdapterListener set by setAdapterListener. The observable handlers on banners,
 * playlists and promotion are empty, so assigning them does not refresh any row by itself.
 */
package com.dralalio.musicsounds.ui.home.book_summary

import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseAdapterK
import com.dralalio.musicsounds.base.BaseViewHolderK
import com.dralalio.musicsounds.extensions.goneByHeight
import com.dralalio.musicsounds.extensions.inflate
import com.dralalio.musicsounds.extensions.invisible
import com.dralalio.musicsounds.extensions.loadFromUrl
import com.dralalio.musicsounds.extensions.visible
import com.dralalio.musicsounds.extensions.visibleByHeight
import com.dralalio.musicsounds.interfaces.OnPageChangeListener
import com.dralalio.musicsounds.model.remote.Banner
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.ui.adapters.BannerPagerAdapterK_
import com.dralalio.musicsounds.view.PlayListTypeViewCustom
import com.dralalio.musicsounds.view.indicator.CustomPageIndicator

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.item_home_category_banner_type_one.view.*
import kotlinx.android.synthetic.main.item_playlist_category_child_vertical.view.*

class HomeCategoryTypeTwoAdapterK : BaseAdapterK<BaseViewHolderK>() {

    // Holds the banner auto-scroll subscription; clear() disposes it but leaves the container
    // usable, so a later first bind can add a new interval.
    private val mCompositeDisposable = CompositeDisposable()
    var banners by Delegates.observable(arrayListOf<Banner>())
    { _, _, _ ->

    }
    var playlists by Delegates.observable(arrayListOf<PlayList>())
    { _, _, _ ->

    }
    var promotion by Delegates.observable("")
    { _, _, _ ->

    }
    private var mAdapterListener: AdapterListener? = null


    companion object {
        private const val TYPE_BANNER = 0
        private const val TYPE_CATEGORY_CHILD_PLAYLIST = 1
    }

    // The extra item is the banner row, so an empty playlists list still yields one item.
    override fun getItemCount() = playlists.size + 1

    // Only position 0 is the banner; every later position is a playlist row.
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_BANNER
            else -> TYPE_CATEGORY_CHILD_PLAYLIST
        }
    }

    // Only onClickThirdParty must be implemented; the other two callbacks have empty default
    // bodies.
    interface AdapterListener {
        /**
         * Callback called when user click on a banner item
         */
        fun onBannerClick(banner: Banner, position: Int) {

        }

        /**
         * Callback called when user click on a play list item
         */
        fun onClickPlaylist(playList: PlayList, isRecommended: Boolean = false) {

        }

        /**
         * Callback called when user click on a third party button
         */
        fun onClickThirdParty(url: String)
    }

    override fun onBindViewHolder(holder: BaseViewHolderK, position: Int) {
        holder.onBind(position)
    }

    // The else branch is reached only by a view type that getItemViewType never returns.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderK {
        return when (viewType) {
            TYPE_BANNER -> BannerViewHolder(parent.inflate(R.layout.item_home_category_banner_type_one))
            TYPE_CATEGORY_CHILD_PLAYLIST -> PlaylistCategoryChildViewHolder(parent.inflate(R.layout.item_playlist_category_child_vertical))
            else -> throw  RuntimeException("there is no type that matches the type $viewType + make sure your using types correctly")
        }

    }

    // Clearing here stops the interval, so its ticks no longer move the pager after the adapter is
    // detached.
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mCompositeDisposable.clear()
    }

    fun setAdapterListener(adapterListener: AdapterListener) {
        this.mAdapterListener = adapterListener
    }

    inner class BannerViewHolder(itemView: View) : BaseViewHolderK(itemView) {

        /**
         * Current pager position, kept in step by onPageSelected and advanced by the auto-scroll
         * tick.
         */
        var mBannerIndex = 0
        /**
         * Direction of the auto-scroll: true moves forward, false moves backward.
         */
        var mIsSwipeUp = true

        private var mBannerPagerAdapter: BannerPagerAdapterK_? = null

        private lateinit var mCustomPageIndicator: CustomPageIndicator


        init {
            // Nested scrolling is turned off on the banner pager.
            ViewCompat.setNestedScrollingEnabled(itemView.viewPagerBanner, false)
        }

        override fun onBind(position: Int) {
            super.onBind(position)

            if (banners.isEmpty()) {
                itemView.layoutTopBanner.goneByHeight()
            } else {
                itemView.layoutTopBanner.visibleByHeight()
            }


            // The pager, indicator, tap listener and interval are set up only on this holder's
            // first bind; later binds take the else branch and only refresh.
            if (mBannerPagerAdapter == null) {
                mBannerPagerAdapter = BannerPagerAdapterK_(0)

                mBannerPagerAdapter?.mTopBanners = banners

                itemView.viewPagerBanner.apply {
                    offscreenPageLimit = 2
                    clipToPadding = false

                    adapter = mBannerPagerAdapter
                    // Start in the middle of the looped pages
                    setCurrentItem(banners.size * 300 / 2, false)
                    // With 4 banners the pager starts at 4 * 300 / 2 = 600, halfway to the last
                    // position 1199 checked in onPageSelected.
                    mBannerIndex = currentItem
                    // The direction flips only at the ends: reaching position 0 makes the scroll
                    // go forward, and reaching banners.size * 300 - 1 makes it go backward.
                    addOnPageChangeListener(object : OnPageChangeListener {
                        override fun onPageSelected(position: Int) {
                            mBannerIndex = position
                            if (mBannerIndex == 0) {
                                mIsSwipeUp = true
                            } else if (mBannerIndex == banners.size * 300 - 1) {
                                mIsSwipeUp = false
                            }
                        }
                    })

                }
                // The indicator gets one dot per banner, not one per looped page.
                mCustomPageIndicator =
                    CustomPageIndicator(
                        itemView.context,
                        itemView.llIndicatorContainer,
                        itemView.viewPagerBanner,
                        R.drawable.bg_indicator
                    ).apply {
                        setPageCount(banners.size)
                        setSize(R.dimen.dp_8)
                        show()
                    }

                mBannerPagerAdapter?.setTopBannerListener(object :
                    BannerPagerAdapterK_.TopBannerListener {
                    override fun onTapImage(banner: Banner) {
                        // Page positions are looped, so the modulo maps the tapped page back to
                        // an index in banners.
                        mAdapterListener?.onBannerClick(banner, itemView.viewPagerBanner.currentItem % banners.size)
                    }
                })

                // Auto-scroll the banners every 5 seconds
                mCompositeDisposable.add(
                    Observable.interval(5, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                            {
                                // With zero or one banner the tick does nothing, so a single
                                // banner stays put.
                                if (banners.size > 1) {
                                    if (mIsSwipeUp) {
                                        mBannerIndex++
                                    } else {
                                        mBannerIndex--
                                    }
                                    // Setting currentItem fires onPageSelected, which stores the
                                    // index again and may flip the direction at an end.
                                    itemView.viewPagerBanner.currentItem = mBannerIndex
                                }
                            },
                            {
                                // Errors are ignored
                            }
                        )
                )
            } else {
                // Later binds reuse the existing pager adapter and only refresh it, then show or
                // hide the indicator depending on whether banners is empty.
                mBannerPagerAdapter?.notifyDataSetChanged()
                if (banners.isNotEmpty()) {
                    mCustomPageIndicator.apply {
                        setPageCount(banners.size)
                        show()
                    }
                } else {
                    mCustomPageIndicator.hide()
                }
            }

        }


    }

    inner class PlaylistCategoryChildViewHolder(itemView: View) : BaseViewHolderK(itemView) {

        /**
         * The click listener is set once per holder and reads adapterPosition when the click
         * happens, subtracting 1 for the banner row; throttle wraps the callback.
         */
        init {
            itemView.setOnClickListener {
                throttle {
                    mAdapterListener?.onClickPlaylist(playlists[adapterPosition - 1], true)
                }
            }
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            // Maps the adapter position to a playlist index: position 1 is playlists[0].
            val playList = playlists[position - 1]
            itemView.apply {
                imgAvatar.loadFromUrl(playList.imageUrl)
                tvDescription.text = playList.description
                tvAuthor.text = playList.author
                tvName.text = playList.name
                playListTypeView?.apply {
                    setUpViewType(playList)
                    // A new listener is set on every bind so the third-party callback uses the
                    // link of the playlist now shown; a null link is passed on as an empty string.
                    setViewListener(object : PlayListTypeViewCustom.ViewListener {
                        override fun onClickThirdParty() {
                            mAdapterListener?.onClickThirdParty(playList.thirdPartyLink.orEmpty())
                        }
                    })
                }
                // Hides the divider under the last playlist only: with 3 playlists, position 3
                // gives index 2, which equals playlists.size - 1.
                if (position - 1 == playlists.size - 1) {
                    viewLineBottom.invisible()
                } else {
                    viewLineBottom.visible()
                }
            }

        }


    }
}
