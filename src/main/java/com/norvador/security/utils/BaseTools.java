/*
 * Returns the display metrics from the context's resources.
 */
package com.norvador.security.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class BaseTools {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
