/*
 * Describes one park as a mutable bean of String properties, with public ALIAS_ constants giving a
 * snake_case key for most of them. Four properties start with non-null defaults: bookFlag,
 * parkLotTotal and parkChargeTotal as "0", and parkStatus as "U". The rest start as null. Getters
 * and setters only read and store references, so no value is checked, parsed or kept consistent
 * with another, such as a remaining count against its total.
 */
package com.norvador.security.databean;

import java.io.Serializable;

public class ParkInfo implements Serializable{
	
	/**
	 * Pinned to 1L so the serialized form's version stays the same across builds. It has to be
	 * changed by hand when a change to the fields should stop older serialized data from loading.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each alias spells one property in snake_case; for example, ALIAS_PARK_LOT_REMAIN is
	 * "park_lot_remain" for parkLotRemain. This class never reads them; they are public constants
	 * for code that matches keys to these properties. parkType2 has no alias, so a key-driven
	 * mapping built from this list would not cover it.
	 */
	public final static String ALIAS_PARK_ID="park_id";
	public final static String ALIAS_PARK_NAME="park_name";
	public final static String ALIAS_PARK_TEL="park_tel";
	public final static String ALIAS_PARK_DESC="park_desc";
	public final static String ALIAS_PARK_LOCATION="park_location";
	public final static String ALIAS_PARK_LONGITUDE="park_longitude";
	public final static String ALIAS_PARK_LATITUDE="park_latitude";
	public final static String ALIAS_PARK_TYPE="park_type";
	public final static String ALIAS_PAY_TYPE="pay_type";
	public final static String ALIAS_BOOK_FLAG="book_flag";
	public final static String ALIAS_PARK_PRICE="park_price";
	public final static String ALIAS_PARK_LOT_TOTAL="park_lot_total";
	public final static String ALIAS_PARK_LOT_REMAIN="park_lot_remain";
	public final static String ALIAS_PARK_CHARGE_TOTAL="park_charge_total";
	public final static String ALIAS_PARK_CHARGE_REMAIN="park_charge_remain";
	public final static String ALIAS_PARK_STATUS="park_status";
	public final static String ALIAS_START_TIME="start_time";
	public final static String ALIAS_END_TIME="end_time";
	public final static String ALIAS_JOIN_DATE="join_date";
	public final static String ALIAS_END_DATE="end_date";
	
	private String parkId;
	private String parkName;
	private String parkTel;
	private String parkDesc;
	private String parkLongitude;
	private String parkLatitude;
	private String parkLocation;
	private String parkType;
	private String payType;
	private String bookFlag="0";
	private String parkPrice;
	/**
	 * A new instance reports parkLotTotal as "0" while parkLotRemain is still null, and the same
	 * holds for parkChargeTotal and parkChargeRemain. Code comparing a total with its remainder
	 * has to handle the null.
	 */
	private String parkLotTotal="0";
	private String parkLotRemain;
	private String parkChargeTotal="0";
	private String parkChargeRemain;
	/**
	 * The default status is the text "U"; setParkStatus can replace it with any string or with
	 * null.
	 */
	private String parkStatus="U";
	private String startTime;
	private String endTime;
	private String joinDate;
	private String endDate;
	private String parkType2;

	public String getParkId() {
		return parkId;
	}
	public void setParkId(String parkId) {
		this.parkId = parkId;
	}
	public String getParkName() {
		return parkName;
	}
	public void setParkName(String parkName) {
		this.parkName = parkName;
	}
	public String getParkTel() {
		return parkTel;
	}
	public void setParkTel(String parkTel) {
		this.parkTel = parkTel;
	}
	public String getParkDesc() {
		return parkDesc;
	}
	public void setParkDesc(String parkDesc) {
		this.parkDesc = parkDesc;
	}
	public String getParkLongitude() {
		return parkLongitude;
	}
	public void setParkLongitude(String parkLongitude) {
		this.parkLongitude = parkLongitude;
	}
	public String getParkLatitude() {
		return parkLatitude;
	}
	public void setParkLatitude(String parkLatitude) {
		this.parkLatitude = parkLatitude;
	}
	public String getParkLocation() {
		return parkLocation;
	}
	public void setParkLocation(String parkLocation) {
		this.parkLocation = parkLocation;
	}
	public String getParkType() {
		return parkType;
	}
	public void setParkType(String parkType) {
		this.parkType = parkType;
	}
	public String getPayType() {
		return payType;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
	public String getBookFlag() {
		return bookFlag;
	}
	/**
	 * Setting null here, or in any setter whose field has a default, discards the default for
	 * good; nothing restores it.
	 */
	public void setBookFlag(String bookFlag) {
		this.bookFlag = bookFlag;
	}
	public String getParkPrice() {
		return parkPrice;
	}
	public void setParkPrice(String parkPrice) {
		this.parkPrice = parkPrice;
	}
	public String getParkLotTotal() {
		return parkLotTotal;
	}
	public void setParkLotTotal(String parkLotTotal) {
		this.parkLotTotal = parkLotTotal;
	}
	public String getParkLotRemain() {
		return parkLotRemain;
	}
	public void setParkLotRemain(String parkLotRemain) {
		this.parkLotRemain = parkLotRemain;
	}
	public String getParkChargeTotal() {
		return parkChargeTotal;
	}
	public void setParkChargeTotal(String parkChargeTotal) {
		this.parkChargeTotal = parkChargeTotal;
	}
	public String getParkChargeRemain() {
		return parkChargeRemain;
	}
	public void setParkChargeRemain(String parkChargeRemain) {
		this.parkChargeRemain = parkChargeRemain;
	}
	public String getParkStatus() {
		return parkStatus;
	}
	public void setParkStatus(String parkStatus) {
		this.parkStatus = parkStatus;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getJoinDate() {
		return joinDate;
	}
	public void setJoinDate(String joinDate) {
		this.joinDate = joinDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getParkType2() {
		return parkType2;
	}

	public void setParkType2(String parkType2) {
		this.parkType2 = parkType2;
	}
}
