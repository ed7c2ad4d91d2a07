/*
 * Groups YaoQingLLbean entries under one date string. Both the date and the list read as null when
 * unset.
 */
package com.norvador.security.databean;

import java.util.List;

/**
 * Invitation records of one date.
 */
public class YaoQingRVbean {

    private String date;
    private List<YaoQingLLbean> data;

    public String getDate() {
        return date;
    }

    public List<YaoQingLLbean> getData() {
        return data;
    }

}
