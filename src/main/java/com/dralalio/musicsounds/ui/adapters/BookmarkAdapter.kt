/*
 * Shows playlist bookmarks in a RecyclerView, using a single vertical row layout selected by the
 * constructor's type. onBindViewHolder passes each position to the holder. The holder fills in the
 * name, author, duration, cover image, listened percentage and bottom divider from the bookmark at
 * that index. Taps on the delete area, the third-party control and the row itself are forwarded to
 * listeners. setListener must be called before delete and third-party taps reach anyone.
 */
package com.dralalio.musicsounds.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseAdapter
import com.dralalio.musicsounds.base.BaseViewHolder
import com.dralalio.musicsounds.extensions.safeClick
import com.dralalio.musicsounds.model.remote.PlaylistBookmark
import com.dralalio.musicsounds.util.CommonUtil
import com.dralalio.musicsounds.util.GlideUtil
import com.dralalio.musicsounds.view.PlayListTypeViewCustom
import com.dralalio.musicsounds.view.RoundImageViewCustom

import io.reactivex.disposables.CompositeDisposable

class BookmarkAdapter(context: Context,
                      private val mBookmarks: List<PlaylistBookmark>?,
                      private val mPlaylistViewType: Int) : BaseAdapter<BaseViewHolder>(context) {

    /**
     * Both methods have empty default bodies, so an implementer overrides only the events it
     * needs.
     */
    interface BookmarkListener {
        fun onClickDelete(position: Int) {}
        fun onClickThirdParty(url: String) {}
    }

    private val mCompositeDisposable = CompositeDisposable()

    private var mListener: BookmarkListener? = null

    override fun getItemCount(): Int {
        // A null list counts as empty, so rows are bound only when mBookmarks holds items.
        return mBookmarks?.size ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Only type 1 is handled; any other mPlaylistViewType makes view creation throw, so the
        // adapter must be built with 1.
        return when (mPlaylistViewType) {
            1 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_bookmark_vertical, parent, false)
                BookmarkVerticalHolder(view)
            }
            else -> throw RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly")
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clearing on detach disposes whatever was added to mCompositeDisposable while the adapter
        // was attached.
        mCompositeDisposable.clear()
    }

    fun setListener(mListener: BookmarkListener) {
        this.mListener = mListener
    }

    inner class BookmarkVerticalHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun onBind(position: Int) {
            super.onBind(position)
            val bookmark = mBookmarks!![position]
            val playlist = bookmark.playList
            // When the bookmark has no playlist, only the percentage text and the divider below
            // are updated.
            if (playlist != null) {
                itemView.findViewById<TextView>(R.id.tvName).text = playlist.name
                itemView.findViewById<TextView>(R.id.tvAuthor).text = playlist.author
                itemView.findViewById<TextView>(R.id.tvDuration).text =
                    CommonUtil.convertDurationSecond2String(bookmark.duration)
                GlideUtil.load(
                    context, playlist.imageUrl,
                    itemView.findViewById<RoundImageViewCustom>(R.id.imgAvatar)
                )
                itemView.findViewById<FrameLayout>(R.id.flDelete)
                    .safeClick {
                        // Uses currentPosition at tap time rather than the position captured when
                        // binding.
                        mListener?.onClickDelete(currentPosition)
                    }
                itemView.findViewById<PlayListTypeViewCustom>(R.id.playListTypeViewVertical)
                    .setUpViewType(playlist)
                itemView.findViewById<PlayListTypeViewCustom>(R.id.playListTypeViewVertical)
                    .setViewListener(object : PlayListTypeViewCustom.ViewListener {
                        override fun onClickThirdParty() {
                            // A missing link is passed on as an empty string.
                            mListener?.onClickThirdParty(playlist.thirdPartyLink.orEmpty())
                        }
                    })
            }
            // Exactly zero shows the listening label; any other value is truncated by toInt, so
            // 45.7 shows as 45.
            if (bookmark.listenedPercent == 0f) {
                itemView.findViewById<TextView>(R.id.tvListenedPercent).setText(R.string.listening)
            } else {
                itemView.findViewById<TextView>(R.id.tvListenedPercent).text =
                    getString(R.string.format_listened_percent, bookmark.listenedPercent.toInt())
            }
            // With 3 bookmarks, only position 2 hides the divider. INVISIBLE keeps its space, so
            // row heights stay equal.
            if (position == (mBookmarks?.size ?: 0) - 1) {
                itemView.findViewById<View>(R.id.viewLineBottom).visibility = View.INVISIBLE
            } else {
                itemView.findViewById<View>(R.id.viewLineBottom).visibility = View.VISIBLE
            }
        }

        override fun onItemClick(v: View) {
            super.onItemClick(v)
            // Reports the whole row view, not the clicked view v.
            mItemClickListener?.onItemClick(itemView, currentPosition)
        }

    }

}
