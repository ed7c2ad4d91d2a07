package com.norvador.security.databean;

/**
 * Request body of lockCheWeiZuList: the manage and parkCode of LockManagCheWeiZuBeans plus a status.
 */
public class LockManagCheWeiZuClintBean extends LockManagCheWeiZuBeans {

    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

}
