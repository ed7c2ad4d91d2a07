package com.bugtags.library.fragment;

import android.content.DialogInterface;

/**
 * Tag menu closed without a choice: start_type 5, the counterpart of the 4 sent when it was shown.
 */
class TagMenuDialogCancelListener implements DialogInterface.OnCancelListener {
    final ReportFragment owner;

    TagMenuDialogCancelListener(ReportFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.startSyncService();
    }
}
