/*
 * Models a response envelope made of a returncode, a returnmsg and a list of ResponsebodyBean
 * records, each carrying 41 String values for one parking entry. The outer object only stores and
 * returns these three members. Each record is built in one step by its all-arguments constructor,
 * then read or changed through per-field accessors. Nothing converts or validates any value, so
 * everything stays text. Both classes implement Serializable, so a filled ParkingBean can go
 * through Java object serialization when its list implementation is serializable too.
 */
package com.norvador.security.databean;

import java.io.Serializable;
import java.util.List;

/**
 * ParkingBean declares no toString, so printing one gives the class name and hash code from
 * Object. Print getResponsebody() to see each record's own toString output.
 */
public class ParkingBean implements Serializable {

    /**
     * returncode and returnmsg are not interpreted here, so deciding success from them is left to
     * the caller. Both are null until set.
     */
    private String returncode;
    private String returnmsg;
    /**
     * The element type is the nested ResponsebodyBean declared below, not
     * ParkingPriceBean.ResponsebodyBean, which has the same simple name.
     */
    private List<ResponsebodyBean> responsebody;

    public String getReturncode() {
        return returncode;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public void setReturnmsg(String returnmsg) {
        this.returnmsg = returnmsg;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean. It returns null if setResponsebody was never called.
     */
    public List<ResponsebodyBean> getResponsebody() {
        return responsebody;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getResponsebody.
     */
    public void setResponsebody(List<ResponsebodyBean> responsebody) {
        this.responsebody = responsebody;
    }

    /**
     * Static nested, so it can be created without a ParkingBean instance. It implements
     * Serializable because serializing the outer bean also writes each list element, and a
     * non-serializable element would make that throw NotSerializableException.
     */
    public static class ResponsebodyBean implements Serializable{

        /**
         * Every field is a private String set by the constructor; any setter may later replace its
         * field, null included.
         */
        private String pid;
        private String pname;
        private String phone;
        private String paddress;
        private String pnumber;
        private String pdescribe;
        private String createTime;
        private String parkingtype;
        private String parkingtype1;
        private String parkingtype2;
        private String rentMinhour;
        /**
         * parkingType differs from parkingtype only in the case of one letter. They are separate
         * fields with separate accessors (getParkingtype and getParkingType), so picking the wrong
         * one compiles and silently reads the other value.
         */
        private String parkingType;
        private String priceType;
        private String monthstarttime;
        private String monthendtime;
        private String startdatetime;
        private String enddatetime;
        private String pstarttime;
        private String pendtime;
        private String pdate;
        private String pimage;
        private String pstatus;
        private String pamount;
        private String poiid;
        private String poiname;
        private String poiaddr;
        private String plat;
        private String plon;
        private String isgaode;
        private String hosting;
        private String appraisenum;
        private String appraisenlevel;
        private String uid;
        private String sname;
        private String usernick;
        private String iscollect;
        private String rid;
        private String bappraise;
        /**
         * The field starts with a lowercase b followed by an uppercase R. Its accessors are
         * getbRecombinationtime and setbRecombinationtime, with the b left lowercase.
         */
        private String bRecombinationtime;
        private String auditremark;
        private String isSecurityStaff;

        /**
         * Takes all 41 values positionally, and its parameter order differs from the field order.
         * After parkingtype2 it takes startdatetime through uid, and only then rentMinhour,
         * parkingType, priceType, monthstarttime and monthendtime, which are declared earlier as
         * fields. For example, the eleventh argument lands in startdatetime, while the eleventh
         * declared field is rentMinhour. Since every parameter is a String, swapping two arguments
         * still compiles and just stores values under the wrong names. Because this constructor is
         * declared, Java generates no no-argument one, so every instance needs all 41 values, null
         * allowed.
         */
        public ResponsebodyBean(String pid, String pname, String phone, String paddress, String pnumber, String pdescribe, String createTime, String parkingtype, String parkingtype1, String parkingtype2, String startdatetime, String enddatetime, String pstarttime, String pendtime, String pdate, String pimage, String pstatus, String pamount, String poiid, String poiname, String poiaddr, String plat, String plon, String isgaode, String hosting, String appraisenum, String appraisenlevel, String uid, String rentMinhour, String parkingType, String priceType, String monthstarttime, String monthendtime, String sname, String usernick, String iscollect, String rid, String bappraise, String bRecombinationtime, String auditremark, String isSecurityStaff) {
            this.pid = pid;
            this.pname = pname;
            this.phone = phone;
            this.paddress = paddress;
            this.pnumber = pnumber;
            this.pdescribe = pdescribe;
            this.createTime = createTime;
            this.parkingtype = parkingtype;
            this.parkingtype1 = parkingtype1;
            this.parkingtype2 = parkingtype2;
            this.startdatetime = startdatetime;
            this.enddatetime = enddatetime;
            this.pstarttime = pstarttime;
            this.pendtime = pendtime;
            this.pdate = pdate;
            this.pimage = pimage;
            this.pstatus = pstatus;
            this.pamount = pamount;
            this.poiid = poiid;
            this.poiname = poiname;
            this.poiaddr = poiaddr;
            this.plat = plat;
            this.plon = plon;
            this.isgaode = isgaode;
            this.hosting = hosting;
            this.appraisenum = appraisenum;
            this.appraisenlevel = appraisenlevel;
            this.uid = uid;
            // Assignments follow parameter order, not declaration order. Each field is still
            // assigned exactly once, so all 41 are set when the constructor returns.
            this.rentMinhour = rentMinhour;
            this.parkingType = parkingType;
            this.priceType = priceType;
            this.monthstarttime = monthstarttime;
            this.monthendtime = monthendtime;
            this.sname = sname;
            this.usernick = usernick;
            this.iscollect = iscollect;
            this.rid = rid;
            this.bappraise = bappraise;
            this.bRecombinationtime = bRecombinationtime;
            this.auditremark = auditremark;
            this.isSecurityStaff = isSecurityStaff;
        }

        /**
         * Lists every field in constructor order as name='value'. A null field is concatenated as
         * the four letters null inside the quotes, so a null pid and a pid holding the text "null"
         * both print pid='null'. The string is built afresh on each call.
         */
        @Override
        public String toString() {
            return "ResponsebodyBean{" +
                    "pid='" + pid + '\'' +
                    ", pname='" + pname + '\'' +
                    ", phone='" + phone + '\'' +
                    ", paddress='" + paddress + '\'' +
                    ", pnumber='" + pnumber + '\'' +
                    ", pdescribe='" + pdescribe + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", parkingtype='" + parkingtype + '\'' +
                    ", parkingtype1='" + parkingtype1 + '\'' +
                    ", parkingtype2='" + parkingtype2 + '\'' +
                    ", startdatetime='" + startdatetime + '\'' +
                    ", enddatetime='" + enddatetime + '\'' +
                    ", pstarttime='" + pstarttime + '\'' +
                    ", pendtime='" + pendtime + '\'' +
                    ", pdate='" + pdate + '\'' +
                    ", pimage='" + pimage + '\'' +
                    ", pstatus='" + pstatus + '\'' +
                    ", pamount='" + pamount + '\'' +
                    ", poiid='" + poiid + '\'' +
                    ", poiname='" + poiname + '\'' +
                    ", poiaddr='" + poiaddr + '\'' +
                    ", plat='" + plat + '\'' +
                    ", plon='" + plon + '\'' +
                    ", isgaode='" + isgaode + '\'' +
                    ", hosting='" + hosting + '\'' +
                    ", appraisenum='" + appraisenum + '\'' +
                    ", appraisenlevel='" + appraisenlevel + '\'' +
                    ", uid='" + uid + '\'' +
                    ", rentMinhour='" + rentMinhour + '\'' +
                    ", parkingType='" + parkingType + '\'' +
                    ", priceType='" + priceType + '\'' +
                    ", monthstarttime='" + monthstarttime + '\'' +
                    ", monthendtime='" + monthendtime + '\'' +
                    ", sname='" + sname + '\'' +
                    ", usernick='" + usernick + '\'' +
                    ", iscollect='" + iscollect + '\'' +
                    ", rid='" + rid + '\'' +
                    ", bappraise='" + bappraise + '\'' +
                    ", bRecombinationtime='" + bRecombinationtime + '\'' +
                    ", auditremark='" + auditremark + '\'' +
                    ", isSecurityStaff='" + isSecurityStaff + '\'' +
                    '}';
        }

        public String getPid() {
            return pid;
        }

        /**
         * pid is only stored; no uniqueness across the records in responsebody is enforced, so
         * duplicates are kept as given.
         */
        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getPname() {
            return pname;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPaddress() {
            return paddress;
        }

        public void setPaddress(String paddress) {
            this.paddress = paddress;
        }

        public String getPnumber() {
            return pnumber;
        }

        public void setPnumber(String pnumber) {
            this.pnumber = pnumber;
        }

        public String getPdescribe() {
            return pdescribe;
        }

        public void setPdescribe(String pdescribe) {
            this.pdescribe = pdescribe;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getParkingtype() {
            return parkingtype;
        }

        public void setParkingtype(String parkingtype) {
            this.parkingtype = parkingtype;
        }

        public String getParkingtype1() {
            return parkingtype1;
        }

        public void setParkingtype1(String parkingtype1) {
            this.parkingtype1 = parkingtype1;
        }

        public String getParkingtype2() {
            return parkingtype2;
        }

        public void setParkingtype2(String parkingtype2) {
            this.parkingtype2 = parkingtype2;
        }

        public String getRentMinhour() {
            return rentMinhour;
        }

        public void setRentMinhour(String rentMinhour) {
            this.rentMinhour = rentMinhour;
        }
        public String getParkingType() {
            return parkingType;
        }

        public void setParkingType(String parkingType) {
            this.parkingType = parkingType;
        }
        public String getPriceType() {
            return priceType;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }

        /**
         * monthstarttime and monthendtime sit beside startdatetime/enddatetime and
         * pstarttime/pendtime as separate text fields. No method keeps any of these pairs ordered
         * or consistent.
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

        public String getStartdatetime() {
            return startdatetime;
        }

        public void setStartdatetime(String startdatetime) {
            this.startdatetime = startdatetime;
        }

        public String getEnddatetime() {
            return enddatetime;
        }

        public void setEnddatetime(String enddatetime) {
            this.enddatetime = enddatetime;
        }

        public String getPstarttime() {
            return pstarttime;
        }

        public void setPstarttime(String pstarttime) {
            this.pstarttime = pstarttime;
        }

        public String getPendtime() {
            return pendtime;
        }

        public void setPendtime(String pendtime) {
            this.pendtime = pendtime;
        }

        public String getPdate() {
            return pdate;
        }

        public void setPdate(String pdate) {
            this.pdate = pdate;
        }

        public String getPimage() {
            return pimage;
        }

        public void setPimage(String pimage) {
            this.pimage = pimage;
        }

        public String getPstatus() {
            return pstatus;
        }

        public void setPstatus(String pstatus) {
            this.pstatus = pstatus;
        }

        /**
         * pamount is a String, so any sum or comparison needs parsing first, and nothing here
         * checks its format.
         */
        public String getPamount() {
            return pamount;
        }

        public void setPamount(String pamount) {
            this.pamount = pamount;
        }

        public String getPoiid() {
            return poiid;
        }

        public void setPoiid(String poiid) {
            this.poiid = poiid;
        }

        public String getPoiname() {
            return poiname;
        }

        public void setPoiname(String poiname) {
            this.poiname = poiname;
        }

        public String getPoiaddr() {
            return poiaddr;
        }

        public void setPoiaddr(String poiaddr) {
            this.poiaddr = poiaddr;
        }

        /**
         * plat and plon are stored as text exactly as given. A caller that needs numbers must
         * parse them and handle null or malformed text.
         */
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

        public String getIsgaode() {
            return isgaode;
        }

        public void setIsgaode(String isgaode) {
            this.isgaode = isgaode;
        }

        public String getHosting() {
            return hosting;
        }

        public void setHosting(String hosting) {
            this.hosting = hosting;
        }

        public String getAppraisenum() {
            return appraisenum;
        }

        public void setAppraisenum(String appraisenum) {
            this.appraisenum = appraisenum;
        }

        public String getAppraisenlevel() {
            return appraisenlevel;
        }

        public void setAppraisenlevel(String appraisenlevel) {
            this.appraisenlevel = appraisenlevel;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getUsernick() {
            return usernick;
        }

        public void setUsernick(String usernick) {
            this.usernick = usernick;
        }

        public String getIscollect() {
            return iscollect;
        }

        public void setIscollect(String iscollect) {
            this.iscollect = iscollect;
        }

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getBappraise() {
            return bappraise;
        }

        public void setBappraise(String bappraise) {
            this.bappraise = bappraise;
        }

        public String getbRecombinationtime() {
            return bRecombinationtime;
        }

        public void setbRecombinationtime(String bRecombinationtime) {
            this.bRecombinationtime = bRecombinationtime;
        }

        public String getAuditremark() {
            return auditremark;
        }

        public void setAuditremark(String auditremark) {
            this.auditremark = auditremark;
        }

        /**
         * Returns the text given at construction or last set. This class attaches no meaning to it
         * and never compares it against any value.
         */
        public String getIsSecurityStaff() {
            return isSecurityStaff;
        }

        public void setIsSecurityStaff(String isSecurityStaff) {
            this.isSecurityStaff = isSecurityStaff;
        }
    }
}
