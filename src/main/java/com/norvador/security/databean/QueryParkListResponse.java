package com.norvador.security.databean;

import java.util.List;
import java.util.Map;

/**
 * Parks found by queryParkList, each with "title" and "parkCode".
 */
public class QueryParkListResponse {

    private List<Map<String, String>> grabParkList;

    public List<Map<String, String>> getGrabParkList() {
        return grabParkList;
    }

}
