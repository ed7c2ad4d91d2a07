/*
 * Logs at info level only while Norvador.isShowLog is set, and turns a null message into "null".
 */
package com.norvador.security.utils;

import android.util.Log;

import com.norvador.security.constant.Norvador;

public class Logger {

    public static void show(String tag, String msg) {
        if (Norvador.isShowLog) {
            Log.i(tag, msg == null ? "null" : msg);
        }
    }
}
