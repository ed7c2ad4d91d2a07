package com.amap.api.maps.model;

import java.util.List;

/**
 * Stand-in for AMap's Marker: a marker on the stand-in map, made by AMap.addMarker with its
 * options; remove() takes it off the map's markers.
 */
public class Marker {
    private final List<Marker> markers;
    private final MarkerOptions options;
    private boolean infoWindowShown;

    public Marker(List<Marker> markers, MarkerOptions options) {
        this.markers = markers;
        this.options = options;
    }

    public void remove() {
        markers.remove(this);
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
