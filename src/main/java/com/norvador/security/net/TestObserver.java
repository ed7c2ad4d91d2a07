/*
 * Subscriber variant that always shows a loading dialog while a request runs. The dialog is closed
 * on completion, on error, or right after start when no network is available. Errors are only
 * logged at debug level, and subclasses must supply onNext.
 */
package com.norvador.security.net;

import android.app.Dialog;
import android.content.Context;

import com.norvador.security.utils.IsNetworkUtil;
import com.norvador.security.utils.ToastUtil;
import com.norvador.security.view.CustomDialog;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

public abstract class TestObserver<T> extends Subscriber<T> {
    /**
     * Always created in the constructor, so the methods below use it without null checks.
     */
    private Dialog mDialog;

    private Context mContext;

    public TestObserver(Context context) {
        this.mContext = context;
        mDialog = CustomDialog.createLoadingDialog(context, "加载中...");
    }

    @Override
    public void onStart() {
        mDialog.show();
        super.onStart();
        if (!IsNetworkUtil.isNetworkAvailable(mContext)) {
            ToastUtil.showToast("当前网络不可用，请检查网络情况!");
            // Both onCompleted and the line after it dismiss the dialog, so it still closes if a
            // subclass overrides onCompleted.
            onCompleted();
            mDialog.dismiss();
        }
    }

    @Override
    public void onCompleted() {

        mDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        mDialog.dismiss();
        // Unlike DialogObserver, no exception type opens the error page; every error is only
        // logged.
        Logger.d(e.toString());
    }
}
