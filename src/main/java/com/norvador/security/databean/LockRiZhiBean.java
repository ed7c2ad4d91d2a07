/*
 * Pairs one date with the list of lock log entries grouped under it, held as a plain bean with a
 * getter and setter for each field.
 */
package com.norvador.security.databean;

import java.util.List;

/**
 * 锁日志
 */
public class LockRiZhiBean {

    private String date;
    private List<LockRiZiListBean> lockMessageLogs;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<LockRiZiListBean> getLockMessageLogs() {
        return lockMessageLogs;
    }

    public void setLockMessageLogs(List<LockRiZiListBean> lockMessageLogs) {
        this.lockMessageLogs = lockMessageLogs;
    }

}
