/*
 * Pair of father_code and title_code strings with private fields and plain accessors. It has the
 * same shape as LockManagSheBeititleCodeParames, but the two are separate types and cannot be used
 * in place of each other.
 */
package com.norvador.security.databean;

public class LockManagSheBeiShaiXuanBean {

    private String father_code;
    private String title_code;

    public String getFather_code() {
        return father_code;
    }

    public void setFather_code(String father_code) {
        this.father_code = father_code;
    }

    public String getTitle_code() {
        return title_code;
    }

    public void setTitle_code(String title_code) {
        this.title_code = title_code;
    }


}
