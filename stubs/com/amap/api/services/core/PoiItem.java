package com.amap.api.services.core;

/**
 * Stand-in for AMap search's PoiItem: one of the places LocalPlaces holds.
 */
public class PoiItem {
    private final String title;
    private final String snippet;
    private final String adName;
    private final String cityName;
    private final String cityCode;
    private final String provinceName;
    private final LatLonPoint point;

    /**
     * Package-private here, so only LocalPlaces makes these; AMap's public constructor takes an
     * id, point, title and snippet.
     */
    PoiItem(String title, String snippet, String adName, String cityName, String cityCode,
            String provinceName, LatLonPoint point) {
        this.title = title;
        this.snippet = snippet;
        this.adName = adName;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.provinceName = provinceName;
        this.point = point;
    }

    public String getTitle() {
        return title;
    }

    /** The street address. */
    public String getSnippet() {
        return snippet;
    }

    /** The district. */
    public String getAdName() {
        return adName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    @Override
    public String toString() {
        return title;
    }
}
