package com.dralalio.musicsounds.ui.playlist

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.api.graphql.query.PlayListQuery
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.util.graphQuery
import com.dralalio.musicsounds.util.liveRequest

/**
 * View model of a category's playlist grid (PlayListFragment): pages of the category's playlists.
 */
class PlayListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The next [limit] playlists of the category, leaving out [existIds] (those already shown).
     */
    fun getCategoryPlayLists(categoryCode: String, limit: Int, existIds: Array<Int>): MutableLiveData<List<PlayList>> =
        liveRequest(graphQuery(PlayListQuery.homeCategoryPlayLists(categoryCode, limit, existIds)) {
            // Keeps only the category's playlists from the answer. The loading indicator shows
            // only for the first page, when no ids are left out yet.
            it.categoryPlaylists
        }, showLoading = existIds.isEmpty())
}
