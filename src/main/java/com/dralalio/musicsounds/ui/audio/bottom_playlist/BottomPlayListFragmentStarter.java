package com.dralalio.musicsounds.ui.audio.bottom_playlist;

import androidx.annotation.NonNull;

/**
 * BottomPlayListFragment takes no arguments: it shows the queue of the player it is pushed on.
 */
public final class BottomPlayListFragmentStarter {

    public static BottomPlayListFragment newInstance() {
        BottomPlayListFragment fragment = new BottomPlayListFragment();
        // An empty Bundle, so getArguments is never null.
        fragment.setArguments(new android.os.Bundle());
        return fragment;
    }

    /**
     * Nothing to read or keep: the queue comes from the player.
     */
    public static void fill(@NonNull BottomPlayListFragment target) {
    }

    public static void save(@NonNull BottomPlayListFragment target) {
    }
}
