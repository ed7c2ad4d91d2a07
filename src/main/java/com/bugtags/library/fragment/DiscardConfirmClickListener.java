package com.bugtags.library.fragment;

import android.content.DialogInterface;

import java.io.File;

/**
 * Discard dialog, confirm: deletes the screenshot and closes the report.
 */
class DiscardConfirmClickListener implements DialogInterface.OnClickListener {
    final ReportFragment owner;

    DiscardConfirmClickListener(ReportFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new File(owner.filePath).delete();
        owner.navigator.finish();
    }
}
