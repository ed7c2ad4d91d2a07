/*
 * A parent entry with a code and a title, plus its child LockManagSheBeiBiaoQianItem list held in
 * screenSons. The getter hands back the same list object that was set, not a copy, and returns
 * null until one is set. BaseApplication holds a shared list of these instances.
 */
package com.norvador.security.databean;

import java.util.List;

public class LockManagSheBeiBiaoQian {

    /**
     * Uses the same field name as father_code in LockManagSheBeititleCodeParames and
     * LockManagSheBeiShaiXuanBean.
     */
    private String father_code;
    private String father_title;
    private List<LockManagSheBeiBiaoQianItem> screenSons;

    public String getFather_code() {
        return father_code;
    }

    public void setFather_code(String father_code) {
        this.father_code = father_code;
    }

    public String getFather_title() {
        return father_title;
    }

    public void setFather_title(String father_title) {
        this.father_title = father_title;
    }

    public List<LockManagSheBeiBiaoQianItem> getScreenSons() {
        return screenSons;
    }

    public void setScreenSons(List<LockManagSheBeiBiaoQianItem> screenSons) {
        this.screenSons = screenSons;
    }



}
