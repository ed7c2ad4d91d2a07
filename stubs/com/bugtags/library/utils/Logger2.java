package com.bugtags.library.utils;

import android.util.Log;

/**
 * Stand-in for the Bugtags SDK's logger: Android's log, tagged with the caller's class name.
 */
public class Logger2 {
    public static void debug(Object tag, String message) {
        Log.d(name(tag), message);
    }

    public static void error(Object tag, String message) {
        Log.e(name(tag), message);
    }

    private static String name(Object tag) {
        return tag instanceof Class ? ((Class<?>) tag).getSimpleName() : tag.getClass().getSimpleName();
    }
}
