/*
 * Static helpers for LikeAudioFragment. The fragment carries no arguments, so fill does nothing,
 * save merges an empty Bundle, and newInstance only constructs the fragment.
 */
package com.dralalio.musicsounds.ui.listen.tab_like;

import android.os.Bundle;

public final class LikeAudioFragmentStarter {

    public static final void fill(LikeAudioFragment fragment) {
    }

    public static final void save(LikeAudioFragment fragment) {
        Bundle bundle = new Bundle();
        fragment.getArguments().putAll(bundle);
    }

    public static final LikeAudioFragment newInstance() {
        LikeAudioFragment fragment = new LikeAudioFragment();
        return fragment;
    }
}
