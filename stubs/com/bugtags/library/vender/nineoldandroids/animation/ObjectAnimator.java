/*
 * Delegates to the framework animator, so unlike NineOldAndroids it cannot run below API 11.
 */
package com.bugtags.library.vender.nineoldandroids.animation;

import android.view.animation.Interpolator;

/**
 * Stand-in for the SDK's bundled NineOldAndroids ObjectAnimator: hands on to Android's own.
 */
public class ObjectAnimator {
    private final android.animation.ObjectAnimator animator;

    private ObjectAnimator(android.animation.ObjectAnimator animator) {
        this.animator = animator;
    }

    public static ObjectAnimator ofFloat(Object target, String propertyName, float... values) {
        return new ObjectAnimator(android.animation.ObjectAnimator.ofFloat(target, propertyName, values));
    }

    public ObjectAnimator setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public void setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void start() {
        animator.start();
    }
}
