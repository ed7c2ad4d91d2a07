/*
 * Drives the floating-button side of the SDK. It keeps the activity most recently passed to
 * attachActivity and uses it to open the report screen with a fresh screenshot and to show the
 * restart-log, logout and logout-confirm dialogs. It also starts BugtagsService with a start_type
 * value when an activity starts and when a pipeline job starts, finishes or fails. One instance is
 * shared through getInstance. Code that needs a Context uses the attached activity first; the job
 * callbacks fall back to the Application stored by registerStatusReceiver, so that method must
 * have run for them to reach the service while no activity is attached.
 */
package com.bugtags.library.fab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;

import com.bugtags.library.BugtagsActivity;
import com.bugtags.library.BugtagsService;
import com.bugtags.library.R;
import com.bugtags.library.biz.ScreenshotHelper;
import com.bugtags.library.biz.SessionConfig;
import com.bugtags.library.hock.ActivityHook;
import com.bugtags.library.issue.log.LogCollector;
import com.bugtags.library.issue.pipeline.Job;
import com.bugtags.library.utils.FileHelper;
import com.bugtags.library.utils.Logger2;

public class ReportFlowController implements ActivityHook, LogCollector.ScreenshotProvider, Job.OnFinishListener, Job.OnStartListener {
    private Application application;
    /**
     * Last activity handed to attachActivity; it is null until then, and every UI method here does
     * nothing while it is null.
     */
    Activity activity;
    private BroadcastReceiver statusReceiver;

    /**
     * Holder idiom: the JVM creates the instance once, on the first getInstance call, under
     * class-initialisation locking.
     */
    private static class InstanceHolder {
        private static final ReportFlowController instance = new ReportFlowController();
    }

    public static ReportFlowController getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The screenshot is written before the report activity starts, so it shows the host screen
     * rather than the report UI. The file_path and ori extras use the same keys that
     * ReportFragment reads from its arguments, where ori locks the screen to the orientation the
     * capture was taken in.
     */
    final void openLogReport() {
        if (activity != null) {
            String filePath = ScreenshotHelper.createFilePath(FileHelper.getBaseDir());
            Intent logIntent = new Intent(activity, BugtagsActivity.class);
            ScreenshotHelper.capture(activity, filePath);
            int ori = activity.getResources().getConfiguration().orientation;
            logIntent.putExtra("type", 100);
            logIntent.putExtra("file_path", filePath);
            logIntent.putExtra("ori", ori);
            activity.startActivity(logIntent);
        }
    }

    final void showRestartLogDialog() {
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.BtgAlertDialog));
            builder.setMessage(R.string.btg_restart_log_title);
            AlertDialog dialog = builder.setPositiveButton(R.string.btg_global_confirm, new RestartLogConfirmClickListener(this))
                    .setOnCancelListener(new RestartLogDialogCancelListener(this))
                    .setNegativeButton(R.string.btg_global_cancel, new RestartLogCancelClickListener(this))
                    .show();
            //点击外边时dismiss
            dialog.setCanceledOnTouchOutside(true);
            // After the dialog is shown, the service is started with start_type 4, the same value
            // that ProgressDialogFragment.startPollService sends; the two logout dialogs below do
            // the same.
            Intent intent = new Intent(activity, BugtagsService.class);
            intent.putExtra("start_type", 4);
            activity.startService(intent);
        }
    }

    final void showLogoutDialog() {
        if (activity != null) {
            // With no access token, the activity is opened with type 300 instead of showing the
            // logout dialog.
            if (TextUtils.isEmpty(SessionConfig.getAccessToken())) {
                Intent intent = new Intent(activity, BugtagsActivity.class);
                intent.putExtra("type", 300);
                activity.startActivity(intent);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.BtgAlertDialog));
                builder.setMessage(R.string.btg_logout_title);
                // The positive, neutral and negative buttons each get their own listener holding
                // this controller, and a back press or outside touch goes to a separate cancel
                // listener.
                AlertDialog dialog = builder.setPositiveButton(R.string.btg_logout_my_issue, new MyIssueClickListener(this))
                        .setNeutralButton(R.string.btg_logout_do, new LogoutClickListener(this))
                        .setOnCancelListener(new LogoutDialogCancelListener(this))
                        .setNegativeButton(R.string.btg_global_cancel, new LogoutCancelClickListener(this))
                        .show();
                //点击外边时dismiss
                dialog.setCanceledOnTouchOutside(true);
                Intent intent = new Intent(activity, BugtagsService.class);
                intent.putExtra("start_type", 4);
                activity.startService(intent);
            }
        }
    }

    final void showLogoutConfirmDialog() {
        if (activity == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.BtgAlertDialog));
        builder.setMessage(R.string.btg_logout_confirm);
        AlertDialog dialog = builder.setPositiveButton(R.string.btg_global_confirm, new LogoutConfirmClickListener(this))
                .setOnCancelListener(new LogoutConfirmDialogCancelListener(this))
                .setNegativeButton(R.string.btg_global_cancel, new LogoutConfirmCancelClickListener(this))
                .show();
        //点击外边时dismiss
        dialog.setCanceledOnTouchOutside(true);
        Intent intent = new Intent(activity, BugtagsService.class);
        intent.putExtra("start_type", 4);
        activity.startService(intent);
    }

    /**
     * Uses the activity passed in rather than the stored one, so the stored one need not be set
     * yet.
     */
    @Override
    public void notifyActivityStart(Activity hockActivity) {
        Intent intent = new Intent(hockActivity, BugtagsService.class);
        intent.putExtra("start_type", 2);
        hockActivity.startService(intent);
    }

    /**
     * Keeps the Application for the job callbacks below and listens for the show, hide and refresh
     * actions that SessionConfig names. Calling this twice registers a second receiver and drops
     * the reference to the first.
     */
    public void registerStatusReceiver(Application context) {
        this.application = context;
        statusReceiver = new FabStatusReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(SessionConfig.getFabShowAction());
        filter.addAction(SessionConfig.getFabHideAction());
        filter.addAction(SessionConfig.getFabRefreshAction());
        context.registerReceiver(statusReceiver, filter);
    }

    /**
     * Starts the service with start_type 6 from the attached activity, or from the Application if
     * no activity is attached; with neither set, the event is only logged.
     */
    @Override
    public void onJobStart(Job job) {
        Logger2.debug(this, "onJobStart " + this.activity);
        if (this.activity != null) {
            Intent intent = new Intent(this.activity, BugtagsService.class);
            intent.putExtra("start_type", 6);
            this.activity.startService(intent);
        } else if (application != null) {
            Intent intent = new Intent(this.application, BugtagsService.class);
            intent.putExtra("start_type", 6);
            this.application.startService(intent);
        }
    }

    /**
     * Same fallback order as onJobStart, but with start_type 7.
     */
    @Override
    public void onJobDone(Job job) {
        Logger2.debug(this, "onJobDone " + this.activity);
        if (this.activity != null) {
            Intent intent = new Intent(this.activity, BugtagsService.class);
            intent.putExtra("start_type", 7);
            this.activity.startService(intent);
        } else if (application != null) {
            Intent intent = new Intent(this.application, BugtagsService.class);
            intent.putExtra("start_type", 7);
            this.application.startService(intent);
        }
    }

    @Override
    public void onJobFailed(Job job) {
        Logger2.debug(this, "onJobFailed " + this.activity);
        if (this.activity != null) {
            Intent intent = new Intent(this.activity, BugtagsService.class);
            intent.putExtra("start_type", 7);
            this.activity.startService(intent);
        }
        if (application != null) {
            Intent intent = new Intent(this.application, BugtagsService.class);
            intent.putExtra("start_type", 7);
            this.application.startService(intent);
        }
    }

    /**
     * Serves as LogCollector's screenshot source: returns the new file's path, or null without
     * attempting a capture when no activity is attached.
     */
    @Override
    public String captureScreenshot() {
        if (this.activity != null) {
            String filePath = ScreenshotHelper.createFilePath(FileHelper.getBaseDir());
            ScreenshotHelper.capture(this.activity, filePath);
            return filePath;
        }
        return null;
    }

    /**
     * Each call replaces the stored activity, so later dialogs and captures use the newest one;
     * the service is then started with start_type 1.
     */
    @Override
    public void attachActivity(Activity activity) {
        this.activity = activity;
        Intent intent = new Intent(activity, BugtagsService.class);
        intent.putExtra("start_type", 1);
        activity.startService(intent);
    }
}
