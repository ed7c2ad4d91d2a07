/*
 * Copies the selected tag's fields into the argument keys that TagEditFragment reads, then opens
 * that editor and waits for its result.
 */
package com.bugtags.library.fragment;

import android.content.DialogInterface;
import android.os.Bundle;

import com.bugtags.library.issue.IssueTag;

/**
 * Tag menu, edit: opens TagEditFragment filled from the selected tag, request code 200.
 */
class TagEditClickListener implements DialogInterface.OnClickListener {
    final ReportFragment owner;

    TagEditClickListener(ReportFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // selectedTag must be set while the menu is showing, because the tag's data is read from
        // it before anything opens.
        IssueTag tag = owner.selectedTag.getData();
        Bundle args = new Bundle();
        args.putString("des", tag.getDescription());
        args.putInt("type", tag.getType());
        args.putInt("priority", tag.getPriority());
        args.putString("assignee", tag.getAssignee());
        // Request code 200 lets the caller match the editor's reply. The keys above are the same
        // ones the editor reads and writes back.
        owner.navigator.startFragmentForResult(TagEditFragment.class, args, false, 200);
    }
}
