/*
 * Builds ListenNotesMarkedPlaylistFragment instances that carry no arguments; fill reads nothing
 * and save merges an empty Bundle into the fragment's arguments, so neither adds any state.
 */
package com.dralalio.musicsounds.ui.listen.tab_listen_notes_marked;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class ListenNotesMarkedPlaylistFragmentStarter {

    public static ListenNotesMarkedPlaylistFragment newInstance() {
        return new ListenNotesMarkedPlaylistFragment();
    }

    public static void fill(@NonNull ListenNotesMarkedPlaylistFragment target) {
    }

    public static void save(@NonNull ListenNotesMarkedPlaylistFragment target) {
        Bundle extras_ = new Bundle();
        target.getArguments().putAll(extras_);
    }
}
