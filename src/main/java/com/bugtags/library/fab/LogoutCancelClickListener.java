package com.bugtags.library.fab;

import android.content.DialogInterface;

/**
 * Account dialog, cancel: cancels the dialog so its OnCancelListener runs.
 */
class LogoutCancelClickListener implements DialogInterface.OnClickListener {
    final ReportFlowController owner;

    LogoutCancelClickListener(ReportFlowController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
