/*
 * Shows a list of categories, each row holding its own two-column grid of child tiles. updateData
 * replaces the whole list and redraws it. Binding a row builds a fresh SearchCategoryChildAdapter
 * whose click callback closes over that row's category, so a tap on a child reaches
 * onSearchCategoryItemClick together with the category it was shown under.
 */
package com.dralalio.musicsounds.ui.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.base.BaseAdapterK
import com.dralalio.musicsounds.base.BaseViewHolderK
import com.dralalio.musicsounds.databinding.ItemSearchCategoryBinding
import com.dralalio.musicsounds.extensions.inflate
import com.dralalio.musicsounds.model.remote.Category
import com.dralalio.musicsounds.model.remote.CategoryChild

/**
 * Several categories one under another, each with its name and its children as tiles; a tap on a
 * child reports it with its category.
 */
class SearchCategoryAdapter(private val onSearchCategoryItemClick: (Category, CategoryChild) -> Unit) :
    BaseAdapterK<BaseViewHolderK>() {

    /**
     * Owned by the adapter: updateData copies the caller's items into it, so later changes to the
     * caller's list are not seen here.
     */
    private val mCategories = ArrayList<Category>()

    fun updateData(categories: List<Category>) {
        mCategories.clear()
        mCategories.addAll(categories)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mCategories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderK =
        CategoryHolder(parent.inflate(R.layout.item_search_category))

    override fun onBindViewHolder(holder: BaseViewHolderK, position: Int) {
        holder.onBind(position)
    }

    inner class CategoryHolder(itemView: View) : BaseViewHolderK(itemView) {
        private val binding = ItemSearchCategoryBinding.bind(itemView)

        override fun onBind(position: Int) {
            super.onBind(position)
            val category = mCategories[position]
            binding.tvName.text = category.name ?: ""
            // A new child adapter on every bind, so a recycled row never keeps the previous
            // category in its callback.
            val children = SearchCategoryChildAdapter { child -> onSearchCategoryItemClick(category, child) }
            binding.recyclerView.layoutManager = GridLayoutManager(itemView.context, 2)
            binding.recyclerView.adapter = children
            children.updateData(category.categoriesChild ?: emptyList())
        }
    }
}
