/*
 * Base RxJava subscriber that shows a "loading" dialog while a request runs and reacts to failures
 * and to certain server return codes. onStart shows the dialog, and if no network is available it
 * shows a toast and dismisses the dialog again. onCompleted and onError both dismiss it, and
 * onError also opens the error page for some exception types. onNext checks RetrofitBaseBean
 * results for three return codes; for each, it clears the stored login data through exitLogin,
 * opens the login screen and dismisses the dialog.
 */
package com.norvador.security.net;

import android.app.Dialog;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.norvador.security.activity.ErrorPageActivity;
import com.norvador.security.activity.LoginActivity;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.utils.DateUtils;
import com.norvador.security.utils.IsNetworkUtil;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.ToastUtil;
import com.norvador.security.view.CustomDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class DialogObserver<T> extends Subscriber<T> {
    /**
     * Stays null when the two-argument constructor gets isShow false, which is why every use below
     * checks for null first.
     */
    private Dialog mDialog;
    private Context mContext;

    public DialogObserver(Context context) {
        this.mContext = context;
        mDialog = CustomDialog.createLoadingDialog(context, "加载中...");
    }

    public DialogObserver(Context context, boolean isShow) {
        this.mContext = context;
        if (isShow){
            mDialog = CustomDialog.createLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void onStart() {
        // Any exception from showing the dialog is printed and swallowed, so the subscription
        // still starts without a visible dialog.
        try {
            if (mDialog != null) {
                mDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStart();
        // When offline, the toast appears and the dialog is closed through onCompleted. The
        // dismiss after it repeats that step for subclasses that override onCompleted without
        // calling super.
        if (!IsNetworkUtil.isNetworkAvailable(mContext)) {
            ToastUtil.showToast("当前网络不可用，请检查网络情况!");
            onCompleted();
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }

    @Override
    public void onCompleted() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

        if (mDialog != null) {
            mDialog.dismiss();
        }

        // Only HttpException, SSLHandshakeException and TimeoutException open the error page; any
        // other error just closes the dialog.
        if (e instanceof HttpException || e instanceof SSLHandshakeException || e instanceof TimeoutException) {
            ErrorPageActivity.actionStart(mContext);
        }
    }

    @Override
    public void onNext(T t) {

        // Results of any other type, and null results, pass through with no checks.
        if (t == null || !(t instanceof RetrofitBaseBean)){
            return;
        }
        RetrofitBaseBean bean = (RetrofitBaseBean) t;
        // The three checks are separate ifs rather than else-ifs. Each code triggers the same
        // steps: clear the session, go to login with a code-specific message, and close the
        // dialog.
        if (bean.getReturncode().equals("0003")) {
            exitLogin();
            LoginActivity.actionStart(mContext);
            ToastUtil.showToast("该账号已在其他设备登录");
            onCompleted();
        }

        if (bean.getReturncode().equals("1900")) {
            exitLogin();
            LoginActivity.actionStart(mContext,"登录信息已过期，请重新登录");
            onCompleted();
        }

        if (bean.getReturncode().equals("1901")) {
            exitLogin();
            LoginActivity.actionStart(mContext,
                    "您的账号于" + DateUtils.formatDateByFormat(new Date(), "yyyy-MM-dd HH:mm:ss") + "在另一台手机登录，如非本人非操作可联系客服400-000-0000");
            onCompleted();
        }
    }

    /**
     * Overwrites the stored session values with 0 or an empty string and replaces the stored list
     * under the "PARK_CODE_LIST" key with an empty one, so nothing from the old account stays in
     * preferences. It then deletes the JPush alias.
     */
    private void exitLogin() {
        SharePreferenceUtil.write(mContext, "BUSSINESS_ID", 0);
        SharePreferenceUtil.write(mContext, "PHONE", "");
        SharePreferenceUtil.write(mContext, "NAME", "");
        SharePreferenceUtil.write(mContext, "TOKEN", "");
        SharePreferenceUtil.write(mContext, "USER_PASSWORD", "");
        SharePreferenceUtil.write(mContext, "HEAD_PORTRAIT", "");
        SharePreferenceUtil.write(mContext, "MANAGER_ID", 0);
        List<String> list = new ArrayList<>();
        SharePreferenceUtil.writeObject(mContext, "PARK_CODE_LIST", list);
        //退出登录时删除极光推送别名
        JPushInterface.deleteAlias(mContext, 0);
    }
}
