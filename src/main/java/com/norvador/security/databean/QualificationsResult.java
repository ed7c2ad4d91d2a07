/*
 * Read-only review record: one int status, a refusal reason, identity text and five photo fields,
 * with no setters.
 */
package com.norvador.security.databean;

/**
 * Qualification review state: status 1 in review, 2 passed, 3 refused, 4 direct; photo keys hold comma-separated urls.
 */
public class QualificationsResult {

    /**
     * status is int, so an absent status reads 0 instead of null.
     */
    private int status;
    /**
     * refuseReason is null when absent.
     */
    private String refuseReason;
    private String surname;
    private String name;
    private String cardId;
    /**
     * Each photo field is one String. Splitting "a,b" on commas yields two entries, while calling
     * split on a null field throws NullPointerException.
     */
    private String cardidFrontPhoto;
    private String cardidBehindPhoto;
    private String qualifyPhoto;
    private String parkPhoto;
    private String personPhoto;

    public int getStatus() {
        return status;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getSurname() {
        return surname;
    }

    public String getName() {
        return name;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardidFrontPhoto() {
        return cardidFrontPhoto;
    }

    public String getCardidBehindPhoto() {
        return cardidBehindPhoto;
    }

    public String getQualifyPhoto() {
        return qualifyPhoto;
    }

    public String getParkPhoto() {
        return parkPhoto;
    }

    public String getPersonPhoto() {
        return personPhoto;
    }

}
