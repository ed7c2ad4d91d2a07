package com.bugtags.library.fragment;

import android.content.DialogInterface;

/**
 * Discard dialog closed without discarding: start_type 5, the counterpart of the 4 sent when
 * it was shown.
 */
class DiscardDialogCancelListener implements DialogInterface.OnCancelListener {
    final ReportFragment owner;

    DiscardDialogCancelListener(ReportFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.startSyncService();
    }
}
