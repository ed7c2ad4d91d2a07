package com.amap.api.location;

/**
 * Stand-in for AMap location's AMapLocationListener: told each fix.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
