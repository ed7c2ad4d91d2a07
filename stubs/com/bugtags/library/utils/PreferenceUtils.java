package com.bugtags.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Bugtags SDK's preferences helper: the SDK's own preferences file.
 */
public class PreferenceUtils {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("bugtags", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }
}
