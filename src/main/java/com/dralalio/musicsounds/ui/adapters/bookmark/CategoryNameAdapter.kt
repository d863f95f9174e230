/*
 * Drives a row of category tabs with a single selection. updateData replaces the list and, when it
 * is not empty, selects index 0, which also fires onCategoryItemClick. A tap on a tab goes through
 * the same select path, so the callback runs on both routes. An empty list clears the tabs without
 * calling back.
 */
package com.dralalio.musicsounds.ui.adapters.bookmark

import android.view.View
import android.view.ViewGroup
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseAdapterK
import com.dralalio.musicsounds.base.BaseViewHolderK
import com.dralalio.musicsounds.databinding.ItemCategoryNameSearchBinding
import com.dralalio.musicsounds.extensions.inflate
import com.dralalio.musicsounds.model.remote.Category

/**
 * The category names as tabs: one is selected at a time; selecting one (by a tap, or the first
 * when new data comes) reports it.
 */
class CategoryNameAdapter(private val onCategoryItemClick: (Category) -> Unit) : BaseAdapterK<BaseViewHolderK>() {

    private val mCategories = ArrayList<Category>()
    /**
     * Readable from outside. Only select changes it, and onBind compares each row with it to set
     * that row's selected state.
     */
    var selectedPosition = 0
        private set

    fun updateData(categories: ArrayList<Category>) {
        mCategories.clear()
        mCategories.addAll(categories)
        notifyDataSetChanged()
        if (mCategories.isNotEmpty()) select(0)
    }

    /**
     * position must index mCategories, because the callback reads that element; the holder's range
     * check and updateData's emptiness check keep to this.
     */
    fun select(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
        onCategoryItemClick(mCategories[position])
    }

    override fun getItemCount(): Int = mCategories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderK =
        NameHolder(parent.inflate(R.layout.item_category_name_search))

    override fun onBindViewHolder(holder: BaseViewHolderK, position: Int) {
        holder.onBind(position)
    }

    inner class NameHolder(itemView: View) : BaseViewHolderK(itemView) {
        private val binding = ItemCategoryNameSearchBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                val position = currentPosition
                if (position in mCategories.indices) select(position)
            }
        }

        override fun onBind(position: Int) {
            super.onBind(position)
            val category = mCategories[position]
            binding.tvName.text = category.name ?: ""
            itemView.isSelected = position == selectedPosition
        }
    }
}
