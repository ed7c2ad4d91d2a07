package com.iflytek.cloud;

/**
 * Stand-in for iFlytek's ErrorCode: the code for success.
 */
public class ErrorCode {
    public static final int SUCCESS = 0;
}
