/*
 * Binds each CategoryChild in mCategories to an item_search_category_child tile, showing its
 * display name and picture. Taps are passed through BaseViewHolderK.throttle to mListener. The
 * holder looks up the child by position both at bind time and at tap time, so any change to the
 * list needs a notify call before it shows.
 */
package com.dralalio.musicsounds.ui.adapters

import android.view.View
import android.view.ViewGroup
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseAdapterK
import com.dralalio.musicsounds.base.BaseViewHolderK
import com.dralalio.musicsounds.databinding.ItemSearchCategoryChildBinding
import com.dralalio.musicsounds.extensions.inflate
import com.dralalio.musicsounds.extensions.loadFromUrl
import com.dralalio.musicsounds.model.remote.CategoryChild

/**
 * Tiles of a category's child categories (name and picture); a tap reports the child.
 */
class CategoryAdapterK : BaseAdapterK<BaseViewHolderK>() {

    /**
     * Receives the child whose tile was tapped.
     */
    interface CategoryAdapterKListener {
        fun onClickCategory(categoryChild: CategoryChild)
    }

    /**
     * The adapter shows this list itself; changes to it show after a notify call.
     */
    var mCategories: ArrayList<CategoryChild> = arrayListOf()
    /**
     * While null, taps are checked but reported nowhere.
     */
    var mListener: CategoryAdapterKListener? = null

    override fun getItemCount(): Int = mCategories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderK =
        CategoryHolder(parent.inflate(R.layout.item_search_category_child))

    override fun onBindViewHolder(holder: BaseViewHolderK, position: Int) {
        holder.onBind(position)
    }

    inner class CategoryHolder(itemView: View) : BaseViewHolderK(itemView) {
        private val binding = ItemSearchCategoryChildBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                val position = currentPosition
                // Drops taps whose current position is outside the list, such as a negative one,
                // since indexing with it would throw.
                if (position in mCategories.indices) {
                    // The child is read before throttle runs the block, so the block reports the
                    // row that was tapped.
                    BaseViewHolderK.throttle { mListener?.onClickCategory(mCategories[position]) }
                }
            }
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            val category = mCategories[position]
            // Turns the tile's placeholder shimmer off on every bind, because a recycled tile then
            // always shows data.
            binding.shimmerViewContainer.hideShimmer()
            // Uses displayName() rather than a raw field.
            binding.tvName.text = category.displayName()
            binding.imgAvatar.loadFromUrl(category.imageUrl)
        }
    }
}
