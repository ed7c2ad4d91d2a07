/*
 * Drives the Bugtags login screen through its own views. Each test starts with no access token,
 * long-presses the floating button and starts the BugtagsActivity that the press launched. The
 * login helper fills both fields, clicks the finish button, drains the main looper and returns the
 * latest toast, so each assertion reads the outcome of one submission. The tests cover empty
 * fields, a refusal, a captcha round, and an accepted login that stores a token, starts an avatar
 * service and finishes the host.
 */
package com.bugtags.library.fragment;

import static com.norvador.security.AppTestSupport.bugtagsFab;
import static com.norvador.security.AppTestSupport.lastService;
import static com.norvador.security.AppTestSupport.nextStarted;
import static com.norvador.security.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.bugtags.library.BugtagsActivity;
import com.bugtags.library.R;
import com.bugtags.library.biz.SessionConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 148: the account login (type 300), from a long press on the floating button with no session. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BugtagsActivity host;

    @Before
    public void openLogin() {
        // The token is cleared before the long press so that the press meets no session, which is
        // the case that leads to login.
        SessionConfig.setAccessToken(null);
        bugtagsFab().performLongClick();
        // nextStarted asserts that the started intent targets BugtagsActivity, and start builds
        // and sets up that activity with the same intent.
        host = start(BugtagsActivity.class, nextStarted(BugtagsActivity.class));
    }

    @Test
    public void emptyFieldsAndARefusedLoginShowToasts() {
        // The username is checked before the password, so "grace" with an empty password is the
        // first input to reach the password check.
        assertEquals(app.getString(R.string.btg_login_username_empty), login("", ""));
        assertEquals(app.getString(R.string.btg_login_password_empty), login("grace", ""));
        // This is a literal string rather than a resource, so the message comes from the server's
        // refusal and not from the app's own strings.
        assertEquals("Wrong user name or password", login("grace", "wrong password"));
        // A plain refusal leaves the captcha hidden, stores no token and keeps the host open.
        assertEquals(View.GONE, host.findViewById(R.id.captchaView).getVisibility());
        assertEquals(null, SessionConfig.getAccessToken());
        assertFalse(host.isFinishing());
    }

    @Test
    public void captchaIsAskedThenRequiredThenTaken() {
        // The first login as ada is answered with "Captcha needed" and reveals the captcha view,
        // whose image tag holds a query asking for 160 by 72 with a _t parameter.
        assertEquals("Captcha needed", login("ada", "ada"));
        assertEquals(View.VISIBLE, host.findViewById(R.id.captchaView).getVisibility());
        assertTrue(host.findViewById(R.id.captchaImage).getTag().toString().contains("?w=160&h=72&_t="));
        // Sending the same credentials again with the captcha text still empty gets the app's own
        // captcha-needed toast.
        assertEquals(app.getString(R.string.btg_login_captcha_needed), login("ada", "ada"));
        ((EditText) host.findViewById(R.id.captchaText)).setText("x7k2");
        assertEquals(app.getString(R.string.btg_login_succeed), login("ada", "ada"));
        assertTrue(host.isFinishing());
    }

    @Test
    public void acceptedLoginStoresTheSessionAndFinishes() {
        assertEquals(app.getString(R.string.btg_login_succeed), login("hopper", "reppoh"));
        assertNotNull(SessionConfig.getAccessToken());
        // lastService drains every service start so far and keeps the last one with start_type
        // 100; its url extra names the user who logged in.
        Intent avatar = lastService(100);
        assertTrue(avatar.getStringExtra("url").contains("hopper"));
        assertTrue(host.isFinishing());
    }

    private String login(String user, String password) {
        ((EditText) host.findViewById(R.id.usernameText)).setText(user);
        ((EditText) host.findViewById(R.id.passwordText)).setText(password);
        host.findViewById(R.id.finishButton).performClick();
        // Idling runs the work the click posted, so the toast read next belongs to this
        // submission.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
