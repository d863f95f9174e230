/*
 * newInstance puts the category code into a new fragment's arguments, fill copies it into the
 * fragment's field, and save writes the field back into those same arguments. A later fill
 * therefore sees the code as the fragment last held it.
 */
package com.dralalio.musicsounds.ui.home.audio_book;

// Starter of the audio-book tab page (HomeCategoryTypeOneFragment): carries its category code in
// the arguments; BaseFragment calls fill before initValue and save with the state.

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class HomeCategoryTypeOneFragmentStarter {
    private static final String CATEGORY_CODE_KEY = "com.dralalio.musicsounds.ui.home.audio_book.categoryCodeStarterKey";

    public static HomeCategoryTypeOneFragment newInstance(@NonNull String categoryCode) {
        HomeCategoryTypeOneFragment fragment = new HomeCategoryTypeOneFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORY_CODE_KEY, categoryCode);
        fragment.setArguments(args);
        return fragment;
    }

    public static void fill(@NonNull HomeCategoryTypeOneFragment target) {
        Bundle extras_ = target.getArguments();
        // Missing arguments or a missing code leave the field unchanged, so fill never sets the
        // code to null.
        if (extras_ != null && extras_.getString(CATEGORY_CODE_KEY) != null) {
            target.setMCategoryCode(extras_.getString(CATEGORY_CODE_KEY));
        }
    }

    public static void save(@NonNull HomeCategoryTypeOneFragment target) {
        // Without arguments nothing is saved; newInstance always sets them.
        if (target.getArguments() != null) {
            target.getArguments().putString(CATEGORY_CODE_KEY, target.getMCategoryCode());
        }
    }
}
