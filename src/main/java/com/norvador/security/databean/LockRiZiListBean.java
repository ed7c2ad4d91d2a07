/*
 * Read-only log entry with no setters.
 */
package com.norvador.security.databean;

/**
 * One lock log entry; updateTime is epoch milliseconds as text.
 */
public class LockRiZiListBean {

    private String context;
    /**
     * Kept as a String, so turning it into a time takes Long.parseLong first, which throws
     * NumberFormatException on text that is not a whole number.
     */
    private String updateTime;
    /**
     * operationType reads 0 when absent.
     */
    private int operationType;
    private String updateUser;
    private String orderCode;

    public String getContext() {
        return context;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getOperationType() {
        return operationType;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public String getOrderCode() {
        return orderCode;
    }

}
