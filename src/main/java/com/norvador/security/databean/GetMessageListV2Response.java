package com.norvador.security.databean;

import java.util.List;

/**
 * One page of order messages.
 */
public class GetMessageListV2Response {

    private List<MessageListBean> list;

    public List<MessageListBean> getList() {
        return list;
    }

}
