package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's MobclickAgent (the analytics servers can't be reached here): it sends
 * nothing and writes each event it would report to the log (tag "MobclickAgent").
 */
public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onProfileSignIn(String id) {
        Log.i(TAG, "profile sign-in: " + id);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "resume: " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "pause: " + context.getClass().getName());
    }
}
