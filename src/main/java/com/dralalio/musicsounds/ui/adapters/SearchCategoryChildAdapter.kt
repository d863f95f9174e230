/*
 * Lays out one category's children as tiles inside a row of SearchCategoryAdapter. updateData
 * swaps in the new list and redraws everything. onBind picks, per item, between a shimmering
 * placeholder and the loaded tile by whether code is null. The click listener is set once per
 * holder and reads the holder's current position when the tap happens.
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
 * A category's children as tiles (picture and name); a child without a name yet is a shimmering
 * placeholder. A tap reports the child.
 */
class SearchCategoryChildAdapter(private val onItemSearchCategoryClick: (CategoryChild) -> Unit) :
    BaseAdapterK<BaseViewHolderK>() {

    private val mChildren = ArrayList<CategoryChild>()

    fun updateData(children: List<CategoryChild>) {
        mChildren.clear()
        mChildren.addAll(children)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mChildren.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderK =
        ChildHolder(parent.inflate(R.layout.item_search_category_child))

    override fun onBindViewHolder(holder: BaseViewHolderK, position: Int) {
        holder.onBind(position)
    }

    inner class ChildHolder(itemView: View) : BaseViewHolderK(itemView) {
        private val binding = ItemSearchCategoryChildBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                val position = currentPosition
                // Drops taps whose position no longer indexes mChildren and taps on placeholders
                // (null code), so only loaded children are reported, through
                // BaseViewHolderK.throttle.
                if (position in mChildren.indices && mChildren[position].code != null) {
                    BaseViewHolderK.throttle { onItemSearchCategoryClick(mChildren[position]) }
                }
            }
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            val child = mChildren[position]
            if (child.code == null) {
                binding.shimmerViewContainer.showShimmer(true)
                // Clears the name, because a recycled tile may still show the text of a loaded
                // child.
                binding.tvName.text = ""
            } else {
                binding.shimmerViewContainer.hideShimmer()
                binding.tvName.text = child.displayName()
                binding.imgAvatar.loadFromUrl(child.imageUrl)
            }
        }
    }
}
