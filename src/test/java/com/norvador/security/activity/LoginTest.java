/*
 * Tests the login screen through signIn, which fills and submits the form and returns the next
 * started intent, or null if nothing started. Checks cover the account values saved to
 * preferences, the field and server refusals, the privacy consent panel, the agreement links, the
 * hidden server switch, forced logout and back.
 */
package com.norvador.security.activity;

import static com.norvador.security.AppTestSupport.MERCHANT_PASSWORD;
import static com.norvador.security.AppTestSupport.MERCHANT_PHONE;
import static com.norvador.security.AppTestSupport.STAFF_PASSWORD;
import static com.norvador.security.AppTestSupport.STAFF_PHONE;
import static com.norvador.security.AppTestSupport.text;
import static com.norvador.security.AppTestSupport.backend;
import static com.norvador.security.AppTestSupport.lastToast;
import static com.norvador.security.AppTestSupport.nextStarted;
import static com.norvador.security.AppTestSupport.signIn;
import static com.norvador.security.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The application context, so preference reads see the same store the screens write through
     * SharePreferenceUtil.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    @Test
    public void staffLogsInToTheHomeAndTheAccountIsSavedForLaterScreens() {
        Intent home = signIn(STAFF_PHONE, STAFF_PASSWORD);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Flags must equal exactly NEW_TASK and CLEAR_TASK, so home replaces the back stack; any
        // extra flag fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        // These ids come from the backend's answer to the staff login.
        assertEquals(101, SharePreferenceUtil.readInt(context, "MANAGER_ID"));
        assertEquals(3001, SharePreferenceUtil.readInt(context, "BUSSINESS_ID"));
        assertEquals(STAFF_PASSWORD, SharePreferenceUtil.readString(context, "USER_PASSWORD"));
        assertEquals("王建国", SharePreferenceUtil.readString(context, "NAME"));
    }

    @Test
    public void loginChecksTheFieldsShowsTheServerRefusalAndSendsMerchantsToTheirApplication() {
        // Each refused case returns null; a wrong password leaves the token empty.
        assertNull(signIn("", STAFF_PASSWORD));
        assertEquals("请输入手机号码", lastToast());
        assertNull(signIn(STAFF_PHONE, ""));
        assertEquals("请输密码", lastToast());
        assertNull(signIn(STAFF_PHONE, "wrong"));
        assertEquals("密码错误", lastToast());
        assertEquals("", SharePreferenceUtil.readString(context, "TOKEN"));
        Intent next = signIn(MERCHANT_PHONE, MERCHANT_PASSWORD);
        // A merchant account goes to RuZhuResultActivity instead of MainActivity.
        assertEquals(RuZhuResultActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void privacyConsentPanelShowsUntilAccepted() {
        LoginActivity login = start(LoginActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_tanchuang).getVisibility());
        // Until consent is given, MainActivity finishes as soon as it starts.
        assertTrue(start(MainActivity.class).isFinishing());
        // Rejecting the panel finishes the login screen.
        login.findViewById(R.id.iv_jujue).performClick();
        assertTrue(login.isFinishing());

        login = start(LoginActivity.class);
        login.findViewById(R.id.iv_queren).performClick();
        assertEquals(View.GONE, login.findViewById(R.id.rl_tanchuang).getVisibility());
        // The acceptance persists, so a fresh login screen keeps the panel hidden.
        assertEquals(View.GONE, start(LoginActivity.class).findViewById(R.id.rl_tanchuang).getVisibility());
    }

    @Test
    public void agreementLinksOpenTheMatchingText() {
        LoginActivity login = start(LoginActivity.class);
        // Each case holds the link to click, the text view that must show and the one that must
        // stay hidden.
        int[][] cases = {{R.id.yonghuxieyi, R.id.tv_yh, R.id.tv_ys}, {R.id.yinsixieyi, R.id.tv_ys, R.id.tv_yh}};
        String[] titles = {"炫停车商户端用户协议", "炫停车商户端隐私协议"};
        for (int i = 0; i < 2; i++) {
            login.findViewById(cases[i][0]).performClick();
            Activity text = start(YongHuXieYiActivity.class, nextStarted(YongHuXieYiActivity.class));
            assertEquals(titles[i], text(text, R.id.tv_title));
            assertEquals(View.VISIBLE, text.findViewById(cases[i][1]).getVisibility());
            assertEquals(View.GONE, text.findViewById(cases[i][2]).getVisibility());
            text.findViewById(R.id.btn_back).performClick();
            assertTrue(text.isFinishing());
        }
    }

    @Test
    public void hiddenEnvironmentLabelCyclesTheServerChoice() {
        LoginActivity login = start(LoginActivity.class);
        TextView hj = (TextView) login.findViewById(R.id.tv_hj);
        // Three taps step through sit, uat and 正式; the fourth wraps to sit, stores 1 under "hj",
        // and a new login screen reads that choice back.
        for (String label : new String[]{"sit", "uat", "正式"}) {
            hj.performClick();
            assertEquals(label, hj.getText().toString());
        }
        hj.performClick();
        assertEquals(1, SharePreferenceUtil.readInt(context, "hj"));
        assertEquals("sit", text(start(LoginActivity.class), R.id.tv_hj));
    }

    @Test
    public void forcedLogoutClearsTheSessionAndAMessageIsShown() {
        signIn(STAFF_PHONE, STAFF_PASSWORD);
        SharePreferenceUtil.write(context, "SELECTED_PARK_CODE", "P1");
        // A tokenM extra toasts its text and clears the session, so the token, password and
        // selected park read as empty and the manager id as 0.
        start(LoginActivity.class, new Intent(context, LoginActivity.class).putExtra("tokenM", "token已失效 请重新登录"));
        assertEquals("token已失效 请重新登录", lastToast());
        assertEquals("", SharePreferenceUtil.readString(context, "TOKEN"));
        assertEquals("", SharePreferenceUtil.readString(context, "USER_PASSWORD"));
        assertEquals("", SharePreferenceUtil.readString(context, "SELECTED_PARK_CODE"));
        assertEquals(0, SharePreferenceUtil.readInt(context, "MANAGER_ID"));

        // A message extra is shown as the title of a dialog instead of a toast.
        start(LoginActivity.class, new Intent(context, LoginActivity.class).putExtra("message", "请重新登录"));
        assertEquals("请重新登录", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void backLeavesTheApp() {
        Activity other = start(ErrorPageActivity.class);
        LoginActivity login = start(LoginActivity.class);
        // Back on login finishes both login and the activity started before it, so the app is left
        // entirely.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(login.isFinishing());
        assertTrue(other.isFinishing());
    }
}
