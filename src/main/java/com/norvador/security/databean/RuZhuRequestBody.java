/*
 * Request holder. Its five photo lists are filled by adding to the lists the getters return, while
 * its three text fields have setters only.
 */
package com.norvador.security.databean;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body of saveQualifications; the photo lists start empty and take base64 images.
 */
public class RuZhuRequestBody {

    /**
     * Each list is created empty, never null, and the getters hand out these same instances, so
     * getParkPhoto().add(x) puts x into this body. No list has a setter.
     */
    private List<String> parkPhoto = new ArrayList<>();
    private List<String> qualifyPhoto = new ArrayList<>();
    private List<String> personPhoto = new ArrayList<>();
    private List<String> cardidFrontPhoto = new ArrayList<>();
    private List<String> cardidBehindPhoto = new ArrayList<>();
    /**
     * The text fields stay null until their setters run.
     */
    private String cardId;
    private String surname;
    private String name;

    public List<String> getParkPhoto() {
        return parkPhoto;
    }

    public List<String> getQualifyPhoto() {
        return qualifyPhoto;
    }

    public List<String> getPersonPhoto() {
        return personPhoto;
    }

    public List<String> getCardidFrontPhoto() {
        return cardidFrontPhoto;
    }

    public List<String> getCardidBehindPhoto() {
        return cardidBehindPhoto;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setName(String name) {
        this.name = name;
    }

}
