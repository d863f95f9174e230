/*
 * Fills the audio result tab for SearchResultFragment using the base layout with its own row,
 * which shows the audio's name, image and playlist name.
 */
package com.dralalio.musicsounds.ui.search.result

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.R
import com.dralalio.musicsounds.databinding.ItemSearchResultAudioBinding
import com.dralalio.musicsounds.extensions.loadFromUrl
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.util.NavigationHelper

/**
 * The audios that match the search, with their playlist's name; a tap plays the audio.
 */
class SearchAudioResultFragment : SearchResultFragment<Audio>() {
    override fun search(keyword: String, offset: Int, limit: Int): MutableLiveData<List<Audio>> =
        mViewModel!!.searchAudios(keyword, offset, limit)

    override fun rowLayout(): Int = R.layout.item_search_result_audio

    override fun bindRow(row: View, item: Audio) {
        val binding = ItemSearchResultAudioBinding.bind(row)
        binding.tvName.text = item.name
        // An audio with no playlist shows an empty playlist name, which also clears whatever a
        // recycled row showed before.
        binding.tvPlayListName.text = item.playList?.name ?: ""
        binding.imgAudioImage.loadFromUrl(item.imageUrl)
    }

    /** Plays the audio in the player. */
    override fun onClickItem(item: Audio) {
        // An audio without an id does nothing when tapped.
        item.id?.let { NavigationHelper.showPlayerPlayFromSingleAudio(baseActivity, it) }
    }
}
