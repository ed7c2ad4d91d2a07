package com.norvador.security.net;

import com.norvador.security.utils.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpLogInterceptor implements Interceptor {
    private static final String TAG = "HttpLog";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Logger.show(TAG, "--> " + request.method() + " " + request.url());
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Logger.show(TAG, "<-- HTTP FAILED: " + e.toString());
            throw e;
        }
        // Converts nanoseconds to milliseconds by integer division. For example, 250,400,000 ns
        // becomes 250ms.
        long tookMs = (System.nanoTime() - start) / 1000000L;
        Logger.show(TAG, "<-- " + response.code() + " " + response.message() + " "
                + response.request().url() + " (" + tookMs + "ms)");
        return response;
    }
}
