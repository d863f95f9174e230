package com.dralalio.musicsounds.ui.search.result;

/**
 * Builds the search screen's album result page; it takes no arguments (the keyword comes from
 * its SearchResultListener).
 */
public final class SearchAlbumResultFragmentStarter {
    private SearchAlbumResultFragmentStarter() {
    }

    /**
     * Returns a new page each call; until its SearchResultListener is set, it searches nothing.
     */
    public static SearchAlbumResultFragment newInstance() {
        return new SearchAlbumResultFragment();
    }
}
