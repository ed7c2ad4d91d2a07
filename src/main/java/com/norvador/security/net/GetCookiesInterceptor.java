/*
 * OkHttp interceptor that runs the request first and then reads the response's Set-Cookie headers.
 * It keeps each header's part before the first ';', ends each part with ';', and saves the joined
 * string under "Cookie" through SPUtils, replacing any earlier value. For example, "a=1; Path=/"
 * and "b=2" are saved as "a=1;b=2;". A response with no Set-Cookie header, or a null context,
 * leaves the saved value as it was.
 */
package com.norvador.security.net;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

public class GetCookiesInterceptor implements Interceptor {
    private Context context;
    public GetCookiesInterceptor(Context context){
        this.context = context;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> headers = response.headers("Set-Cookie");
        if (!headers.isEmpty() && context != null) {
            StringBuilder cookies = new StringBuilder();
            for (String header : headers) {
                int end = header.indexOf(';');
                cookies.append(end >= 0 ? header.substring(0, end) : header).append(";");   //每个值后跟一个分隔符
            }
            SPUtils.saveString(context, "Cookie", cookies.toString());
        }
        return response;
    }
}
