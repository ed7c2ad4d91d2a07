/*
 * Checks how DialogObserver reacts to failures and session codes. An HTTP error opens the error
 * page, while an IOException opens nothing. An expired token, or the codes 0003 and 1901, sign the
 * user out and open login. A TestObserver subscribed to a saveGrabProduct call receives code 0000
 * and leaves its dialog closed. Each observer is bound to a freshly started
 * ChangePasswordActivity, and assertSignedOut lists the preferences a sign-out must empty.
 */
package com.norvador.security.net;

import static com.norvador.security.AppTestSupport.MERCHANT_PASSWORD;
import static com.norvador.security.AppTestSupport.MERCHANT_PHONE;
import static com.norvador.security.AppTestSupport.SALESMAN_PASSWORD;
import static com.norvador.security.AppTestSupport.SALESMAN_PHONE;
import static com.norvador.security.AppTestSupport.STAFF_PASSWORD;
import static com.norvador.security.AppTestSupport.STAFF_PHONE;
import static com.norvador.security.AppTestSupport.backend;
import static com.norvador.security.AppTestSupport.lastToast;
import static com.norvador.security.AppTestSupport.nextStarted;
import static com.norvador.security.AppTestSupport.settle;
import static com.norvador.security.AppTestSupport.signIn;
import static com.norvador.security.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.activity.ChangePasswordActivity;
import com.norvador.security.activity.ErrorPageActivity;
import com.norvador.security.activity.LoginActivity;
import com.norvador.security.activity.RuZhuResultActivity;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class DialogObserverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * The empty braces make an anonymous subclass, bound to a new ChangePasswordActivity on each
     * call.
     */
    private DialogObserver<Object> observer() {
        return new DialogObserver<Object>(start(ChangePasswordActivity.class)) {
        };
    }

    /**
     * A sign-out leaves token, password and name empty and manager id at 0.
     */
    private void assertSignedOut() {
        assertEquals("", SharePreferenceUtil.readString(context, "TOKEN"));
        assertEquals("", SharePreferenceUtil.readString(context, "USER_PASSWORD"));
        assertEquals("", SharePreferenceUtil.readString(context, "NAME"));
        assertEquals(0, SharePreferenceUtil.readInt(context, "MANAGER_ID"));
    }

    @Test
    public void httpFailureOpensTheErrorPage() {
        // A 500 response with an empty body, wrapped as HttpException, is the case that opens the
        // error page.
        observer().onError(new HttpException(Response.error(500, ResponseBody.create(null, ""))));
        Activity error = start(ErrorPageActivity.class, nextStarted(ErrorPageActivity.class));
        assertEquals("加载失败", ((TextView) error.findViewById(R.id.titlebar_tv)).getText().toString());
        error.findViewById(R.id.titlebar_iv_left).performClick();
        assertTrue(error.isFinishing());

        // A plain IOException takes a different path, one that starts no activity.
        observer().onError(new IOException("offline"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anExpiredTokenSignsOutAndOpensTheLoginWithItsMessage() {
        Intent status = signIn(MERCHANT_PHONE, MERCHANT_PASSWORD);
        // Overwriting the token after sign-in makes the status screen's request fail as expired.
        SharePreferenceUtil.write(context, "TOKEN", "expired");
        start(RuZhuResultActivity.class, status);
        settle(100);
        Intent login = nextStarted(LoginActivity.class);
        assertEquals("登录信息已过期，请重新登录", login.getStringExtra("message"));
        // The whole flag set is compared, so login must open in a new, cleared task with no other
        // flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertSignedOut();
    }

    @Test
    public void otherSessionCodesSignOutAndOpenTheLogin() {
        // Each code is tried from a fresh sign-in, because the previous code leaves the user
        // signed out.
        signIn(STAFF_PHONE, STAFF_PASSWORD);
        RetrofitBaseBean<Object> bean = new RetrofitBaseBean<>();
        // Code 0003 arrives through onNext, not onError, so the observer checks the return codes
        // of successful responses too.
        bean.setReturncode("0003");
        observer().onNext(bean);
        nextStarted(LoginActivity.class);
        assertEquals("该账号已在其他设备登录", lastToast());
        assertSignedOut();

        signIn(STAFF_PHONE, STAFF_PASSWORD);
        bean.setReturncode("1901");
        observer().onNext(bean);
        // For 1901 only the ending of the login message is checked.
        assertTrue(nextStarted(LoginActivity.class).getStringExtra("message").endsWith("400-000-0000"));
        assertSignedOut();
    }

    @Test
    public void testObserverShowsItsDialogAndTheStringSaveIsSent() {
        signIn(SALESMAN_PHONE, SALESMAN_PASSWORD);
        List<String> codes = new ArrayList<>();
        // Calls saveGrabProduct on RetrofitClient's service with the salesman's stored token and a
        // JSON string body.
        RetrofitClient.getInstance().mBaseApiService
                .saveGrabProduct(SharePreferenceUtil.readString(context, "TOKEN"), "{\"productName\":\"P\",\"applyImages\":[\"iVBORw0K\"]}")
                .subscribe(new TestObserver<RetrofitBaseBean<List<Object>>>(start(ChangePasswordActivity.class)) {
                    @Override
                    public void onNext(RetrofitBaseBean<List<Object>> bean) {
                        codes.add(bean.getReturncode());
                    }
                });
        // Exactly one onNext, with code 0000, and by then the observer's dialog is no longer
        // showing.
        assertEquals(java.util.Arrays.asList("0000"), codes);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
