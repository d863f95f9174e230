package com.dralalio.musicsounds.ui.search;

/**
 * Builds the search screen (SearchFragment); it takes no arguments.
 */
public final class SearchFragmentStarter {
    /**
     * No instances; newInstance is the only entry point.
     */
    private SearchFragmentStarter() {
    }

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }
}
