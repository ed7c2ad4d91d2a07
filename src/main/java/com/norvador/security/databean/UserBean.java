/*
 * Turns JSON text into UserBean objects, either one object or a list, and can first pull that JSON
 * out of a string value stored under a named key of an outer object. Gson fills the fields by
 * reflection and matches JSON keys to field names exactly, so renaming a field changes the key it
 * reads. The nested ResponsebodyBean is a flat set of String fields with the same four parsing
 * helpers as the outer class. The keyed helpers catch only JSONException from the outer parse: the
 * single-object form then returns null, and the list form returns an empty list.
 */
package com.norvador.security.databean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Envelope holding a status code, a message, an untyped result and an optional nested body; any
 * key missing from the JSON leaves its field null.
 */
public class UserBean {

    private String returncode;
    private String returnmsg;
    /**
     * Declared as Object, so Gson picks the shape from the JSON itself: an object becomes a map,
     * an array a list, a number a Double and text a String.
     */
    private Object result;
    /**
     * Filled only from a key spelled exactly responsebody; a key with different case leaves it
     * null.
     */
    private ResponsebodyBean responsebody;

    /**
     * Parses str as a whole UserBean. A null str yields null, and malformed JSON raises Gson's
     * unchecked JsonSyntaxException, which is not caught here.
     */
    public static UserBean objectFromData(String str) {

        return new Gson().fromJson(str, UserBean.class);
    }

    /**
     * Two-stage parse: str must be a JSON object, and the string under key is then parsed again as
     * a UserBean. Example: if str has a data entry whose text is {"returncode":"0"}, calling with
     * key data gives a bean with returncode 0 and every other field null.
     */
    public static UserBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // getString throws JSONException when key is absent, so control goes to the catch
            // below and Gson is never called.
            return new Gson().fromJson(jsonObject.getString(key), UserBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException, so callers must check for null; Gson parse errors do
        // not end up here.
        return null;

    }

    public static List<UserBean> arrayUserBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type despite erasure; with a plain
        // ArrayList class, Gson would build maps instead of UserBean elements.
        Type listType = new TypeToken<ArrayList<UserBean>>() {
        }.getType();

        // str must be a top-level JSON array; a top-level object makes Gson throw.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Same two-stage lookup as the keyed objectFromData, except the string under key must hold a
     * JSON array.
     */
    public static List<UserBean> arrayUserBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<UserBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the keyed single-object helper, a JSONException here yields an empty list, so
        // callers can iterate the result without a null check.
        return new ArrayList();


    }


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

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public ResponsebodyBean getResponsebody() {
        return responsebody;
    }

    public void setResponsebody(ResponsebodyBean responsebody) {
        this.responsebody = responsebody;
    }

    /**
     * Flat record of account data in which every field is a String, so any numeric or flag meaning
     * has to be parsed from the text. Its helpers mirror the outer class's and behave the same on
     * bad input.
     */
    public static class ResponsebodyBean {

        private String uid;
        private String uphone;
        private String usernick;
        private String uemail;
        private String userpwd;
        private String useraccount;
        private String username;
        private String regtime;
        private String usex;
        private String uimg;
        private String ubirthday;
        private String viplevel;
        private String isparker;
        private String isowner;
        private String iskeeper;
        /**
         * Written in camel case, unlike its neighbours, so the JSON key must be exactly
         * isKeeperLeader. Gson matching is case-sensitive, and iskeeper above reads a separate
         * key.
         */
        private String isKeeperLeader;
        private String alipy;
        private String umycode;
        private String uinvitedcode;
        private String ltTime;
        private String ltcoTime;
        private String isblacklist;
        private String warningno;
        private String defaultPlateNumber;
        private String ownerclass;
        private String token;
        private String ordercount;
        private String usercommission;
        private String exceedorder;
        private String isparkblack;
        private String parkgrade;
        private String keepergrade;
        private String parkwarningno;
        private String community;
        private String parkAppraise;

        public String getIsKeeperLeader() {
            return isKeeperLeader;
        }

        public void setIsKeeperLeader(String isKeeperLeader) {
            this.isKeeperLeader = isKeeperLeader;
        }

        /**
         * Parses str directly into a body record, with no surrounding envelope.
         */
        public static ResponsebodyBean objectFromData(String str) {

            return new Gson().fromJson(str, ResponsebodyBean.class);
        }

        /**
         * Returns null after a JSONException, as the outer keyed helper does.
         */
        public static ResponsebodyBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ResponsebodyBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;

        }

        /**
         * Expects a top-level JSON array of body objects; the TypeToken keeps ResponsebodyBean as
         * the element type.
         */
        public static List<ResponsebodyBean> arrayResponsebodyBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ResponsebodyBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static List<ResponsebodyBean> arrayResponsebodyBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<ResponsebodyBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An empty list on JSONException, matching the outer list helper.
            return new ArrayList();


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

        public String getLtTime() {
            return ltTime;
        }

        public void setLtTime(String ltTime) {
            this.ltTime = ltTime;
        }

        public String getLtcoTime() {
            return ltcoTime;
        }

        public void setLtcoTime(String ltcoTime) {
            this.ltcoTime = ltcoTime;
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

        public String getExceedorder() {
            return exceedorder;
        }

        public void setExceedorder(String exceedorder) {
            this.exceedorder = exceedorder;
        }

        public String getIsparkblack() {
            return isparkblack;
        }

        public void setIsparkblack(String isparkblack) {
            this.isparkblack = isparkblack;
        }

        public String getParkgrade() {
            return parkgrade;
        }

        public void setParkgrade(String parkgrade) {
            this.parkgrade = parkgrade;
        }

        public String getKeepergrade() {
            return keepergrade;
        }

        public void setKeepergrade(String keepergrade) {
            this.keepergrade = keepergrade;
        }

        public String getParkwarningno() {
            return parkwarningno;
        }

        public void setParkwarningno(String parkwarningno) {
            this.parkwarningno = parkwarningno;
        }

        public String getCommunity() {
            return community;
        }

        public void setCommunity(String community) {
            this.community = community;
        }

        public String getParkAppraise() {
            return parkAppraise;
        }

        public void setParkAppraise(String parkAppraise) {
            this.parkAppraise = parkAppraise;
        }
    }
}
