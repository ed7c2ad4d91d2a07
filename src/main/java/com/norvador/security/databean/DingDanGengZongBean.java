/*
 * One log entry made of a time string and a description text; both are stored as given, with no
 * parsing.
 */
package com.norvador.security.databean;

public class DingDanGengZongBean {

    private String cTime;
    private String logDescription;

    /**
     * The lowercase c after get follows the field name cTime.
     */
    public String getcTime() {
        return cTime;
    }

    public void setcTime(String cTime) {
        this.cTime = cTime;
    }

    public String getLogDescription() {
        return logDescription;
    }

    public void setLogDescription(String logDescription) {
        this.logDescription = logDescription;
    }
}
