package com.dralalio.musicsounds.interfaces;

import android.view.animation.Animation;

/**
 * An Animation.AnimationListener that needs only the end of the animation: start and repeat do
 * nothing unless overridden, so a lambda or method reference can stand for it.
 */
public interface AnimationListener extends Animation.AnimationListener {
    @Override
    default void onAnimationStart(Animation animation) {
    }

    @Override
    void onAnimationEnd(Animation animation);

    @Override
    default void onAnimationRepeat(Animation animation) {
    }
}
