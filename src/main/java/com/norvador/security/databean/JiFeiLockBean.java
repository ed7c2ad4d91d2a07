/*
 * Read-only pair of a product title and its productCode, with no setters.
 */
package com.norvador.security.databean;

/**
 * One billing lock product.
 */
public class JiFeiLockBean {

    private String title;
    private String productCode;

    public String getTitle() {
        return title;
    }

    public String getProductCode() {
        return productCode;
    }

}
