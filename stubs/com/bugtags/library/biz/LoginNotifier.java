package com.bugtags.library.biz;

import com.bugtags.library.utils.Logger2;

/**
 * Stand-in for the Bugtags SDK's login notifier. Nothing here listens for logins, so it logs the
 * cached member's name.
 */
public class LoginNotifier {
    private static final LoginNotifier instance = new LoginNotifier();

    public static LoginNotifier getInstance() {
        return instance;
    }

    public void notifyLoggedIn() {
        Logger2.debug(this, "logged in as " + MemberCache.getInstance().getMember().getString("name"));
    }
}
