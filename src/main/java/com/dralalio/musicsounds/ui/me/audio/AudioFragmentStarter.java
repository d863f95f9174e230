/*
 * Passes a playlist id and an optional name into AudioFragment through its arguments Bundle.
 * newInstance writes both values under package-qualified keys, and fill copies them back onto the
 * fragment through its setters. save writes the fragment's current values into the same arguments,
 * so a later fill restores them.
 */
package com.dralalio.musicsounds.ui.me.audio;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AudioFragmentStarter {
    private static final String M_PLAYLIST_ID_KEY = "com.dralalio.musicsounds.ui.me.audio.mPlaylistIdStarterKey";
    private static final String M_PLAYLIST_NAME_KEY = "com.dralalio.musicsounds.ui.me.audio.mPlaylistNameStarterKey";

    public static AudioFragment newInstance(int mPlaylistId, @Nullable String mPlaylistName) {
        AudioFragment fragment = new AudioFragment();
        Bundle args = new Bundle();
        args.putInt(M_PLAYLIST_ID_KEY, mPlaylistId);
        args.putString(M_PLAYLIST_NAME_KEY, mPlaylistName);
        fragment.setArguments(args);
        return fragment;
    }

    public static void fill(@NonNull AudioFragment target) {
        Bundle extras_ = target.getArguments();
        // A fragment created without newInstance has no arguments, so fill leaves its fields
        // untouched.
        if (extras_ == null) {
            return;
        }
        // The containsKey guard keeps an absent id from being read as getInt's default of 0.
        if (extras_.containsKey(M_PLAYLIST_ID_KEY)) {
            target.setMPlaylistId(
                extras_.getInt(M_PLAYLIST_ID_KEY)
            );
        }
        if (extras_.containsKey(M_PLAYLIST_NAME_KEY)) {
            target.setMPlaylistName(
                extras_.getString(M_PLAYLIST_NAME_KEY)
            );
        }
    }

    public static void save(@NonNull AudioFragment target) {
        Bundle extras_ = new Bundle();
        extras_.putInt(M_PLAYLIST_ID_KEY, target.getMPlaylistId());
        extras_.putString(M_PLAYLIST_NAME_KEY, target.getMPlaylistName());
        target.getArguments().putAll(extras_);
    }
}
