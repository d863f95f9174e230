package com.dralalio.musicsounds.ui.search

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dralalio.musicsounds.api.graphql.query.SearchQuery
import com.dralalio.musicsounds.base.BaseViewModel
import com.dralalio.musicsounds.model.remote.Audio
import com.dralalio.musicsounds.model.remote.Author
import com.dralalio.musicsounds.model.remote.Category
import com.dralalio.musicsounds.model.remote.Channel
import com.dralalio.musicsounds.model.remote.playlist.PlayList
import com.dralalio.musicsounds.util.graphQuery
import com.dralalio.musicsounds.util.liveRequest

/**
 * View model of the search screens: the categories to browse, the recommended keywords, the
 * keywords searched before (kept on the device, newest first) and pages of the results of each
 * kind.
 */
class SearchViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The categories with their children; asked for once, when first read.
     */
    val categories: MutableLiveData<ArrayList<Category>> by lazy {
        // Copied into an ArrayList to match the LiveData's type.
        liveRequest(graphQuery(SearchQuery.seachCategories()) { data -> data.categories?.let { ArrayList(it) } })
    }

    fun getRecommendKeywords(): MutableLiveData<List<String>> =
        liveRequest(graphQuery(SearchQuery.recommendKeywords()) { it.recommendKeywords })

    fun searchPlaylists(keyword: String, offset: Int, limit: Int): MutableLiveData<List<PlayList>> =
        liveRequest(graphQuery(SearchQuery.searchPlayList(keyword, offset, limit)) { it.searchPlayList ?: emptyList() })

    fun searchAudios(keyword: String, offset: Int, limit: Int): MutableLiveData<List<Audio>> =
        liveRequest(graphQuery(SearchQuery.searchAudio(keyword, offset, limit)) { it.searchAudio ?: emptyList() })

    fun searchAuthors(keyword: String, offset: Int, limit: Int): MutableLiveData<List<Author>> =
        liveRequest(graphQuery(SearchQuery.searchAuthor(keyword, offset, limit)) { it.searchAuthor ?: emptyList() })

    fun searchChannels(keyword: String, offset: Int, limit: Int): MutableLiveData<List<Channel>> =
        liveRequest(graphQuery(SearchQuery.searchChannel(keyword, offset, limit)) { it.searchChannel ?: emptyList() })

    /**
     * The history is one string in private preferences, with keywords joined by newlines.
     */
    private val prefs = application.getSharedPreferences(HISTORY_PREFS, Context.MODE_PRIVATE)

    /**
     * Keywords searched before, newest first.
     */
    fun getSearchHistory(): List<String> =
        prefs.getString(HISTORY_KEY, "").orEmpty().split('\n').filter { it.isNotBlank() }

    /**
     * Puts the keyword first in the history (once), keeping the newest [HISTORY_SIZE].
     */
    fun addSearchHistory(keyword: String) {
        // A repeat moves to the front instead of appearing twice, e.g. [b, a, c] plus "a" gives
        // [a, b, c]. With 10 kept, a new keyword drops the oldest.
        val history = (listOf(keyword) + getSearchHistory().filter { it != keyword }).take(HISTORY_SIZE)
        // apply writes to disk later, but preferences update in memory at once, so
        // getSearchHistory right after already sees the new list.
        prefs.edit().putString(HISTORY_KEY, history.joinToString("\n")).apply()
    }

    companion object {
        const val HISTORY_SIZE = 10
        private const val HISTORY_PREFS = "search_history"
        private const val HISTORY_KEY = "keywords"
    }
}
