/*
 * Only these five fields exist here; AMap's also carries street number, township, roads and nearby
 * POIs.
 */
package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search's RegeocodeAddress: the address GeocodeSearch computed for a point.
 */
public class RegeocodeAddress {
    private final String formatAddress;
    private final String province;
    private final String city;
    private final String cityCode;
    private final String district;

    RegeocodeAddress(String formatAddress, String province, String city, String cityCode, String district) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
    }

    public String getFormatAddress() {
        return formatAddress;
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

    @Override
    public String toString() {
        return formatAddress;
    }
}
