/*
 * Keeps a row of ImageView dots inside a caller-owned LinearLayout in step with a ViewPager. The
 * constructor registers a listener that calls select on each page change. setPageCount replaces
 * all dots and marks the pager's current page; setSize resizes the dots already present. select
 * takes the page index modulo the stored count, so until setPageCount runs with a positive count
 * no dot is highlighted.
 */
package com.dralalio.musicsounds.view.indicator;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.viewpager.widget.ViewPager;

/**
 * Dots under a banner pager, one per banner, drawn into a given LinearLayout: the dot of the page
 * shown is opaque, the others faded. The pager may loop over its banners many times; the page
 * index is taken modulo the page count.
 */
public class CustomPageIndicator {

    /**
     * Alpha given to every dot except the selected one.
     */
    private static final float FADED = 0.35f;

    private final Context mContext;
    private final LinearLayout mContainer;
    private final ViewPager mViewPager;
    @DrawableRes
    private final int mDotRes;
    private int mPageCount;
    private int mSize;

    public CustomPageIndicator(Context context, LinearLayout container, ViewPager viewPager, @DrawableRes int dotRes) {
        mContext = context;
        mContainer = container;
        mViewPager = viewPager;
        mDotRes = dotRes;
        // Default dot of 6dp with half its size as margin on each side, so dots are 12dp apart
        // centre to centre.
        mSize = Math.round(6 * context.getResources().getDisplayMetrics().density);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public int getPageCount() {
        return mPageCount;
    }

    /** Rebuilds the dots for pageCount pages. */
    public void setPageCount(int pageCount) {
        mPageCount = pageCount;
        // Clearing first keeps repeated calls from stacking old dots after the new ones.
        mContainer.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            ImageView dot = new ImageView(mContext);
            dot.setImageResource(mDotRes);
            dot.setScaleType(ImageView.ScaleType.FIT_XY);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mSize, mSize);
            params.setMargins(mSize / 2, 0, mSize / 2, 0);
            mContainer.addView(dot, params);
        }
        // Example: pager at item 7 with 3 banners gives 7 % 3 = 1, so the second dot is opaque.
        select(mViewPager.getCurrentItem());
    }

    /** Dot size from a dimension resource. */
    public void setSize(@DimenRes int sizeRes) {
        // The size is stored so dots built by a later setPageCount use it too; the loop updates
        // dots that already exist.
        mSize = mContext.getResources().getDimensionPixelSize(sizeRes);
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContainer.getChildAt(i).getLayoutParams();
            params.width = mSize;
            params.height = mSize;
            params.setMargins(mSize / 2, 0, mSize / 2, 0);
            mContainer.getChildAt(i).setLayoutParams(params);
        }
    }

    public void show() {
        mContainer.setVisibility(View.VISIBLE);
    }

    public void hide() {
        mContainer.setVisibility(View.GONE);
    }

    private void select(int position) {
        // Also keeps the modulo below from dividing by zero.
        if (mPageCount == 0) return;
        int selected = position % mPageCount;
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            mContainer.getChildAt(i).setAlpha(i == selected ? 1f : FADED);
        }
    }
}
