/*
 * Pair of strings, manage and parkCode, with plain accessors; both stay null until set.
 */
package com.norvador.security.databean;

public class LockManagCheWeiZuBeans {

    private String manage;
    private String parkCode;

    public String getManage() {
        return manage;
    }

    public void setManage(String manage) {
        this.manage = manage;
    }

    public String getParkCode() {
        return parkCode;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }
}
