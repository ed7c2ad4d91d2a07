package com.amap.api.maps;

/**
 * Stand-in for AMap's UiSettings: the map's controls and gestures; of these the stand-in map acts
 * on the scroll gesture (dragging moves the camera).
 */
public class UiSettings {
    boolean zoomControls = true;
    boolean compass;
    boolean rotateGestures = true;
    boolean scrollGestures = true;
    boolean myLocationButton;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
