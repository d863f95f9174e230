/*
 * Binds one home-screen row that shows a horizontal list of playlists for a single category.
 * onBind picks the category from the home adapter by the holder's type string. It hides the row
 * when there are no playlists. Otherwise it builds a fresh playlist adapter, attaches it to the
 * row's RecyclerView and sets the title. Clicks on a playlist, clicks on "more" and idle scrolls
 * each send a tracking event through the listener, tagged with the category code.
 */
package com.dralalio.musicsounds.ui.home.viewholder

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseViewHolderK
import com.dralalio.musicsounds.extensions.goneByHeight
import com.dralalio.musicsounds.extensions.reset
import com.dralalio.musicsounds.extensions.setOnDelayClickListener
import com.dralalio.musicsounds.extensions.visibleByHeight
import com.dralalio.musicsounds.interfaces.OnRecyclerViewScrollListener
import com.dralalio.musicsounds.model.remote.CategoryChild
import com.dralalio.musicsounds.ui.adapters.PlayListAdapterK
import com.dralalio.musicsounds.ui.home.HomeAdapterK
import com.dralalio.musicsounds.util.analytics.AnalyticsBundleBuilder

class HomeCategoryViewHolderNew(itemView: View,
                                private val type: String,
                                private val homeAdapterK: HomeAdapterK,
                                var listener: HomeAdapterListener?,
                                private val isRecommended: Boolean = false)
    : BaseViewHolderK(itemView) {
    /**
     * Replaced on every bind that has playlists; the adapter from the earlier bind is dropped.
     */
    private var mAdapter: PlayListAdapterK? = null
    /**
     * Kept as a field so the "more" click, which is set at the end of onBind, reads the category
     * of the latest bind when the click happens.
     */
    private var category: CategoryChild? = null
    private var scrollListener: OnRecyclerViewScrollListener? = null

    override fun onBind(position: Int) {
        super.onBind(position)
        // An unknown type gives null, which the check below treats like an empty list, so the row
        // is hidden.
        category = when (type) {
            "CATEGORY_NEWS" -> homeAdapterK.categoryNews
            "CATEGORY_SUCCESS" -> homeAdapterK.categorySuccess
            "CATEGORY_INTERNATIONAL_CLASSICS" -> homeAdapterK.categoryInternalClassics
            "CATEGORY_PEACE" -> homeAdapterK.categoryPeace
            "CATEGORY_FAMILY" -> homeAdapterK.categoryFamily
            "CATEGORY_LITERARY" -> homeAdapterK.categoryLiterary
            "TYPE_LOVE_STORY" -> homeAdapterK.loveStory
            "TYPE_SHORT_STORY_PROSE" -> homeAdapterK.shortStoryProse
            "TYPE_INVESTMENT_WEALTH_CREATION" -> homeAdapterK.investmentWealthCreation
            else -> null
        }

        val list = category?.playlists
        // Both a null and an empty list hide the whole row. The title, adapter and scroll listener
        // then stay as an earlier bind left them.
        if (list.isNullOrEmpty()) {
            itemView.findViewById<ConstraintLayout>(R.id.layoutItemHome).goneByHeight()
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.layoutItemHome).visibleByHeight()
            category?.let { categoryChild ->
                categoryChild.playlists?.let { playLists ->
                    mAdapter = PlayListAdapterK(19).apply {
                        reset(mItems, playLists)
                        mAdapterListener = object : PlayListAdapterK.AdapterListener {
                            override fun onClickThirdParty(url: String) {
                                listener?.onClickThirdParty(url)
                            }
                        }
                        // The position indexes playLists as captured at this bind, the same list
                        // given to the adapter through reset, so it matches the item that was
                        // tapped.
                        onItemViewClick = { _, position ->
                            listener?.onClickPlaylist(playLists[position], isRecommended)

                            listener?.onTrackingEvent(R.string.Engagement_HomeCategory,
                                    AnalyticsBundleBuilder.buildHomeCategoryBundle(categoryChild.code))
                        }
                    }
                    // If the layout has no RecyclerView, the adapter is still built but never
                    // attached, and no scroll listener is added.
                    itemView.findViewById<RecyclerView?>(R.id.recyclerView).let { recyclerView ->
                        recyclerView ?: return@let
                        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
                        recyclerView.adapter = mAdapter
                        // Each bind replaces the scroll listener of the previous bind, so one idle
                        // scroll sends one tracking event.
                        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
                        scrollListener = object : OnRecyclerViewScrollListener() {
                            override fun onScrollIdle() {
                                listener?.onTrackingEvent(R.string.Engagement_HomeCategory,
                                        AnalyticsBundleBuilder.buildHomeCategoryBundle(categoryChild.code))
                            }
                        }.also { recyclerView.addOnScrollListener(it) }
                    }
                }

                // The title is only written when the category has playlists.
                itemView.findViewById<TextView?>(R.id.tvTitle).let { view ->
                    view ?: return@let
                    view.text = categoryChild.displayName()
                }
            }
        }

        // This click handler is set even when the row is hidden or the category is null; in that
        // case a click does nothing.
        itemView.findViewById<TextView?>(R.id.tvMore).let { view ->
            view ?: return@let
            view.setOnDelayClickListener {
                category?.let { categoryChild ->
                    listener?.onClickMoreCategory(categoryChild)
                    // Tracking runs after the navigation callback and uses the same category-code
                    // bundle as item clicks and idle scrolls.
                    listener?.onTrackingEvent(R.string.Engagement_HomeCategory,
                            AnalyticsBundleBuilder.buildHomeCategoryBundle(categoryChild.code))
                }
            }
        }
    }
}
