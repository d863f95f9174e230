/*
 * A ViewPager that keeps a typed reference to its BannerPagerAdapter, so callers can get the
 * adapter back without casting.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.dralalio.musicsounds.ui.adapters.BannerPagerAdapter;

public class BannerViewPager extends ViewPager {

    private BannerPagerAdapter mBannerPagerAdapter;

    public BannerViewPager(@NonNull Context context) {
        super(context);
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerPagerAdapter getBannerAdapter() {
        return mBannerPagerAdapter;
    }

    /**
     * Use this rather than setAdapter so that the pager and the cached reference hold the same
     * adapter.
     */
    public void setBannerAdapter(BannerPagerAdapter banner_pager_adapter) {
        super.setAdapter(banner_pager_adapter);
        mBannerPagerAdapter = banner_pager_adapter;
    }

}
