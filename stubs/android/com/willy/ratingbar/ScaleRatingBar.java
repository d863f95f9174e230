// Stand-in for the willy SimpleRatingBar library's ScaleRatingBar, which no registry serves: the
// app only declares it in view bindings, so it is a platform RatingBar that gives a short scale
// pulse when the user changes the rating.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RatingBar;

/**
 * The library's ScaleRatingBar is a LinearLayout; srb_ attributes do nothing here.
 */
public class ScaleRatingBar extends RatingBar {
    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.ratingBarStyle);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (handled && !isIndicator() && event.getActionMasked() == MotionEvent.ACTION_UP) {
            animate().scaleX(1.1f).scaleY(1.1f).setDuration(90)
                    .withEndAction(() -> animate().scaleX(1f).scaleY(1f).setDuration(90))
                    .start();
        }
        return handled;
    }
}
