/*
 * Keeps the author id in the fragment's arguments Bundle under one package-qualified key, so it
 * stays with the fragment when Android recreates it from its arguments.
 */
package com.dralalio.musicsounds.ui.author;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Builds AuthorDetailFragment for an author id, and fills and saves that id from its arguments.
 */
public final class AuthorDetailFragmentStarter {
    private static final String AUTHOR_ID_KEY = "com.dralalio.musicsounds.ui.author.authorIdStarterKey";

    /**
     * Only the static methods are used; no instances are made.
     */
    private AuthorDetailFragmentStarter() {
    }

    public static AuthorDetailFragment newInstance(int authorId) {
        AuthorDetailFragment fragment = new AuthorDetailFragment();
        Bundle args = new Bundle();
        args.putInt(AUTHOR_ID_KEY, authorId);
        fragment.setArguments(args);
        return fragment;
    }

    public static void fill(@NonNull AuthorDetailFragment target) {
        Bundle args = target.getArguments();
        // Without the key, mAuthorId keeps its current value, which is 0 in a new fragment.
        if (args != null && args.containsKey(AUTHOR_ID_KEY)) {
            target.mAuthorId = args.getInt(AUTHOR_ID_KEY);
        }
    }

    public static void save(@NonNull AuthorDetailFragment target) {
        // This writes into the existing arguments, so they must be non-null, as they are for
        // fragments made by newInstance.
        target.getArguments().putInt(AUTHOR_ID_KEY, target.mAuthorId);
    }
}
