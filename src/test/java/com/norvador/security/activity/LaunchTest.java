/*
 * Checks the launch path with no saved session. The manifest's launcher entry must be the splash,
 * which after one second of main-looper time starts the login screen exactly once and finishes.
 * Login must then show the phone field, the password field and the login button.
 */
package com.norvador.security.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norvador.security.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherWithoutSessionReachesTheLoginForm() throws Exception {
        // setPackage limits the query to this app, so get(0) is its own launcher activity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo.name;
        assertEquals(SplashActivity.class.getName(), launcher);

        Activity splash = Robolectric.buildActivity(SplashActivity.class, main).setup().get();
        // Advances the main looper clock by one second and runs the tasks that fall due, which
        // includes the splash's delayed start of login.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A second read returns null, so the splash started exactly one activity.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());

        // Login is built from the splash's own intent, as the app would start it.
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        for (int id : new int[]{R.id.det_login_phone_number, R.id.et_passward, R.id.btn_login_btn}) {
            assertEquals(View.VISIBLE, login.findViewById(id).getVisibility());
        }
    }
}
