/*
 * Carries a playlist id into PlayListSimilarFragment. newInstance stores it in the arguments, fill
 * copies it onto the fragment through setMPlayListId, and save writes the fragment's current id
 * back under the same key.
 */
package com.dralalio.musicsounds.ui.playlist.detail.similar;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class PlayListSimilarFragmentStarter {
    private static final String M_PLAY_LIST_ID_KEY = "com.dralalio.musicsounds.ui.playlist.detail.similar.mPlayListIdStarterKey";

    public static PlayListSimilarFragment newInstance(int mPlayListId) {
        PlayListSimilarFragment fragment = new PlayListSimilarFragment();
        Bundle args = new Bundle();
        args.putInt(M_PLAY_LIST_ID_KEY, mPlayListId);
        fragment.setArguments(args);
        return fragment;
    }

    public static void fill(@NonNull PlayListSimilarFragment target) {
        Bundle extras_ = target.getArguments();
        if (extras_ == null) {
            return;
        }
        // Without this check, getInt would return 0 for a missing key and overwrite the fragment's
        // id.
        if (extras_.containsKey(M_PLAY_LIST_ID_KEY)) {
            target.setMPlayListId(
                extras_.getInt(M_PLAY_LIST_ID_KEY)
            );
        }
    }

    public static void save(@NonNull PlayListSimilarFragment target) {
        Bundle extras_ = new Bundle();
        extras_.putInt(M_PLAY_LIST_ID_KEY, target.getMPlayListId());
        // putAll replaces the stored id; for example, a stored argument of 5 becomes 9 if the
        // fragment's id is now 9.
        target.getArguments().putAll(extras_);
    }
}
