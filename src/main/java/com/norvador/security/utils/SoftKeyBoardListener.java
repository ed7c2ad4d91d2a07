/*
 * Detects the soft keyboard from changes in the decor view's visible height. setListener builds an
 * instance whose global-layout callback records the first measured height as a baseline. Later
 * layouts report a keyboard show or hide when the height changes by more than 150dp.
 */
package com.norvador.security.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardListener {
    private View rootView;
    /**
     * Baseline visible height. It is 0 until the first layout, and after that it changes only when
     * a show or hide is reported.
     */
    private int rootViewVisibleHeight;
    private final int threshold;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        threshold = DensityUtils.dp2px(activity, 150);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout only records the baseline and reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // A positive diff means the visible area shrank. For example, 2000 to 1200 px is
                // 800 px, which is above the threshold of 413 px at density 2.75, so a show is
                // reported.
                int diff = rootViewVisibleHeight - visibleHeight;
                if (diff > threshold) {
                    if (listener != null) {
                        listener.keyBoardShow(diff);
                    }
                    // The baseline moves only after a show or hide is detected, so smaller changes
                    // never build up into one.
                    rootViewVisibleHeight = visibleHeight;
                } else if (-diff > threshold) {
                    if (listener != null) {
                        listener.keyBoardHide(-diff);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The callback is registered inside the constructor, before the listener is assigned.
        // Until then, the null checks above skip reporting.
        new SoftKeyBoardListener(activity).listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
