/*
 * Keeps ExploreDetailFragment's review id in its arguments. newInstance stores it, fill copies it
 * into reviewId when the key is present, and save writes reviewId back.
 */
package com.dralalio.musicsounds.ui.explore;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Builds ExploreDetailFragment for a review id, and fills and saves that id from its arguments.
 */
public final class ExploreDetailFragmentStarter {
    private static final String REVIEW_ID_KEY = "com.dralalio.musicsounds.ui.explore.reviewIdStarterKey";

    private ExploreDetailFragmentStarter() {
    }

    public static ExploreDetailFragment newInstance(int reviewId) {
        ExploreDetailFragment fragment = new ExploreDetailFragment();
        Bundle args = new Bundle();
        args.putInt(REVIEW_ID_KEY, reviewId);
        fragment.setArguments(args);
        return fragment;
    }

    public static void fill(@NonNull ExploreDetailFragment target) {
        Bundle args = target.getArguments();
        // Without the key, reviewId keeps its default of 0.
        if (args != null && args.containsKey(REVIEW_ID_KEY)) {
            target.setReviewId(args.getInt(REVIEW_ID_KEY));
        }
    }

    public static void save(@NonNull ExploreDetailFragment target) {
        target.getArguments().putInt(REVIEW_ID_KEY, target.getReviewId());
    }
}
