package com.bugtags.library.fab;

import android.content.DialogInterface;

/**
 * Restart-log dialog, confirm: reports with a screenshot of the current screen.
 */
class RestartLogConfirmClickListener implements DialogInterface.OnClickListener {
    final ReportFlowController owner;

    RestartLogConfirmClickListener(ReportFlowController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.openLogReport();
    }
}
