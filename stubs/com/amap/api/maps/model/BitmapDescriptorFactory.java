package com.amap.api.maps.model;

/**
 * Stand-in for AMap's BitmapDescriptorFactory: marker icons from drawable resources.
 */
public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
