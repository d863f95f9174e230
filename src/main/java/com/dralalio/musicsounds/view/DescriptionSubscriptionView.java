package com.dralalio.musicsounds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dralalio.musicsounds.databinding.LayoutDescriptionSubscriptionBinding;

/**
 * The two lines under a package offer that describe how the subscription renews and how to cancel
 * it; a screen may replace either line.
 */
public class DescriptionSubscriptionView extends FrameLayout {

    private final LayoutDescriptionSubscriptionBinding mBinding;

    public DescriptionSubscriptionView(Context context) {
        this(context, null);
    }

    public DescriptionSubscriptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DescriptionSubscriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LayoutDescriptionSubscriptionBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Replaces the first line; the layout's text stays until this is called.
     */
    public void setTitle1(CharSequence text) {
        mBinding.tvTitle1.setText(text);
    }

    /**
     * Replaces the second line; the layout's text stays until this is called.
     */
    public void setTitle2(CharSequence text) {
        mBinding.tvTitle2.setText(text);
    }
}
