/*
 * Write-only holder: every field has a setter and none has a getter, so the class never reads its
 * own values back. AddLockCanShu builds on it by adding parkCode.
 */
package com.norvador.security.databean;

/**
 * Request body of settingLock.
 */
public class LockSettingClintBean {

    private String addres;
    private String alias;
    /**
     * isDisable is Integer and stays null until set, while userType, latitude and longitude are
     * primitives that hold 0 or 0.0 when never set.
     */
    private Integer isDisable;
    private double latitude;
    private double longitude;
    private String productCode;
    /**
     * token travels in the same object as the lock fields and is set by its own setter.
     */
    private String token;
    private String updateUser;
    private int userType;
    /**
     * Every String field stays null until its setter runs.
     */
    private String xtCode;

    public void setAddres(String addres) {
        this.addres = addres;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setIsDisable(Integer isDisable) {
        this.isDisable = isDisable;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setXtCode(String xtCode) {
        this.xtCode = xtCode;
    }

}
