package com.norvador.security.databean;

import java.util.List;

/**
 * One page of security orders.
 */
public class SecurityOrderListResponse {

    private List<SecurityOrderBean> list;

    public List<SecurityOrderBean> getList() {
        return list;
    }

}
