package com.bugtags.library.vender.volley;

/**
 * Stand-in for the SDK's bundled Volley response callbacks (the error is a plain Exception here).
 */
public class Response {
    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(Exception error);
    }
}
