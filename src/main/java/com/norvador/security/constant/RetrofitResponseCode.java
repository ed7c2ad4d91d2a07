/*
 * Response codes held as strings, so compare them with equals rather than ==.
 */
package com.norvador.security.constant;

public class RetrofitResponseCode {
    public static final String OK = "0000";
    public static final String OK_200 = "200";
    public static final String ERROR_UNLOGIN = "0050";
}
