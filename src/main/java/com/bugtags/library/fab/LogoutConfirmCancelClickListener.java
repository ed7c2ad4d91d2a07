package com.bugtags.library.fab;

import android.content.DialogInterface;

/**
 * Log-out confirmation, cancel: cancels the dialog so its OnCancelListener runs.
 */
class LogoutConfirmCancelClickListener implements DialogInterface.OnClickListener {
    final ReportFlowController owner;

    LogoutConfirmCancelClickListener(ReportFlowController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
