/*
 * Draws a horizontal row of circles, one per page of an attached ViewPager, with the current
 * page's circle in a second colour. setViewPager registers a page-change listener that calls
 * setCurrentItem on each selection; setCurrentItem stores the index and redraws. The page count is
 * read from the pager's adapter on every measure and draw. With no pager or no adapter the count
 * is 0, so the view measures to padding plus one circle's height and draws nothing.
 */
package com.dralalio.musicsounds.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dralalio.musicsounds.R;

/**
 * A row of circles, one per page of a ViewPager, drawn by this view: the current page's circle is
 * filled with the primary colour, the others are grey.
 */
public class CirclePageIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mGap;
    private final int mSelectedColor;
    private final int mColor;
    @Nullable
    private ViewPager mViewPager;
    private int mCurrent;

    /**
     * One listener instance is kept in a field so setViewPager can remove exactly the listener it
     * added to the previous pager.
     */
    private final ViewPager.OnPageChangeListener mListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrentItem(position);
        }
    };

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Radius 3dp and gap 6dp: at density 2 that is 6px and 12px, a pitch of 24px from centre
        // to centre.
        mRadius = 3 * density;
        mGap = 6 * density;
        mSelectedColor = ContextCompat.getColor(context, R.color.primary);
        mColor = ContextCompat.getColor(context, R.color.vz_bg4);
    }

    public void setViewPager(@Nullable ViewPager viewPager) {
        // Detaching from the old pager first stops it from still moving the highlighted circle.
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(mListener);
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mListener);
            mCurrent = viewPager.getCurrentItem();
        }
        // Width depends on the new page count, so a new layout pass is needed, not only a redraw.
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int item) {
        mCurrent = item;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrent;
    }

    private int count() {
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        // Example at density 2 with 4 pages: 4*2*6 = 48 plus 3*12 = 36 gives 84px plus horizontal
        // padding; max(0, n - 1) keeps 0 pages from subtracting a gap.
        int width = Math.round(n * 2 * mRadius + Math.max(0, n - 1) * mGap) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(2 * mRadius) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size unless the parent's measure spec limits or fixes it.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = count();
        if (n == 0) return;
        float total = n * 2 * mRadius + (n - 1) * mGap;
        // Centres the row in the full width, ignoring padding: width 100 and total 84 put the
        // first centre at 8 + 6 = 14.
        float x = (getWidth() - total) / 2 + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < n; i++) {
            // An mCurrent outside 0..n-1 leaves every circle grey.
            mPaint.setColor(i == mCurrent ? mSelectedColor : mColor);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += 2 * mRadius + mGap;
        }
    }
}
