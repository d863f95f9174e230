/*
 * Fills the author result tab for SearchResultFragment by supplying the author query, a row with
 * name, description and image, and the author screen on a tap.
 */
package com.dralalio.musicsounds.ui.search.result

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.databinding.ItemSearchResultAuthorBinding
import com.dralalio.musicsounds.extensions.loadFromUrl
import com.dralalio.musicsounds.model.remote.Author
import com.dralalio.musicsounds.ui.author.AuthorDetailFragmentStarter

/**
 * The authors that match the search; a tap opens the author (AuthorDetailFragment).
 */
class SearchAuthorResultFragment : SearchResultFragment<Author>() {
    override fun search(keyword: String, offset: Int, limit: Int): MutableLiveData<List<Author>> =
        mViewModel!!.searchAuthors(keyword, offset, limit)

    override fun rowLayout(): Int = R.layout.item_search_result_author

    override fun bindRow(row: View, item: Author) {
        val binding = ItemSearchResultAuthorBinding.bind(row)
        binding.tvName.text = item.name
        // A null description shows as empty text rather than the previous row's text.
        binding.tvDescription.text = item.description ?: ""
        binding.imgAuthorImage.loadFromUrl(item.imageUrl)
    }

    override fun onClickItem(item: Author) {
        // The detail is added into rlContainer of the hosting activity; with no activity attached,
        // the tap does nothing.
        baseActivity?.addFragment(AuthorDetailFragmentStarter.newInstance(item.id), 0, R.id.rlContainer)
    }
}
