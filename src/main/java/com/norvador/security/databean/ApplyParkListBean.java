/*
 * Read-only holder of one application; nothing in the class writes its fields, and each getter
 * returns the stored value as it is.
 */
package com.norvador.security.databean;

import java.util.List;
import java.util.Map;

/**
 * One parking point application; each applyImages entry holds an "imageUrl".
 */
public class ApplyParkListBean {

    /**
     * id and status are primitives, so an absent value reads as 0, not null.
     */
    private int id;
    private int status;
    private String parkName;
    private String productName;
    private String address;
    private String description;
    private String gatwayDesc;
    private String parkTime;
    /**
     * price is kept as text, so any arithmetic needs parsing by the caller.
     */
    private String price;
    /**
     * Map values are typed Object, so reading an image url from an entry needs a cast or toString.
     * The list itself is null when absent.
     */
    private List<Map<String, Object>> applyImages;
    /**
     * There are two separate coordinate pairs, the g-prefixed one and the plain one. Each reads
     * 0.0 when absent, which cannot be told apart from a real zero.
     */
    private double glatitude;
    private double glongitude;
    private double latitude;
    private double longitude;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getParkName() {
        return parkName;
    }

    public String getProductName() {
        return productName;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public String getGatwayDesc() {
        return gatwayDesc;
    }

    public String getParkTime() {
        return parkTime;
    }

    public String getPrice() {
        return price;
    }

    public List<Map<String, Object>> getApplyImages() {
        return applyImages;
    }

    public double getGlatitude() {
        return glatitude;
    }

    public double getGlongitude() {
        return glongitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

}
