/*
 * Groups a product name with a list of LockManagCheWeiZuItmeBean entries. The getter returns the
 * stored list itself, not a copy, so changes made through it show up in this object.
 */
package com.norvador.security.databean;

import java.util.List;

public class LockManagCheWeiZuBean {

    /**
     * Null until setLockEquipVos is called.
     */
    private List<LockManagCheWeiZuItmeBean> lockEquipVos;
    private String productName;

    public List<LockManagCheWeiZuItmeBean> getLockEquipVos() {
        return lockEquipVos;
    }

    public void setLockEquipVos(List<LockManagCheWeiZuItmeBean> lockEquipVos) {
        this.lockEquipVos = lockEquipVos;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

}
