/*
 * Shows the splash layout for one second, then decides where the user goes based on saved
 * preferences. onCreate reads the saved phone, password and token and posts one delayed message to
 * the Handler: the login code when no token is stored, otherwise the main code. The Handler either
 * opens LoginActivity, opens MainActivity on the stored token alone, or logs in again with the
 * saved credentials. A successful re-login rewrites the stored profile and token; a rejected login
 * or an error blanks them and opens LoginActivity. username and password must be filled in
 * onCreate before the message arrives.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.LoginResponse;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.LoginCheckUtil;
import com.norvador.security.utils.SharePreferenceUtil;
import com.umeng.analytics.MobclickAgent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {
    /**
     * Delay in milliseconds before the Handler routes away from the splash screen: 1000 ms, one
     * second.
     */
    private static final long SPLASH_DUR_TIME = 1000;
    private static final long SPLASH_IGNORE = 100;

    /**
     * Message codes switched on in handleMessage; onCreate posts only the LOGIN and MAIN codes.
     */
    private static final int WHAT_INTENT_WELCOME = 1;
    private static final int WHAT_INTENT_LOGIN = 2;
    private static final int WHAT_INTENT_MAIN = 3;

    private Context mContext;

    /**
     * The no-argument constructor binds this Handler to the Looper of the thread that creates the
     * activity, which is the main thread. The delayed messages from onCreate are delivered here,
     * so starting activities and calling finish run on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_INTENT_WELCOME:
                    intentActivity(LoginActivity.class);
                    finish();
                    break;
                case WHAT_INTENT_LOGIN:
                    intentActivity(LoginActivity.class);
                    finish();
                    break;
                case WHAT_INTENT_MAIN:
                    // Reached only when onCreate found a token. If either saved credential is
                    // empty, no network call is made and the token is checked again to choose
                    // between the login and main screens.
                    if (username.equals("") || password.equals("")) {
                        String token = SharePreferenceUtil.readString(mContext, "TOKEN");
                        if (token == null || "".equals(token)) {
                            intentActivity(LoginActivity.class);
                            finish();
                        } else {
                            intentActivity(MainActivity.class);
                            finish();
                        }
                    } else if (!username.equals("") && !password.equals("")) {
                        // subscribeOn(io) runs the request off the main thread, and
                        // observeOn(mainThread) delivers onNext and onError where they can show
                        // toasts and start activities.
                        RetrofitClient.getInstance().mBaseApiService.login(username, password, 2).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new DialogObserver<RetrofitBaseBean<LoginResponse>>(mContext) {
                            @Override

                            public void onCompleted() {
                                super.onCompleted();
                            }

                            @Override

                            public void onNext(final RetrofitBaseBean<LoginResponse> loginBaseBean) {
                                super.onNext(loginBaseBean);
                                // LoginCheckUtil gets the response before the null check below, so
                                // it also sees a null response.
                                LoginCheckUtil.checkLoginStatus(mContext, loginBaseBean);
                                if (loginBaseBean == null) {
                                    return;
                                }
                                // "0000" is the only code treated as success. Any other code takes
                                // the else branch, which resets the stored profile.
                                if (loginBaseBean.getReturncode().equals("0000")) {
                                    // A success response with no body returns without navigating,
                                    // so the splash screen stays open.
                                    if (loginBaseBean.getResponsebody() == null) {
                                        return;
                                    }
                                    final LoginResponse loginResponse = loginBaseBean.getResponsebody();


                                    MobclickAgent.onProfileSignIn(loginResponse.getContactNumber());
                                    // Overwrites the stored profile, including the fresh TOKEN
                                    // that onCreate checks on the next launch.
                                    SharePreferenceUtil.write(mContext, "BUSSINESS_ID", loginResponse.getbId());
                                    SharePreferenceUtil.write(mContext, "PHONE", loginResponse.getContactNumber());
                                    SharePreferenceUtil.write(mContext, "NAME", loginResponse.getName());
                                    SharePreferenceUtil.write(mContext, "TOKEN", loginResponse.getToken());
                                    SharePreferenceUtil.write(mContext, "TITLE", loginResponse.getTitle());
                                    SharePreferenceUtil.write(mContext, "HEAD_PORTRAIT", loginResponse.getHeadPortrait());

//            记录登录密码
                                    SharePreferenceUtil.write(mContext, "USER_PASSWORD", password);
                                    // MANAGER_ID written here is the id YaoQingActivity reads as
                                    // mId for its requests.
                                    SharePreferenceUtil.write(mContext, "MANAGER_ID",loginResponse.getId());
                                    // The first int argument is the JPush sequence number, and the
                                    // alias is the manager id converted to a string.
                                    JPushInterface.setAlias(mContext, 0, loginResponse.getId() + "");
                                    // A business id of 0 opens RuZhuResultActivity; any other
                                    // value opens MainActivity.
                                    if (loginResponse.getbId() == 0) {
                                        RuZhuResultActivity.actionStart(mContext);
                                        finish();
                                    } else {
                                        intentActivity(MainActivity.class);
                                        finish();
                                    }
                                } else {
                                    // Rejected login: shows the server message, sets the business
                                    // id to 0 and blanks the profile strings and TOKEN. As a
                                    // result, onCreate takes the login path on the next launch.
                                    // USER_PHONE and USER_PASSWORD are left as they are.
                                    showToast(loginBaseBean.getReturnmsg());
                                    SharePreferenceUtil.write(mContext, "BUSSINESS_ID", 0);
                                    SharePreferenceUtil.write(mContext, "PHONE", "");
                                    SharePreferenceUtil.write(mContext, "NAME", "");
                                    SharePreferenceUtil.write(mContext, "TOKEN", "");
                                    SharePreferenceUtil.write(mContext, "HEAD_PORTRAIT", "");
                                    SharePreferenceUtil.write(mContext, "TITLE", "");
                                    intentActivity(LoginActivity.class);
                                    finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A network or parsing failure gets the same reset as a rejected
                                // login, so the next launch also starts at the login screen.
                                showToast(e.toString());
                                intentActivity(LoginActivity.class);
                                SharePreferenceUtil.write(mContext, "BUSSINESS_ID", 0);
                                SharePreferenceUtil.write(mContext, "PHONE", "");
                                SharePreferenceUtil.write(mContext, "NAME", "");
                                SharePreferenceUtil.write(mContext, "TOKEN", "");
                                SharePreferenceUtil.write(mContext, "HEAD_PORTRAIT", "");
                                SharePreferenceUtil.write(mContext, "TITLE", "");
                                finish();
                            }
                        });


                    }
                    break;
                default:
                    break;
            }

        }
    };
    /**
     * Filled from preferences in onCreate before any message is posted; handleMessage reads them
     * when the delayed message fires.
     */
    String username, password;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept so the anonymous Handler and observer can pass the activity wherever a Context is
        // needed.
        mContext = this;
        setContentView(R.layout.activity_splash);
        username = SharePreferenceUtil.readString(this, "USER_PHONE");
        password = SharePreferenceUtil.readString(this, "USER_PASSWORD");
        String token = SharePreferenceUtil.readString(this, "TOKEN");

        // No token: go to login after the delay. With a token, the MAIN path picks between reusing
        // it and logging in again. For example, token present with saved phone and password means
        // a login request fires after 1000 ms.
        if (token == null || "".equals(token)) {
            handler.sendEmptyMessageDelayed(WHAT_INTENT_LOGIN, SPLASH_DUR_TIME);
        } else {
            handler.sendEmptyMessageDelayed(WHAT_INTENT_MAIN, SPLASH_DUR_TIME);
        }
    }


}
