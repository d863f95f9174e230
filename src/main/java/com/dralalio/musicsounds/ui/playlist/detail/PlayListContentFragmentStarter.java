/*
 * Moves PlayListContentFragment's two arguments through its arguments Bundle. Both keys are always
 * written. fill sets both properties unconditionally, so a missing id becomes 0 and a missing
 * playlist becomes null. save writes the current values back over the same keys.
 */
package com.dralalio.musicsounds.ui.playlist.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralalio.musicsounds.model.remote.playlist.PlayList;

/**
 * Arguments of PlayListContentFragment: the playlist's id, and the playlist when known (a listen-notes playlist is read by its own id).
 */
public final class PlayListContentFragmentStarter {
    /**
     * The ".content." part keeps these keys apart from PlayListDetailFragmentKStarter's keys in
     * the same package.
     */
    private static final String M_PLAY_LIST_ID_KEY = "com.dralalio.musicsounds.ui.playlist.detail.content.mPlayListIdStarterKey";
    private static final String M_PLAY_LIST_KEY = "com.dralalio.musicsounds.ui.playlist.detail.content.mPlayListStarterKey";

    public static PlayListContentFragment newInstance(int mPlayListId, @Nullable PlayList mPlayList) {
        PlayListContentFragment fragment = new PlayListContentFragment();
        Bundle args = new Bundle();
        args.putInt(M_PLAY_LIST_ID_KEY, mPlayListId);
        args.putParcelable(M_PLAY_LIST_KEY, mPlayList);
        fragment.setArguments(args);
        return fragment;
    }

    public static void fill(@NonNull PlayListContentFragment target) {
        Bundle extras_ = target.getArguments();
        if (extras_ == null) {
            return;
        }
        // getInt gives 0 when the key is absent, and that 0 is stored as the id.
        target.setMPlayListId(extras_.getInt(M_PLAY_LIST_ID_KEY));
        target.setMPlayList(extras_.getParcelable(M_PLAY_LIST_KEY));
    }

    public static void save(@NonNull PlayListContentFragment target) {
        Bundle extras_ = new Bundle();
        extras_.putInt(M_PLAY_LIST_ID_KEY, target.getMPlayListId());
        extras_.putParcelable(M_PLAY_LIST_KEY, target.getMPlayList());
        // Merged into the existing arguments; save expects the fragment to have them, as
        // newInstance sets them.
        target.getArguments().putAll(extras_);
    }
}
