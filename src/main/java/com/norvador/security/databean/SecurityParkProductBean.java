/*
 * Holds a product's title, its price as text and a list of image strings. All three read as null
 * when unset.
 */
package com.norvador.security.databean;

import java.util.List;

/**
 * One product of a park.
 */
public class SecurityParkProductBean {

    private List<String> imageList;
    private String title;
    private String price;

    public List<String> getImageList() {
        return imageList;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

}
