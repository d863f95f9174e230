package com.dralalio.musicsounds.ui.home.podcast

import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseAdapterK
import com.dralalio.musicsounds.base.BaseViewHolderK
import com.dralalio.musicsounds.extensions.goneByHeight
import com.dralalio.musicsounds.extensions.inflate
import com.dralalio.musicsounds.extensions.visibleByHeight
import com.dralalio.musicsounds.interfaces.OnPageChangeListener
import com.dralalio.musicsounds.model.remote.Banner
import com.dralalio.musicsounds.model.remote.CategoryChild
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.ui.adapters.BannerPagerAdapterK_
import com.dralalio.musicsounds.ui.adapters.BookmarkAdapterK
import com.dralalio.musicsounds.view.indicator.CustomPageIndicator

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.item_category_banner.view.*
import kotlinx.android.synthetic.main.item_category_child.view.*

class PodcastCategoryAdapterK : BaseAdapterK<BaseViewHolderK>() {

    // Read by BannerViewHolder on each bind; the first bind hands this list to the pager adapter,
    // and its size at that moment sets the pager's starting page and the indicator's page count.
    var banners: ArrayList<Banner> by Delegates.observable(arrayListOf()) { _, _, _ -> }
    // Read only by CategoryChildViewHolder, which shows its layout when this list has entries and
    // collapses it when the list is empty.
    var bookCategories: ArrayList<CategoryChild> by Delegates.observable(arrayListOf()) { _, _, _ -> }
    var promotion: String by Delegates.observable("") { _, _, _ -> }
    
    // Nullable, so banner taps are dropped until setHomeAdapterListener is called.
    private var mHomeAdapterListener: HomeAdapterListener? = null
    // Holds the banner auto-scroll timer so that onDetachedFromRecyclerView can stop it.
    private val mCompositeDisposable = CompositeDisposable()

    companion object {
        private const val TYPE_BANNER = 0
        // With one item, position 0 is the only position bound, and getItemViewType maps it to
        // TYPE_BANNER.
        private const val HARD_ITEMS_TYPE_COUNT = 1
    }

    fun setHomeAdapterListener(homeAdapterListener: HomeAdapterListener) {
        mHomeAdapterListener = homeAdapterListener
    }

    override fun getItemViewType(position: Int): Int {
        // The view type equals the position, so only position 0 has a holder in
        // onCreateViewHolder; getItemCount keeps positions from going past 0.
        return position
    }

    override fun getItemCount(): Int {
        return HARD_ITEMS_TYPE_COUNT
    }

    override fun onBindViewHolder(holder: BaseViewHolderK, position: Int) {
        // Each holder fills its own views through its onBind override.
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderK {
        return when (viewType) {
            TYPE_BANNER -> BannerViewHolder(parent.inflate(R.layout.item_category_banner))
            else -> {
                throw RuntimeException("there is no type that matches the type $viewType + make sure your using types correctly")
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // clear() disposes the timer subscription so it stops paging a detached view, and the
        // composite can still take new subscriptions.
        mCompositeDisposable.clear()
    }

    inner class BannerViewHolder(itemView: View) : BaseViewHolderK(itemView) {

        /**
         * Stays null until the first onBind. Its null check splits the one-time pager setup from a
         * later data refresh.
         */
        private var mBannerPagerAdapter: BannerPagerAdapterK_? = null
        private lateinit var mCustomPageIndicator: CustomPageIndicator
        /**
         * The pager page the timer moves from. Both timer ticks and page selections write it.
         */
        var mBannerIndex = 0
        /**
         * True means the timer moves forward, false means backward.
         */
        var mIsSwipeUp = true

        init {
            ViewCompat.setNestedScrollingEnabled(itemView.viewPagerBanner, false)
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            if (mBannerPagerAdapter == null) {
                mBannerPagerAdapter = BannerPagerAdapterK_(0)
                mBannerPagerAdapter?.mTopBanners = banners
                with(itemView.viewPagerBanner) {
                    offscreenPageLimit = 2
                    clipToPadding = false
                    adapter = mBannerPagerAdapter
                    // Starts in the middle of a range of banners.size * 300 pages, so there is
                    // room to scroll both ways: with 4 banners it opens at page 4 * 300 / 2 = 600.
                    // With no banners it opens at 0.
                    setCurrentItem(banners.size * 300 / 2, false)
                    mBannerIndex = currentItem
                    addOnPageChangeListener(object : OnPageChangeListener {

                        // Reverses the auto-scroll direction at either end of the page range
                        override fun onPageSelected(position: Int) {
                            // Manual swipes also land here, so the timer continues from whatever
                            // page the user left. With 4 banners, reaching page 1199 turns
                            // scrolling backward, and reaching page 0 turns it forward.
                            mBannerIndex = position
                            when (mBannerIndex) {
                                0 -> mIsSwipeUp = true
                                banners.size * 300 - 1 -> mIsSwipeUp = false
                            }
                        }
                    })
                    // lateinit is set only in this first-bind branch. The else branch that uses it
                    // runs only after this branch has run on the same holder. Its page count is
                    // the real banner count, not the number of virtual pages.
                    mCustomPageIndicator =
                        CustomPageIndicator(itemView.context, itemView.llIndicatorContainer, itemView.viewPagerBanner, R.drawable.bg_indicator).apply {
                            pageCount = banners.size
                            setSize(R.dimen.dp_8)
                            show()
                        }
                }
                mBannerPagerAdapter?.setTopBannerListener(object : BannerPagerAdapterK_.TopBannerListener {

                    override fun onTapImage(banner: Banner) {
                        // The modulo maps a virtual page back to a banner index: page 601 with 4
                        // banners gives 1.
                        mHomeAdapterListener?.onBannerClick(banner, itemView.viewPagerBanner.currentItem % banners.size)
                    }
                })
                // Advances the banner every 5 seconds
                mCompositeDisposable.add(
                    Observable.interval(5, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            // interval emits on a new thread, and observeOn moves each tick to the
                            // main thread before the pager is touched. Lists of 0 or 1 banner
                            // never move.
                            if (banners.size > 1) {
                                if (mIsSwipeUp) {
                                    mBannerIndex++
                                } else {
                                    mBannerIndex--
                                }
                                // This fires the page listener above, which stores the same index
                                // and flips the direction at either end of the range.
                                itemView.viewPagerBanner.currentItem = mBannerIndex
                            }
                        }, Consumer {}))
            } else {
                // Later binds only swap the list and notify the pager. They do not re-centre the
                // page or start a second timer, and the existing timer reads the banners property
                // on each tick.
                mBannerPagerAdapter?.mTopBanners = banners
                mBannerPagerAdapter?.notifyDataSetChanged()
                when (banners.isEmpty()) {
                    true -> {
                        mCustomPageIndicator.hide()
                    }

                    else -> {
                        // The indicator follows the new list size.
                        mCustomPageIndicator.pageCount = banners.size
                        mCustomPageIndicator.show()
                    }
                }
            }
        }
    }

    inner class CategoryChildViewHolder(itemView: View) : BaseViewHolderK(itemView) {

        private var mBookmarkAdapter: BookmarkAdapterK? = null

        init {
            ViewCompat.setNestedScrollingEnabled(itemView.recyclerViewCategoryChild, false)
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            when (bookCategories.isNotEmpty()) {
                true -> {
                    // The layout is shown or collapsed through its height rather than its
                    // visibility flag.
                    itemView.layoutCategoryChild.visibleByHeight()
                }
                else -> {
                    itemView.layoutCategoryChild.goneByHeight()
                }
            }
        }
    }

    // Every method except onClickThirdParty has an empty default, so implementers only have to
    // override onClickThirdParty. This adapter calls only onBannerClick.
    interface HomeAdapterListener {
        fun onBannerClick(banner: Banner, position: Int) {}
        fun onClickPlaylist(playListId: Int, type: Int) {}
        fun onClickPlaylist(playList: PlayList, type: Int) {}
        /**
         * A call with just an Int matches this overload, because isRecommended defaults to false.
         * The (Int, Int) overload needs both arguments.
         */
        fun onClickPlaylist(playListId: Int, isRecommended: Boolean = false) {}
        fun onClickPlaylist(playList: PlayList, isRecommended: Boolean = false) {}
        fun onClickThirdParty(url: String)
    }
}
