package com.dralalio.musicsounds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A container as tall as it is wide (square covers in the horizontal home rows). */
public class SquareLayout extends FrameLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The height spec is ignored, so a parent's height limit cannot make the layout non-square.
     * Children also get the width spec as their height spec.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width decides both sides.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
