package com.dralalio.musicsounds.ui.search.result

/**
 * What a search result page asks of the search screen: the keyword to search for, and that a
 * result was chosen (the keyword then goes into the history).
 */
interface SearchResultListener {
    val searchKeyword: String
    /**
     * Optional; by default choosing a result does nothing more.
     */
    fun onResultChosen() {}
}
