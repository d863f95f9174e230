package com.dralalio.musicsounds.ui.explore

import android.view.View
import android.view.ViewGroup
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseAdapterK
import com.dralalio.musicsounds.base.BaseViewHolderK
import com.dralalio.musicsounds.databinding.ItemExploreReviewBinding
import com.dralalio.musicsounds.extensions.inflate
import com.dralalio.musicsounds.extensions.loadFromUrl
import com.dralalio.musicsounds.model.remote.Review

/**
 * The explore tab's reviews: picture, channel, date, title, summary, and the like and comment
 * counts. A tap on the like count likes (or unlikes) the review; a tap elsewhere opens it with its
 * comments.
 */
class ExploreReviewAdapter : BaseAdapterK<BaseViewHolderK>() {

    /**
     * Callbacks for the row taps. onClickLike also gets the row's position so the caller can
     * redraw that row.
     */
    interface Listener {
        fun onClickReview(review: Review)
        fun onClickLike(review: Review, position: Int)
    }

    /**
     * The adapter shows this list itself; changes to it show after a notify call.
     */
    val mReviews = ArrayList<Review>()
    /**
     * Set by the screen. With none set, taps do nothing.
     */
    var mListener: Listener? = null

    /**
     * Sets a review's counts (e.g. after a like or a new comment elsewhere) and redraws its row.
     */
    fun updateCounts(reviewId: Int, likesCount: Int? = null, commentsCount: Int? = null) {
        // Only the first review with this id changes, and an unknown id changes nothing. A null
        // count keeps the current value.
        val position = mReviews.indexOfFirst { it.id == reviewId }
        if (position < 0) return
        val review = mReviews[position]
        likesCount?.let { review.likeCount = it }
        commentsCount?.let { review.commentCount = it }
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = mReviews.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderK =
        ReviewHolder(parent.inflate(R.layout.item_explore_review))

    override fun onBindViewHolder(holder: BaseViewHolderK, position: Int) {
        holder.onBind(position)
    }

    inner class ReviewHolder(itemView: View) : BaseViewHolderK(itemView) {
        private val binding = ItemExploreReviewBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                // A position outside the list, such as -1 while the row is being removed, drops
                // the tap instead of throwing.
                val position = currentPosition
                if (position in mReviews.indices) BaseViewHolderK.throttle { mListener?.onClickReview(mReviews[position]) }
            }
            binding.tvLikeCount.setOnClickListener {
                val position = currentPosition
                if (position in mReviews.indices) BaseViewHolderK.throttle { mListener?.onClickLike(mReviews[position], position) }
            }
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            val review = mReviews[position]
            binding.tvReviewTitle.text = review.title
            // Shows the summary when there is one, else the full description.
            binding.tvDescription.text = review.summary ?: review.description
            binding.tvName.text = review.channel?.name
            binding.tvCreatedAt.text = review.publishedAt
            binding.tvLikeCount.text = review.likeCount.toString()
            // A null isLiked counts as not liked.
            binding.tvLikeCount.isSelected = review.isLiked == true
            binding.tvCommentCount.text = review.commentCount.toString()
            binding.imgAvatar.loadFromUrl(review.channel?.imageUrl)
            binding.imgBackground.loadFromUrl(review.avatar?.url)
        }
    }
}
