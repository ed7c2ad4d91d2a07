package com.norvador.security.utils;

import android.content.Context;

import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.net.DialogObserver;

/**
 * Handles the session return codes of a response the way DialogObserver does: "0003", "1900" and
 * "1901" clear the saved login and open LoginActivity with the matching message. Any other code,
 * or a null bean, does nothing.
 */
public class LoginCheckUtil {

    public static void checkLoginStatus(Context context, RetrofitBaseBean<?> bean) {
        // An observer made without a loading dialog runs DialogObserver's own check on this bean.
        new DialogObserver<RetrofitBaseBean<?>>(context, false) {
        }.onNext(bean);
    }
}
