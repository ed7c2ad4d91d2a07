package com.bugtags.library.biz;

import com.bugtags.library.utils.JsonWrapper;

/**
 * Stand-in for the Bugtags SDK's member cache: keeps the signed-in user's object.
 */
public class MemberCache {
    private static final MemberCache instance = new MemberCache();
    private JsonWrapper member;

    public static MemberCache getInstance() {
        return instance;
    }

    public void setMember(JsonWrapper member) {
        this.member = member;
    }

    public JsonWrapper getMember() {
        return member;
    }
}
