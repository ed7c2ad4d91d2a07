package com.amap.api.maps.model;

/**
 * Stand-in for AMap's MyLocationStyle: how the my-location layer would be drawn and how often it
 * would locate.
 */
public class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1;

    long interval = 2000;
    int myLocationType;
    int radiusFillColor;
    int strokeColor;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }
}
