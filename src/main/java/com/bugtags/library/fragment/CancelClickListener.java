/*
 * Closes a ReportFragment dialog with cancel(), which, unlike dismiss(), also fires the dialog's
 * OnCancelListener.
 */
package com.bugtags.library.fragment;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ReportFragment owner;
    CancelClickListener(ReportFragment owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
