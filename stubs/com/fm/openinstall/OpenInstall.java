package com.fm.openinstall;

import android.content.Context;

/**
 * Stand-in for the OpenInstall SDK (an install-attribution service that can't be reached here).
 */
public class OpenInstall {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
