package com.norvador.security.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

/**
 * A PopupWindow that dims the screen behind it while it shows: showAtLocation lays a view of the
 * dark colour over the activity that the content view was inflated for, and dismiss removes it.
 */
public class BackgroundDarkPopupWindow extends PopupWindow {
    /**
     * The animation the dark view starts with when it appears; -1 means it appears at once.
     */
    private int mDarkStyle = android.R.anim.fade_in;
    private int mDarkColor = 0x80000000;
    /**
     * false: the dark view covers the activity's content view; true: the whole window, status bar
     * area included.
     */
    private boolean mFillScreen;
    private View mDarkView;

    public BackgroundDarkPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public void setDarkStyle(int darkStyle) {
        mDarkStyle = darkStyle;
    }

    public void setDarkColor(int darkColor) {
        mDarkColor = darkColor;
    }

    /**
     * Back to the default area, the activity's content view.
     */
    public void resetDarkPosition() {
        mFillScreen = false;
    }

    public void darkFillScreen() {
        mFillScreen = true;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (mDarkView == null) {
            Context context = getContentView().getContext();
            while (!(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            Activity activity = (Activity) context;
            ViewGroup target = mFillScreen ? (ViewGroup) activity.getWindow().getDecorView()
                    : (ViewGroup) activity.findViewById(android.R.id.content);
            mDarkView = new View(activity);
            mDarkView.setBackgroundColor(mDarkColor);
            target.addView(mDarkView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mDarkStyle != -1) {
                mDarkView.startAnimation(AnimationUtils.loadAnimation(activity, mDarkStyle));
            }
        }
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Also called by PopupWindow itself when a touch outside or the back key closes the popup.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mDarkView != null) {
            ((ViewGroup) mDarkView.getParent()).removeView(mDarkView);
            mDarkView = null;
        }
    }
}
