package com.norvador.security.databean;

import java.util.List;

/**
 * One page of system messages.
 */
public class GetMessageListResponse {

    private List<MessageBean> list;

    public List<MessageBean> getList() {
        return list;
    }

}
