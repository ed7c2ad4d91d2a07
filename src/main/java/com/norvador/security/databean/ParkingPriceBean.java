/*
 * Models a price response: a returncode, a returnmsg and a list of ResponsebodyBean records, each
 * carrying six String values starting with pid. Values are stored and returned as given, without
 * parsing. Unlike ParkingBean, neither class here implements Serializable. Its nested
 * ResponsebodyBean is a separate type, even though it shares that simple name.
 */
package com.norvador.security.databean;

import java.util.List;

public class ParkingPriceBean {

    private String returncode;
    private String returnmsg;
    private List<ResponsebodyBean> responsebody;

    /**
     * Prints responsebody through List.toString, which calls each element's toString below, so the
     * whole response appears in one string. A null list prints as null without quotes, while the
     * two code fields are quoted.
     */
    @Override
    public String toString() {
        return "ParkingPriceBean{" +
                "returncode='" + returncode + '\'' +
                ", returnmsg='" + returnmsg + '\'' +
                ", responsebody=" + responsebody +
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

    public static class ResponsebodyBean {

        private String pid;
        private String firsthourPrice;
        private String everyhourPrice;
        private String maxdaysPrice;
        private String stepPrice;
        private String stepTime;

        /**
         * Parameters match the field order one to one, all six Strings. There is no no-argument
         * constructor, so instances are made only by passing all six values, null allowed.
         */
        public ResponsebodyBean(String pid, String firsthourPrice, String everyhourPrice, String maxdaysPrice, String stepPrice, String stepTime) {
            this.pid = pid;
            this.firsthourPrice = firsthourPrice;
            this.everyhourPrice = everyhourPrice;
            this.maxdaysPrice = maxdaysPrice;
            this.stepPrice = stepPrice;
            this.stepTime = stepTime;
        }

        @Override
        public String toString() {
            return "ResponsebodyBean{" +
                    "pid='" + pid + '\'' +
                    ", firsthourPrice='" + firsthourPrice + '\'' +
                    ", everyhourPrice='" + everyhourPrice + '\'' +
                    ", maxdaysPrice='" + maxdaysPrice + '\'' +
                    ", stepPrice='" + stepPrice + '\'' +
                    ", stepTime='" + stepTime + '\'' +
                    '}';
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getFirsthourPrice() {
            return firsthourPrice;
        }

        public void setFirsthourPrice(String firsthourPrice) {
            this.firsthourPrice = firsthourPrice;
        }

        public String getEveryhourPrice() {
            return everyhourPrice;
        }

        public void setEveryhourPrice(String everyhourPrice) {
            this.everyhourPrice = everyhourPrice;
        }

        public String getMaxdaysPrice() {
            return maxdaysPrice;
        }

        public void setMaxdaysPrice(String maxdaysPrice) {
            this.maxdaysPrice = maxdaysPrice;
        }

        /**
         * stepPrice and stepTime are independent text fields. Nothing here relates them to each
         * other or to firsthourPrice, everyhourPrice or maxdaysPrice, so any calculation must
         * parse them elsewhere.
         */
        public String getStepPrice() {
            return stepPrice;
        }

        public void setStepPrice(String stepPrice) {
            this.stepPrice = stepPrice;
        }

        public String getStepTime() {
            return stepTime;
        }

        public void setStepTime(String stepTime) {
            this.stepTime = stepTime;
        }
    }
}
