/*
 * Read-only set of four home page counters.
 */
package com.norvador.security.databean;

/**
 * Counters of the security home page.
 */
public class SecurityIndexResponse {

    /**
     * All four are int, so a counter missing from the reply reads 0 rather than null.
     */
    private int parkingNumber;
    private int parkGateWayNumber;
    private int planParkNumber;
    private int outTimeNumber;

    public int getParkingNumber() {
        return parkingNumber;
    }

    public int getParkGateWayNumber() {
        return parkGateWayNumber;
    }

    public int getPlanParkNumber() {
        return planParkNumber;
    }

    public int getOutTimeNumber() {
        return outTimeNumber;
    }

}
