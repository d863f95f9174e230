package com.dralalio.musicsounds.ui.search.result;

/**
 * Builds the search screen's channel result page; it takes no arguments (the keyword comes from
 * its SearchResultListener).
 */
public final class SearchChannelResultFragmentStarter {
    private SearchChannelResultFragmentStarter() {
    }

    /**
     * Returns a new page each call; until its SearchResultListener is set, it searches nothing.
     */
    public static SearchChannelResultFragment newInstance() {
        return new SearchChannelResultFragment();
    }
}
