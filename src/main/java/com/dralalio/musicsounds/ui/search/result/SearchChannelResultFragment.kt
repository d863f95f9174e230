/*
 * Fills the channel result tab for SearchResultFragment by supplying the channel query, a row with
 * name and image, and the channel screen on a tap.
 */
package com.dralalio.musicsounds.ui.search.result

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.databinding.ItemSearchResultChannelBinding
import com.dralalio.musicsounds.extensions.loadFromUrl
import com.dralalio.musicsounds.model.remote.Channel
import com.dralalio.musicsounds.ui.channel.detail.ChannelDetailFragmentStarter

/**
 * The channels that match the search; a tap opens the channel (ChannelDetailFragment).
 */
class SearchChannelResultFragment : SearchResultFragment<Channel>() {
    override fun search(keyword: String, offset: Int, limit: Int): MutableLiveData<List<Channel>> =
        mViewModel!!.searchChannels(keyword, offset, limit)

    override fun rowLayout(): Int = R.layout.item_search_result_channel

    override fun bindRow(row: View, item: Channel) {
        val binding = ItemSearchResultChannelBinding.bind(row)
        binding.tvName.text = item.name
        binding.imgChannelImage.loadFromUrl(item.imageUrl)
    }

    override fun onClickItem(item: Channel) {
        // The detail is added into rlContainer of the hosting activity; with no activity attached,
        // the tap does nothing.
        baseActivity?.addFragment(ChannelDetailFragmentStarter.newInstance(item.id), 0, R.id.rlContainer)
    }
}
