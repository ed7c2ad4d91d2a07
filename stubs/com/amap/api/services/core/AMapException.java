package com.amap.api.services.core;

/**
 * Stand-in for AMap search's AMapException: the result code a search reports on success.
 */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
