package com.norvador.security;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backend.BackendStandIn;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.FifoPriorityThreadPoolExecutor;

import com.norvador.security.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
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
        RxJavaHooks.setOnObservableStart(null);
        clearFileProviderCache();
        newGlide();
        return backend;
    }

    /** From now on every request the app subscribes to fails as when the network is down. */
    public static void offline() {
        RxJavaHooks.setOnObservableStart((observable, request) -> (rx.Observable.OnSubscribe<Object>) subscriber ->
                subscriber.onError(new java.net.ConnectException("offline")));
    }

    private static final ExecutorService GLIDE_SOURCE = new FifoPriorityThreadPoolExecutor(2);
    private static final ExecutorService GLIDE_DISK = new FifoPriorityThreadPoolExecutor(1);

    /**
     * Glide keeps its engine statically. A load whose answer was still queued on the main looper
     * when the last test reset it would hold every later load of that picture: each test gets a
     * new engine (on the same threads).
     */
    private static void newGlide() {
        try {
            java.lang.reflect.Method tearDown = Glide.class.getDeclaredMethod("tearDown");
            tearDown.setAccessible(true);
            tearDown.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Glide.setup(new GlideBuilder(RuntimeEnvironment.getApplication())
                .setResizeService(GLIDE_SOURCE).setDiskCacheService(GLIDE_DISK));
    }

    /** FileProvider caches its folders statically, and each Robolectric test has new ones. */
    private static void clearFileProviderCache() {
        try {
            java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    public static String text(android.view.View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Signs in as staff, chooses the park at the given place on the home screen and opens its order list. */
    public static Activity openOrderList(int park) {
        Activity home = start(com.norvador.security.activity.MainActivity.class, signIn(STAFF_PHONE, STAFF_PASSWORD));
        settle(100);
        home.findViewById(R.id.ll_select_park).performClick();
        settle(100);
        android.widget.ListView parks = home.findViewById(R.id.lv_park);
        parks.performItemClick(parks.getChildAt(park), park, park);
        home.findViewById(R.id.iv_order_detail).performClick();
        Intent list = nextStarted(com.norvador.security.activity.OrderListActivity.class);
        Activity screen = start(com.norvador.security.activity.OrderListActivity.class, list);
        settle(100);
        return screen;
    }

    /** Switches the order list to a tab and taps a row; returns the intent of the screen it opens. */
    public static Intent openOrder(Activity list, int tab, int row) {
        list.findViewById(tab).performClick();
        settle(100);
        android.widget.ListView rows = list.findViewById(R.id.lv_order_list);
        rows.performItemClick(rows.getChildAt(row), row, row);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Signs the salesman in and follows the application status screen to the home it opens. */
    public static com.norvador.security.activity.NewMainActivity salesmanHome() {
        start(com.norvador.security.activity.RuZhuResultActivity.class, signIn(SALESMAN_PHONE, SALESMAN_PASSWORD));
        settle(100);
        com.norvador.security.activity.NewMainActivity home = start(com.norvador.security.activity.NewMainActivity.class,
                nextStarted(com.norvador.security.activity.NewMainActivity.class));
        settle(100);
        return home;
    }

    /** Hands the result a finished screen set to the screen that started it for a result. */
    public static void giveResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** Opens the Bugtags example host and runs the SDK's service for the attach's start_type 1; returns the floating button. */
    public static android.view.View bugtagsFab() {
        Activity host = start(com.bugtags.library.example.ExampleHostActivity.class);
        Robolectric.buildService(com.bugtags.library.BugtagsService.class, lastService(1)).create().startCommand(0, 1);
        settle(0);
        return host.getWindow().getDecorView().findViewWithTag("btg_fab");
    }

    /** Takes every service start so far; returns the last one with the given Bugtags start_type, or null. */
    public static Intent lastService(int startType) {
        Intent found = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getIntExtra("start_type", 0) == startType) {
                found = i;
            }
        }
        return found;
    }

    /** The message of the app's latest one-button alert (view/AlertNorvaDorDialog). */
    public static String lastAlert() {
        android.app.Dialog alert = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return ((TextView) alert.findViewById(R.id.txt_title)).getText().toString();
    }
}
