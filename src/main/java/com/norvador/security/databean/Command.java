/*
 * Serializable holder for a command entry: park id, plate number, issue time and command text, all
 * strings. Because it is Serializable, it can be put into an Intent or Bundle extra; the getters
 * and setters do no checks.
 */
package com.norvador.security.databean;

import java.io.Serializable;

public class Command implements Serializable {
    private String poiid;//车场id
    private String paid;//车牌号
    private String dates;//发码的时间
    private String pcommand;//口令

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getPcommand() {
        return pcommand;
    }

    public void setPcommand(String pcommand) {
        this.pcommand = pcommand;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getPoiid() {
        return poiid;
    }

    public void setPoiid(String poiid) {
        this.poiid = poiid;
    }
}
