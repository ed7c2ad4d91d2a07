/*
 * Data holder for a response with a return code, a message and a list of ResponsebodyBean items.
 * The field names match the JSON keys, so a Gson converter like the one the Retrofit clients
 * register can fill them. Keys missing from the JSON leave strings and lists null and numbers 0.
 */
package com.norvador.security.net;

import java.util.List;

public class TestBean {

    private String returncode;
    private String returnmsg;
    /**
     * Stays null, not empty, when the JSON has no "responsebody" key, so callers must check before
     * iterating.
     */
    private List<ResponsebodyBean> responsebody;

    @Override
    public String toString() {
        // Leaves out responsebody, so logging a large list prints only the return code and
        // message.
        return "TestBean{" +
                "returncode='" + returncode + '\'' +
                ", returnmsg='" + returnmsg + '\'' +
                '}';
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

    public List<ResponsebodyBean> getResponsebody() {
        return responsebody;
    }

    public void setResponsebody(List<ResponsebodyBean> responsebody) {
        this.responsebody = responsebody;
    }

    /**
     * Static nested class, so Gson can create it without an outer TestBean instance.
     */
    public static class ResponsebodyBean {

        private String poiid;
        private String poiaddr;
        /**
         * Parsing fails on a non-numeric JSON value here or in the other int and double fields,
         * while a missing key leaves 0.
         */
        private int parkingtype;
        private double plat;
        private double plng;
        /**
         * Held as a String, so whatever text the server sends is kept as it is and not converted
         * to a number.
         */
        private String distance;
        private double maxamount;
        private double minamount;
        private int parkcount;
        private String poiname;
        /**
         * A list of strings; it stays null when the key is absent.
         */
        private List<String> rid;

        @Override
        public String toString() {
            // Unlike TestBean.toString, this prints every field, including the rid list.
            return "ResponsebodyBean{" +
                    "poiid='" + poiid + '\'' +
                    ", poiaddr='" + poiaddr + '\'' +
                    ", parkingtype=" + parkingtype +
                    ", plat=" + plat +
                    ", plng=" + plng +
                    ", distance='" + distance + '\'' +
                    ", maxamount=" + maxamount +
                    ", minamount=" + minamount +
                    ", parkcount=" + parkcount +
                    ", poiname='" + poiname + '\'' +
                    ", rid=" + rid +
                    '}';
        }

        public String getPoiid() {
            return poiid;
        }

        public void setPoiid(String poiid) {
            this.poiid = poiid;
        }

        public String getPoiaddr() {
            return poiaddr;
        }

        public void setPoiaddr(String poiaddr) {
            this.poiaddr = poiaddr;
        }

        public int getParkingtype() {
            return parkingtype;
        }

        public void setParkingtype(int parkingtype) {
            this.parkingtype = parkingtype;
        }

        public double getPlat() {
            return plat;
        }

        public void setPlat(double plat) {
            this.plat = plat;
        }

        public double getPlng() {
            return plng;
        }

        public void setPlng(double plng) {
            this.plng = plng;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public double getMaxamount() {
            return maxamount;
        }

        public void setMaxamount(double maxamount) {
            this.maxamount = maxamount;
        }

        public double getMinamount() {
            return minamount;
        }

        public void setMinamount(double minamount) {
            this.minamount = minamount;
        }

        public int getParkcount() {
            return parkcount;
        }

        public void setParkcount(int parkcount) {
            this.parkcount = parkcount;
        }

        public String getPoiname() {
            return poiname;
        }

        public void setPoiname(String poiname) {
            this.poiname = poiname;
        }

        public List<String> getRid() {
            return rid;
        }

        public void setRid(List<String> rid) {
            this.rid = rid;
        }
    }
}
