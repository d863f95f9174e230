package com.dralalio.musicsounds.view;

import android.content.Context;
import android.util.AttributeSet;

/** The tabs over the search results (all, audios, playlists, authors, ...), scrolling sideways. */
public class TabSearchView extends CustomTabLayout {

    public TabSearchView(Context context) {
        this(context, null);
    }

    public TabSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each tab keeps its natural width, and the row scrolls sideways when the tabs do not fit.
        setTabMode(MODE_SCROLLABLE);
    }
}
