/*
 * Pair of father_code and title_code strings. The fields are public, so code can assign them
 * directly without going through the setters; both start as null.
 */
package com.norvador.security.databean;

public class LockManagSheBeititleCodeParames {

    public String father_code;
    public String title_code;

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
