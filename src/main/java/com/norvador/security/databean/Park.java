/*
 * Holds one lot record as a plain mutable bean. Each of its eighteen properties is a String with a
 * matching getter and setter, and no method validates, converts or links one value to another. A
 * setter stores exactly the reference it receives, null included, and the getter returns it
 * unchanged, so whatever fills the object decides each value's meaning and format. The class
 * implements Serializable, so an instance can be written with Java object serialization.
 */
package com.norvador.security.databean;

import java.io.Serializable;

public class Park implements Serializable {

	/**
	 * No field has an initializer, so each getter returns null on a new instance until its setter
	 * runs.
	 */
	private String beginTime;
	private String endTime;
	private String isTrust;
	private String lockType;
	private String lotDesc;
	private String lotId;
	private String lotLock;
	private String lotNo;
	/**
	 * lotPrice, like the time fields, stays text, so a caller doing arithmetic or ordering must
	 * parse it first. The caller must also expect null or non-numeric text, since nothing here
	 * checks it.
	 */
	private String lotPrice;
	private String lotStatus;
	private String lotType;
	private String own;
	private String parkId;
	private String serverHostName;
	private String serverIp;
	private String success;
	private String userId;
	private String extFields;

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getIsTrust() {
		return isTrust;
	}

	public void setIsTrust(String isTrust) {
		this.isTrust = isTrust;
	}

	public String getLockType() {
		return lockType;
	}

	public void setLockType(String lockType) {
		this.lockType = lockType;
	}

	public String getLotDesc() {
		return lotDesc;
	}

	public void setLotDesc(String lotDesc) {
		this.lotDesc = lotDesc;
	}

	public String getLotId() {
		return lotId;
	}

	public void setLotId(String lotId) {
		this.lotId = lotId;
	}

	public String getLotLock() {
		return lotLock;
	}

	public void setLotLock(String lotLock) {
		this.lotLock = lotLock;
	}

	public String getLotNo() {
		return lotNo;
	}

	public void setLotNo(String lotNo) {
		this.lotNo = lotNo;
	}

	public String getLotPrice() {
		return lotPrice;
	}

	public void setLotPrice(String lotPrice) {
		this.lotPrice = lotPrice;
	}

	public String getLotStatus() {
		return lotStatus;
	}

	public void setLotStatus(String lotStatus) {
		this.lotStatus = lotStatus;
	}

	public String getLotType() {
		return lotType;
	}

	public void setLotType(String lotType) {
		this.lotType = lotType;
	}

	public String getOwn() {
		return own;
	}

	public void setOwn(String own) {
		this.own = own;
	}

	public String getParkId() {
		return parkId;
	}

	public void setParkId(String parkId) {
		this.parkId = parkId;
	}

	public String getServerHostName() {
		return serverHostName;
	}

	public void setServerHostName(String serverHostName) {
		this.serverHostName = serverHostName;
	}

	public String getServerIp() {
		return serverIp;
	}

	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getExtFields() {
		return extFields;
	}

	public void setExtFields(String extFields) {
		this.extFields = extFields;
	}

}
