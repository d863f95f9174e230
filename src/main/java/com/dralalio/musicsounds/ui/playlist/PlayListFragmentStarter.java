/*
 * Passes a category code and a category name, both nullable, into PlayListFragment through its
 * arguments. newInstance stores them, and fill copies each key that is present back through the
 * fragment's setters. save writes the fragment's current values into the arguments so that later
 * reads see them.
 */
package com.dralalio.musicsounds.ui.playlist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PlayListFragmentStarter {
    private static final String CATEGORY_CODE_KEY = "com.dralalio.musicsounds.ui.playlist.categoryCodeStarterKey";
    private static final String CATEGORY_NAME_KEY = "com.dralalio.musicsounds.ui.playlist.categoryNameStarterKey";

    public static PlayListFragment newInstance(@Nullable String categoryCode,
            @Nullable String categoryName) {
        PlayListFragment fragment = new PlayListFragment();
        Bundle args = new Bundle();
        // A null code is still stored, so containsKey is true and fill later sets null rather than
        // skipping the key.
        args.putString(CATEGORY_CODE_KEY, categoryCode);
        args.putString(CATEGORY_NAME_KEY, categoryName);
        fragment.setArguments(args);
        return fragment;
    }

    public static void fill(@NonNull PlayListFragment target) {
        Bundle extras_ = target.getArguments();
        // With no arguments there is nothing to copy, and the fragment keeps its own field values.
        if (extras_ == null) {
            return;
        }
        if (extras_.containsKey(CATEGORY_CODE_KEY)) {
            target.setCategoryCode(
                extras_.getString(CATEGORY_CODE_KEY)
            );
        }
        if (extras_.containsKey(CATEGORY_NAME_KEY)) {
            target.setCategoryName(
                extras_.getString(CATEGORY_NAME_KEY)
            );
        }
    }

    public static void save(@NonNull PlayListFragment target) {
        Bundle extras_ = new Bundle();
        extras_.putString(CATEGORY_CODE_KEY, target.getCategoryCode());
        extras_.putString(CATEGORY_NAME_KEY, target.getCategoryName());
        target.getArguments().putAll(extras_);
    }
}
