package com.amap.api.maps.model;

/**
 * Stand-in for AMap's BitmapDescriptor: a marker icon, kept as the drawable resource it names.
 */
public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
