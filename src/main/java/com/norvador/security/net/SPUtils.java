/*
 * Static helpers that read and write boolean and string values in the private "config"
 * SharedPreferences file. Each method opens that file on first use from whichever Context it is
 * given and caches it in a static field, so later calls ignore their context argument.
 * SetCookiesInterceptor reads its "Cookie" string from here.
 */
package com.norvador.security.net;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    /**
     * Filled by the first call of any method and shared by all four methods from then on.
     */
    private static SharedPreferences mSp;
    private static final String SP_NAME = "config";
    /**
     * 保存布尔值
     */
    public static void saveBoolean(Context context, String key, boolean value) {
        if (mSp == null) {
            mSp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        // commit() writes to disk synchronously on the calling thread, so the value is persisted
        // before this method returns.
        mSp.edit().putBoolean(key, value).commit();
    }
    /**
     * 获取布尔值
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (mSp == null) {
            mSp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return mSp.getBoolean(key, defValue);
    }
    /**
     * 保存字符串的值
     */
    public static void saveString(Context context, String key, String value) {
        if (mSp == null) {
            mSp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        mSp.edit().putString(key, value).commit();
    }
    /**
     * 获取字符串的值
     */
    public static String getString(Context context, String key, String defValue) {
        if (mSp == null) {
            mSp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        // Returns defValue when the key is absent, for example the empty string
        // SetCookiesInterceptor passes for "Cookie".
        return mSp.getString(key, defValue);
    }

}
