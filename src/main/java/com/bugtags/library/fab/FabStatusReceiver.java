package com.bugtags.library.fab;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bugtags.library.R;
import com.bugtags.library.biz.SessionConfig;

/**
 * The floating button on the attached activity. The fab show action puts it there (moving it
 * from an earlier activity), the hide action takes it away, and the refresh action, sent when the
 * log was restarted, asks whether to report what came before. A tap on the button opens the
 * report with a screenshot; a long press opens the account dialog.
 */
class FabStatusReceiver extends BroadcastReceiver {
    final ReportFlowController owner;
    private ImageView button;

    FabStatusReceiver(ReportFlowController owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (SessionConfig.getFabRefreshAction().equals(action)) {
            owner.showRestartLogDialog();
            return;
        }
        if (button != null && button.getParent() != null) {
            ((ViewGroup) button.getParent()).removeView(button);
        }
        Activity activity = owner.activity;
        if (activity == null || !SessionConfig.getFabShowAction().equals(action)) {
            return;
        }
        button = new ImageView(activity);
        button.setTag("btg_fab");
        button.setImageResource(R.drawable.btg_icon_issue_type_bug);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                owner.openLogReport();
            }
        });
        button.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                owner.showLogoutDialog();
                return true;
            }
        });
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(button,
                new FrameLayout.LayoutParams(size, size, Gravity.RIGHT | Gravity.CENTER_VERTICAL));
    }
}
