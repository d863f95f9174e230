/*
 * Binds each PlaylistBookmark in mBookmarks to an item_bookmark_horizontal card: the listened
 * percent drives both the progress bar and its label, and the playlist's picture fills the cover.
 * The holder reads the list by position both when binding and when tapped, so the list may be
 * changed freely, as long as a notify call follows before the next bind.
 */
package com.dralalio.musicsounds.ui.adapters

import android.view.View
import android.view.ViewGroup
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseAdapterK
import com.dralalio.musicsounds.base.BaseViewHolderK
import com.dralalio.musicsounds.databinding.ItemBookmarkHorizontalBinding
import com.dralalio.musicsounds.extensions.inflate
import com.dralalio.musicsounds.extensions.loadFromUrl
import com.dralalio.musicsounds.model.remote.PlaylistBookmark

/**
 * Bookmarked playlists as cards in a row, each with how much of it has been listened to; a tap
 * reports the bookmark.
 */
class BookmarkAdapterK : BaseAdapterK<BaseViewHolderK>() {

    /**
     * The adapter shows this list itself; changes to it show after a notify call.
     */
    var mBookmarks: ArrayList<PlaylistBookmark> = arrayListOf()
    /**
     * Called with the bookmark at the tapped row; while null, taps do nothing.
     */
    var onBookmarkClick: ((PlaylistBookmark) -> Unit)? = null

    override fun getItemCount(): Int = mBookmarks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderK =
        BookmarkHolder(parent.inflate(R.layout.item_bookmark_horizontal))

    override fun onBindViewHolder(holder: BaseViewHolderK, position: Int) {
        holder.onBind(position)
    }

    inner class BookmarkHolder(itemView: View) : BaseViewHolderK(itemView) {
        private val binding = ItemBookmarkHorizontalBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                val position = currentPosition
                // The current position can fall outside the list, for example when it is negative
                // or the list has shrunk, and indexing it then would throw, so such taps are
                // dropped.
                if (position in mBookmarks.indices) onBookmarkClick?.invoke(mBookmarks[position])
            }
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            val bookmark = mBookmarks[position]
            // The same whole number feeds the bar and the text, so the two always agree.
            val percent = bookmark.listenedPercent.toInt()
            binding.progressBar.progress = percent
            binding.tvListenedPercentHorizontal.text =
                itemView.context.getString(R.string.format_listened_percent, percent)
            binding.viewPlaylist.imgAvatar.loadFromUrl(bookmark.playList?.imageUrl)
        }
    }
}
