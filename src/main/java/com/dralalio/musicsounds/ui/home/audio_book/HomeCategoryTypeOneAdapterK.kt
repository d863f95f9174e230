package com.dralalio.musicsounds.ui.home.audio_book

import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseAdapterK
import com.dralalio.musicsounds.base.BaseViewHolderK
import com.dralalio.musicsounds.extensions.goneByHeight
import com.dralalio.musicsounds.extensions.inflate
import com.dralalio.musicsounds.extensions.loadFromUrl
import com.dralalio.musicsounds.extensions.reset
import com.dralalio.musicsounds.extensions.safeClick
import com.dralalio.musicsounds.extensions.visibleByHeight
import com.dralalio.musicsounds.interfaces.OnPageChangeListener
import com.dralalio.musicsounds.interfaces.OnRecyclerViewScrollListener
import com.dralalio.musicsounds.model.remote.Banner
import com.dralalio.musicsounds.model.remote.CategoryChild
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.ui.adapters.BannerPagerAdapterK_
import com.dralalio.musicsounds.ui.adapters.CategoryAdapterK
import com.dralalio.musicsounds.ui.adapters.PlayListAdapterK
import com.dralalio.musicsounds.util.decor.LinearHorizontalItemDecoration
import com.dralalio.musicsounds.view.PlayListTypeViewCustom
import com.dralalio.musicsounds.view.indicator.CustomPageIndicator

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.item_home_category_banner_bottom.view.*
import kotlinx.android.synthetic.main.item_home_category_banner_type_one.view.*
import kotlinx.android.synthetic.main.item_home_category_with_playlist.view.*
import kotlinx.android.synthetic.main.item_playlist_category_child_vertical.view.*

class HomeCategoryTypeOneAdapterK : BaseAdapterK<BaseViewHolderK>() {
    companion object {
        /**
         * These are the banner row and the bottom banner row. They are always counted, even when
         * their content is empty and the row is collapsed.
         */
        private const val HARD_ITEMS_TYPE_COUNT = 2

        /**
         * The type values only need to be distinct and handled in onCreateViewHolder. Any other
         * value makes it throw.
         */
        private const val TYPE_BANNER = 0
        private const val TYPE_CATEGORY_CHILD_WITH_PLAYLIST = 3
        private const val TYPE_BANNER_BOTTOM = 4
        private const val TYPE_PLAYLIST = 5
    }

    var banners by Delegates.observable(ArrayList<Banner>()) { _, _, _ ->
    }

    var bottomBanner by Delegates.observable(Banner()) { _, _, _ ->
    }

    var bookCategories by Delegates.observable(ArrayList<CategoryChild>()) { _, _, _ ->
    }

    var playlists by Delegates.observable(ArrayList<PlayList>()) { _, _, _ ->
    }

    var bookCategoryWithPlaylists by Delegates.observable(ArrayList<CategoryChild>()) { _, _, _ ->
    }

    private var mAdapterListener: AdapterListener? = null

    private val mCompositeDisposable = CompositeDisposable()

    // Rows are laid out as one banner row, then one row per category with playlists, then the
    // bottom banner row, then one row per playlist. With 3 categories and 4 playlists this gives 3
    // + 2 + 4 = 9 rows.
    override fun getItemCount(): Int = bookCategoryWithPlaylists.size + HARD_ITEMS_TYPE_COUNT + playlists.size

    // The mapping must match getItemCount and the index arithmetic in the view holders. With 3
    // categories, position 0 is the banner, 1..3 are categories, 4 is the bottom banner and 5..8
    // are playlists.
    override fun getItemViewType(position: Int): Int {
        return if (bookCategoryWithPlaylists.size > 0) {
            when (position) {
                0 -> TYPE_BANNER
                in 1..bookCategoryWithPlaylists.size -> TYPE_CATEGORY_CHILD_WITH_PLAYLIST
                bookCategoryWithPlaylists.size + 1 -> TYPE_BANNER_BOTTOM
                else -> TYPE_PLAYLIST
            }
        } else {
            // With no categories, the bottom banner moves up to position 1 and playlists start at
            // position 2.
            when (position) {
                0 -> TYPE_BANNER
                1 -> TYPE_BANNER_BOTTOM
                else -> TYPE_PLAYLIST
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolderK, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderK {
        return when (viewType) {
            TYPE_BANNER -> BannerViewHolder(parent.inflate(R.layout.item_home_category_banner_type_one))
            TYPE_CATEGORY_CHILD_WITH_PLAYLIST -> HomeCategoryViewHolderNew(parent.inflate(R.layout.item_home_category_with_playlist))
            TYPE_BANNER_BOTTOM -> BannerBottomViewHolder(parent.inflate(R.layout.item_home_category_banner_bottom))
            TYPE_PLAYLIST -> PlaylistCategoryChildViewHolder(parent.inflate(R.layout.item_playlist_category_child_vertical))
            else -> throw RuntimeException("there is no type that matches the type $viewType + make sure your using types correctly")
        }
    }

    inner class BannerViewHolder(itemView: View) : BaseViewHolderK(itemView) {

        var mBannerIndex: Int = 0
        var mIsSwipeUp: Boolean = true

        private var mCategoryAdapterK: CategoryAdapterK? = null

        private var mBannerPagerAdapter: BannerPagerAdapterK_? = null
        private lateinit var mCustomPageIndicator: CustomPageIndicator

        init {
            // Nested scrolling is turned off so the inner pager and grid do not take scroll
            // gestures from the outer list.
            ViewCompat.setNestedScrollingEnabled(itemView.viewPagerBanner, false)
            ViewCompat.setNestedScrollingEnabled(itemView.recyclerViewCategoryChild, false)
        }

        override fun onBind(position: Int) {
            super.onBind(position)

            // goneByHeight collapses the section instead of leaving an empty gap, and
            // visibleByHeight restores it.
            if (banners.isEmpty()) {
                itemView.layoutTopBanner.goneByHeight()
            } else {
                itemView.layoutTopBanner.visibleByHeight()
            }

            if (bookCategories.isEmpty()) {
                itemView.recyclerViewCategoryChild.goneByHeight()
            } else {
                itemView.recyclerViewCategoryChild.visibleByHeight()
            }

            if (mCategoryAdapterK != null) {
                mCategoryAdapterK!!.notifyDataSetChanged()
            } else {
                mCategoryAdapterK = CategoryAdapterK()
                mCategoryAdapterK?.apply {
                    // The category adapter keeps the list that bookCategories referred to at
                    // creation. Rebinding only notifies that list, so a newly assigned list does
                    // not reach an existing adapter.
                    mCategories = bookCategories
                    mListener = object : CategoryAdapterK.CategoryAdapterKListener {
                        override fun onClickCategory(categoryChild: CategoryChild) {
                            mAdapterListener?.onClickMoreCategory(categoryChild)
                        }
                    }
                }
            }
            itemView.recyclerViewCategoryChild.apply {
                // Three columns of category tiles.
                layoutManager = GridLayoutManager(itemView.context, 3)
                adapter = mCategoryAdapterK
            }

            if (mBannerPagerAdapter == null) {
                mBannerPagerAdapter = BannerPagerAdapterK_(0)
                mBannerPagerAdapter?.apply {

                    // The pager adapter keeps the list that banners referred to at creation. Later
                    // binds only call notifyDataSetChanged on that same list.
                    mTopBanners = banners

                    with(itemView.viewPagerBanner)
                    {
                        offscreenPageLimit = 2
                        clipToPadding = false
                        adapter = mBannerPagerAdapter
                        // Starting in the middle of the repeated range lets the user swipe both
                        // ways from the first page. With 4 banners this is page 600 out of 1200.
                        setCurrentItem((300 * banners.size) / 2, false)
                        mBannerIndex = currentItem
                        addOnPageChangeListener(object : OnPageChangeListener {
                            override fun onPageSelected(position: Int) {
                                mBannerIndex = position
                                if (mBannerIndex == 0) {
                                    mIsSwipeUp = true
                                } else if (mBannerIndex == banners.size * 300 - 1) {
                                    mIsSwipeUp = false
                                } else {
                                    return
                                }
                            }
                        })
                    }
                    mCustomPageIndicator = CustomPageIndicator(itemView.context, itemView.llIndicatorContainer, itemView.viewPagerBanner, R.drawable.bg_indicator)
                    mCustomPageIndicator.apply {
                        setPageCount(banners.size)
                        setSize(R.dimen.dp_8)
                        show()
                    }
                    setTopBannerListener(object : BannerPagerAdapterK_.TopBannerListener {
                        override fun onTapImage(banner: Banner) {
                            mAdapterListener?.onBannerClick(banner, banners.indexOf(banner))
                        }
                    })
                    // This timer is created only once per holder, because it sits inside the null
                    // check on mBannerPagerAdapter. It is disposed through mCompositeDisposable
                    // when the adapter is detached.
                    val observable =
                        Observable.interval(5, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                    mCompositeDisposable.add(observable.subscribe(object : Consumer<Long> {
                        override fun accept(aLong: Long) {
                            // With a single banner, or none, the timer ticks but never moves the
                            // pager.
                            if (banners.size > 1) {
                                if (mIsSwipeUp) {
                                    mBannerIndex += 1
                                } else {
                                    mBannerIndex -= 1
                                }
                                itemView.viewPagerBanner.currentItem = mBannerIndex
                            }
                        }
                    }, Consumer<Throwable> { }))
                }
            } else {
                // On rebind, the indicator is refreshed to the current banner count, or hidden
                // when there are no banners.
                mBannerPagerAdapter?.notifyDataSetChanged()
                if (banners.isNotEmpty()) {
                    mCustomPageIndicator.setPageCount(banners.size)
                    mCustomPageIndicator.show()
                } else {
                    mCustomPageIndicator.hide()
                }
            }
        }
    }

    inner class BannerBottomViewHolder(itemView: View) :
        BaseViewHolderK(itemView) {
        init {
            // The listener is set once in init and reads bottomBanner when clicked, so it always
            // uses the current value.
            itemView.setOnClickListener {
                BaseViewHolderK.throttle {
                    mAdapterListener?.onBottomBannerClick(bottomBanner)
                }
            }
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            // The row is collapsed when there is no image to show, whether the URL is null or
            // empty.
            if (bottomBanner.image_url.isNullOrEmpty()) {
                itemView.layoutBanner.goneByHeight()
            } else {
                itemView.layoutBanner.visibleByHeight()
                itemView.layoutBanner.imgSlideShow.loadFromUrl(bottomBanner.image_url)
            }
        }
    }

    inner class HomeCategoryViewHolderNew(itemView: View, val isRecommended: Boolean = true) :
        BaseViewHolderK(itemView) {
        private var mAdapter: PlayListAdapterK? = null

        init {
            ViewCompat.setNestedScrollingEnabled(itemView.layoutItemHome.recyclerView, false)
            itemView.layoutItemHome.recyclerView.addItemDecoration(
                LinearHorizontalItemDecoration(
                    itemView.context.resources.getDimensionPixelOffset(
                        R.dimen.dp_1
                    )
                )
            )
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            if (bookCategoryWithPlaylists.isEmpty().not()) {
                // Subtract 1 because position 0 is the banner row. Category i is at position i +
                // 1.
                val category = bookCategoryWithPlaylists[position - 1]
                val data = category.playlists
                if (data.isNullOrEmpty()) {
                    itemView.layoutItemHome.goneByHeight()
                } else {
                    itemView.layoutItemHome.visibleByHeight()
                }
                // The row is collapsed when the list is empty, but an empty non-null list still
                // gets an adapter. Only null skips adapter setup.
                if (data != null) {
                    mAdapter = PlayListAdapterK(19)
                    mAdapter?.mItems?.reset(data)
                    mAdapter?.setMAdapterListener(object :
                        PlayListAdapterK.AdapterListener {
                        override fun onClickThirdParty(url: String) {
                            mAdapterListener?.onClickThirdParty(url)
                        }
                    })
                    mAdapter?.setOnItemViewClick { _, pos ->
                        mAdapterListener?.onClickPlaylist(data[pos], isRecommended)
                    }
                    itemView.layoutItemHome.recyclerView.apply {
                        layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        adapter = mAdapter
                    }

                    with(itemView.layoutItemHome.recyclerView) {
                        addOnScrollListener(object : OnRecyclerViewScrollListener() {
                            override fun onScrollIdle() {}
                        })
                    }
                }
                itemView.layoutItemHome.tvTitle.text = category.homeName
                // safeClick returns a Disposable. It is added to the shared composite so it is
                // released on detach.
                mCompositeDisposable.add(itemView.layoutItemHome.tvMore.safeClick {
                    mAdapterListener?.onClickMoreCategory(category)
                })
            } else {
                itemView.layoutItemHome.goneByHeight()
            }
        }
    }

    inner class PlaylistCategoryChildViewHolder(itemView: View) :
        BaseViewHolderK(itemView) {
        override fun onBind(position: Int) {
            super.onBind(position)
            if (playlists.isEmpty().not()) {
                val playList = if (bookCategoryWithPlaylists.size > 0) {
                    // Subtract the banner row, the category rows and the bottom banner row. With 3
                    // categories, position 5 maps to playlist 0.
                    playlists[position - bookCategoryWithPlaylists.size - 2]
                } else {
                    playlists[position - 2]
                }
                itemView.imgAvatar.loadFromUrl(playList.imageUrl)
                itemView.tvDescription.text = playList.description
                itemView.tvAuthor.text = playList.author
                itemView.tvName.text = playList.name
                itemView.playListTypeView.apply {
                    setUpViewType(playList)
                    setViewListener(object : PlayListTypeViewCustom.ViewListener {
                        override fun onClickThirdParty() {
                            mAdapterListener?.onClickThirdParty(playList.thirdPartyLink.orEmpty())
                        }
                    })
                }

                // The listener is replaced on every bind, so a recycled row reports the playlist
                // it currently shows.
                itemView.setOnClickListener {
                    BaseViewHolderK.throttle {
                        mAdapterListener?.onClickPlaylist(playList, true)
                    }
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // clear disposes the banner timers and click subscriptions but keeps the composite usable
        // if the adapter is attached again.
        mCompositeDisposable.clear()
    }

    interface AdapterListener {
        fun onClickMoreCategory(categoryChild: CategoryChild)
        fun onClickThirdParty(url: String)
        fun onBannerClick(banner: Banner, position: Int) {}
        fun onBottomBannerClick(banner: Banner) {}
        /**
         * Defaults to false when omitted. Every call in this adapter passes the flag explicitly.
         */
        fun onClickPlaylist(playList: PlayList, isRecommended: Boolean = false) {}
    }

    fun setAdapterListener(mAdapterListener: AdapterListener) {
        this.mAdapterListener = mAdapterListener
    }
}
