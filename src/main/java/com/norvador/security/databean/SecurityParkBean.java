/*
 * One park entry with a title, a code and a product list. It also has a selected flag that, unlike
 * the other fields, can be changed through setSelected and starts as false.
 */
package com.norvador.security.databean;

import java.util.List;

/**
 * One park of the staff member; selected is a client-side flag.
 */
public class SecurityParkBean {

    private String title;
    private String parkCode;
    private List<SecurityParkProductBean> productList;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public String getParkCode() {
        return parkCode;
    }

    public List<SecurityParkProductBean> getProductList() {
        return productList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
