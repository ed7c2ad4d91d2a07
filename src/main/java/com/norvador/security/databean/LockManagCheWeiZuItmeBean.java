package com.norvador.security.databean;

/**
 * One lock of a parking space group; same fields as LockManagSheBeiBean.
 */
public class LockManagCheWeiZuItmeBean extends LockManagSheBeiBean {
}
