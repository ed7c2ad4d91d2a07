/*
 * Handles JPush broadcasts by creating an iFlytek speech synthesizer on each call and then
 * branching on the intent action. For a received notification, an alert matching a fixed logout
 * text opens the login screen. If the notification's extra JSON has a "sound" key and the stored
 * IS_OPEN_NOTIFICATION flag is 1, that text is spoken aloud. Opened notifications are only logged,
 * and connectivity changes start the push service.
 */
package com.norvador.security.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.PushService;

import com.norvador.security.activity.LoginActivity;
import com.norvador.security.common.BaseApplication;
import com.norvador.security.utils.Logger;
import com.norvador.security.utils.SharePreferenceUtil;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * Holds the synthesizer from the latest onReceive call; each broadcast replaces it with a new
     * instance.
     */
    private SpeechSynthesizer mTts;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // 语音合成
        mTts = SpeechSynthesizer.createSynthesizer(BaseApplication.sContext, new InitListener() {
            @Override
            public void onInit(int code) {
                // Initialisation reports back through this callback, and the result is only
                // logged; speaking below does not wait for or check it.
                if (code != ErrorCode.SUCCESS) {
                    Logger.show("pushlog", "初始化失败,错误码：" + code);
                } else {
                    Logger.show("pushlog", "初始化成功：");
                }
            }
        });

        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {

            Logger.show("pushlog", "ACTION_MESSAGE_RECEIVED");

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Logger.show("pushlog", "ACTION_NOTIFICATION_RECEIVED");
            String str = bundle.getString(JPushInterface.EXTRA_EXTRA);
            // 服务端打标 判断退出
            String alert = (String) bundle.get(JPushInterface.EXTRA_ALERT);
            // The server signals an expired session by this exact alert text, compared character
            // for character; any other alert skips the login redirect.
            if (alert.equals("token已失效 请重新登录")) {
                Log.e("lbjg", "token已失效 请重新登录");
                Intent loginIntent = new Intent(context, LoginActivity.class);
                loginIntent.putExtra("tokenM", "token已失效 请重新登录");
                // The receiver's context is not an activity, so a new task flag is needed for
                // startActivity to launch the login screen from here.
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(loginIntent);
            }

            Logger.show("pushlog", str);

            // 接受推送 进行解析语音合成
            try {
                // The redirect above has already run, so a non-JSON extra only skips speech: the
                // JSONException is caught and printed below.
                JSONObject obj = new JSONObject(str);
                if (obj.has("sound")) {
                    // Speech plays only when the stored setting equals exactly 1; any other stored
                    // value keeps the notification silent.
                    int isOpenNotification = SharePreferenceUtil.readInt(context, "IS_OPEN_NOTIFICATION");
                    if (isOpenNotification == 1) {
                        // Every listener callback is empty, so progress, completion and synthesis
                        // errors are ignored.
                        mTts.startSpeaking(obj.getString("sound"), new SynthesizerListener() {

                            @Override
                            public void onSpeakBegin() {
                            }

                            @Override
                            public void onSpeakPaused() {
                            }

                            @Override
                            public void onSpeakResumed() {
                            }

                            @Override
                            public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
                            }

                            @Override
                            public void onSpeakProgress(int percent, int beginPos, int endPos) {
                            }

                            @Override
                            public void onCompleted(SpeechError error) {
                            }

                            @Override
                            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
                            }
                        });
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            // Opening a notification only logs its extra payload, with no navigation.
            String str = bundle.getString(JPushInterface.EXTRA_EXTRA);

            Logger.show("pushlog", "ACTION_NOTIFICATION_OPENED");
            Logger.show("pushlog", str);

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            try {
                // On a connection change the push service is started again; any exception from
                // starting it is printed and not rethrown.
                Intent myIntent = new Intent(context, PushService.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startService(myIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
