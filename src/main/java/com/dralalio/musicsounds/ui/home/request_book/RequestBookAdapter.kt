/*
 * Renders book requests as a RecyclerView list: one summary header row followed by one row per
 * request. getItemViewType marks position 0 as the header and every later position as a comment,
 * and onCreateViewHolder inflates the matching layout. Each holder reads mItems directly when
 * bound. Because the header takes position 0, every adapter position is one ahead of its index in
 * mItems.
 */
package com.dralalio.musicsounds.ui.home.request_book

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseAdapterK
import com.dralalio.musicsounds.base.BaseViewHolderK
import com.dralalio.musicsounds.extensions.inflate
import com.dralalio.musicsounds.extensions.loadFromUrl
import com.dralalio.musicsounds.model.remote.BookRequest
import com.dralalio.musicsounds.util.TextUtil
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.item_request_book.view.*
import kotlinx.android.synthetic.main.item_request_book_header.view.*
import kotlin.properties.Delegates

class RequestBookAdapter : BaseAdapterK<BaseViewHolderK>() {
    companion object {
        private const val ITEM_HEADER = 0
        private const val ITEM_COMMENT = 1
    }

    /**
     * Assigning a new list refreshes the view, but changing the assigned list in place does not.
     * Owners that mutate it must call notifyDataSetChanged themselves.
     */
    var mItems: List<BookRequest> by Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }
    private val mCompositeDisposable = CompositeDisposable()

    inner class CommentViewHolder(itemView: View) : BaseViewHolderK(itemView) {
        override fun onBind(position: Int) {
            super.onBind(position)
            // position 0 is the header row
            val item = mItems[position - 1]
            itemView.apply {
                tvContent.text = item.content
                // A non-zero adminUserId shows the admin's avatar and name. Otherwise the
                // requesting user's avatar and name are shown, when a user is present.
                if (item.adminUserId != 0) {
                    imgAvatar.loadFromUrl(item.adminAvatarUrl)
                    tvUsername.text = item.adminName
                } else item.user?.let {
                    imgAvatar.loadFromUrl(it.avatarUrl)
                    tvUsername.text = it.fullName
                }
                tvUpdatedAt.text = item.created_at
            }
        }
    }

    inner class HeaderViewHolder(itemView: View) : BaseViewHolderK(itemView) {
        override fun onBind(position: Int) {
            super.onBind(position)
            itemView.layoutItemRequestBookHeader.apply {
                // The count covers only the requests, not the header row.
                tvCommentCount.text =
                    context.getString(R.string.format_comment, TextUtil.getDisplayCountNumber(mItems.size))
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolderK, position: Int) {
        holder.onBind(position)
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so the count is 1 even when there are no requests.
        return mItems.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> ITEM_HEADER
            else -> ITEM_COMMENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderK {
        // Any view type other than the two constants throws.
        return when (viewType) {
            ITEM_HEADER -> HeaderViewHolder(parent.inflate(R.layout.item_request_book_header))
            ITEM_COMMENT -> CommentViewHolder(parent.inflate(R.layout.item_request_book))
            else -> throw RuntimeException("there is no type that matches the type $viewType + make sure your using types correctly")
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clears this adapter's disposables once it is detached from the RecyclerView.
        mCompositeDisposable.clear()
    }
}
