/*
 * Passes the account dialog's log-out button to the shared ReportFlowController. The listener
 * keeps no state apart from that owner.
 */
package com.bugtags.library.fab;

import android.content.DialogInterface;

/**
 * Account dialog, log out: asks for confirmation first.
 */
class LogoutClickListener implements DialogInterface.OnClickListener {
    final ReportFlowController owner;

    LogoutClickListener(ReportFlowController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.showLogoutConfirmDialog();
    }
}
