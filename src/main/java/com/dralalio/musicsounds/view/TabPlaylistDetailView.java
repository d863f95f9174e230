package com.dralalio.musicsounds.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tabs of a playlist's detail page (introduction, contents, ...): as many as fit, each taking
 * an equal share of the width.
 */
public class TabPlaylistDetailView extends CustomTabLayout {

    public TabPlaylistDetailView(Context context) {
        this(context, null);
    }

    public TabPlaylistDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // All tabs show at once with equal widths; when there are many, they shrink instead of
        // scrolling.
        setTabMode(MODE_FIXED);
        setTabGravity(GRAVITY_FILL);
    }
}
