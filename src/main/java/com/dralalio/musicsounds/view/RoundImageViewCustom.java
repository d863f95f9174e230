/*
 * An image view clipped to a rounded rectangle through an outline provider rather than by
 * redrawing the bitmap. The provider reads the radius field each time the outline is queried, so
 * setRadius only stores the value and asks for the outline to be rebuilt.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose corners are rounded: the image is clipped to a rounded rectangle (covers,
 * avatars and banners in the lists).
 */
public class RoundImageViewCustom extends AppCompatImageView {

    private float mRadius;

    public RoundImageViewCustom(Context context) {
        this(context, null);
    }

    public RoundImageViewCustom(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageViewCustom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default radius is 8 dp converted to pixels, e.g. 24 px at density 3.0.
        mRadius = 8 * getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
            }
        });
        // Without clipToOutline the outline would only shape the shadow; with it, the drawn image
        // is cut to the rounded shape.
        setClipToOutline(true);
    }

    /** Corner radius in pixels. */
    public void setRadius(float radius) {
        mRadius = radius;
        // Makes the provider run again with the new radius; otherwise the old corners would
        // remain.
        invalidateOutline();
    }

    public float getRadius() {
        return mRadius;
    }
}
