package com.dralalio.musicsounds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dralalio.musicsounds.databinding.LayoutAdaptiveBannerAdBinding;

/**
 * Stand-in for the app's adaptive banner ad slot. The ad network is a host that isn't here, so no
 * ad is ever loaded: the slot keeps its empty container (adViewContainer) and stays collapsed, and
 * the screens around it lay out as they would with no ad to show.
 */
public class AdaptiveBannerAd extends FrameLayout {

    private final LayoutAdaptiveBannerAdBinding mBinding;

    public AdaptiveBannerAd(Context context) {
        this(context, null);
    }

    public AdaptiveBannerAd(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptiveBannerAd(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LayoutAdaptiveBannerAdBinding.inflate(LayoutInflater.from(context), this, true);
        // Starts collapsed, so the slot takes no space before loadAd() or when no ad comes.
        setVisibility(GONE);
    }

    /** Asks for an ad; with no ad network there is none, so the slot stays collapsed. */
    public void loadAd() {
        // Clears anything left from an earlier load before collapsing again.
        mBinding.adViewContainer.removeAllViews();
        setVisibility(GONE);
    }

    /** Releases the slot's ad, if any. */
    public void destroy() {
        // Only empties the container; visibility is left as it was.
        mBinding.adViewContainer.removeAllViews();
    }
}
