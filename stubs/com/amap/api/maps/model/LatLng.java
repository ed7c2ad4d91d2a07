package com.amap.api.maps.model;

/**
 * Stand-in for AMap's LatLng: a point in degrees; the latitude is held within -90..90.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90, Math.min(90, latitude));
        this.longitude = longitude;
    }
}
