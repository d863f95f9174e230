/*
 * Moves PlayListIntroduceFragment's two arguments in and out of its arguments Bundle under fixed
 * keys. newInstance writes them and fill copies them into the fragment's fields. save writes the
 * current fields back into the existing Bundle, so a playlist replaced by show is kept.
 */
package com.dralalio.musicsounds.ui.playlist.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralalio.musicsounds.model.remote.playlist.PlayList;

/**
 * Arguments of PlayListIntroduceFragment: the playlist's id, and the playlist when known.
 */
public final class PlayListIntroduceFragmentStarter {
    private static final String M_PLAY_LIST_ID_KEY = "com.dralalio.musicsounds.ui.playlist.detail.introduce.mPlayListIdStarterKey";
    private static final String M_PLAY_LIST_KEY = "com.dralalio.musicsounds.ui.playlist.detail.introduce.mPlayListStarterKey";

    public static PlayListIntroduceFragment newInstance(int mPlayListId, @Nullable PlayList mPlayList) {
        PlayListIntroduceFragment fragment = new PlayListIntroduceFragment();
        Bundle args = new Bundle();
        args.putInt(M_PLAY_LIST_ID_KEY, mPlayListId);
        args.putParcelable(M_PLAY_LIST_KEY, mPlayList);
        fragment.setArguments(args);
        return fragment;
    }

    public static void fill(@NonNull PlayListIntroduceFragment target) {
        Bundle extras_ = target.getArguments();
        // Without arguments the fields keep their defaults: id 0 and no playlist.
        if (extras_ == null) {
            return;
        }
        target.setMPlayListId(extras_.getInt(M_PLAY_LIST_ID_KEY));
        // A null playlist stored by newInstance reads back as null.
        target.setMPlayList(extras_.getParcelable(M_PLAY_LIST_KEY));
    }

    public static void save(@NonNull PlayListIntroduceFragment target) {
        Bundle extras_ = new Bundle();
        extras_.putInt(M_PLAY_LIST_ID_KEY, target.getMPlayListId());
        extras_.putParcelable(M_PLAY_LIST_KEY, target.getMPlayList());
        // Merges into the arguments already set rather than replacing them, so any other keys
        // stay.
        target.getArguments().putAll(extras_);
    }
}
