/*
 * Does the same set-up as BaseActivity's onCreate except the soft-input mode and ScreenManager
 * registration: it locks portrait, opens the Norvador.SP_NAME preferences and sets the light
 * status bar. It then offers the same intent, toast and log helpers.
 */
package com.norvador.security.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.norvador.security.constant.Norvador;
import com.norvador.security.utils.Logger;
import com.norvador.security.utils.StatusBarCompat;
import com.norvador.security.utils.ToastUtil;

public class BaseFragmentActivity extends FragmentActivity {
    /**
     * Not final, so a subclass may replace it before logging.
     */
    protected String TAG = "NORVADOR-TAG";
    protected final String welcomeShow = "welcome_show";
    /**
     * Opens the same preferences file by name as BaseActivity, so values written by one are seen
     * by the other; null until onCreate.
     */
    protected SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
        sp = getSharedPreferences(Norvador.SP_NAME, Context.MODE_PRIVATE);
        StatusBarCompat.StatusBarLightMode(this);
    }

    /**
     * Explicit intent with no extras; the current activity remains on the back stack.
     */
    protected void intentActivity(Class<? extends Activity> activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    protected void showToast(String str) {
        ToastUtil.showToast(this, str, Toast.LENGTH_SHORT);
    }

    protected void showLog(String log) {
        Logger.show(TAG, log);
    }

}
