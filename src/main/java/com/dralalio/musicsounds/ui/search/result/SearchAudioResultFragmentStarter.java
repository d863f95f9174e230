package com.dralalio.musicsounds.ui.search.result;

/**
 * Builds the search screen's audio result page; it takes no arguments (the keyword comes from
 * its SearchResultListener).
 */
public final class SearchAudioResultFragmentStarter {
    private SearchAudioResultFragmentStarter() {
    }

    /**
     * Returns a new page each call; until its SearchResultListener is set, it searches nothing.
     */
    public static SearchAudioResultFragment newInstance() {
        return new SearchAudioResultFragment();
    }
}
