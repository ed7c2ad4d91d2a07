/*
 * Holds three count-and-text pairs, for the sys, ord and grab prefixes, with each int count
 * matching the String of the same prefix. Unset counts read as 0 and unset texts as null, so a
 * zero count may also mean the value was absent.
 */
package com.norvador.security.databean;

/**
 * Unread message counts and latest texts per message kind.
 */
public class UnReadMessageResponse {

    private int sysCount;
    private int ordCount;
    private int grabCount;
    private String sysContent;
    private String ordContent;
    private String grabContent;

    public int getSysCount() {
        return sysCount;
    }

    public int getOrdCount() {
        return ordCount;
    }

    public int getGrabCount() {
        return grabCount;
    }

    public String getSysContent() {
        return sysContent;
    }

    public String getOrdContent() {
        return ordContent;
    }

    public String getGrabContent() {
        return grabContent;
    }

}
