/*
 * Fills the album result tab for SearchResultFragment by supplying the page query, the row layout
 * and binding, and the action a tap takes.
 */
package com.dralalio.musicsounds.ui.search.result

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.databinding.ItemSearchResultBinding
import com.dralalio.musicsounds.extensions.loadFromUrl
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.util.NavigationHelper

/**
 * The albums (playlists) that match the search; a tap opens the playlist.
 */
class SearchAlbumResultFragment : SearchResultFragment<PlayList>() {
    /**
     * Its own layout must still hold the recyclerView, tvSearchNotFound and layoutProgress ids
     * that the base initValue looks up.
     */
    override fun getContentView(): Int = R.layout.fragment_search_tab_playlist_result

    override fun search(keyword: String, offset: Int, limit: Int): MutableLiveData<List<PlayList>> =
        mViewModel!!.searchPlaylists(keyword, offset, limit)

    override fun rowLayout(): Int = R.layout.item_search_result

    override fun bindRow(row: View, item: PlayList) {
        val binding = ItemSearchResultBinding.bind(row)
        binding.tvName.text = item.name
        binding.tvAuthor.text = item.author ?: ""
        // Null author or description shows as empty text, so a recycled row keeps nothing from its
        // last item.
        binding.tvDescription.text = item.description ?: ""
        binding.viewPlaylist.imgAvatar.loadFromUrl(item.imageUrl)
    }

    override fun onClickItem(item: PlayList) {
        // The id is a string, and one that does not parse as an Int opens nothing.
        item.id?.toIntOrNull()?.let { NavigationHelper.showPlaylistDetail(baseActivity, it, false) }
    }
}
