package com.dralalio.musicsounds.ui.search.result;

/**
 * Builds the search screen's author result page; it takes no arguments (the keyword comes from
 * its SearchResultListener).
 */
public final class SearchAuthorResultFragmentStarter {
    private SearchAuthorResultFragmentStarter() {
    }

    /**
     * Returns a new page each call; until its SearchResultListener is set, it searches nothing.
     */
    public static SearchAuthorResultFragment newInstance() {
        return new SearchAuthorResultFragment();
    }
}
