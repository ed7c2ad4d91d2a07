/*
 * Read-only manager home data: three counters, one product's title, code and status, and a list of
 * OrderListResponse entries.
 */
package com.norvador.security.databean;

import java.util.List;

/**
 * Manager home page: counters, the grabbing product and the latest orders.
 */
public class ManageIndexBean {

    /**
     * Counters are int and read 0 when absent.
     */
    private int planParkNumber;
    private int confirmNumber;
    private int parkingNumber;
    private String title;
    private String productCode;
    private int status;
    /**
     * Null when absent rather than empty; the getter returns the list itself.
     */
    private List<OrderListResponse> orders;

    public int getPlanParkNumber() {
        return planParkNumber;
    }

    public int getConfirmNumber() {
        return confirmNumber;
    }

    public int getParkingNumber() {
        return parkingNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getStatus() {
        return status;
    }

    public List<OrderListResponse> getOrders() {
        return orders;
    }

}
