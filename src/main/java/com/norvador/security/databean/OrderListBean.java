/*
 * Write-only filter and paging holder: it has setters only and no getters.
 */
package com.norvador.security.databean;

import java.util.List;

/**
 * Request body of securityOrderListX.
 */
public class OrderListBean {

    /**
     * Stays null when never set, rather than empty.
     */
    private List<String> months;
    private String year;
    private String parkCode;
    private String orderStatus;
    /**
     * businessId, page, pageSize and type are int and hold 0 when never set, while the String
     * filters hold null.
     */
    private int businessId;
    private String paymentStatus;
    private int page;
    private int pageSize;
    private int type;

    public void setMonths(List<String> months) {
        this.months = months;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(int type) {
        this.type = type;
    }

}
