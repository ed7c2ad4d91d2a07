/*
 * Ends the signed-in session when log-out is confirmed, by clearing static SessionConfig and
 * MemberCache singleton state rather than anything in the controller.
 */
package com.bugtags.library.fab;

import android.content.DialogInterface;

import com.bugtags.library.biz.MemberCache;
import com.bugtags.library.biz.SessionConfig;

/**
 * Log-out confirmation, confirm: forgets the access token and the member.
 */
class LogoutConfirmClickListener implements DialogInterface.OnClickListener {
    final ReportFlowController owner;

    LogoutConfirmClickListener(ReportFlowController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The token is cleared first and then the member, so after the click neither the
        // credential nor the cached account is kept.
        SessionConfig.setAccessToken(null);
        MemberCache.getInstance().setMember(null);
    }
}
