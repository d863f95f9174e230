/*
 * Feeds a ViewPager with banner pages that seem to loop. The page count is the banner list size
 * times LOOP_COUNT, and each page position is reduced modulo the list size to pick a banner.
 * Assigning a new list to mTopBanners notifies the pager. Because getItemPosition reports every
 * page as gone, all pages are then rebuilt. instantiateItem inflates one of three layouts chosen
 * by the constructor's view type. bindView then loads the image and sends taps to the listener set
 * through setTopBannerListener.
 */
package com.dralalio.musicsounds.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.github.rahatarmanahmed.cpv.CircularProgressView
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.extensions.safeClick
import com.dralalio.musicsounds.model.remote.Banner
import com.dralalio.musicsounds.util.GlideUtil

import kotlin.properties.Delegates

class BannerPagerAdapterK_(private val mBannerViewType: Int) : PagerAdapter() {
    /**
     * Any assignment, even of the same list, calls notifyDataSetChanged; changing elements inside
     * the list does not.
     */
    var mTopBanners: List<Banner> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }
    private var mTopBannerListener: TopBannerListener? = null

    // The banners are repeated LOOP_COUNT times so the pager can keep swiping in a loop.
    override fun getCount(): Int {
        return mTopBanners?.let {
            // For example, 4 banners give 1200 pages, and an empty list gives 0.
            LOOP_COUNT * it.size
        } ?: 0
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reporting POSITION_NONE for every page makes the pager destroy and recreate all pages
        // after notifyDataSetChanged, so new banners show at once.
        return PagerAdapter.POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        // Types 0, 1 and 2 pick distinct layouts; any other value falls back to the type 0 layout.
        val view = when (mBannerViewType) {
            0 -> LayoutInflater.from(context)
                .inflate(R.layout.item_banner, container, false)
            1 -> LayoutInflater.from(context)
                .inflate(R.layout.item_banner_news_audio, container, false)
            2 -> LayoutInflater.from(context)
                .inflate(R.layout.item_banner_explore, container, false)
            else -> LayoutInflater.from(context)
                .inflate(R.layout.item_banner, container, false)
        }

        // With 4 banners, page 7 maps to banner 3 (7 % 4).
        val currentPosition = if (mTopBanners.isNotEmpty()) position % mTopBanners.size else position
        bindView(context, view, currentPosition)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    private fun bindView(context: Context, view: View, position: Int) {
        val imgBanner = view.findViewById<ImageView>(R.id.imgDetail)
        val pbImg = view.findViewById<CircularProgressView>(R.id.pbImg)
        GlideUtil.load(
            context, mTopBanners[position % mTopBanners.size].image_url,
            imgBanner, pbImg
        )
        imgBanner.safeClick {
            // position was already reduced in instantiateItem, so it indexes mTopBanners directly.
            mTopBannerListener?.onTapImage(mTopBanners[position])
        }

    }

    fun setTopBannerListener(mTopBannerListener: TopBannerListener) {
        this.mTopBannerListener = mTopBannerListener
    }

    interface TopBannerListener {
        fun onTapImage(banner: Banner)
    }

    companion object {
        const val LOOP_COUNT = 300
    }

    /**
     * The actual number of banners, unlike getCount, which includes the repetitions.
     */
    val realCount: Int
        get() = mTopBanners.size


}
