// Stand-in for the gw SwipeBackLayout library, which no registry serves: the app only binds it by
// type. A FrameLayout whose content follows a rightward swipe and that finishes its activity when
// the swipe is dragged past a third of the width or flung; otherwise the content slides back.
package com.gw.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Settings are fixed in code: rightward swipes only, a fling threshold of four times the
 * platform's minimum fling velocity and a 200 ms slide. The gw library instead takes its swipe
 * direction and threshold factor from layout attributes or setters, and none of its own attributes
 * are read here.
 */
public class SwipeBackLayout extends FrameLayout {
    private final int mTouchSlop;
    private final int mMinFling;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private VelocityTracker mVelocity;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFling = vc.getScaledMinimumFlingVelocity() * 4;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        if (mDragging && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            setContentOffset(Math.max(0f, ev.getX() - mDownX));
        }
        return true;
    }

    /** Follows one gesture: starts a drag on a clear rightward move, settles the content at its end. */
    private void track(MotionEvent ev) {
        if (mVelocity == null) mVelocity = VelocityTracker.obtain();
        mVelocity.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (!mDragging && dx > mTouchSlop && dx > Math.abs(dy) * 2
                        && !canScrollLeft(this, (int) mDownX, (int) mDownY)) {
                    mDragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mVelocity.computeCurrentVelocity(1000);
                    float offset = Math.max(0f, ev.getX() - mDownX);
                    settle(ev.getActionMasked() == MotionEvent.ACTION_UP
                            && (offset > getWidth() / 3f || mVelocity.getXVelocity() > mMinFling));
                }
                mDragging = false;
                mVelocity.recycle();
                mVelocity = null;
                break;
            default:
                break;
        }
    }

    private void setContentOffset(float x) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationX(x);
    }

    private void settle(boolean finish) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().translationX(finish ? getWidth() : 0f).setDuration(200).start();
        }
        if (finish) postDelayed(this::finishActivity, 200);
    }

    private void finishActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) {
            ((Activity) c).finish();
        }
    }

    /** Whether a visible view under (x, y) in parent's coordinates can still scroll its content left. */
    private static boolean canScrollLeft(ViewGroup parent, int x, int y) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() != VISIBLE) continue;
            int cx = x + parent.getScrollX() - child.getLeft() - (int) child.getTranslationX();
            int cy = y + parent.getScrollY() - child.getTop() - (int) child.getTranslationY();
            if (cx < 0 || cy < 0 || cx >= child.getWidth() || cy >= child.getHeight()) continue;
            if (child.canScrollHorizontally(-1)) return true;
            if (child instanceof ViewGroup && canScrollLeft((ViewGroup) child, cx, cy)) return true;
        }
        return false;
    }
}
