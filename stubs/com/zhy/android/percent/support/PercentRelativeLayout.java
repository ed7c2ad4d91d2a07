package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for zhy's percent-support PercentRelativeLayout: hands on to the support library's
 * android.support.percent.PercentRelativeLayout (percent attributes as that one reads them); its
 * children get this class's LayoutParams.
 */
public class PercentRelativeLayout extends android.support.percent.PercentRelativeLayout {
    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends android.support.percent.PercentRelativeLayout.LayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
