package com.dralalio.musicsounds.ui.mark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dralalio.musicsounds.databinding.SubcribeViewBinding;

/**
 * The subscribe button of a playlist: "Subscribe" while the user does not follow the playlist,
 * "Subscribed" once he does. A tap reaches the click listener set on this view; the screen then
 * calls {@link #setSubscribed(boolean)} with the result.
 */
public class SubcribeView extends FrameLayout {

    private final SubcribeViewBinding mBinding;
    private boolean mSubscribed;

    public SubcribeView(Context context) {
        this(context, null);
    }

    public SubcribeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubcribeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = SubcribeViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Starts unsubscribed, so exactly one of the two texts is visible from the start.
        setSubscribed(false);
    }

    /**
     * Only one text is visible at a time. The state is kept for isSubscribed.
     */
    public void setSubscribed(boolean subscribed) {
        mSubscribed = subscribed;
        mBinding.tvSubscribe.setVisibility(subscribed ? GONE : VISIBLE);
        mBinding.tvCancelSubscribed.setVisibility(subscribed ? VISIBLE : GONE);
    }

    /**
     * The last value given to setSubscribed.
     */
    public boolean isSubscribed() {
        return mSubscribed;
    }
}
