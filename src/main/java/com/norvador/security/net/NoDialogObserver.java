/*
 * Base subscriber for requests that run without a loading dialog. On start it only checks
 * connectivity and shows a toast when offline. Completion does nothing, and errors are only logged
 * at debug level. Subclasses must supply onNext.
 */
package com.norvador.security.net;

import android.content.Context;

import com.norvador.security.utils.IsNetworkUtil;
import com.norvador.security.utils.ToastUtil;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

public abstract class NoDialogObserver<T> extends Subscriber<T> {
    private Context mContext;

    public NoDialogObserver(Context context) {
        this.mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // When offline, this only calls the empty onCompleted and shows the toast; nothing else is
        // stopped here.
        if (!IsNetworkUtil.isNetworkAvailable(mContext)) {
            ToastUtil.showToast("当前网络不可用，请检查网络情况!");
            onCompleted();
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Logger.d(e.toString());
    }
}
