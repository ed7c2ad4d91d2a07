package com.bugtags.library.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bugtags.library.biz.SessionConfig;

/**
 * The report actions of the SDK's floating toolbar: upload submits the report, finish asks
 * whether to discard it.
 */
class ReportStatusReceiver extends BroadcastReceiver {
    final ReportFragment owner;

    ReportStatusReceiver(ReportFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (SessionConfig.getReportUploadAction().equals(intent.getAction())) {
            owner.submitReport();
        } else if (SessionConfig.getReportFinishAction().equals(intent.getAction())) {
            owner.onBackPressedAction();
        }
    }
}
