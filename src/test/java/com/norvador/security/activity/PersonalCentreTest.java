/*
 * Drives the personal-centre screen under Robolectric. Each test signs in, starts the home
 * activity from the returned intent, taps into the centre and then taps its rows. It checks which
 * activity each row starts and what the screens show. The helpers chain this navigation:
 * nextStarted is taken right after the tap that requests a screen, and start then launches that
 * intent so its views exist. Password changes are checked against field validation and the server,
 * and the voice-prompt row against the stored preference.
 */
package com.norvador.security.activity;

import static com.norvador.security.AppTestSupport.SALESMAN_PASSWORD;
import static com.norvador.security.AppTestSupport.SALESMAN_PHONE;
import static com.norvador.security.AppTestSupport.STAFF_PASSWORD;
import static com.norvador.security.AppTestSupport.STAFF_PHONE;
import static com.norvador.security.AppTestSupport.backend;
import static com.norvador.security.AppTestSupport.lastToast;
import static com.norvador.security.AppTestSupport.nextStarted;
import static com.norvador.security.AppTestSupport.offline;
import static com.norvador.security.AppTestSupport.settle;
import static com.norvador.security.AppTestSupport.signIn;
import static com.norvador.security.AppTestSupport.start;
import static com.norvador.security.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {
    /**
     * Application context, used to read the stored preference and to build the intents that the
     * password cases start directly.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend();
    }

    /**
     * RxJava's hooks are static, so anything a test set there would otherwise carry into the next
     * test.
     */
    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * Reaches the centre as the staff account. The sign-in intent opens MainActivity, whose
     * iv_personal tap requests PersonalInfoActivity, and that requested intent is started and
     * returned.
     */
    private static Activity staffCentre() {
        start(MainActivity.class, signIn(STAFF_PHONE, STAFF_PASSWORD)).findViewById(R.id.iv_personal).performClick();
        return start(PersonalInfoActivity.class, nextStarted(PersonalInfoActivity.class));
    }

    /**
     * Fills the old, new and confirmation fields, taps confirm and settles 100 ms so a reply can
     * arrive. The activity is returned so callers can check whether it finished.
     */
    private static Activity changePassword(Intent intent, String old, String fresh, String again) {
        Activity change = start(ChangePasswordActivity.class, intent);
        ((TextView) change.findViewById(R.id.et_old_password)).setText(old);
        ((TextView) change.findViewById(R.id.et_new_password)).setText(fresh);
        ((TextView) change.findViewById(R.id.et_new_password_again)).setText(again);
        change.findViewById(R.id.tv_sure).performClick();
        settle(100);
        return change;
    }

    /**
     * Taps a centre row, takes the intent it started for the given class and launches it so the
     * target's creation runs too. The intent is returned so its extras can be checked.
     */
    private static <T extends Activity> Intent open(Activity centre, int row, Class<T> type) {
        centre.findViewById(row).performClick();
        Intent next = nextStarted(type);
        start(type, next);
        return next;
    }

    /**
     * Returns the drawable resource the voice-prompt switch was created from, for comparison with
     * icon_switch_on or icon_switch_off.
     */
    private static int icon(Activity a) {
        ImageView v = (ImageView) a.findViewById(R.id.iv_is_open_voice_prompts);
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void salesmanHomeOpensTheCentreWhoseRowsOpenTheAccountScreens() throws Exception {
        start(RuZhuResultActivity.class, signIn(SALESMAN_PHONE, SALESMAN_PASSWORD));
        settle(100);
        start(NewMainActivity.class, nextStarted(NewMainActivity.class)).findViewById(R.id.img_my).performClick();
        Activity centre = start(PersonalInfoActivity.class, nextStarted(PersonalInfoActivity.class));
        assertEquals("赵晓东", ((TextView) centre.findViewById(R.id.tv_person_name_head)).getText().toString());
        assertEquals(SALESMAN_PHONE, ((TextView) centre.findViewById(R.id.tv_phone_num)).getText().toString());
        ImageView head = (ImageView) centre.findViewById(R.id.ci_head);
        // At most 100 rounds of a 50 ms sleep plus settle, about five seconds, before the
        // assertion below gives up.
        for (int i = 0; i < 100 && head.getDrawable() == null; i++) {
            Thread.sleep(50); // Glide fetches the picture from the backend on its own threads
            settle(50);
        }
        assertNotNull(head.getDrawable());

        open(centre, R.id.rl_change_password, ChangePasswordActivity.class);
        open(centre, R.id.rl_tuiguang, YaoQingActivity.class);
        open(centre, R.id.rl_zhima, AlipayIdentificationIndexActivity.class);
        // Both agreement rows open the same activity and differ only in the "wv" extra, 1 and 2.
        // The default 0 would mean the extra is missing.
        assertEquals(1, open(centre, R.id.rl_yhxy, YongHuXieYiActivity.class).getIntExtra("wv", 0));
        assertEquals(2, open(centre, R.id.rl_ysxy, YongHuXieYiActivity.class).getIntExtra("wv", 0));
    }

    @Test
    public void theTitleBarNamesTheCentreAndGoesBackAndEveryRowHasItsIcon() {
        Activity centre = staffCentre();
        assertEquals("我的", text(centre, R.id.titlebar_tv));
        for (int id : new int[]{R.id.icon_all_order, R.id.icon_phone, R.id.icon_own_merchant, R.id.img_zhima_icon,
                R.id.iv_tuiguang, R.id.icon_change_password, R.id.icon_open_voice_prompts, R.id.iv_yhxy, R.id.iv_ysxy}) {
            assertNotNull(((ImageView) centre.findViewById(id)).getDrawable());
        }
        centre.findViewById(R.id.titlebar_iv_left).performClick();
        assertTrue(centre.isFinishing());
    }

    @Test
    public void voicePromptRowSwitchesTheNotificationSetting() {
        Activity centre = staffCentre();
        // The switch starts off. Each tap flips the stored IS_OPEN_NOTIFICATION value between 1
        // and 0 and swaps the icon to match.
        assertEquals(R.drawable.icon_switch_off, icon(centre));
        centre.findViewById(R.id.rl_open_voice_prompts).performClick();
        assertEquals(1, SharePreferenceUtil.readInt(context, "IS_OPEN_NOTIFICATION"));
        assertEquals(R.drawable.icon_switch_on, icon(centre));
        centre.findViewById(R.id.rl_open_voice_prompts).performClick();
        assertEquals(0, SharePreferenceUtil.readInt(context, "IS_OPEN_NOTIFICATION"));
        assertEquals(R.drawable.icon_switch_off, icon(centre));
    }

    @Test
    public void staffChangesThePasswordAndLogsInWithTheNewOne() {
        staffCentre().findViewById(R.id.rl_change_password).performClick();
        // The new password has spaces around it and the confirmation has none. Success here and
        // the later sign-in with the bare password show that the entry is trimmed.
        Activity change = changePassword(nextStarted(ChangePasswordActivity.class), STAFF_PASSWORD, " newpass1 ", "newpass1");
        assertEquals("修改成功", lastToast());
        // A successful change also starts the login screen; this call consumes that intent.
        nextStarted(LoginActivity.class);
        assertTrue(change.isFinishing());
        assertEquals(MainActivity.class.getName(), signIn(STAFF_PHONE, "newpass1").getComponent().getClassName());
    }

    @Test
    public void changePasswordChecksItsFieldsAndTheOldPassword() {
        signIn(STAFF_PHONE, STAFF_PASSWORD);
        // Each row holds the old, new and confirmation values and the expected toast. A blank old
        // password counts as empty, and the last row passes the local checks but is refused by the
        // server.
        String[][] cases = {{" ", "a", "a", "请输入旧密码"}, {"o", "", "a", "请输入新密码"},
                {"o", "a", "", "请输入新密码确认"}, {"o", "a", "b", "新密码和新密码确认需要一致"},
                {"wrong", "newpass1", "newpass1", "原密码错误"}};
        for (String[] c : cases) {
            assertFalse(changePassword(new Intent(context, ChangePasswordActivity.class), c[0], c[1], c[2]).isFinishing());
            assertEquals(c[3], lastToast());
        }
        // With the network gone the request fails, and the loading dialog must not stay up
        // afterwards.
        offline();
        assertFalse(changePassword(new Intent(context, ChangePasswordActivity.class), "o", "a", "a").isFinishing());
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
