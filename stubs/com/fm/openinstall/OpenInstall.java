package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

/**
 * Stand-in for the OpenInstall SDK (an install-attribution service that can't be reached here).
 * A wake-up is an intent whose data Uri carries the query parameters "channel" and/or "data",
 * e.g. {@code anyscheme://wakeup?channel=shop&data=%7B%22code%22%3A%2212%22%7D}; getWakeUp hands
 * them (decoded) to the adapter. Any other intent is no wake-up and the adapter is not called.
 */
public class OpenInstall {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri uri = intent.getData();
        if (uri == null || !uri.isHierarchical()) {
            return false;
        }
        String channel = uri.getQueryParameter("channel");
        String data = uri.getQueryParameter("data");
        if (channel == null && data == null) {
            return false;
        }
        adapter.onWakeUp(new AppData(channel, data));
        return true;
    }
}
