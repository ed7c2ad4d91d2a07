package com.norvador.security.databean;

/**
 * One filter tag of a group; select is a client-side flag.
 */
public class LockManagSheBeiBiaoQianItem {

    private String title_code;
    private String title;
    private boolean select;

    public String getTitle_code() {
        return title_code;
    }

    public String getTitle() {
        return title;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
