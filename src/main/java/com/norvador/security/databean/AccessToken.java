/*
 * Holds a user's profile and session fields, all as strings, and decides whether the session is
 * still usable. isSessionValid parses ltTime, allows one day after that instant, and on expiry
 * also calls AccessTokenKeeper.clear with the given context. Flags such as iskeeper, isowner and
 * isblacklist are strings too, so they are compared by text value, not as booleans. Every other
 * member is a plain getter or setter with no checks.
 */
package com.norvador.security.databean;

import android.content.Context;

import com.norvador.security.utils.AccessTokenKeeper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AccessToken {
    private String isKeeperLeader;//是否车主管理员（N：不是，Y:是）
    /**
     * Session token, kept as a plain string alongside the profile fields.
     */
    private String token;
    private String uid;
    private String userpwd;
    private String useraccount;
    private String username;
    private String regtime;
    private String usex;
    /**
     * isSessionValid expects this in yyyy-MM-dd HH:mm:ss form; a value it cannot parse makes the
     * session count as expired.
     */
    private String ltTime;
    private String ltcoTime;//第一次进行手势密码设置的时间
    private String uimg;
    private String ubirthday;
    private String alipy;
    private String iskeeper;
    private String isowner;
    private String isparker;
    private String viplevel;
    private String isblacklist;
    private String ordercount;
    private String parkAppraise;
    private String usernick;
    private String usercommission;
    private String umycode;
    private String uemail;
    private String uphone;
    private String defaultPlateNumber;
    private String ownerclass;
    private String warningno;//小于1时出预警窗
    private String uinvitedcode;//激活码
    private String exceedorder;

    /**
     * The session stays valid for one day after ltTime. For example, if ltTime parses to instant
     * T, a check at T + 86,400,000 ms still returns true because the test is strictly
     * greater-than, and one millisecond later it returns false.
     */
    public boolean isSessionValid(Context context) {
        boolean isValid;
        // Current wall-clock time in milliseconds, so changing the device clock changes the
        // result.
        long totalTime = Calendar.getInstance().getTimeInMillis();
        // Stays 0 when parsing fails, so any real current time is greater and the session is
        // judged expired.
        long time = 0;
        //1.取lt最后一次有效时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            // Adds one day in milliseconds (86,400 × 1000 = 86,400,000) to the parsed instant; the
            // 1000L keeps the multiply and the sum in long arithmetic.
            time = format.parse(ltTime).getTime()+24*60*60*1000L;
        } catch (ParseException e) {
            // Only ParseException is caught; the stack trace is printed and time keeps its value
            // of 0.
            e.printStackTrace();
        }

        //2.判断时间差
        if (totalTime > time) {
            isValid = false;
            //lt过期，删除sp lt
            AccessTokenKeeper.clear(context);
        } else {
            isValid = true;
        }
        return isValid;
    }



    public String getIsKeeperLeader() {
        return isKeeperLeader;
    }

    public void setIsKeeperLeader(String isKeeperLeader) {
        this.isKeeperLeader = isKeeperLeader;
    }

    public String getOrdercount() {
        return ordercount;
    }

    public void setOrdercount(String ordercount) {
        this.ordercount = ordercount;
    }

    public String getUsercommission() {
        return usercommission;
    }

    public void setUsercommission(String usercommission) {
        this.usercommission = usercommission;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUphone() {
        return uphone;
    }

    public void setUphone(String uphone) {
        this.uphone = uphone;
    }

    public String getUsernick() {
        return usernick;
    }

    public void setUsernick(String usernick) {
        this.usernick = usernick;
    }

    public String getUemail() {
        return uemail;
    }

    public void setUemail(String uemail) {
        this.uemail = uemail;
    }

    public String getUserpwd() {
        return userpwd;
    }

    public void setUserpwd(String userpwd) {
        this.userpwd = userpwd;
    }

    public String getUseraccount() {
        return useraccount;
    }

    public void setUseraccount(String useraccount) {
        this.useraccount = useraccount;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRegtime() {
        return regtime;
    }

    public void setRegtime(String regtime) {
        this.regtime = regtime;
    }

    public String getUsex() {
        return usex;
    }

    public void setUsex(String usex) {
        this.usex = usex;
    }

    public String getUimg() {
        return uimg;
    }

    public void setUimg(String uimg) {
        this.uimg = uimg;
    }

    public String getUbirthday() {
        return ubirthday;
    }

    public void setUbirthday(String ubirthday) {
        this.ubirthday = ubirthday;
    }

    public String getViplevel() {
        return viplevel;
    }

    public void setViplevel(String viplevel) {
        this.viplevel = viplevel;
    }

    public String getIsparker() {
        return isparker;
    }

    public void setIsparker(String isparker) {
        this.isparker = isparker;
    }

    public String getIsowner() {
        return isowner;
    }

    public void setIsowner(String isowner) {
        this.isowner = isowner;
    }

    public String getIskeeper() {
        return iskeeper;
    }

    public void setIskeeper(String iskeeper) {
        this.iskeeper = iskeeper;
    }

    public String getAlipy() {
        return alipy;
    }

    public void setAlipy(String alipy) {
        this.alipy = alipy;
    }

    public String getUmycode() {
        return umycode;
    }

    public void setUmycode(String umycode) {
        this.umycode = umycode;
    }

    public String getUinvitedcode() {
        return uinvitedcode;
    }

    public void setUinvitedcode(String uinvitedcode) {
        this.uinvitedcode = uinvitedcode;
    }


    /**
     * Raw string read by isSessionValid; the setter does not check its format.
     */
    public String getLtTime() {
        return ltTime;
    }

    public void setLtTime(String ltTime) {
        this.ltTime = ltTime;
    }

    public String getIsblacklist() {
        return isblacklist;
    }

    public void setIsblacklist(String isblacklist) {
        this.isblacklist = isblacklist;
    }

    public String getWarningno() {
        return warningno;
    }

    public void setWarningno(String warningno) {
        this.warningno = warningno;
    }

    public String getDefaultPlateNumber() {
        return defaultPlateNumber;
    }

    public void setDefaultPlateNumber(String defaultPlateNumber) {
        this.defaultPlateNumber = defaultPlateNumber;
    }

    public String getOwnerclass() {
        return ownerclass;
    }

    public void setOwnerclass(String ownerclass) {
        this.ownerclass = ownerclass;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getParkAppraise() {
        return parkAppraise;
    }

    public void setParkAppraise(String parkAppraise) {
        this.parkAppraise = parkAppraise;
    }

    public String getLtcoTime() {
        return ltcoTime;
    }

    public void setLtcoTime(String ltcoTime) {
        this.ltcoTime = ltcoTime;
    }

    public String getExceedorder() {
        return exceedorder;
    }

    public void setExceedorder(String exceedorder) {
        this.exceedorder = exceedorder;
    }
}
