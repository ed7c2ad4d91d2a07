/*
 * Read-only lock detail; nothing in the class writes its fields.
 */
package com.norvador.security.databean;

/**
 * Detail of one parking lock.
 */
public class LockDtailBean {

    private String xtCode;
    /**
     * status and batteryStatus are text, so comparing them needs equals, not ==.
     */
    private String status;
    private String alias;
    private String batteryStatus;
    private String productName;
    private String address;
    private String productCode;
    private String orderCode;
    /**
     * isDisable and businessStatus are int and read 0 when absent, which cannot be told apart from
     * a stored 0.
     */
    private int isDisable;
    private int businessStatus;
    /**
     * Coordinates read 0.0 when absent.
     */
    private double latitude;
    private double longitude;

    public String getXtCode() {
        return xtCode;
    }

    public String getStatus() {
        return status;
    }

    public String getAlias() {
        return alias;
    }

    public String getBatteryStatus() {
        return batteryStatus;
    }

    public String getProductName() {
        return productName;
    }

    public String getAddress() {
        return address;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getIsDisable() {
        return isDisable;
    }

    public int getBusinessStatus() {
        return businessStatus;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

}
