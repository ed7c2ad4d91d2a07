/*
 * Read-only order row with eighteen fields, thirteen text and five int, each exposed by one getter
 * and none by a setter.
 */
package com.norvador.security.databean;

/**
 * One order in the security order lists.
 */
public class SecurityOrderBean {

    /**
     * orderCode is text, so comparing two codes needs equals, not ==.
     */
    private String orderCode;
    private String parkCode;
    private String createTime;
    private String plateNumber;
    private String contactTelephone;
    private String parkName;
    private String productName;
    private String address;
    /**
     * planEnterTime, enterTime and deductionTime are held as text, as is planTimeLength, so any
     * date or duration arithmetic needs parsing first.
     */
    private String planEnterTime;
    private String planTimeLength;
    private String enterTime;
    private String orderTag;
    private String deductionTime;
    /**
     * The five int codes read 0 when absent, so an unset status cannot be told apart from a real
     * 0.
     */
    private int orderType;
    private int paymentStatus;
    private int orderStatus;
    private int businessType;
    private int deductionStatus;

    public String getOrderCode() {
        return orderCode;
    }

    public String getParkCode() {
        return parkCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getContactTelephone() {
        return contactTelephone;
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

    public String getPlanEnterTime() {
        return planEnterTime;
    }

    public String getPlanTimeLength() {
        return planTimeLength;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public String getOrderTag() {
        return orderTag;
    }

    public String getDeductionTime() {
        return deductionTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getBusinessType() {
        return businessType;
    }

    public int getDeductionStatus() {
        return deductionStatus;
    }

}
