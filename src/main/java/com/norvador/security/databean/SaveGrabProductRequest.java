/*
 * Write-only request holder: values go in through setters, and images go in through the list that
 * getApplyImages returns, which is the only getter.
 */
package com.norvador.security.databean;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body of saveGrabProduct; id stays null (and is left out) for a new point.
 */
public class SaveGrabProductRequest {

    /**
     * Boxed so it stays null when setId is never called, while every primitive field below holds 0
     * or 0.0 when unset.
     */
    private Integer id;
    /**
     * Starts empty, not null, and has no setter. Callers fill it through getApplyImages().add,
     * which changes this object's own list.
     */
    private List<String> applyImages = new ArrayList<>();
    private String address;
    private String description;
    private String gatwayDesc;
    private String parkName;
    private String productName;
    private String parkTime;
    /**
     * price is text, and no format is checked here.
     */
    private String price;
    private String parkCode;
    /**
     * There are two coordinate pairs, g-prefixed and plain, each set separately; setting one pair
     * does not fill the other.
     */
    private double glatitude;
    private double glongitude;
    private double latitude;
    private double longitude;
    /**
     * manage, manageId and paymentMethod are int and hold 0 until set, so an unset value looks the
     * same as an explicit 0.
     */
    private int manage;
    private int manageId;
    private int paymentMethod;

    public void setId(Integer id) {
        this.id = id;
    }

    public List<String> getApplyImages() {
        return applyImages;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGatwayDesc(String gatwayDesc) {
        this.gatwayDesc = gatwayDesc;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setParkTime(String parkTime) {
        this.parkTime = parkTime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public void setGlatitude(double glatitude) {
        this.glatitude = glatitude;
    }

    public void setGlongitude(double glongitude) {
        this.glongitude = glongitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setManage(int manage) {
        this.manage = manage;
    }

    public void setManageId(int manageId) {
        this.manageId = manageId;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

}
