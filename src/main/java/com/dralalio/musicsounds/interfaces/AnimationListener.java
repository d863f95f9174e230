package com.dralalio.musicsounds.interfaces;

import android.view.animation.Animation;

/**
 * An Animation.AnimationListener that only has to say what happens at the end (so a lambda or a
 * method reference can be one); start and repeat do nothing unless overridden.
 */
public interface AnimationListener extends Animation.AnimationListener {
    /**
     * The one abstract method, so a lambda or method reference can stand for the whole listener.
     */
    @Override
    void onAnimationEnd(Animation animation);

    @Override
    default void onAnimationStart(Animation animation) {
    }

    @Override
    default void onAnimationRepeat(Animation animation) {
    }
}
