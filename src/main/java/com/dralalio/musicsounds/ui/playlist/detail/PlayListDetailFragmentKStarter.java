/*
 * Builds PlayListDetailFragmentK's arguments in one of two forms, a numeric id or a whole
 * PlayList, each with the recommended flag. It then moves them between the Bundle and the
 * fragment. fill sets only what the Bundle holds, so a fragment made from a PlayList keeps its own
 * id. save always writes the id and the flag, and the playlist only when present.
 */
package com.dralalio.musicsounds.ui.playlist.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dralalio.musicsounds.model.remote.playlist.PlayList;

/**
 * Arguments of PlayListDetailFragmentK: the playlist's id, or the playlist itself when the caller
 * has it (a listen-notes playlist has no numeric id), and whether it was opened as a recommendation.
 */
public final class PlayListDetailFragmentKStarter {
    private static final String M_PLAY_LIST_ID_KEY = "com.dralalio.musicsounds.ui.playlist.detail.mPlayListIdStarterKey";
    private static final String M_PLAY_LIST_KEY = "com.dralalio.musicsounds.ui.playlist.detail.mPlayListStarterKey";
    private static final String M_IS_RECOMMENDED_KEY = "com.dralalio.musicsounds.ui.playlist.detail.mIsRecommendedStarterKey";

    /**
     * The id form stores no playlist key, so fill leaves mPlayList as it is.
     */
    public static PlayListDetailFragmentK newInstance(int mPlayListId, boolean mIsRecommended) {
        PlayListDetailFragmentK fragment = new PlayListDetailFragmentK();
        Bundle args = new Bundle();
        args.putInt(M_PLAY_LIST_ID_KEY, mPlayListId);
        args.putBoolean(M_IS_RECOMMENDED_KEY, mIsRecommended);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the id form with the recommended flag false.
     */
    public static PlayListDetailFragmentK newInstance(int mPlayListId) {
        return newInstance(mPlayListId, false);
    }

    /**
     * The playlist form stores no id key, so fill leaves mPlayListId as it is.
     */
    public static PlayListDetailFragmentK newInstance(@NonNull PlayList mPlayList, boolean mIsRecommended) {
        PlayListDetailFragmentK fragment = new PlayListDetailFragmentK();
        Bundle args = new Bundle();
        args.putParcelable(M_PLAY_LIST_KEY, mPlayList);
        args.putBoolean(M_IS_RECOMMENDED_KEY, mIsRecommended);
        fragment.setArguments(args);
        return fragment;
    }

    public static void fill(@NonNull PlayListDetailFragmentK target) {
        Bundle extras_ = target.getArguments();
        if (extras_ == null) {
            return;
        }
        // containsKey is needed because getInt would return 0 for a missing key, which cannot be
        // told apart from a real id.
        if (extras_.containsKey(M_PLAY_LIST_ID_KEY)) {
            target.setMPlayListId(extras_.getInt(M_PLAY_LIST_ID_KEY));
        }
        if (extras_.containsKey(M_PLAY_LIST_KEY)) {
            target.setMPlayList(extras_.getParcelable(M_PLAY_LIST_KEY));
        }
        if (extras_.containsKey(M_IS_RECOMMENDED_KEY)) {
            target.setMIsRecommended(extras_.getBoolean(M_IS_RECOMMENDED_KEY));
        }
    }

    public static void save(@NonNull PlayListDetailFragmentK target) {
        Bundle extras_ = new Bundle();
        // The id is written even in the playlist form, so after a save the id key exists and fill
        // will set it.
        extras_.putInt(M_PLAY_LIST_ID_KEY, target.getMPlayListId());
        if (target.getMPlayList() != null) {
            extras_.putParcelable(M_PLAY_LIST_KEY, target.getMPlayList());
        }
        extras_.putBoolean(M_IS_RECOMMENDED_KEY, target.getMIsRecommended());
        // Merged over the existing arguments; save expects arguments to be set, as both
        // newInstance forms do.
        target.getArguments().putAll(extras_);
    }
}
