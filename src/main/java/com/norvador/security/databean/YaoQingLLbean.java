/*
 * Holds a phone string, a nickname and a long timestamp. The long is needed because current
 * millisecond values are far above the int maximum of 2147483647.
 */
package com.norvador.security.databean;

/**
 * One invited user; createTime is epoch milliseconds.
 */
public class YaoQingLLbean {

    private String mPhone;
    private String nickname;
    private long createTime;

    public String getmPhone() {
        return mPhone;
    }

    public String getNickname() {
        return nickname;
    }

    public long getCreateTime() {
        return createTime;
    }

}
