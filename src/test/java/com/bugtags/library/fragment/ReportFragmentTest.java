/*
 * Drives the Bugtags issue report screen. Setup taps the floating button, starts the
 * BugtagsActivity it launched, keeps the screenshot named in the file_path extra, clicks away the
 * one-time guide fragment and keeps the ReportFragment left on top. The helpers place tags by
 * sending a down/up tap to the tag cloud and filling the TagEditFragment that opens. They also
 * answer the latest AlertDialog by its button and find the top fragment in android.R.id.content.
 * Each action is followed by draining the main looper, so fragment transactions and dialogs are in
 * place before the next step reads them.
 */
package com.bugtags.library.fragment;

import static com.norvador.security.AppTestSupport.bugtagsFab;
import static com.norvador.security.AppTestSupport.nextStarted;
import static com.norvador.security.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Fragment;
import android.graphics.Point;
import android.os.Looper;
import android.view.MotionEvent;

import com.bugtags.library.BugtagsActivity;
import com.bugtags.library.R;
import com.bugtags.library.issue.relay.IssueRelay;
import com.bugtags.library.ui.tag.TagView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** Job 149: the issue report (type 100), from a tap on the floating button. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ReportFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File shot;
    private BugtagsActivity host;
    private ReportFragment report;

    @Before
    public void openReport() {
        bugtagsFab().performClick();
        host = start(BugtagsActivity.class, nextStarted(BugtagsActivity.class));
        // The screenshot file is kept so the tests can later check its name, its length in bytes
        // and its deletion.
        shot = new File(host.getIntent().getStringExtra("file_path"));
        idle();
        // The first fragment on top is the guide; clicking its view removes it, and only after
        // that does top() return the report.
        top().getView().performClick(); // the one-time guide
        idle();
        report = (ReportFragment) top();
    }

    @Test
    public void placeEditAndDeleteTagsAtMostThree() {
        placeTag(50, 60, "Button overlaps");
        List<TagView> tags = report.tagCloudView.getTagViews();
        assertEquals("Button overlaps", tags.get(0).getText().toString());
        // The anchor equals the touch point in tag-cloud coordinates, here 50,60.
        assertEquals(new Point(50, 60), tags.get(0).getAnchorPos());
        // placeTag ticks the improve box, and the tag's data then records type=2.
        assertTrue(tags.get(0).getData().toString().contains("type=2"));
        tags.get(0).performClick();
        // Clicking a tag opens a dialog whose message is the tag's text; its positive button opens
        // the edit fragment for that tag.
        assertEquals("Button overlaps", menu(AlertDialog.BUTTON_POSITIVE));
        TagEditFragment edit = (TagEditFragment) top();
        assertEquals("Button overlaps", edit.description.getText().toString());
        edit.description.setText("Label cut off");
        edit.confirm.performClick();
        idle();
        // The list fetched before the edit still holds the same TagView, which now shows the new
        // text, so the edit updates the tag in place.
        assertEquals("Label cut off", tags.get(0).getText().toString());
        placeTag(80, 90, "Second");
        placeTag(100, 120, "Third");
        // A fourth tap with three tags placed is refused with the maximum toast, and no edit
        // fragment opens, so the report stays on top.
        touch(150, 160);
        assertEquals(app.getString(R.string.btg_tag_num_max), ShadowToast.getTextOfLatestToast());
        assertTrue(top() instanceof ReportFragment);
        tags.get(0).performClick();
        // The neutral button deletes the tapped tag, which leaves 2 of the 3.
        menu(AlertDialog.BUTTON_NEUTRAL);
        assertEquals(2, report.tagCloudView.getTagViews().size());
    }

    @Test
    public void submitNeedsATagThenHandsTheIssueOn() {
        // Submitting with no tag is refused with the minimum toast and leaves the host open.
        submit();
        assertEquals(app.getString(R.string.btg_tag_num_min), ShadowToast.getTextOfLatestToast());
        assertFalse(host.isFinishing());
        placeTag(50, 60, "Crash on save");
        submit();
        assertTrue(host.isFinishing());
        // The IssueRelay singleton records the submitted issues, and the last entry's toString is
        // searched for the tag's position, its text and the screenshot.
        List<?> sent = IssueRelay.getInstance().submitted;
        String issue = sent.get(sent.size() - 1).toString();
        assertTrue(issue, issue.contains("x=50, y=60") && issue.contains("Crash on save"));
        // The issue reports the screenshot by its file name as uploaded, with its length in bytes.
        assertTrue(issue, issue.contains("sent=" + shot.getName() + " uploaded, " + shot.length() + " bytes"));
    }

    @Test
    public void backAsksThenDiscards() {
        // Back asks for confirmation first; the positive answer deletes the screenshot and
        // finishes the host.
        host.onBackPressed();
        assertEquals(app.getString(R.string.btg_report_discard_alert), menu(AlertDialog.BUTTON_POSITIVE));
        assertFalse(shot.exists());
        assertTrue(host.isFinishing());
    }

    private void placeTag(int x, int y, String text) {
        touch(x, y);
        TagEditFragment edit = (TagEditFragment) top();
        edit.description.setText(text);
        edit.improve.setChecked(true);
        edit.confirm.performClick();
        idle();
    }

    private void submit() {
        // The submit control is found by its view tag "btg_submit" anywhere in the decor view.
        host.getWindow().getDecorView().findViewWithTag("btg_submit").performClick();
        idle();
    }

    private void touch(int x, int y) {
        // Down and up at the same point with zero times and meta state form one tap at x,y.
        report.tagCloudView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        report.tagCloudView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private String menu(int button) {
        idle();
        // The message is read before the click because the click dismisses the dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        dialog.getButton(button).performClick();
        idle();
        return message;
    }

    private Fragment top() {
        // The fragments are placed in android.R.id.content, so the fragment found there is the one
        // on screen.
        return host.getFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
