/*
 * Tagging screen for a captured screenshot. The image named by the file_path argument is shown,
 * and the user taps to place up to three tags, each described in TagEditFragment. Submitting turns
 * the tags into IssueTags placed at each tag's anchor point. The Issue itself arrives separately
 * from IssueRelay, and whichever comes second, the submission or that event, calls finishReport,
 * which passes the issue to IssueRelay and closes the host activity. If the issue arrives first,
 * an IssueSendJob starts and its result is stored in the form.
 */
package com.bugtags.library.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bugtags.library.BugtagsService;
import com.bugtags.library.R;
import com.bugtags.library.base.FragmentRequest;
import com.bugtags.library.biz.SessionConfig;
import com.bugtags.library.issue.Issue;
import com.bugtags.library.issue.IssueForm;
import com.bugtags.library.issue.IssueTag;
import com.bugtags.library.issue.pipeline.IssueSendJob;
import com.bugtags.library.issue.pipeline.Job;
import com.bugtags.library.issue.relay.IssueRelay;
import com.bugtags.library.ui.tag.TagCloudView;
import com.bugtags.library.ui.tag.TagView;
import com.bugtags.library.utils.EventObserver;
import com.bugtags.library.utils.Logger2;
import com.bugtags.library.utils.PreferenceUtils;
import com.bugtags.library.vender.nineoldandroids.animation.ObjectAnimator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends ProgressDialogFragment implements Job.OnFinishListener, TagCloudView.TagManipulator, EventObserver {
    TagCloudView tagCloudView;
    private ImageView capturedImageView;
    private ImageView pinView;
    /**
     * Form holding the image path, tags and send result; it stays null when no file path was
     * given.
     */
    private IssueForm issueBuilder;
    private IssueSendJob sendJob;
    String filePath;
    /**
     * Tag whose menu was opened last; an edit result with request code 200 is applied to it.
     */
    TagView selectedTag;
    private TypedArray priorityIcons;
    /**
     * Touch position of the pending tag, kept until TagEditFragment returns with request code 100.
     */
    private Point touchPoint = new Point();
    private BroadcastReceiver statusReceiver;
    private int orientation;
    /**
     * Set only by onRelayEvent; when it is non-null, submitReport knows the issue is ready.
     */
    private Issue currentIssue;
    /**
     * Tags captured at submission; when non-null, onRelayEvent knows the user has already
     * submitted.
     */
    private ArrayList tagList;

    @Override
    protected int getLayoutId() {
        return R.layout.btg_fragment_report;
    }

    @Override
    public void placeTagAt(int x, int y) {
        // A fourth tap is refused; the limit counts the tags already in the cloud.
        if (tagCloudView.getTagViews().size() >= 3) {
            navigator.showToast(R.string.btg_tag_num_max);
        } else {
            touchPoint.x = x;
            touchPoint.y = y;
            int w = pinView.getWidth();
            int h = pinView.getHeight();
            // Centres the pin on the touch: a 40x60 pin tapped at (200, 300) gets a left margin of
            // 180 and a top margin of 270.
            int left = x - w / 2;
            int top = y - h / 2;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pinView.getLayoutParams();
            layoutParams.leftMargin = left;
            layoutParams.topMargin = top;
            pinView.setLayoutParams(layoutParams);
            pinView.setVisibility(View.VISIBLE);
            // Request code 100 marks a new tag, which onActivityResult then adds at touchPoint.
            navigator.startFragmentForResult(TagEditFragment.class, null, false, 100);
        }
    }

    final void onBackPressedAction() {
        showDiscardDialog();
    }

    final void submitReport() {
        List<TagView> tagViews = tagCloudView.getTagViews();
        if (tagViews.size() < 1) {
            navigator.showToast(R.string.btg_tag_num_min);
            return;
        }
        ArrayList tags = new ArrayList();
        for (TagView tagView : tagViews) {
            // Coordinates are written into each IssueTag here, at submission, from the view's
            // current anchor point.
            Point point = tagView.getAnchorPos();
            IssueTag it = tagView.getData();
            it.setX(point.x).setY(point.y);
            Logger2.debug(this, " tag: " + it);
            tags.add(it);
        }
        this.tagList = tags;
        if (this.issueBuilder != null) {
            this.issueBuilder.setTags(tags);
        }
        // If the issue has already arrived, the report finishes now. Otherwise a bare spinner is
        // shown, and onRelayEvent finishes the report with the tagList stored above once the issue
        // arrives.
        if (currentIssue != null) {
            finishReport();
        } else {
            this.showProgress(0);
        }
    }

    /**
     * Needs currentIssue to be set; both callers check for that first.
     */
    private void finishReport() {
        Intent intent = new Intent(getHostActivity(), BugtagsService.class);
        intent.putExtra("start_type", 3);
        getHostActivity().startService(intent);
        IssueRelay.getInstance().submit(currentIssue);
        getHostActivity().finish();
    }

    /**
     * Immersive sticky mode is applied only on API 19 and up; older versions keep the system bars.
     */
    private void hideSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            /* hide the navigation bar and status bar */
            View decorView = getHostActivity().getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    private void showDiscardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getHostActivity(), R.style.BtgAlertDialog));
        AlertDialog dialog = builder.setMessage(R.string.btg_report_discard_alert)
                .setPositiveButton(R.string.btg_global_confirm, new DiscardConfirmClickListener(this))
                .setNegativeButton(R.string.btg_global_cancel, new CancelClickListener(this))
                .setOnCancelListener(new DiscardDialogCancelListener(this))
                .show();
        //点击外边时dismiss
        dialog.setCanceledOnTouchOutside(true);
        // Starts the service with start_type 4 after showing the dialog, as onTagClick also does.
        this.startPollService();
    }

    @Override
    protected void setupViews(ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, filePath stays null and the screen closes below; a missing ori
        // defaults to portrait.
        if (args != null) {
            filePath = args.getString("file_path");
            orientation = args.getInt("ori", Configuration.ORIENTATION_PORTRAIT);
        }
        Logger2.debug(this, "file path :" + filePath);
        Logger2.debug(this, "ori :" + orientation);
        // Locks the screen to the orientation the screenshot was taken in, while the sensor can
        // still flip it within that orientation; any other value leaves the requested orientation
        // unchanged.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            this.getHostActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.getHostActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        // The receiver is registered before the file check, so it exists even when the screen
        // closes for a null path; onDestroy unregisters it.
        statusReceiver = new ReportStatusReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(SessionConfig.getReportUploadAction());
        filter.addAction(SessionConfig.getReportFinishAction());
        getHostActivity().registerReceiver(statusReceiver, filter);
        capturedImageView = (ImageView) container.findViewById(R.id.capturedImage);
        tagCloudView = (TagCloudView) container.findViewById(R.id.tagCloudView);
        pinView = (ImageView) container.findViewById(R.id.pinImage);
        if (filePath != null) {
            capturedImageView.setImageURI(Uri.fromFile(new File(filePath)));
            // Fades the screenshot in over 500 ms with an overshoot curve.
            ObjectAnimator animator = ObjectAnimator.ofFloat(capturedImageView, "alpha", 0f, 1f);
            animator.setDuration(500).setInterpolator(new OvershootInterpolator());
            animator.start();

            issueBuilder = new IssueForm();
            issueBuilder.setImagePath(filePath);
            // Subscribes to IssueRelay so that onRelayEvent receives the Issue for this report.
            IssueRelay.getInstance().register(1, this);
            tagCloudView.setTagManipulator(this);
            hideSystemUi();
            // The guide is considered only on a fresh start, not on recreation. The flag is
            // committed before the guide opens, so the guide appears once for as long as the
            // preferences last, even if the user leaves it early.
            if (savedInstanceState == null) {
                if (!PreferenceUtils.getPreferences(getHostActivity()).getBoolean("x-com.bugtags.library-guide_shown", false)) {
                    PreferenceUtils.getEditor(getHostActivity()).putBoolean("x-com.bugtags.library-guide_shown", true).commit();
                    navigator.startFragmentForResult(GuideFragment.class, null, false, 0);
                }
            }
        } else {
            Logger2.error(this, "file path null!");
            navigator.showToast(R.string.btg_global_error);
            navigator.finish();
        }
    }

    @Override
    public void onTagClick(TagView view) {
        // Stored so that the edit result and the menu listeners act on this tag.
        selectedTag = view;
        IssueTag tagBean = view.getData();
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getHostActivity(), R.style.BtgAlertDialog));
        builder.setTitle(R.string.btg_tag_menu_info);
        builder.setMessage(tagBean.getDescription())
                .setPositiveButton(R.string.btg_tag_menu_edit, new TagEditClickListener(this))
                .setNeutralButton(R.string.btg_tag_menu_delete, new TagDeleteClickListener(this))
                .setNegativeButton(R.string.btg_global_cancel, new TagMenuCancelClickListener(this))
                .setOnCancelListener(new TagMenuDialogCancelListener(this))
                .show().setCanceledOnTouchOutside(true);
        this.startPollService();
    }

    @Override
    public void onRelayEvent(Object tag, Object... objects) {
        // Events from other sources are ignored; objects[0] is cast to the Issue.
        if (tag instanceof IssueRelay) {
            this.dismissProgress();
            currentIssue = (Issue) objects[0];
            currentIssue.setForm(issueBuilder);
            // If the user has already submitted, the stored tags are applied again and the report
            // finishes. Otherwise an IssueSendJob starts for the issue and form, reporting back to
            // this fragment.
            if (tagList != null) {
                if (issueBuilder != null) {
                    this.issueBuilder.setTags(tagList);
                }
                finishReport();
            } else {
                this.sendJob = new IssueSendJob(this.currentIssue, issueBuilder);
                sendJob.start(this);
            }
        }
    }

    @Override
    public void onJobDone(Job job) {
        // Only an IssueSendJob result is recorded, into the form that is attached to currentIssue.
        if (job instanceof IssueSendJob) {
            IssueSendJob picJob = (IssueSendJob) job;
            this.issueBuilder.setSendResult(picJob.getResult());
            Logger2.debug(this, "send succeed:" + picJob.getResult());
        }
    }

    @Override
    public void onJobFailed(Job job) {

    }

    @Override
    public void onActivityResult(FragmentRequest fr) {
        super.onActivityResult(fr);
        // On every return, whatever the result, immersive mode is applied again and the pin is
        // hidden, before the checks below.
        hideSystemUi();
        pinView.setVisibility(View.GONE);
        if (fr == null || !(fr.fragment instanceof TagEditFragment)) {
            return;
        }
        // Any result code other than 200 leaves the tags unchanged.
        if (fr.resultCode != 200) {
            return;
        }
        Bundle bundle = fr.data;
        if (fr.requestCode == 100) {
            int x = this.touchPoint.x;
            int y = this.touchPoint.y;
            // The icon array is loaded on first use and recycled in onDestroy. The priority value
            // indexes it directly, so priority 1 takes the array's second entry.
            if (this.priorityIcons == null) {
                this.priorityIcons = getResources().obtainTypedArray(R.array.btg_tag_priority_res);
            }
            String text = bundle.getString("des");
            int type = bundle.getInt("type", 1);
            int priority = bundle.getInt("priority", 1);
            String assignee = bundle.getString("assignee");
            // Type 1 gets the bug icon, and any other type gets the improvement icon.
            int icon = type == 1 ? R.drawable.btg_icon_issue_type_bug : R.drawable.btg_icon_issue_type_improve;
            TagView tagView = this.tagCloudView.addTag(x, y, text,
                    icon, this.priorityIcons.getResourceId(priority, -1));
            IssueTag issueTag = tagView.getData();
            issueTag.setPriority(priority);
            issueTag.setDescription(text);
            issueTag.setType(type);
            issueTag.setAssignee(assignee);
        } else if (fr.requestCode == 200) {
            String text = bundle.getString("des");
            int type = bundle.getInt("type", 1);
            int priority = bundle.getInt("priority", 1);
            String assignee = bundle.getString("assignee");
            // Edits apply to the tag whose menu was opened in onTagClick; if no tag is stored,
            // nothing changes.
            TagView tagView = selectedTag;
            if (tagView != null) {
                int icon = type == 1 ? R.drawable.btg_icon_issue_type_bug : R.drawable.btg_icon_issue_type_improve;
                tagView.setIcons(icon, this.priorityIcons.getResourceId(priority, -1));
                tagView.setText(text);
                IssueTag issueTag = tagView.getData();
                issueTag.setDescription(text).setType(type).setPriority(priority).setAssignee(assignee);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is routed to the same discard dialog as onBackPressedAction.
        this.showDiscardDialog();
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycles the icon array, cancels any running send job, then unregisters the receiver
        // registered in setupViews.
        if (this.priorityIcons != null) {
            this.priorityIcons.recycle();
        }
        if (sendJob != null) {
            sendJob.cancel(true);
        }
        /* unregister the status broadcast receiver */
        getHostActivity().unregisterReceiver(statusReceiver);
    }
}
