package com.norvador.security;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backend.BackendStandIn;

import com.norvador.security.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * What the job tests share: the backend stand-in in this JVM with its seed reloaded, RxJava's io
 * work run in place, and the app's own screens driven as a user would.
 */
public final class AppTestSupport {
    public static final String STAFF_PHONE = "13800000001";
    public static final String STAFF_PASSWORD = "staff123";
    public static final String MERCHANT_PHONE = "13800000002";
    public static final String MERCHANT_PASSWORD = "merchant1";
    public static final String SALESMAN_PHONE = "13800000003";
    public static final String SALESMAN_PASSWORD = "salesman1";

    private AppTestSupport() {
    }

    /** Reloads the backend's seed and runs io work on the calling thread; call from @Before. */
    public static BackendStandIn backend() throws IOException {
        BackendStandIn backend = BackendStandIn.shared();
        backend.reset();
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        return backend;
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Runs what the main looper has due within the given time. */
    public static void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    /** The next activity the app started, checked to be of the given class. */
    public static Intent nextStarted(Class<? extends Activity> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** Signs in through the login screen; returns the intent of the screen it opens next. */
    public static Intent signIn(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.iv_queren).performClick();
        ((TextView) login.findViewById(R.id.det_login_phone_number)).setText(phone);
        ((TextView) login.findViewById(R.id.et_passward)).setText(password);
        login.findViewById(R.id.btn_login_btn).performClick();
        settle(100);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The message of the app's latest one-button alert (view/AlertNorvaDorDialog). */
    public static String lastAlert() {
        android.app.Dialog alert = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return ((TextView) alert.findViewById(R.id.txt_title)).getText().toString();
    }
}
