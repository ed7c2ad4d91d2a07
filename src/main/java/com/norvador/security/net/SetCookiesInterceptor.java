/*
 * OkHttp interceptor that attaches a cookie string stored in SPUtils under "Cookie" to each
 * outgoing request. If nothing is stored, the request passes through unchanged.
 */
package com.norvador.security.net;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SetCookiesInterceptor implements Interceptor {
    private Context context;
    public SetCookiesInterceptor(Context context){
        this.context = context;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The empty-string default makes an absent value take the pass-through branch.
        String cookie = SPUtils.getString(context, "Cookie", "");
        Request request = chain.request();
        Response response;
        if (!cookie.equals("")) {
            // Drops the final character of the stored string; a stored "a=1;b=2;" is sent as
            // "a=1;b=2". An empty string never gets here, so substring cannot go out of range.
            cookie = cookie.substring(0, cookie.length() - 1);        //去掉最后一个字符
            Request compressedRequest = request.newBuilder()
                    .header("cookie", cookie)
                    .build();
            response = chain.proceed(compressedRequest);
        } else {
            response = chain.proceed(request);
        }
        return response;
    }
}
