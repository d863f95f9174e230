package com.dralalio.musicsounds.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.dralalio.musicsounds.R;
import com.dralalio.musicsounds.databinding.LayoutBannerBinding;
import com.dralalio.musicsounds.view.DynamicHeightViewPager;
import com.dralalio.musicsounds.view.indicator.CustomPageIndicator;

/**
 * A strip of banners: a pager of banner pages with a dot per banner under it. Until banners are
 * given, a grey placeholder holds their place.
 */
public class BannerView extends FrameLayout {

    private final LayoutBannerBinding mBinding;
    private final CustomPageIndicator mIndicator;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LayoutBannerBinding.inflate(LayoutInflater.from(context), this, true);
        // The indicator listens to the pager itself and draws its dots into llIndicatorContainer.
        mIndicator = new CustomPageIndicator(context, mBinding.llIndicatorContainer, mBinding.viewPagerBanner,
                R.drawable.bg_indicator);
    }

    /**
     * Shows the banners of adapter; bannerCount is the number of distinct banners (the adapter may
     * repeat them to loop). The dots show only when there is more than one banner.
     */
    public void setAdapter(@Nullable PagerAdapter adapter, int bannerCount) {
        // The adapter goes in first, because setPageCount selects the dot from the pager's current
        // item.
        mBinding.viewPagerBanner.setAdapter(adapter);
        // bannerCount is used here, not the adapter's count, so a looping adapter still gets one
        // dot per distinct banner.
        mIndicator.setPageCount(bannerCount);
        if (bannerCount > 1) mIndicator.show(); else mIndicator.hide();
        // The placeholder stays visible whenever there is nothing to show, including a non-null
        // adapter with zero banners.
        mBinding.ivPreLoadYearRewind.setVisibility(adapter == null || bannerCount == 0 ? VISIBLE : GONE);
    }

    public DynamicHeightViewPager getViewPager() {
        return mBinding.viewPagerBanner;
    }

    public LinearLayout getIndicatorContainer() {
        return mBinding.llIndicatorContainer;
    }

    public CustomPageIndicator getIndicator() {
        return mIndicator;
    }
}
