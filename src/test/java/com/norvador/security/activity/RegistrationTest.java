/*
 * Follows sign-up from the login screen: asking for an SMS code, checking it, setting a password
 * and then signing in with it. It also covers each validation dialog and how lost connectivity
 * closes the loading dialogs. Refusals on these screens are read from the latest dialog's title
 * through alert(), while successes are read as toasts.
 */
package com.norvador.security.activity;

import static com.norvador.security.AppTestSupport.SALESMAN_PASSWORD;
import static com.norvador.security.AppTestSupport.SALESMAN_PHONE;
import static com.norvador.security.AppTestSupport.backend;
import static com.norvador.security.AppTestSupport.lastToast;
import static com.norvador.security.AppTestSupport.nextStarted;
import static com.norvador.security.AppTestSupport.offline;
import static com.norvador.security.AppTestSupport.settle;
import static com.norvador.security.AppTestSupport.signIn;
import static com.norvador.security.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.norvador.security.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * The phone number used to create the new account.
     */
    private static final String PHONE = "13900000009";

    @Before
    public void setUp() throws Exception {
        backend();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Validation errors here come up in a dialog, so the message is read from the title view of
     * the latest dialog.
     */
    private static String alert() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString();
    }

    /** Asks for a code and returns the SMS the backend stand-in printed. */
    private static String requestCode(Activity regist) {
        // Swaps System.out for a buffer only while the tap and its settle run. The finally block
        // restores the real stream even if the tap throws.
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        try {
            regist.findViewById(R.id.txt_get_vcode).performClick();
            settle(100);
        } finally {
            System.setOut(out);
        }
        // Takes the digits after "验证码 ", so output containing "验证码 123456" yields "123456". If no
        // match is found it returns "", which the checks then reject.
        Matcher m = Pattern.compile("验证码 (\\d+)").matcher(sms.toString());
        return m.find() ? m.group(1) : "";
    }

    @Test
    public void newUserRegistersWithAnSmsCodeAndLogsIn() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.txt_reg).performClick();
        Activity regist = start(RegistActivity.class, nextStarted(RegistActivity.class));
        type(regist, R.id.det_login_phone_number, PHONE);
        String code = requestCode(regist);
        assertEquals("短信发送成功", lastToast());
        TextView getCode = (TextView) regist.findViewById(R.id.txt_get_vcode);
        // Right after sending, the button counts down from 59 seconds and ignores taps. Once 60
        // seconds are settled it shows its normal text and is tappable again.
        assertEquals("59秒后获取", getCode.getText().toString());
        assertFalse(getCode.isClickable());
        settle(60000);
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isClickable());

        // The received code goes into the et_passward field, and the confirm button then asks the
        // server to check it.
        type(regist, R.id.et_passward, code);
        regist.findViewById(R.id.btn_login_btn).performClick();
        settle(100);
        Intent next = nextStarted(RegistSetPasswrd.class);
        // The password screen receives the phone number as the "mobile" extra.
        assertEquals(PHONE, next.getStringExtra("mobile"));
        Activity password = start(RegistSetPasswrd.class, next);
        // On this screen det_login_phone_number takes the password and et_passward takes its
        // confirmation.
        type(password, R.id.det_login_phone_number, "newpass1");
        type(password, R.id.et_passward, "newpass1");
        password.findViewById(R.id.btn_login_btn).performClick();
        settle(100);
        assertEquals("注册成功", lastToast());
        // Success returns result code 1 and closes the screen. Delivering that result to the code
        // screen closes it as well.
        assertEquals(1, shadowOf(password).getResultCode());
        assertTrue(password.isFinishing());
        shadowOf(regist).receiveResult(next, 1, null);
        assertTrue(regist.isFinishing());

        // A fresh account with no application signs in to RuZhuResultActivity.
        assertEquals(RuZhuResultActivity.class.getName(), signIn(PHONE, "newpass1").getComponent().getClassName());
    }

    @Test
    public void registrationChecksItsFieldsAndShowsTheServerRefusals() {
        Activity regist = start(RegistActivity.class);
        // With no phone number, both the code request and the confirm button stop at the
        // empty-number dialog.
        regist.findViewById(R.id.txt_get_vcode).performClick();
        assertEquals("手机号码不能为空", alert());
        regist.findViewById(R.id.btn_login_btn).performClick();
        assertEquals("手机号码不能为空", alert());
        type(regist, R.id.det_login_phone_number, PHONE);
        regist.findViewById(R.id.btn_login_btn).performClick();
        assertEquals("验证码不能为空", alert());
        requestCode(regist);
        type(regist, R.id.et_passward, "x");
        regist.findViewById(R.id.btn_login_btn).performClick();
        settle(100);
        // A wrong code is refused by the server after the request, and no next screen is started.
        assertEquals("验证码错误", alert());
        assertNull(shadowOf(regist).getNextStartedActivity());

        // Starts the password screen directly, with the extra that the code screen would have
        // passed.
        Activity password = start(RegistSetPasswrd.class, new Intent(regist, RegistSetPasswrd.class).putExtra("mobile", PHONE));
        type(password, R.id.det_login_phone_number, "abcdefg");
        type(password, R.id.et_passward, "abcdefh");
        password.findViewById(R.id.btn_login_btn).performClick();
        // Two different entries fail on mismatch first. Matching six-character entries then fail
        // the rule of 7 to 10 characters.
        assertEquals("两次密码输入不一致", alert());
        type(password, R.id.et_passward, "abcdef");
        type(password, R.id.det_login_phone_number, "abcdef");
        password.findViewById(R.id.btn_login_btn).performClick();
        assertEquals("密码必须是7-10位数字或字母", alert());
        assertFalse(password.isFinishing());

        // A lost network closes each loading dialog: the application status, the code check, the password.
        Intent status = signIn(SALESMAN_PHONE, SALESMAN_PASSWORD);
        offline();
        start(RuZhuResultActivity.class, status);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        regist.findViewById(R.id.btn_login_btn).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        type(password, R.id.et_passward, "newpass1");
        type(password, R.id.det_login_phone_number, "newpass1");
        password.findViewById(R.id.btn_login_btn).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
