package com.norvador.security.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The ViewPager of LockManagActivity's layout, holding the device page and the space-group page.
 */
public class LockMangeVP extends ViewPager {

    public LockMangeVP(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
