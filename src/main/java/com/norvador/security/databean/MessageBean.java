/*
 * Read-only message with one writable flag.
 */
package com.norvador.security.databean;

/**
 * One system message; selected is a client-side flag.
 */
public class MessageBean {

    private int id;
    private String content;
    private String create_time;
    /**
     * Starts false on every new instance; setSelected is the only way this class changes after it
     * is created.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
