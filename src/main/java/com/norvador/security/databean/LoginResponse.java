/*
 * Read-only login reply holding identity, contact and token fields, with no setters.
 */
package com.norvador.security.databean;

/**
 * Body of the login reply; bId and id are Integer so they bind to SharePreferenceUtil.write(..., int).
 */
public class LoginResponse {

    /**
     * Boxed Integer fields read null when absent, and unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer bId;
    private Integer id;
    private String contactNumber;
    private String headPortrait;
    private String name;
    private String surname;
    private String token;
    private String title;

    public Integer getbId() {
        return bId;
    }

    public Integer getId() {
        return id;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getToken() {
        return token;
    }

    public String getTitle() {
        return title;
    }

}
