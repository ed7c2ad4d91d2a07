/*
 * Read-only intent order row with text fields and four boolean flags, with no setters.
 */
package com.norvador.security.databean;

/**
 * One intent order in the grab hall; planEnterTime is epoch milliseconds as text.
 */
public class QiangDanListBean {

    private String parkDestination;
    private String plateNumber;
    private String vehicleBrand;
    private String carColor;
    /**
     * Being text, it needs Long.parseLong before date formatting, and text that is not a whole
     * number throws NumberFormatException.
     */
    private String planEnterTime;
    private String planTimeLength;
    private String intentorderCode;
    /**
     * price is text, so any arithmetic needs parsing.
     */
    private String price;
    /**
     * The four flags are primitive boolean, so a missing value reads false and cannot be told
     * apart from an explicit false.
     */
    private boolean grabInt;
    private boolean costState;
    private boolean distanceState;
    private boolean freeSta;

    public String getParkDestination() {
        return parkDestination;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public String getCarColor() {
        return carColor;
    }

    public String getPlanEnterTime() {
        return planEnterTime;
    }

    public String getPlanTimeLength() {
        return planTimeLength;
    }

    public String getIntentorderCode() {
        return intentorderCode;
    }

    public String getPrice() {
        return price;
    }

    public boolean isGrabInt() {
        return grabInt;
    }

    public boolean isCostState() {
        return costState;
    }

    public boolean isDistanceState() {
        return distanceState;
    }

    public boolean isFreeSta() {
        return freeSta;
    }

}
