package com.bugtags.library.fab;

import android.content.DialogInterface;
import android.content.Intent;

import com.bugtags.library.BugtagsService;

/**
 * Account dialog closed without a choice: tells the service with start_type 5, the
 * counterpart of the start_type 4 sent when the dialog was shown.
 */
class LogoutDialogCancelListener implements DialogInterface.OnCancelListener {
    final ReportFlowController owner;

    LogoutDialogCancelListener(ReportFlowController owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intent intent = new Intent(owner.activity, BugtagsService.class);
        intent.putExtra("start_type", 5);
        owner.activity.startService(intent);
    }
}
