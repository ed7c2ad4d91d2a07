/*
 * Read-only payment line; actualAmount is a float and reads 0.0 when absent.
 */
package com.norvador.security.databean;

/**
 * One payment line of an order.
 */
public class ResponPayDetailBean {

    private String paymentMethod;
    private float actualAmount;

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public float getActualAmount() {
        return actualAmount;
    }

}
