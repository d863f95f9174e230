/*
 * A RecyclerView adapter whose row kinds follow from position: row 0 is the review, row 1 its
 * counts, then one row per comment, then the optional more row. The fragment writes review,
 * comments and hasMore directly and then calls notifyDataSetChanged. Every holder reads the
 * adapter's fields when it binds, and the more row calls back through onLoadMore.
 */
package com.dralalio.musicsounds.ui.explore

import android.view.View
import android.view.ViewGroup
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseAdapterK
import com.dralalio.musicsounds.base.BaseViewHolderK
import com.dralalio.musicsounds.databinding.ItemCommentBinding
import com.dralalio.musicsounds.databinding.ItemCommentLikeCountInfoBinding
import com.dralalio.musicsounds.databinding.ItemCommentShowMoreBinding
import com.dralalio.musicsounds.databinding.ViewExploreDetailBinding
import com.dralalio.musicsounds.extensions.inflate
import com.dralalio.musicsounds.extensions.loadFromUrl
import com.dralalio.musicsounds.model.remote.Comment
import com.dralalio.musicsounds.model.remote.Review

/**
 * A review's page: the review, its like and comment counts, its comments, and a "more comments"
 * row while more may follow.
 */
class ExploreCommentAdapter : BaseAdapterK<BaseViewHolderK>() {
    var review: Review? = null
    val comments = ArrayList<Comment>()
    var hasMore = false
    var onLoadMore: (() -> Unit)? = null

    /**
     * Nothing shows until review is set. With 3 comments and hasMore true, there are 2 + 3 + 1 = 6
     * rows.
     */
    override fun getItemCount(): Int = if (review == null) 0 else 2 + comments.size + if (hasMore) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> TYPE_REVIEW
        position == 1 -> TYPE_COUNTS
        // With 3 comments, positions 2 to 4 are comments and position 5 is the more row.
        position < 2 + comments.size -> TYPE_COMMENT
        else -> TYPE_MORE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderK = when (viewType) {
        TYPE_REVIEW -> ReviewHolder(parent.inflate(R.layout.view_explore_detail))
        TYPE_COUNTS -> CountsHolder(parent.inflate(R.layout.item_comment_like_count_info))
        TYPE_COMMENT -> CommentHolder(parent.inflate(R.layout.item_comment))
        else -> MoreHolder(parent.inflate(R.layout.item_comment_show_more))
    }

    override fun onBindViewHolder(holder: BaseViewHolderK, position: Int) {
        // Each holder type fills itself from the adapter's current state in its own onBind.
        holder.onBind(position)
    }

    inner class ReviewHolder(itemView: View) : BaseViewHolderK(itemView) {
        private val binding = ViewExploreDetailBinding.bind(itemView)

        override fun onBind(position: Int) {
            super.onBind(position)
            val review = review ?: return
            binding.tvReviewTitle.text = review.title
            binding.tvName.text = review.channel?.name
            // Falls back to the summary when the description is null.
            binding.tvDescription.text = review.description ?: review.summary
            binding.imgAvatar.loadFromUrl(review.channel?.imageUrl)
            binding.imgBackground.loadFromUrl(review.avatar?.url)
        }
    }

    inner class CountsHolder(itemView: View) : BaseViewHolderK(itemView) {
        private val binding = ItemCommentLikeCountInfoBinding.bind(itemView)

        override fun onBind(position: Int) {
            super.onBind(position)
            val review = review ?: return
            // The comment count is passed as text and the like count as it is.
            binding.tvCommentCount.text = itemView.context.getString(R.string.format_comment, review.commentCount.toString())
            binding.tvReviewLikeCount.text = itemView.context.getString(R.string.format_review_likes, review.likeCount)
        }
    }

    inner class CommentHolder(itemView: View) : BaseViewHolderK(itemView) {
        private val binding = ItemCommentBinding.bind(itemView)

        override fun onBind(position: Int) {
            super.onBind(position)
            // Rows 0 and 1 are the header rows, so row 2 maps to comments[0].
            val comment = comments[position - 2]
            binding.tvContent.text = comment.content
            binding.tvUsername.text = comment.user?.fullName
            binding.tvUpdatedAt.text = comment.createdAt
            binding.tvLike.text = comment.likeCount.toString()
            binding.imgAvatar.loadFromUrl(comment.user?.avatarUrl)
        }
    }

    inner class MoreHolder(itemView: View) : BaseViewHolderK(itemView) {
        init {
            // Wired once, when the holder is made, because this row binds no data; the click goes
            // through BaseViewHolderK.throttle to onLoadMore.
            ItemCommentShowMoreBinding.bind(itemView).tvLoadMore.setOnClickListener {
                BaseViewHolderK.throttle { onLoadMore?.invoke() }
            }
        }
    }

    companion object {
        /**
         * These values match the position ranges in getItemViewType.
         */
        private const val TYPE_REVIEW = 0
        private const val TYPE_COUNTS = 1
        private const val TYPE_COMMENT = 2
        private const val TYPE_MORE = 3
    }
}
