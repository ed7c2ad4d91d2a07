package com.bugtags.library.fragment;

import android.content.DialogInterface;

/**
 * Tag menu, delete: takes the selected tag off the screenshot.
 */
class TagDeleteClickListener implements DialogInterface.OnClickListener {
    final ReportFragment owner;

    TagDeleteClickListener(ReportFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.tagCloudView.removeView(owner.selectedTag);
        owner.selectedTag = null;
    }
}
