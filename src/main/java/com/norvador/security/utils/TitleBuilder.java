/*
 * Looks up the title bar's views once, when the builder is constructed, and each setter returns
 * the builder so calls can be chained.
 */
package com.norvador.security.utils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvador.security.R;

/**
 * Drives the title bar that a screen includes from layout_title_bar: its title and its left button.
 */
public class TitleBuilder {

    private final TextView tvTitle;
    private final ImageView ivLeft;

    /**
     * The activity must already have a content view containing the title bar, because the views
     * are found here and kept.
     */
    public TitleBuilder(Activity activity) {
        tvTitle = (TextView) activity.findViewById(R.id.titlebar_tv);
        ivLeft = (ImageView) activity.findViewById(R.id.titlebar_iv_left);
    }

    public TitleBuilder setTitleText(String text) {
        tvTitle.setText(text);
        return this;
    }

    public TitleBuilder setLeftImage(int resId) {
        // The left image becomes visible only through this call.
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(resId);
        return this;
    }

    public TitleBuilder setLeftOnClickListener(View.OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
        return this;
    }
}
