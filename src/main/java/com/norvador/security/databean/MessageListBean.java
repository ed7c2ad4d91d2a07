/*
 * Read-only order message whose only mutable state is the selected flag.
 */
package com.norvador.security.databean;

/**
 * One order message; enterTime is epoch milliseconds as text, selected is a client-side flag.
 */
public class MessageListBean {

    private int id;
    private String title;
    private String plateInfo;
    private String destination;
    /**
     * Being text, it needs Long.parseLong before use as a time, and text that is not a whole
     * number throws NumberFormatException.
     */
    private String enterTime;
    /**
     * priceMarkup and businessType are int and read 0 when absent.
     */
    private int priceMarkup;
    private String orderCode;
    private int businessType;
    /**
     * Starts false on each new instance and changes only through setSelected, so a freshly loaded
     * list has nothing selected.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPlateInfo() {
        return plateInfo;
    }

    public String getDestination() {
        return destination;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public int getPriceMarkup() {
        return priceMarkup;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getBusinessType() {
        return businessType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
