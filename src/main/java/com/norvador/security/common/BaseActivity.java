/*
 * Base screen for the app's activities. onCreate locks the screen to portrait, opens the private
 * preferences file named by Norvador.SP_NAME into sp, applies the light status bar style, keeps
 * the soft keyboard hidden when the screen opens and registers the activity with ScreenManager.
 * Subclasses then use the protected helpers to start another screen, show a short toast or write a
 * log line under TAG.
 */
package com.norvador.security.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;
import android.widget.Toast;

import com.norvador.security.constant.Norvador;
import com.norvador.security.utils.Logger;
import com.norvador.security.utils.ScreenManager;
import com.norvador.security.utils.StatusBarCompat;
import com.norvador.security.utils.ToastUtil;

public class BaseActivity extends FragmentActivity {
    /**
     * Not final, so a subclass can assign its own tag and showLog will use it.
     */
    protected String TAG = "NORVADOR-TAG";
    protected final String welcomeShow = "welcome_show";
    /**
     * Null until onCreate has run, so subclasses must not read it in field initializers or before
     * calling super.onCreate.
     */
    protected SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏
        sp = getSharedPreferences(Norvador.SP_NAME, Context.MODE_PRIVATE);
        StatusBarCompat.StatusBarLightMode(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Registration runs on every onCreate, so each new instance of a screen is added again.
        ScreenManager.getInstance().addActivity(this);

    }

    /**
     * Uses an explicit intent with no extras or flags; the current activity stays on the back
     * stack.
     */
    protected void intentActivity(Class<? extends Activity> activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    protected void showToast(String str) {
        ToastUtil.showToast(this, str, Toast.LENGTH_SHORT);
    }

    /**
     * Passes this instance's TAG, so a subclass that replaced TAG logs under its own label.
     */
    protected void showLog(String log) {
        Logger.show(TAG, log);
    }


    //消息对话框
    private void showNormalDialog(String title) {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(this);
        normalDialog.setMessage(title);
        normalDialog.setPositiveButton("放行",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();

                    }
                });
        normalDialog.setNegativeButton("暂不放行",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // 显示
        normalDialog.show();
    }

}
