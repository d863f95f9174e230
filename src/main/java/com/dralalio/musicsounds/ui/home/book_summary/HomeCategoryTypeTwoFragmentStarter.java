/*
 * newInstance stores the category code in a new fragment's arguments, fill reads it into the
 * fragment's field, and save puts the field back into the same arguments. Each fill after a save
 * gets the latest value.
 */
package com.dralalio.musicsounds.ui.home.book_summary;

// Starter of the book-summary tab page (HomeCategoryTypeTwoFragment): carries its category code in
// the arguments; BaseFragment calls fill before initValue and save with the state.

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class HomeCategoryTypeTwoFragmentStarter {
    private static final String CATEGORY_CODE_KEY = "com.dralalio.musicsounds.ui.home.book_summary.categoryCodeStarterKey";

    public static HomeCategoryTypeTwoFragment newInstance(@NonNull String categoryCode) {
        HomeCategoryTypeTwoFragment fragment = new HomeCategoryTypeTwoFragment();
        Bundle args = new Bundle();
        args.putString(CATEGORY_CODE_KEY, categoryCode);
        fragment.setArguments(args);
        return fragment;
    }

    public static void fill(@NonNull HomeCategoryTypeTwoFragment target) {
        Bundle extras_ = target.getArguments();
        // If the arguments or the code are absent, the field keeps whatever value it had.
        if (extras_ != null && extras_.getString(CATEGORY_CODE_KEY) != null) {
            target.setMCategoryCode(extras_.getString(CATEGORY_CODE_KEY));
        }
    }

    public static void save(@NonNull HomeCategoryTypeTwoFragment target) {
        // Writes into the existing arguments bundle; if there is none, nothing happens.
        if (target.getArguments() != null) {
            target.getArguments().putString(CATEGORY_CODE_KEY, target.getMCategoryCode());
        }
    }
}
