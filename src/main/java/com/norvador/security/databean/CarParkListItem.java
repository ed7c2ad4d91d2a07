/*
 * One park title and its product list; the list is null, not empty, when nothing fills it.
 */
package com.norvador.security.databean;

import java.util.List;

/**
 * One park with its products.
 */
public class CarParkListItem {

    private String title;
    private List<CarParkChildItem> manageProductLists;

    public String getTitle() {
        return title;
    }

    public List<CarParkChildItem> getManageProductLists() {
        return manageProductLists;
    }

}
