/*
 * Bundles kw, manage and parkCode strings with a list of LockManagSheBeititleCodeParames pairs.
 * The list is stored and returned by reference, so edits made through the getter, or to the list
 * passed to the setter, show up here. All four fields are null until set. BaseApplication keeps a
 * list of the same element type.
 */
package com.norvador.security.databean;

import java.util.List;

public class LockManagSheBeiCanShu {

    private String kw;
    private String manage;
    private String parkCode;
    private List<LockManagSheBeititleCodeParames> titleCodeParames;

    public String getKw() {
        return kw;
    }

    public void setKw(String kw) {
        this.kw = kw;
    }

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

    public List<LockManagSheBeititleCodeParames> getTitleCodeParames() {
        return titleCodeParames;
    }

    public void setTitleCodeParames(List<LockManagSheBeititleCodeParames> titleCodeParames) {
        this.titleCodeParames = titleCodeParames;
    }

}
