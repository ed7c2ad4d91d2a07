package com.bugtags.library.fragment;

import android.content.DialogInterface;

/**
 * Tag menu, cancel: cancels the dialog so its OnCancelListener runs.
 */
class TagMenuCancelClickListener implements DialogInterface.OnClickListener {
    final ReportFragment owner;

    TagMenuCancelClickListener(ReportFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
