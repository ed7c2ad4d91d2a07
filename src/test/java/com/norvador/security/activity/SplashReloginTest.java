/*
 * Checks what the splash screen does on relaunch when a phone, password and token are already
 * saved. Each test seeds those three preferences, starts SplashActivity and checks which screen
 * opens next. A valid staff login replaces the saved token and stores business id 3001. A merchant
 * account lands on RuZhuResultActivity, and a wrong password empties the token and opens login.
 */
package com.norvador.security.activity;

import static com.norvador.security.AppTestSupport.MERCHANT_PASSWORD;
import static com.norvador.security.AppTestSupport.MERCHANT_PHONE;
import static com.norvador.security.AppTestSupport.STAFF_PASSWORD;
import static com.norvador.security.AppTestSupport.STAFF_PHONE;
import static com.norvador.security.AppTestSupport.backend;
import static com.norvador.security.AppTestSupport.nextStarted;
import static com.norvador.security.AppTestSupport.settle;
import static com.norvador.security.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Context;

import com.norvador.security.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class SplashReloginTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend();
    }

    @After
    public void tearDown() {
        // Resets every RxJava hook a test or its helpers installed, so none carries into the next
        // test.
        RxJavaHooks.reset();
    }

    /**
     * Seeds the saved session the splash reads on launch, then checks the next started activity
     * against expected. Callers go on to inspect the preferences the splash left behind.
     */
    private void relaunch(String phone, String password, Class<? extends Activity> expected) {
        SharePreferenceUtil.write(context, "USER_PHONE", phone);
        SharePreferenceUtil.write(context, "USER_PASSWORD", password);
        // A known token value lets the first test prove the splash replaced it instead of reusing
        // it.
        SharePreferenceUtil.write(context, "TOKEN", "saved-token");
        start(SplashActivity.class);
        settle(1100);
        nextStarted(expected);
    }

    @Test
    public void savedStaffCredentialsLogInAgainAndOpenTheHome() {
        relaunch(STAFF_PHONE, STAFF_PASSWORD, MainActivity.class);
        // A fresh login must have overwritten the seeded token.
        assertNotEquals("saved-token", SharePreferenceUtil.readString(context, "TOKEN"));
        assertEquals(3001, SharePreferenceUtil.readInt(context, "BUSSINESS_ID"));
    }

    @Test
    public void savedCredentialsWithoutBusinessOpenTheApplicationStatus() {
        relaunch(MERCHANT_PHONE, MERCHANT_PASSWORD, RuZhuResultActivity.class);
    }

    @Test
    public void aWrongSavedPasswordClearsTheSessionAndOpensLogin() {
        relaunch(STAFF_PHONE, "wrong", LoginActivity.class);
        // The failed relogin sets the token to an empty string rather than leaving the seeded
        // value in place.
        assertEquals("", SharePreferenceUtil.readString(context, "TOKEN"));
    }
}
