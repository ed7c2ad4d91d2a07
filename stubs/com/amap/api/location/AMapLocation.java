package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for AMap location's AMapLocation: a fix that AMapLocationClient took from the device
 * position setting (see com.amap.api.services.core.LocalPlaces), with its address when asked
 * for. It is always a success (error code 0) and counts as a GPS fix (location type 1).
 */
public class AMapLocation extends Location {
    String province;
    String city;
    String cityCode;
    String district;
    String address;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public int getLocationType() {
        return 1;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
