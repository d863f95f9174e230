package com.dralalio.musicsounds.ui.playlist.detail.rating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dralalio.musicsounds.databinding.RatingViewBinding;

/**
 * A playlist's average rating as stars, for display only: a tap anywhere on the stars goes to the
 * click listener set on this view (the screen opens its ratings there).
 */
public class RatingView extends FrameLayout {

    private final RatingViewBinding mBinding;

    public RatingView(Context context) {
        this(context, null);
    }

    public RatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = RatingViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Indicator mode: touches never change the shown rating.
        mBinding.ratingBar.setIsIndicator(true);
        // performClick runs the listener set on this RatingView, not one on the inner view.
        mBinding.viewRating.setOnClickListener(v -> performClick());
    }

    /** Rating from 0 to 5, in half stars. */
    public void setRating(float rating) {
        // Clamped to 0..5, e.g. 6.2 shows as 5 and -1 as 0.
        mBinding.ratingBar.setRating(Math.max(0f, Math.min(5f, rating)));
    }

    public float getRating() {
        return mBinding.ratingBar.getRating();
    }
}
