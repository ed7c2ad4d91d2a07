/*
 * Read-only device row. LockManagCheWeiZuItmeBean extends it and inherits these fields and getters
 * unchanged.
 */
package com.norvador.security.databean;

/**
 * One parking lock device.
 */
public class LockManagSheBeiBean {

    private String xtCode;
    private String alias;
    private String productName;
    private int businessStatus;
    /**
     * battery and lockStatus are text, unlike businessStatus and isDisable, which are int and read
     * 0 when absent.
     */
    private String battery;
    private String lockStatus;
    private String productCode;
    private int isDisable;

    public String getXtCode() {
        return xtCode;
    }

    public String getAlias() {
        return alias;
    }

    public String getProductName() {
        return productName;
    }

    public int getBusinessStatus() {
        return businessStatus;
    }

    public String getBattery() {
        return battery;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getIsDisable() {
        return isDisable;
    }

}
