/*
 * Creates PlaylistFragment with no arguments; fill is empty and save merges an empty Bundle, so
 * neither moves any value between the fragment and its arguments.
 */
package com.dralalio.musicsounds.ui.me.playlist;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class PlaylistFragmentStarter {

    public static PlaylistFragment newInstance() {
        return new PlaylistFragment();
    }

    public static void fill(@NonNull PlaylistFragment target) {
    }

    public static void save(@NonNull PlaylistFragment target) {
        Bundle extras_ = new Bundle();
        target.getArguments().putAll(extras_);
    }
}
