/*
 * Holds one parking order as the app handles it: the booking and its times, fees, overdue charges,
 * payment, refund, ratings, and the parking space, its owner, the car owner and the repairer.
 * Every value except the ratings array and the selection flag is a String, so numbers, coordinates
 * and times must be parsed by the reader. The class only stores and returns values, and it
 * computes nothing and enforces no link between fields such as amount and discount. Being
 * Serializable, an instance can be passed whole through Java serialization.
 */
package com.norvador.security.databean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and data serialized before such a change can no longer be read.
 */
public class Order implements Serializable {

	/**
	 * Amounts are kept as text, so a value such as "12.50" must be parsed before arithmetic, and a
	 * null value throws when passed to Double.parseDouble.
	 */
	private String amount;// 车费
	private String bappraise[];// 维修订单车主评价
	private String checkstate;// 座位审核中状态
	private String couponname;// 优惠券名称
	private String discount;// 优惠金额
	private String exceedmonery;// 超出用车时间车费
	private String hosting;// 保管费用
	private String isowerappraise;// 车主是否已评价
	private String isparkappraise;// 车位主是否已评价
	private String keepecheckstate;// 维修审核状态，是否接单
	private String keeperid;// 审核账号id
	private String monthendtime;// 包月结束时间
	private String monthstarttime;// 包月开始时间
	private String oamount;// 用车保证金额
	private String odatetime;// 预约时间
	private String oearnestmoney;// 支付保证金额
	private String oendtime;// 预约结束时间
	private String oid;// 订单id
	private String oleavetime;// 离开时间
	private String onumber;// 订单号
	private String oqueryintime;// 查询进入时间
	private String oqueryleavetime;// 查询离开时间
	private String oreletleval;// 逾期等级
	private String oreletmonery;// 逾期车费，包括加时的超出用车时间车费
	private String orelettime;// 逾期时间，包括加时时间
	private String ostarttime;// 预约开始时间
	private String ostatus;// 订单状态
	private String owneraudittime;// 车主审核时间
	private String ownerdelayaudittime;// 车主审核时间
	private String paddress;// 停车位地址
	private String pamount;// 停车位服务费用
	private String parkerdelayapplytime;// 车位主申请时间
	private String parkingdate;// 车位入住时间
	private String payway;// 支付方式
	private String pdescribe;// 停车位描述
	private String pid;// 停车位id
	private String pimage;// 停车位图片
	/**
	 * Coordinates are strings too; both must be parsed before use, and neither is checked for
	 * range.
	 */
	private String plat;// 停车位地点纬度
	private String platenumber;// 车牌号
	private String plon;// 停车位地点经度
	private String pname;// 停车位名称
	private String poiaddr;// 地址
	private String pstatus;// 车位状态
	private String puid;// 车位主id
	private String puphone;// 车位主手机号
	private String puserimg;// 车位主头像
	private String pusername;// 车位主真实姓名
	private String pusernick;// 车位主昵称
	private String qendtime;// 查询结束时间
	private String qstarttime;// 查询开始时间
	private String refundmonery;// 退款金额
	private String runame;// 维修人姓名
	private String ruphone;// 维修人手机号
	private String tradeno;// 支付宝交易号
	private String uid;// 车主id
	private String uname;// 车主真实姓名
	private String uphone;// 车主手机号
	private String usecoupon;// 是否使用优惠券
	private String userimg;// 车主头像
	private String username;// 车位主真实姓名
	private String usernick;// 车位主昵称
	private String userphone;// 车位主手机号
	private String villagename;// 小区名字

	/**
	 * Starts at false and is the only field given a default; every other field is null until set.
	 */
	private Boolean Selected = false;

	/**
	 * Month start and end times are stored apart from the booking start and end times, with no
	 * check that start comes before end.
	 */
	public String getMonthstarttime() {
		return monthstarttime;
	}

	public void setMonthstarttime(String monthstarttime) {
		this.monthstarttime = monthstarttime;
	}

	public String getMonthendtime() {
		return monthendtime;
	}

	public void setMonthendtime(String monthendtime) {
		this.monthendtime = monthendtime;
	}

	/**
	 * Returns the stored Boolean as is, which can be null after setSelected(null); an if test on
	 * it then throws NullPointerException when unboxed.
	 */
	public Boolean getSelected() {
		return Selected;
	}

	public void setSelected(Boolean selected) {
		Selected = selected;
	}

	/**
	 * The getter and setter pass the same array reference, so editing the returned array changes
	 * this order too, and it stays null until set.
	 */
	public String[] getBappraise() {
		return bappraise;
	}

	public void setBappraise(String[] bappraise) {
		this.bappraise = bappraise;
	}

	public String getUserimg() {
		return userimg;
	}

	public void setUserimg(String userimg) {
		this.userimg = userimg;
	}

	public String getPuserimg() {
		return puserimg;
	}

	public void setPuserimg(String puserimg) {
		this.puserimg = puserimg;
	}

	/**
	 * These evaluation flags are stored as text, so callers compare the string rather than testing
	 * a boolean.
	 */
	public String getIsparkappraise() {
		return isparkappraise;
	}

	public void setIsparkappraise(String isparkappraise) {
		this.isparkappraise = isparkappraise;
	}

	public String getIsowerappraise() {
		return isowerappraise;
	}

	public void setIsowerappraise(String isowerappraise) {
		this.isowerappraise = isowerappraise;
	}

	public String getPuid() {
		return puid;
	}

	public void setPuid(String puid) {
		this.puid = puid;
	}

	public String getParkerdelayapplytime() {
		return parkerdelayapplytime;
	}

	public void setParkerdelayapplytime(String parkerdelayapplytime) {
		this.parkerdelayapplytime = parkerdelayapplytime;
	}

	/**
	 * owneraudittime and ownerdelayaudittime are two distinct fields stored independently, so
	 * choose by getter name.
	 */
	public String getOwneraudittime() {
		return owneraudittime;
	}

	public void setOwneraudittime(String owneraudittime) {
		this.owneraudittime = owneraudittime;
	}

	public String getOwnerdelayaudittime() {
		return ownerdelayaudittime;
	}

	public void setOwnerdelayaudittime(String ownerdelayaudittime) {
		this.ownerdelayaudittime = ownerdelayaudittime;
	}

	public String getUsernick() {
		return usernick;
	}

	public void setUsernick(String usernick) {
		this.usernick = usernick;
	}

	public String getPusernick() {
		return pusernick;
	}

	public void setPusernick(String pusernick) {
		this.pusernick = pusernick;
	}

	public String getPlat() {
		return plat;
	}

	public void setPlat(String plat) {
		this.plat = plat;
	}

	public String getPlon() {
		return plon;
	}

	public void setPlon(String plon) {
		this.plon = plon;
	}

	public String getOid() {
		return oid;
	}

	public void setOid(String oid) {
		this.oid = oid;
	}

	public String getOnumber() {
		return onumber;
	}

	public void setOnumber(String onumber) {
		this.onumber = onumber;
	}

	/**
	 * Order status is returned as raw text with no mapping to named states here.
	 */
	public String getOstatus() {
		return ostatus;
	}

	public void setOstatus(String ostatus) {
		this.ostatus = ostatus;
	}

	public String getOdatetime() {
		return odatetime;
	}

	public void setOdatetime(String odatetime) {
		this.odatetime = odatetime;
	}

	public String getOamount() {
		return oamount;
	}

	public void setOamount(String oamount) {
		this.oamount = oamount;
	}

	public String getOstarttime() {
		return ostarttime;
	}

	public void setOstarttime(String ostarttime) {
		this.ostarttime = ostarttime;
	}

	public String getOendtime() {
		return oendtime;
	}

	public void setOendtime(String oendtime) {
		this.oendtime = oendtime;
	}

	public String getOearnestmoney() {
		return oearnestmoney;
	}

	public void setOearnestmoney(String oearnestmoney) {
		this.oearnestmoney = oearnestmoney;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getOleavetime() {
		return oleavetime;
	}

	public void setOleavetime(String oleavetime) {
		this.oleavetime = oleavetime;
	}

	public String getOqueryintime() {
		return oqueryintime;
	}

	public void setOqueryintime(String oqueryintime) {
		this.oqueryintime = oqueryintime;
	}

	public String getOqueryleavetime() {
		return oqueryleavetime;
	}

	public void setOqueryleavetime(String oqueryleavetime) {
		this.oqueryleavetime = oqueryleavetime;
	}

	public String getOrelettime() {
		return orelettime;
	}

	public void setOrelettime(String orelettime) {
		this.orelettime = orelettime;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	/**
	 * usecoupon, couponname and discount are stored separately; setting usecoupon does not fill or
	 * clear discount.
	 */
	public String getUsecoupon() {
		return usecoupon;
	}

	public void setUsecoupon(String usecoupon) {
		this.usecoupon = usecoupon;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public String getUphone() {
		return uphone;
	}

	public void setUphone(String uphone) {
		this.uphone = uphone;
	}

	public String getParkingdate() {
		return parkingdate;
	}

	public void setParkingdate(String parkingdate) {
		this.parkingdate = parkingdate;
	}

	public String getOreletmonery() {
		return oreletmonery;
	}

	public void setOreletmonery(String oreletmonery) {
		this.oreletmonery = oreletmonery;
	}

	public String getExceedmonery() {
		return exceedmonery;
	}

	public void setExceedmonery(String exceedmonery) {
		this.exceedmonery = exceedmonery;
	}

	public String getRefundmonery() {
		return refundmonery;
	}

	public void setRefundmonery(String refundmonery) {
		this.refundmonery = refundmonery;
	}

	/**
	 * Overdue level is text, so ordering levels needs parsing first, since "10" sorts before "9"
	 * as a string.
	 */
	public String getOreletleval() {
		return oreletleval;
	}

	public void setOreletleval(String oreletleval) {
		this.oreletleval = oreletleval;
	}

	public String getKeeperid() {
		return keeperid;
	}

	public void setKeeperid(String keeperid) {
		this.keeperid = keeperid;
	}

	public String getCheckstate() {
		return checkstate;
	}

	public void setCheckstate(String checkstate) {
		this.checkstate = checkstate;
	}

	public String getKeepecheckstate() {
		return keepecheckstate;
	}

	public void setKeepecheckstate(String keepecheckstate) {
		this.keepecheckstate = keepecheckstate;
	}

	public String getPlatenumber() {
		return platenumber;
	}

	public void setPlatenumber(String platenumber) {
		this.platenumber = platenumber;
	}

	/**
	 * username, userphone and usernick are separate from pusername, puphone and pusernick; each
	 * getter reads only its own field.
	 */
	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUserphone() {
		return userphone;
	}

	public void setUserphone(String userphone) {
		this.userphone = userphone;
	}

	public String getPname() {
		return pname;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public String getPusername() {
		return pusername;
	}

	public void setPusername(String pusername) {
		this.pusername = pusername;
	}

	public String getPuphone() {
		return puphone;
	}

	public void setPuphone(String puphone) {
		this.puphone = puphone;
	}

	public String getPaddress() {
		return paddress;
	}

	public void setPaddress(String paddress) {
		this.paddress = paddress;
	}

	public String getPdescribe() {
		return pdescribe;
	}

	public void setPdescribe(String pdescribe) {
		this.pdescribe = pdescribe;
	}

	public String getPimage() {
		return pimage;
	}

	public void setPimage(String pimage) {
		this.pimage = pimage;
	}

	public String getCouponname() {
		return couponname;
	}

	public void setCouponname(String couponname) {
		this.couponname = couponname;
	}

	/**
	 * No total is derived here; amount, pamount and hosting come back as set, so a caller wanting
	 * a sum parses and adds them, because "10" and "2.5" give 12.5 only after parsing, while
	 * string concatenation gives "102.5".
	 */
	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getPamount() {
		return pamount;
	}

	public void setPamount(String pamount) {
		this.pamount = pamount;
	}

	public String getVillagename() {
		return villagename;
	}

	public void setVillagename(String villagename) {
		this.villagename = villagename;
	}

	public String getPoiaddr() {
		return poiaddr;
	}

	public void setPoiaddr(String poiaddr) {
		this.poiaddr = poiaddr;
	}

	public String getHosting() {
		return hosting;
	}

	public void setHosting(String hosting) {
		this.hosting = hosting;
	}

	public String getPayway() {
		return payway;
	}

	public void setPayway(String payway) {
		this.payway = payway;
	}

	/**
	 * tradeno and payway are stored as given; nothing checks that a trade number is present when a
	 * pay way is set.
	 */
	public String getTradeno() {
		return tradeno;
	}

	public void setTradeno(String tradeno) {
		this.tradeno = tradeno;
	}

	public String getRuname() {
		return runame;
	}

	public void setRuname(String runame) {
		this.runame = runame;
	}

	public String getRuphone() {
		return ruphone;
	}

	public void setRuphone(String ruphone) {
		this.ruphone = ruphone;
	}

	public String getPstatus() {
		return pstatus;
	}

	public void setPstatus(String pstatus) {
		this.pstatus = pstatus;
	}

	/**
	 * Like the other times, the query start and end are unparsed text with no check that start
	 * precedes end.
	 */
	public String getQstarttime() {
		return qstarttime;
	}

	public void setQstarttime(String qstarttime) {
		this.qstarttime = qstarttime;
	}

	public String getQendtime() {
		return qendtime;
	}

	public void setQendtime(String qendtime) {
		this.qendtime = qendtime;
	}
}
