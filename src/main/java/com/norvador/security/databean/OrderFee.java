package com.norvador.security.databean;

import java.io.Serializable;

/**
 * Fee record for an order. Values are strings, and a fixed serialVersionUID of 1 keeps earlier
 * serialized forms readable while the fields stay compatible.
 */
public class OrderFee implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Snake_case names for each field, e.g. ALIAS_PRICE_TOTAL is "price_total" for priceTotal.
     * Renaming a constant changes the external name without renaming the field.
     */
    public static final String ALIAS_FEE_ID = "fee_id";
    public static final String ALIAS_ORDER_ID = "order_id";
    public static final String ALIAS_ORDER_NO = "order_no";
    public static final String ALIAS_FEE_TYPE = "fee_type";
    /**
     * The constant spells the field as statue, matching feeStatue. Keep the two aligned when
     * either changes.
     */
    public static final String ALIAS_FEE_STATUE = "fee_statue";
    public static final String ALIAS_DURATION = "duration";
    public static final String ALIAS_PRICE = "price";
    public static final String ALIAS_PRICE_TOTAL = "price_total";
    public static final String ALIAS_DISCOUNT = "discount";
    public static final String ALIAS_PAY_TIME = "pay_time";

    private String             feeId;
    private String             orderId;
    private String             orderNo;
    private String             feeType;
    /**
     * A new fee starts with status "U" instead of null, so readers always get a value until it is
     * overwritten.
     */
    private String             feeStatue = "U";
    private String             duration;
    private String             price;
    private String             priceTotal;
    /**
     * discount starts as the string "100", not a number, so callers must parse it before any
     * arithmetic.
     */
    private String             discount  = "100";
    private String             payTime;

    /**
     * Returns the value of the 'feeId' field. Type: java.lang.String
     */
    public String getFeeId() {
        return feeId;
    }

    /**
     * Sets the value of the 'feeId' field. Type: java.lang.String
     *
     * @param value the value to set.
     */
    public void setFeeId(String value) {
        feeId = value;
    }

    /**
     * Returns the value of the 'orderId' field. Type: java.lang.String
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * Sets the value of the 'orderId' field. Type: java.lang.String
     *
     * @param value the value to set.
     */
    public void setOrderId(String value) {
        orderId = value;
    }

    /**
     * orderNo sits alongside orderId. They are separate fields and are never derived from each
     * other here.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns the value of the 'feeType' field. Type: java.lang.String
     */
    public String getFeeType() {
        return feeType;
    }

    /**
     * Sets the value of the 'feeType' field. Type: java.lang.String
     *
     * @param value the value to set.
     */
    public void setFeeType(String value) {
        feeType = value;
    }

    /**
     * Returns the value of the 'feeStatue' field. Type: java.lang.String
     */
    public String getFeeStatue() {
        return feeStatue;
    }

    /**
     * Sets the value of the 'feeStatue' field. Type: java.lang.String
     *
     * @param feeStatue the value to set.
     */
    public void setFeeStatue(String feeStatue) {
        this.feeStatue = feeStatue;
    }

    /**
     * Returns the value of the 'duration' field. Type: java.lang.String
     */
    public String getDuration() {
        return duration;
    }

    /**
     * Sets the value of the 'duration' field. Type: java.lang.String
     *
     * @param value the value to set.
     */
    public void setDuration(String value) {
        duration = value;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Sets the value of the 'price' field. Type: java.lang.String
     *
     * @param value the value to set.
     */
    public void setPrice(String value) {
        price = value;
    }

    /**
     * Returns the value of the 'priceTotal' field. Type: java.lang.String
     */
    public String getPriceTotal() {
        return priceTotal;
    }

    /**
     * Sets the value of the 'priceTotal' field. Type: java.lang.String
     *
     * @param value the value to set.
     */
    public void setPriceTotal(String value) {
        priceTotal = value;
    }

    public String getDiscount() {
        return discount;
    }

    /**
     * Takes any string, including null, which replaces the "100" default.
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

}
