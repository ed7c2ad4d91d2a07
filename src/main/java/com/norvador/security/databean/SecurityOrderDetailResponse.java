/*
 * Read-only holder for the detail of one security order: text fields, integer codes, float amounts
 * and a list of payment detail entries, each exposed by a plain getter. There is no constructor
 * argument or setter, so within this class the values can only arrive by reflective filling. Any
 * field left unfilled reads as its Java default: null for the Strings and the list, 0 for the ints
 * and 0.0f for the floats.
 */
package com.norvador.security.databean;

import java.util.List;

/**
 * Detail of one security order.
 */
public class SecurityOrderDetailResponse {

    private String orderCode;
    private String plateNumber;
    private String contactTelephone;
    private String parkName;
    private String productName;
    private String address;
    private String phone;
    /**
     * planTimeLength and the time fields after it are plain Strings, as is parkingTimeLength
     * further down. Nothing here parses or checks them, so callers must parse them before
     * comparing or doing arithmetic.
     */
    private String planTimeLength;
    private String createTime;
    private String planEnterTime;
    private String planOutTime;
    private String enterTime;
    private String outTime;
    private String associatedNo;
    private String orderTag;
    private String productCode;
    private String xtCode;
    private String alias;
    private String arrangeContent;
    private String parkingTimeLength;
    /**
     * The integer codes from here down to priceMarkup are raw numbers, and this class gives them
     * no meaning. An absent code reads as 0, which cannot be told apart from a real 0.
     */
    private int mId;
    private int businessType;
    private int orderStatus;
    private int orderType;
    private int productType;
    private int paymentStatus;
    private int arrangeType;
    private int assignPark;
    private int controlLock;
    private int lockSel;
    private int manualInput;
    private int priceMarkup;
    /**
     * The amounts are single-precision floats, which hold binary approximations, so a value such
     * as 0.1 is not stored exactly. Round before display or equality tests.
     */
    private float amount;
    private float actualAmount;
    private float advanceAmount;
    private float serviceAmount;
    private float deductionAmount;
    private float supplementAmount;
    private float receivableAmount;
    /**
     * Null when absent. The getter returns this same list object rather than a copy, so a caller
     * that changes the list changes this bean's contents.
     */
    private List<ResponPayDetailBean> responPayDetail;

    /**
     * Each getter returns its field as is, with no defaulting, conversion or copying.
     */
    public String getOrderCode() {
        return orderCode;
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

    public String getPhone() {
        return phone;
    }

    public String getPlanTimeLength() {
        return planTimeLength;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPlanEnterTime() {
        return planEnterTime;
    }

    public String getPlanOutTime() {
        return planOutTime;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getAssociatedNo() {
        return associatedNo;
    }

    public String getOrderTag() {
        return orderTag;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getXtCode() {
        return xtCode;
    }

    public String getAlias() {
        return alias;
    }

    public String getArrangeContent() {
        return arrangeContent;
    }

    public String getParkingTimeLength() {
        return parkingTimeLength;
    }

    public int getmId() {
        return mId;
    }

    public int getBusinessType() {
        return businessType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getProductType() {
        return productType;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public int getArrangeType() {
        return arrangeType;
    }

    public int getAssignPark() {
        return assignPark;
    }

    public int getControlLock() {
        return controlLock;
    }

    public int getLockSel() {
        return lockSel;
    }

    public int getManualInput() {
        return manualInput;
    }

    public int getPriceMarkup() {
        return priceMarkup;
    }

    public float getAmount() {
        return amount;
    }

    public float getActualAmount() {
        return actualAmount;
    }

    public float getAdvanceAmount() {
        return advanceAmount;
    }

    public float getServiceAmount() {
        return serviceAmount;
    }

    public float getDeductionAmount() {
        return deductionAmount;
    }

    public float getSupplementAmount() {
        return supplementAmount;
    }

    public float getReceivableAmount() {
        return receivableAmount;
    }

    public List<ResponPayDetailBean> getResponPayDetail() {
        return responPayDetail;
    }

}
