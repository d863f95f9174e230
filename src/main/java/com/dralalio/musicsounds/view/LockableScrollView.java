/*
 * A ScrollView whose drag scrolling follows a flag. When the flag is cleared, both the touch
 * handler and the intercept step report false, so the view neither scrolls nor takes touches away
 * from its children.
 */
package com.dralalio.musicsounds.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** A ScrollView whose scrolling by touch can be switched off, e.g. while a child is dragged. */
public class LockableScrollView extends ScrollView {

    private boolean mScrollable = true;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollingEnabled(boolean enabled) {
        mScrollable = enabled;
    }

    public boolean isScrollable() {
        return mScrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The && short-circuits, so with scrolling off the superclass never sees the event and
        // cannot start a drag or fling.
        return mScrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves each touch with the child under the finger, so a drag inside
        // a child is not taken over by the scroll.
        return mScrollable && super.onInterceptTouchEvent(ev);
    }
}
