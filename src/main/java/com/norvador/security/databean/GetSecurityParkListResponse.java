package com.norvador.security.databean;

import java.util.List;

/**
 * Park list of a security staff member.
 */
public class GetSecurityParkListResponse {

    private List<SecurityParkBean> list;

    public List<SecurityParkBean> getList() {
        return list;
    }

}
