/*
 * Measures an image so that, with bounds adjustment on and exactly one dimension fixed by the
 * parent, the other dimension follows the drawable's aspect ratio. isInScrollingContainer decides
 * whether that scaled size is kept whole or capped by the parent's spec. All other cases use the
 * stock ImageView measurement.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class AdjustableImageView extends AppCompatImageView {

    /**
     * Set only through setAdjustViewBounds and false until then, which keeps measuring stock.
     */
    boolean adjustViewBounds;

    public AdjustableImageView(Context context) {
        super(context);
    }

    public AdjustableImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustableImageView(Context context, @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns true at the first ViewGroup ancestor that delays its children's pressed state, as
     * scrolling containers do, and stops at the first parent that is not a ViewGroup.
     */
    public boolean isInScrollingContainer() {
        ViewParent p = getParent();
        while (p != null && p instanceof ViewGroup) {
            if (((ViewGroup) p).shouldDelayChildPressedState()) {
                return true;
            }
            p = p.getParent();
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        if (adjustViewBounds) {
            int w;
            int h;

            // Get the intrinsic width and height

            w = d.getIntrinsicWidth();
            h = d.getIntrinsicHeight();

            int desiredHeight = MeasureSpec.getSize(heightMeasureSpec);
            int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);

            // Example: a 200x100 drawable with an exact height of 50 gives w = 200 * 50 / 100 =
            // 100 and h = 50; multiplying before dividing leaves integer truncation to the last
            // step.
            if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
                // Height is specified: Scale the image to that height
                // and calculate the width

                w = w * desiredHeight / h;
                h = desiredHeight;

                // Maintain aspect ratio if scrolling
                if (isInScrollingContainer()) {
                    setMeasuredDimension(w, h);
                    return;
                }

                // Outside a scroller the result is capped by the specs, so with an at-most width
                // of 80 the example above measures 80x50.
                setMeasuredDimension(Math.min(w, desiredWidth), Math.min(h, desiredHeight));
                return;
            } else if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                // Width is specified: Scale the image to that width
                // and calculate the height

                h = h * desiredWidth / w;
                w = desiredWidth;

                // Maintain aspect ratio if scrolling
                if (isInScrollingContainer()) {
                    setMeasuredDimension(w, h);
                    return;
                }

                // Same as the branch above with the width fixed: the scaled height is capped by
                // the height spec unless the view is inside a scroller.
                setMeasuredDimension(Math.min(w, desiredWidth), Math.min(h, desiredHeight));
                return;
            }
        }
        // Reached when adjustment is off or when both or neither dimension is exact.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        this.adjustViewBounds = adjustViewBounds;
        super.setAdjustViewBounds(adjustViewBounds);
    }
}
