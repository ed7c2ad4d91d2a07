package com.bugtags.library.fab;

import android.content.DialogInterface;

/**
 * Restart-log dialog, cancel: cancels the dialog so its OnCancelListener runs.
 */
class RestartLogCancelClickListener implements DialogInterface.OnClickListener {
    final ReportFlowController owner;

    RestartLogCancelClickListener(ReportFlowController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
