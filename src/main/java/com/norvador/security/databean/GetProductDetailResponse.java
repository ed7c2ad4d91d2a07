/*
 * Read-only product detail. Nothing in the class writes its fields, and the getters return the
 * stored values and the list as they are.
 */
package com.norvador.security.databean;

import java.util.List;

/**
 * Detail of one product.
 */
public class GetProductDetailResponse {

    private String parkName;
    private String title;
    private String address;
    /**
     * description and desc are two separate fields, and neither getter falls back on the other.
     */
    private String description;
    private String desc;
    private String parkTime;
    private String info;
    private String productCode;
    /**
     * Null when absent. The getter returns the stored list itself, so changes made through it
     * alter this object.
     */
    private List<String> imageList;
    /**
     * The p-prefixed pair is boxed Double and reads null when absent, unlike the primitive
     * latitude and longitude below, which read 0.0.
     */
    private Double platitude;
    private Double plongitude;
    private double latitude;
    private double longitude;
    private int status;

    public String getParkName() {
        return parkName;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public String getDesc() {
        return desc;
    }

    public String getParkTime() {
        return parkTime;
    }

    public String getInfo() {
        return info;
    }

    public String getProductCode() {
        return productCode;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public Double getPlatitude() {
        return platitude;
    }

    public Double getPlongitude() {
        return plongitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getStatus() {
        return status;
    }

}
