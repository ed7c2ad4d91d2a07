/*
 * Deletes every entry in the private "norvador_access_token" preferences file. commit writes the
 * change synchronously, and a null context returns without doing anything.
 */
package com.norvador.security.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AccessTokenKeeper {
    private static final String PREFERENCES_NAME = "norvador_access_token";

    public static void clear(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        pref.edit().clear().commit();
    }
}
