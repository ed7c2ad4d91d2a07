/*
 * Exercises the push broadcast receiver with broadcasts shaped like the push service's. A
 * token-expired notification opens login and clears the session, and a sound extra is spoken only
 * while voice prompts are on. Other notifications do nothing, and a connection change starts
 * PushService. The push alias follows the manager id from login until the session ends. Spoken
 * text is read back from log entries under the SpeechSynthesizer tag, and the alias from the jpush
 * preferences.
 */
package com.norvador.security.jpush;

import static com.norvador.security.AppTestSupport.MERCHANT_PASSWORD;
import static com.norvador.security.AppTestSupport.MERCHANT_PHONE;
import static com.norvador.security.AppTestSupport.STAFF_PASSWORD;
import static com.norvador.security.AppTestSupport.STAFF_PHONE;
import static com.norvador.security.AppTestSupport.backend;
import static com.norvador.security.AppTestSupport.lastToast;
import static com.norvador.security.AppTestSupport.nextStarted;
import static com.norvador.security.AppTestSupport.settle;
import static com.norvador.security.AppTestSupport.signIn;
import static com.norvador.security.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.PushService;

import com.norvador.security.R;
import com.norvador.security.activity.LoginActivity;
import com.norvador.security.activity.MainActivity;
import com.norvador.security.activity.PersonalInfoActivity;
import com.norvador.security.activity.RuZhuResultActivity;
import com.norvador.security.activity.SplashActivity;
import com.norvador.security.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {
    /**
     * Alert text the receiver treats as an expired session; LoginActivity later shows the same
     * text as its toast.
     */
    private static final String EXPIRED = "token已失效 请重新登录";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /** Sends a broadcast the way the push service does: its action, the app's package as category. */
    private void push(String action, String alert, String extra) {
        // Category and package are both the app's package, so the broadcast is delivered only
        // within this app.
        Intent intent = new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName());
        // Alert and extra are added only when an alert is given; a null alert sends the bare
        // action, as the connection-change test does.
        if (alert != null) {
            intent.putExtra(JPushInterface.EXTRA_ALERT, alert).putExtra(JPushInterface.EXTRA_EXTRA, extra);
        }
        app.sendBroadcast(intent);
        settle(100);
    }

    private void notification(String alert, String extra) {
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, alert, extra);
    }

    /**
     * Null once the alias has been removed, since null is the default.
     */
    private String alias() {
        return app.getSharedPreferences("jpush", 0).getString("alias", null);
    }

    private List<String> spoken() {
        List<String> texts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SpeechSynthesizer")) {
            texts.add(item.msg);
        }
        // Clearing after reading means each call returns only what was spoken since the previous
        // call.
        ShadowLog.clear();
        return texts;
    }

    @Test
    public void tokenExpiredNotificationOpensLoginWhichClearsTheSession() {
        start(MainActivity.class, signIn(STAFF_PHONE, STAFF_PASSWORD));
        // Drops the activities started by signing in, so the next one seen is the receiver's.
        shadowOf(app).clearNextStartedActivities();
        notification(EXPIRED, "{}");
        Intent login = nextStarted(LoginActivity.class);
        // The activity is started from a receiver rather than an activity, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK. The mask checks that bit whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starting the login screen is what shows the toast and leaves token, manager id, selected
        // park and alias cleared.
        start(LoginActivity.class, login);
        assertEquals(EXPIRED, lastToast());
        assertEquals("", SharePreferenceUtil.readString(app, "TOKEN"));
        assertEquals(0, SharePreferenceUtil.readInt(app, "MANAGER_ID"));
        assertEquals("", SharePreferenceUtil.readString(app, "SELECTED_PARK_CODE"));
        assertNull(alias());
    }

    @Test
    public void soundIsSpokenWhileVoicePromptsAreOnInThePersonalCentre() {
        start(MainActivity.class, signIn(STAFF_PHONE, STAFF_PASSWORD)).findViewById(R.id.iv_personal).performClick();
        Activity personal = start(PersonalInfoActivity.class, nextStarted(PersonalInfoActivity.class));
        // The first click turns voice prompts on. The log is cleared afterwards, so only the
        // notification's speech is counted.
        personal.findViewById(R.id.rl_open_voice_prompts).performClick();
        ShadowLog.clear();
        notification("新订单", "{\"sound\":\"您有新的订单\"}");
        assertEquals("[speak: 您有新的订单]", spoken().toString());

        // A second click turns them off, so the same notification speaks nothing.
        personal.findViewById(R.id.rl_open_voice_prompts).performClick();
        notification("新订单", "{\"sound\":\"您有新的订单\"}");
        assertEquals("[]", spoken().toString());
    }

    @Test
    public void otherNotificationsOpenNothingAndSpeakNothing() {
        // None of these speak. One extra has no sound key, one is not JSON, and the last has a
        // sound while IS_OPEN_NOTIFICATION is 2.
        SharePreferenceUtil.write(app, "IS_OPEN_NOTIFICATION", 1);
        ShadowLog.clear();
        notification("新订单", "{\"title\":\"您有新的订单\"}");
        notification("新订单", "您有新的订单");
        SharePreferenceUtil.write(app, "IS_OPEN_NOTIFICATION", 2);
        notification("新订单", "{\"sound\":\"您有新的订单\"}");
        assertEquals("[]", spoken().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void connectionChangeStartsThePushService() {
        push(JPushInterface.ACTION_CONNECTION_CHANGE, null, null);
        assertEquals(PushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aliasIsTheManagerIdFromLoginUntilTheServerEndsTheSession() throws Exception {
        // Merchant login sets alias 102, while the staff relogin in the last test gives 101.
        Intent next = signIn(MERCHANT_PHONE, MERCHANT_PASSWORD);
        assertEquals("102", alias());
        backend(); // the server forgets the session
        // Opening the application-status screen after the session is forgotten sends the user to
        // login with the expiry message and removes the alias.
        start(RuZhuResultActivity.class, next);
        assertEquals("登录信息已过期，请重新登录", nextStarted(LoginActivity.class).getStringExtra("message"));
        assertNull(alias());
    }

    @Test
    public void splashReloginSetsTheAlias() {
        // Seeds the same saved session as the splash relogin tests, then checks the alias that
        // relogin sets.
        SharePreferenceUtil.write(app, "USER_PHONE", STAFF_PHONE);
        SharePreferenceUtil.write(app, "USER_PASSWORD", STAFF_PASSWORD);
        SharePreferenceUtil.write(app, "TOKEN", "saved-token");
        start(SplashActivity.class);
        settle(1100);
        nextStarted(MainActivity.class);
        assertEquals("101", alias());
    }
}
