/*
 * Creates PlayFragment with no arguments; fill does nothing and save merges an empty Bundle, so
 * the fragment's arguments gain no new keys.
 */
package com.dralalio.musicsounds.ui.play;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class PlayFragmentStarter {

    public static PlayFragment newInstance() {
        return new PlayFragment();
    }

    public static void fill(@NonNull PlayFragment target) {
    }

    public static void save(@NonNull PlayFragment target) {
        Bundle extras_ = new Bundle();
        target.getArguments().putAll(extras_);
    }
}
