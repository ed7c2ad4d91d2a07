/*
 * Read-only order row with no setters; it is the element type of the orders list in
 * ManageIndexBean.
 */
package com.norvador.security.databean;

/**
 * One grab order of the manager.
 */
public class OrderListResponse {

    private String orderCode;
    private String createTime;
    private String plateNumber;
    private String contactTelephone;
    private String planEnterTime;
    private String planTimeLength;
    /**
     * amount and planTimeLength are text, so sums or comparisons need parsing first.
     */
    private String amount;
    /**
     * orderStatus and orderType are int and read 0 when absent, which cannot be told apart from a
     * real 0.
     */
    private int orderStatus;
    private int orderType;

    public String getOrderCode() {
        return orderCode;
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

    public String getPlanEnterTime() {
        return planEnterTime;
    }

    public String getPlanTimeLength() {
        return planTimeLength;
    }

    public String getAmount() {
        return amount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

}
