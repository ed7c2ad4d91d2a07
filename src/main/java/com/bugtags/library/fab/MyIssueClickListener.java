package com.bugtags.library.fab;

import android.content.DialogInterface;
import android.content.Intent;

import com.bugtags.library.BugtagsActivity;

/**
 * Account dialog, my issues: opens the SDK's activity with type 200, the signed-in member's issues.
 */
class MyIssueClickListener implements DialogInterface.OnClickListener {
    final ReportFlowController owner;

    MyIssueClickListener(ReportFlowController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(owner.activity, BugtagsActivity.class);
        intent.putExtra("type", 200);
        owner.activity.startActivity(intent);
    }
}
