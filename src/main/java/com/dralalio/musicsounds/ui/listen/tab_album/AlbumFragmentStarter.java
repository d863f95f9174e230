package com.dralalio.musicsounds.ui.listen.tab_album;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class AlbumFragmentStarter {
    public static void fill(@NonNull AlbumFragment instance) {
    }

    /**
     * Create instance of the fragment.
     * @return fragment instance
     */
    @NonNull
    public static AlbumFragment newInstance() {
        return new AlbumFragment();
    }

    /**
     * Save all arguments which are annotated with @Arg of given instance into its arguments bundle.
     * @param instance instance of fragment whose arguments should be saved
     */
    public static void save(@NonNull AlbumFragment instance) {
        Bundle args = new Bundle();
        // getArguments() is null for an instance built with newInstance(), so this line throws
        // unless arguments were set elsewhere.
        instance.getArguments().putAll(args);
    }
}
