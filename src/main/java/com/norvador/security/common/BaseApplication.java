/*
 * Application subclass for process start-up. attachBaseContext installs MultiDex. onCreate then
 * publishes the instance through the static fields, starts OpenInstall only in the main process,
 * and initializes JPush, the iFlytek speech utility and the WeChat API. It also holds two lists
 * that any code with the instance can read and change for as long as the process lives.
 */
package com.norvador.security.common;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.norvador.security.databean.LockManagSheBeiBiaoQian;
import com.norvador.security.databean.LockManagSheBeititleCodeParames;
import com.norvador.security.utils.Logger;
import com.fm.openinstall.OpenInstall;
import com.iflytek.cloud.SpeechUtility;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide application object. app and sContext point to it only once onCreate has run.
 */
public class BaseApplication extends Application {

    public static BaseApplication app;
    public static Context sContext;
    /**
     * Starts as true in each new process; nothing in this class changes it.
     */
    public static boolean visib = true;//是否切到后台过

    /**
     * Mutable and shared across the process; both lists start empty and nothing in this class
     * clears them.
     */
    public List<LockManagSheBeititleCodeParames> biaoqianList = new ArrayList<>();
    public List<LockManagSheBeiBiaoQian> lockManagSheBeiBiaoQians = new ArrayList<>();

    public static BaseApplication getInstance() {
        if (app == null) {
            app = new BaseApplication();
        }
        return app;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        if (isMainProcess()) {
            //openinstall初始化是个异步过程，只建议在主进程中初始化
            OpenInstall.init(this);
        }

        sContext = this;//全局ApplictionContext
        //极光推送
        JPushInterface.init(this);
        //设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(true);

        Logger.show("appdev", "create application");

        //讯飞语音合成
        SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID");


        // The third argument set to true asks the WeChat SDK to check the app signature;
        // registerApp follows with the same app ID.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

    }



    @Override
    protected void attachBaseContext(Context base) {
        // This runs before onCreate; MultiDex.install belongs here so that classes in secondary
        // dex files can be loaded before any other code needs them.
        super.attachBaseContext(base);
        /**
         * MultiDex分包
         */
        MultiDex.install(base);

    }

    /**
     * Finds the running-process entry whose pid matches this process and compares its name with
     * the package name, which only the main process carries. Returns false when no entry matches
     * the pid.
     */
    public boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }

}
