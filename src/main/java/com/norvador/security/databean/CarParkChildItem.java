/*
 * Read-only record of one park product, with no setters; each getter returns the stored value.
 */
package com.norvador.security.databean;

/**
 * One product of a park: status 3 is in effect, robStatus 0 is grabbing off.
 */
public class CarParkChildItem {

    private String title;
    private String info;
    private String image;
    private String productCode;
    private String desc;
    /**
     * status and robStatus are int, so a missing value reads as 0 rather than null.
     */
    private int status;
    private int robStatus;
    /**
     * Coordinates read 0.0 when absent, the same as a real zero.
     */
    private double latitude;
    private double longitude;

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getImage() {
        return image;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getDesc() {
        return desc;
    }

    public int getStatus() {
        return status;
    }

    public int getRobStatus() {
        return robStatus;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

}
