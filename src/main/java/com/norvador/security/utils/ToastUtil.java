/*
 * Shows short or custom-length toasts from any thread, posting to the main looper when called from
 * another thread. A null context is ignored, and the one-argument form uses
 * BaseApplication.sContext.
 */
package com.norvador.security.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.norvador.security.common.BaseApplication;

public class ToastUtil {

    public static void showToast(String msg) {
        showToast(BaseApplication.sContext, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(final Context context, final String msg, final int duration) {
        if (context == null) {
            return;
        }
        // On the main thread the toast is shown at once; otherwise it is posted to the main
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, duration).show();
                }
            });
        }
    }
}
