/*
 * Runs under Robolectric. It drives the floating button obtained from AppTestSupport and checks
 * which BugtagsActivity intents and alert dialogs follow a tap, a refresh broadcast and a long
 * click with an access token set. message() and click() idle the main looper, so posted dialogs
 * and button effects finish before each assertion. Each one reads the most recently shown alert
 * dialog.
 */
package com.bugtags.library.fab;

import static com.norvador.security.AppTestSupport.bugtagsFab;
import static com.norvador.security.AppTestSupport.lastService;
import static com.norvador.security.AppTestSupport.nextStarted;
import static com.norvador.security.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bugtags.library.BugtagsActivity;
import com.bugtags.library.R;
import com.bugtags.library.biz.SessionConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/** Job 147: the floating-button flow, on the example host, opening the SDK's BugtagsActivity. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ReportFlowControllerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private View fab;

    @Before
    public void attach() {
        // Fetched again before each test, so every test starts from a fresh button.
        fab = bugtagsFab();
    }

    @Test
    public void tapOpensTheReportWithAScreenshot() {
        fab.performClick();
        Intent report = nextStarted(BugtagsActivity.class);
        assertEquals(100, report.getIntExtra("type", 0));
        // A missing file also has length 0, so this requires a screenshot that exists and holds
        // data.
        assertTrue(new File(report.getStringExtra("file_path")).length() > 0);
        assertEquals(app.getResources().getConfiguration().orientation, report.getIntExtra("ori", 0));
        // Launching the report screen with the same intent checks that the screenshot loads into
        // its captured image view.
        BugtagsActivity screen = start(BugtagsActivity.class, report);
        assertNotNull(((ImageView) screen.findViewById(R.id.capturedImage)).getDrawable());
    }

    @Test
    public void restartLogDialogReportsOrCancels() {
        app.sendBroadcast(new Intent(SessionConfig.getFabRefreshAction()));
        assertEquals(app.getString(R.string.btg_restart_log_title), message());
        // lastService(4) must be non-null once the dialog shows; after the negative button the
        // test checks lastService(5) instead.
        assertTrue(lastService(4) != null);
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(100, nextStarted(BugtagsActivity.class).getIntExtra("type", 0));
        app.sendBroadcast(new Intent(SessionConfig.getFabRefreshAction()));
        // Called only for its idle, so the second dialog is the latest one before its negative
        // button is clicked.
        message();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(lastService(5) != null);
    }

    @Test
    public void withATokenTheAccountDialogOffersMyIssuesLogoutAndCancel() {
        // Set before the long click; the same dialog is then reopened for each button. Positive
        // starts type 200, negative keeps the token, and neutral leads to a confirm dialog. On
        // that dialog, negative keeps the token and positive clears it.
        SessionConfig.setAccessToken("token");
        fab.performLongClick();
        assertEquals(app.getString(R.string.btg_logout_title), message());
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(200, nextStarted(BugtagsActivity.class).getIntExtra("type", 0));
        fab.performLongClick();
        message();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(lastService(5) != null);
        assertEquals("token", SessionConfig.getAccessToken());
        fab.performLongClick();
        message();
        click(AlertDialog.BUTTON_NEUTRAL);
        assertEquals(app.getString(R.string.btg_logout_confirm), message());
        click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("token", SessionConfig.getAccessToken());
        fab.performLongClick();
        click(AlertDialog.BUTTON_NEUTRAL);
        message();
        click(AlertDialog.BUTTON_POSITIVE);
        assertNull(SessionConfig.getAccessToken());
    }

    private String message() {
        idle();
        // getLatestAlertDialog returns the most recently shown dialog, so the looper is idled
        // first to let a posted show() run.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    private static void idle() {
        // Runs every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
