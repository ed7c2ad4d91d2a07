package com.norvador.security.databean;

/**
 * Lock counters of the home page.
 */
public class LockShuLiangBean {

    private int num;
    private int lockNum;

    public int getNum() {
        return num;
    }

    public int getLockNum() {
        return lockNum;
    }

}
