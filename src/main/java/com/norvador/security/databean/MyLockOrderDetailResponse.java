/*
 * Holds the detail of one lock order: order and payment codes, money amounts, planned and actual
 * times, the parking space and lock, and the user. Every member is a field with a plain getter and
 * setter. No method checks or derives a value, so any total or status rule lives in the code that
 * fills and reads the object.
 */
package com.norvador.security.databean;

public class MyLockOrderDetailResponse {

    /**
     * Money values are float, so decimal amounts such as 0.1 are stored only approximately; adding
     * several of them, for example actualAmount plus discountAmount, can land a fraction of a cent
     * off, so round before display or comparison.
     */
    private float actualAmount;
    private String address;
    private String associatedNo;//用车编号
    private String contactTelephone;
    /**
     * Times are kept as raw strings with no format applied here, so comparing or subtracting them
     * needs parsing by the caller.
     */
    private String createTime;
    private String createUser;
    private boolean delFlag;
    private float discountAmount;//服务费减免
    private String enterTime;//开始用车时间
    private int id;
    private int initiatorType;//订单分类1：预约2：实时
    /**
     * Latitude and longitude are separate doubles with no check that both are set or in range, so
     * an unset location reads as 0.0, 0.0.
     */
    private double latitude;
    private String lockCode;
    private double longitude;
    private String mobile;
    private String nickname;
    private float orderAmount;
    private String orderNo;
    /**
     * A never-set value stays 0, which is none of the listed codes, so code keyed on these codes
     * should treat 0 as unknown.
     */
    private int orderStatus;//1：待支付2：已支付 3：已取消4：已退款5：同步成功（停车时长读取成功并更新系统时间）、待支付6：未同步（2小时后，系统自动将其设置为该状态，等待管理员操作）
    private String orderTag;
    /**
     * As with initiatorType and orderStatus, the setter takes any int, so setOrderType(4) is
     * stored even though only 1 to 3 are listed.
     */
    private int orderType;//订单类型1:停车场2：私桩3：车位锁
    private String outTime;
    private String parkCode;//车位编号
    private String parkName;//车位名称
    private int paymentStatus;
    private String planEnterTime;//预约用车时间
    private String planOutTime;
    private String planTimeLength;//预约用车时长
    private String plateNumber;
    private float preferentialAmount;//优惠金额
    private String productCode;//所属地架设备编号
    private float receivableAmount;
    private String refoundReason;//退款原因
    private String refoundRemark;//退款说明
    private String refuseReason;//拒绝退款原因
    private float supplementAmount;//补缴金额
    private int timeType;
    private int uid;
    private String updateTime;
    private String updateUser;
    private float welfareAmount;//福利金额抵扣

    /**
     * Getters and setters follow a different order from the field list, so find a property by name
     * rather than by position.
     */
    public float getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(float discountAmount) {
        this.discountAmount = discountAmount;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public float getPreferentialAmount() {
        return preferentialAmount;
    }

    public void setPreferentialAmount(float preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public String getRefoundRemark() {
        return refoundRemark;
    }

    public void setRefoundRemark(String refoundRemark) {
        this.refoundRemark = refoundRemark;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    /**
     * Returns the raw code with no mapping; per the field note code 5 also means payment is
     * pending, so a test for code 1 alone misses it.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Named isDelFlag rather than getDelFlag, following the JavaBeans form for a primitive
     * boolean, so bean tools find the property delFlag under this name.
     */
    public boolean isDelFlag() {
        return delFlag;
    }

    public void setDelFlag(boolean delFlag) {
        this.delFlag = delFlag;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public float getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(float orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPlanEnterTime() {
        return planEnterTime;
    }

    public void setPlanEnterTime(String planEnterTime) {
        this.planEnterTime = planEnterTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRefoundReason() {
        return refoundReason;
    }

    public void setRefoundReason(String refoundReason) {
        this.refoundReason = refoundReason;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getWelfareAmount() {
        return welfareAmount;
    }

    public void setWelfareAmount(float welfareAmount) {
        this.welfareAmount = welfareAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPlanOutTime() {
        return planOutTime;
    }

    public void setPlanOutTime(String planOutTime) {
        this.planOutTime = planOutTime;
    }

    public String getContactTelephone() {
        return contactTelephone;
    }

    /**
     * contactTelephone and mobile are separate fields stored as given; nothing here relates or
     * validates them.
     */
    public void setContactTelephone(String contactTelephone) {
        this.contactTelephone = contactTelephone;
    }

    public float getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(float actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Setting discountAmount or any other amount does not change receivableAmount or actualAmount;
     * each is stored on its own, so the code that fills the object must keep them consistent.
     */
    public float getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(float receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getPlanTimeLength() {
        return planTimeLength;
    }

    public void setPlanTimeLength(String planTimeLength) {
        this.planTimeLength = planTimeLength;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAssociatedNo() {
        return associatedNo;
    }

    public void setAssociatedNo(String associatedNo) {
        this.associatedNo = associatedNo;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getParkCode() {
        return parkCode;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    /**
     * A supplement set here is not added to any total by this class; callers sum it with the other
     * amounts themselves.
     */
    public float getSupplementAmount() {
        return supplementAmount;
    }

    public void setSupplementAmount(float supplementAmount) {
        this.supplementAmount = supplementAmount;
    }

    public String getOrderTag() {
        return orderTag;
    }

    public void setOrderTag(String orderTag) {
        this.orderTag = orderTag;
    }

    public String getLockCode() {
        return lockCode;
    }

    public void setLockCode(String lockCode) {
        this.lockCode = lockCode;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    /**
     * Returns the stored code, 1 or 2 per the field note, or 0 if it was never set.
     */
    public int getInitiatorType() {
        return initiatorType;
    }

    public void setInitiatorType(int initiatorType) {
        this.initiatorType = initiatorType;
    }
}
