/*
 * Flat data holder for one order's details: amounts, times, location, customer, vehicle, status
 * codes and review fields. Each field is read and written through a plain getter and setter, with
 * no checks or conversions. Times and distances stay as strings in whatever form they were set.
 * Amounts and coordinates are doubles, and status values are ints whose meanings are not defined
 * here.
 */
package com.norvador.security.databean;

public class GrabOrderDetailResponse {

    /**
     * Primitive double defaults to 0.0 when never set, so an unset amount reads the same as zero;
     * the same holds for credit and serviceAmount.
     */
    private double actualParkAmount;
    private String carColor;
    /**
     * Time fields such as createTime, enterTime, outTime and the plan times are strings this class
     * never parses, so any ordering or formatting happens in the caller.
     */
    private String createTime;
    private double credit;
    /**
     * distance and walkDistance are strings with no unit fixed here.
     */
    private String distance;
    private String endCostScope;
    private String enterTime;
    private String evaluateContent;
    private String headImg;
    private String intentorderCode;
    /**
     * An int flag that defaults to 0 when never set; this class gives no meaning to its values.
     */
    private int isEvaluate;
    /**
     * Latitude and longitude default to 0.0, which is a real coordinate, so the values alone
     * cannot show whether a location was set.
     */
    private double latitude;
    private double longitude;
    private int mId;
    private String nickname;
    private String orderCode;
    private String orderScore;
    /**
     * orderStatus, paymentStatus and status are separate int codes; none is derived from another
     * here.
     */
    private int orderStatus;
    private String outTime;
    private String parkDestination;
    private int paymentStatus;
    private String phone;
    private String planEnterTime;
    private String planOutTime;
    private String planTimeLength;
    private String plateNumber;
    /**
     * A whole-number int, unlike the double amounts.
     */
    private int priceMarkup;
    private String refusal;
    /**
     * refusal and refuseReason are independent strings; setting one leaves the other unchanged.
     */
    private String refuseReason;
    private double serviceAmount;
    private String startCostScope;
    private int status;
    /**
     * totalScore is an int while orderScore is a String, so the two are read and compared
     * differently.
     */
    private int totalScore;
    private String vehicleBrand;
    private String walkDistance;

    public double getActualParkAmount() {
        return actualParkAmount;
    }

    public void setActualParkAmount(double actualParkAmount) {
        this.actualParkAmount = actualParkAmount;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getEndCostScope() {
        return endCostScope;
    }

    public void setEndCostScope(String endCostScope) {
        this.endCostScope = endCostScope;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIntentorderCode() {
        return intentorderCode;
    }

    public void setIntentorderCode(String intentorderCode) {
        this.intentorderCode = intentorderCode;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * getmId and setmId keep the lowercase m from the field name mId.
     */
    public int getmId() {
        return mId;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderScore() {
        return orderScore;
    }

    public void setOrderScore(String orderScore) {
        this.orderScore = orderScore;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getParkDestination() {
        return parkDestination;
    }

    public void setParkDestination(String parkDestination) {
        this.parkDestination = parkDestination;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPlanEnterTime() {
        return planEnterTime;
    }

    public void setPlanEnterTime(String planEnterTime) {
        this.planEnterTime = planEnterTime;
    }

    public String getPlanOutTime() {
        return planOutTime;
    }

    public void setPlanOutTime(String planOutTime) {
        this.planOutTime = planOutTime;
    }

    public String getPlanTimeLength() {
        return planTimeLength;
    }

    public void setPlanTimeLength(String planTimeLength) {
        this.planTimeLength = planTimeLength;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public int getPriceMarkup() {
        return priceMarkup;
    }

    public void setPriceMarkup(int priceMarkup) {
        this.priceMarkup = priceMarkup;
    }

    public String getRefusal() {
        return refusal;
    }

    public void setRefusal(String refusal) {
        this.refusal = refusal;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public double getServiceAmount() {
        return serviceAmount;
    }

    public void setServiceAmount(double serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public String getStartCostScope() {
        return startCostScope;
    }

    public void setStartCostScope(String startCostScope) {
        this.startCostScope = startCostScope;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public String getVehicleBrand() {
        return vehicleBrand;
    }

    public void setVehicleBrand(String vehicleBrand) {
        this.vehicleBrand = vehicleBrand;
    }

    public String getWalkDistance() {
        return walkDistance;
    }

    public void setWalkDistance(String walkDistance) {
        this.walkDistance = walkDistance;
    }
}
