package com.norvador.security.databean;

/**
 * Request body of addLock: the LockSettingClintBean fields plus parkCode.
 */
public class AddLockCanShu extends LockSettingClintBean {

    private String parkCode;

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

}
