/*
 * Covers the merchant application flow. It tests the status page chosen by the account's
 * application state and the form reached from it, with its photo pickers, check order and
 * agreement box. It also tests the detail page after submission. Setup registers a FileProvider so
 * a camera request gets a content Uri the test can write a JPEG into, and points the
 * rxgalleryfinal.dir property at a temporary folder holding one JPEG. Glide loads off the main
 * thread, so loaded() polls until a bitmap shows. What was submitted is read back from the
 * RetrofitLog log tag.
 */
package com.norvador.security.activity;

import static com.norvador.security.AppTestSupport.text;

import static com.norvador.security.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.common.BaseWebViewActivity;
import com.norvador.security.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.io.OutputStream;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class RuZhuActivityTest {
    /**
     * A fresh folder for each test, deleted by JUnit afterwards.
     */
    @Rule
    public TemporaryFolder gallery = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        backend();
        ProviderInfo info = new ProviderInfo();
        // FileProvider refuses to attach unless grantUriPermissions is true. The authority is the
        // package name plus ".fileprovider".
        info.authority = RuntimeEnvironment.getApplication().getPackageName() + ".fileprovider";
        info.grantUriPermissions = true;
        Robolectric.buildContentProvider(FileProvider.class).create(info);
        System.setProperty("rxgalleryfinal.dir", gallery.getRoot().getPath());
        jpeg(new FileOutputStream(gallery.newFile("parking.jpg")));
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        // System properties live for the whole JVM, so the folder path is cleared after each test.
        System.clearProperty("rxgalleryfinal.dir");
    }

    /**
     * Writes a 40 by 30 JPEG of one colour at quality 90 and closes the stream. For the camera
     * case this flushes the file before the result is delivered.
     */
    private static void jpeg(OutputStream out) throws Exception {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff336699);
        photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    /** Signs in with an account that has no business; the login opens the status page. */
    private static RuZhuResultActivity status(String phone, String password) {
        RuZhuResultActivity status = start(RuZhuResultActivity.class, signIn(phone, password));
        settle(100);
        return status;
    }

    /**
     * Exactly one of the four status panels is visible, and the other three are gone.
     */
    private static void assertPage(Activity status, int shown) {
        for (int id : new int[]{R.id.rl_1, R.id.rl_2, R.id.rl_3, R.id.rl_4}) {
            assertEquals(id == shown ? View.VISIBLE : View.GONE, status.findViewById(id).getVisibility());
        }
    }

    /** Opens the form from the status page's button, as the signed-in user reaches it. */
    private static RuZhuActivity form(Activity status, int button) {
        status.findViewById(button).performClick();
        RuZhuActivity form = start(RuZhuActivity.class, nextStarted(RuZhuActivity.class));
        settle(100);
        return form;
    }

    /**
     * An account with no application, reaching the form through the txt_submit button of the rl_3
     * panel.
     */
    private static RuZhuActivity newForm() {
        return form(status(MERCHANT_PHONE, MERCHANT_PASSWORD), R.id.txt_submit);
    }

    /**
     * An account with a rejected application, reaching the form through the txt_submit_3 button of
     * the rl_1 panel.
     */
    private static RuZhuActivity rejectedForm() {
        return form(status("13800000004", "rejected1"), R.id.txt_submit_3);
    }

    /** Glide loads on its own threads: waits until the image view shows a loaded picture. */
    private static void loaded(View view) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about ten seconds. Only a BitmapDrawable ends the wait; any
        // other drawable does not.
        for (int i = 0; i < 200 && !(((ImageView) view).getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            settle(50);
        }
        assertTrue(((ImageView) view).getDrawable() instanceof BitmapDrawable);
    }

    /**
     * A tile is a group's child at the given index. Its child 0 shows the picture and its child 1
     * removes it.
     */
    private static ViewGroup tile(Activity form, int group, int index) {
        return (ViewGroup) ((ViewGroup) form.findViewById(group)).getChildAt(index);
    }

    private static int count(Activity form, int group) {
        return ((ViewGroup) form.findViewById(group)).getChildCount();
    }

    /** Taps a photo control and then a button of the popup it shows; returns the popup. */
    private static PopupWindow pick(Activity form, int control, int button) {
        form.findViewById(control).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(button).performClick();
        settle(100);
        return popup;
    }

    /** What the app's request log shows the form sent to the backend. */
    private static String sent() {
        // The log entries are joined by the list's toString, so callers search one string for the
        // JSON they expect.
        return ShadowLog.getLogsForTag("RetrofitLog").toString();
    }

    private static void fill(Activity form, String surname, String name, String cardId) {
        ((TextView) form.findViewById(R.id.et_xing)).setText(surname);
        ((TextView) form.findViewById(R.id.et_ming)).setText(name);
        ((TextView) form.findViewById(R.id.et_idcard)).setText(cardId);
    }

    @Test
    public void withoutApplicationTheMerchantIsOfferedTheForm() {
        RuZhuResultActivity status = status(MERCHANT_PHONE, MERCHANT_PASSWORD);
        // With no application the status page offers the form.
        assertPage(status, R.id.rl_3);
        form(status, R.id.txt_submit);
    }

    @Test
    public void otherStatusesShowTheirPages() {
        RuZhuResultActivity rejected = status("13800000004", "rejected1");
        assertPage(rejected, R.id.rl_1);
        // The rejected page shows the server's reason in txt_2, and no other screen is started.
        assertEquals("身份证照片不清晰，请重新上传", text(rejected, R.id.txt_2));
        assertPage(status("13800000005", "direct1"), R.id.rl_4);
        assertNull(shadowOf(rejected.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anApprovedApplicationOpensTheHomeAndClosesWhenItReturns() {
        RuZhuResultActivity status = status(SALESMAN_PHONE, SALESMAN_PASSWORD);
        ShadowActivity.IntentForResult home = shadowOf(status).getNextStartedActivityForResult();
        assertEquals(NewMainActivity.class.getName(), home.intent.getComponent().getClassName());
        // An approved account opens NewMainActivity for result with request code 153. The status
        // page closes only once that result comes back.
        assertEquals(153, home.requestCode);
        assertFalse(status.isFinishing());
        shadowOf(status).receiveResult(home.intent, Activity.RESULT_CANCELED, null);
        assertTrue(status.isFinishing());
    }

    @Test
    public void aRejectedApplicationPrefillsTheForm() throws Exception {
        RuZhuActivity form = rejectedForm();
        assertEquals("钱", text(form, R.id.et_xing));
        assertEquals("330106198503030033", text(form, R.id.et_idcard));
        // The prefilled groups hold three, two and one tiles, and their pictures load through
        // Glide.
        assertEquals(3, count(form, R.id.ll_zizhi));
        assertEquals(2, count(form, R.id.ll_ck));
        assertEquals(1, count(form, R.id.ll_gongzuo));
        loaded(form.findViewById(R.id.img_idcard_left));
        loaded(tile(form, R.id.ll_zizhi, 2).getChildAt(0));
    }

    @Test
    public void photosComeFromTheCameraOrTheGalleryCanBeRemovedAndPickedIdSidesAreSent() throws Exception {
        RuZhuActivity form = newForm();
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With both permissions granted, the camera button starts an image capture for result with
        // request code 1111.
        pick(form, R.id.img_idcard_left, R.id.item_popupwindows_camera);
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(1111, camera.requestCode);
        // Writes the photo to the Uri the capture intent passed, through the FileProvider, before
        // reporting success.
        jpeg(form.getContentResolver().openOutputStream((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);
        loaded(form.findViewById(R.id.img_idcard_left));
        pick(form, R.id.img_idcard_right, R.id.item_popupwindows_Photo);
        loaded(form.findViewById(R.id.img_idcard_right));

        pick(form, R.id.rl_ck_img, R.id.item_popupwindows_Photo);
        // The picked photo fills the tile at index 1 of ll_ck.
        ViewGroup added = tile(form, R.id.ll_ck, 1);
        assertEquals(View.VISIBLE, added.getVisibility());
        loaded(added.getChildAt(0));
        // Removing a tile hides it rather than taking it out of the group.
        added.getChildAt(1).performClick();
        assertEquals(View.GONE, added.getVisibility());
        // Both ID sides were picked: both are sent.
        fill(form, "李", "明", "330106199001010011");
        form.findViewById(R.id.txt_submit).performClick();
        settle(100);
        // Both ID photo fields must be sent as non-empty arrays.
        assertTrue(sent().contains("\"cardidFrontPhoto\":[\"") && sent().contains("\"cardidBehindPhoto\":[\""));
    }

    @Test
    public void photoPickingRules() throws Exception {
        RuZhuActivity form = rejectedForm();
        // Without the camera permissions they are asked for (request 7) and no camera opens.
        assertFalse(pick(form, R.id.img_idcard_right, R.id.item_popupwindows_camera).isShowing());
        assertEquals(Manifest.permission.CAMERA, shadowOf(form).getLastRequestedPermission().requestedPermissions[0]);
        // The request code here is 7.
        assertEquals(7, shadowOf(form).getNextStartedActivityForResult().requestCode);
        // Cancel closes the popup; a cancelled camera leaves the new tile hidden.
        assertFalse(pick(form, R.id.rl_gongzuo_img, R.id.item_popupwindows_cancel).isShowing());
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        pick(form, R.id.rl_gongzuo_img, R.id.item_popupwindows_camera);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // A cancelled capture leaves the tile it prepared hidden.
        assertEquals(View.GONE, tile(form, R.id.ll_gongzuo, 2).getVisibility());
        // An ID side picked next leaves that cancelled tile hidden.
        pick(form, R.id.img_idcard_left, R.id.item_popupwindows_Photo);
        assertEquals(View.GONE, tile(form, R.id.ll_gongzuo, 2).getVisibility());
        // A group holds at most three visible photos: a fourth tap offers no pick.
        PopupWindow popup = pick(form, R.id.rl_zizhi_img, R.id.item_popupwindows_Photo);
        assertEquals(View.VISIBLE, tile(form, R.id.ll_zizhi, 3).getVisibility());
        // The next tap leaves the group at four children, and the earlier popup is no longer
        // showing.
        form.findViewById(R.id.rl_zizhi_img).performClick();
        assertEquals(4, count(form, R.id.ll_zizhi));
        assertFalse(popup.isShowing());
    }

    @Test
    public void theAgreementBoxTogglesAndItsTextOpensThePage() {
        RuZhuActivity form = newForm();
        // The agreement box starts ticked: the first tap unticks it, so submitting asks for the
        // tick. The second tap ticks it again, and the checks move on to the surname.
        form.findViewById(R.id.img_select).performClick();
        form.findViewById(R.id.txt_submit).performClick();
        assertEquals("请勾选用户协议", lastAlert());
        form.findViewById(R.id.img_select).performClick();
        form.findViewById(R.id.txt_submit).performClick();
        assertEquals("姓氏不能为空", lastAlert());

        form.findViewById(R.id.tv_user_xieyi).performClick();
        // The agreement text opens the web page with its own title and the agreement address.
        BaseWebViewActivity page = start(BaseWebViewActivity.class, nextStarted(BaseWebViewActivity.class));
        assertEquals("用户协议", text(page, R.id.titlebar_tv));
        assertEquals("http://muat.vendor.example/merchantAgreement/", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void submittingPutsTheApplicationInReviewWhereItsDetailsShow() throws Exception {
        // Keeps the controller so the status page can be paused and resumed after the form closes.
        ActivityController<RuZhuResultActivity> status = Robolectric.buildActivity(RuZhuResultActivity.class,
                signIn(MERCHANT_PHONE, MERCHANT_PASSWORD)).setup();
        settle(100);
        RuZhuActivity form = form(status.get(), R.id.txt_submit);
        fill(form, "李", "明", "330106199001010011");
        pick(form, R.id.rl_ck_img, R.id.item_popupwindows_Photo);
        loaded(tile(form, R.id.ll_ck, 1).getChildAt(0));
        form.findViewById(R.id.txt_submit).performClick();
        settle(100);
        // The success dialog carries the review message, and its finish button closes the form.
        assertEquals("提交成功，请耐心等待。\n平台审核需1-3个工作日", lastAlert());
        // No ID side was picked: the placeholders are not sent as ID photos.
        assertTrue(sent().contains("\"cardidFrontPhoto\":[],\"cardidBehindPhoto\":[]"));
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_finished).performClick();
        assertTrue(form.isFinishing());

        // Resuming reloads the status, which now shows the in-review panel whose button opens the
        // details.
        status.pause().resume();
        settle(100);
        assertPage(status.get(), R.id.rl_2);
        status.get().findViewById(R.id.txt_submit_2).performClick();
        RuZhuDetailActivity detail = start(RuZhuDetailActivity.class, nextStarted(RuZhuDetailActivity.class));
        settle(100);
        assertEquals("李", text(detail, R.id.et_xing));
        assertEquals("330106199001010011", text(detail, R.id.et_idcard));
        // The details show the submitted name and ID, no qualification tiles, and the single
        // picked photo.
        assertEquals(0, count(detail, R.id.ll_zizhi));
        assertEquals(1, count(detail, R.id.ll_ck));
        loaded(tile(detail, R.id.ll_ck, 0).getChildAt(0));
    }

    @Test
    public void aNewFormOpensReadyAndItsChecksRunInOrderThenARefusalIsShown() {
        RuZhuActivity form = newForm();
        // Every dialog shown while the form opened must be closed by now.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        // Each step keeps the screen on the first failing check. A blank-looking surname of one
        // space passes the surname check and fails on the given name.
        String[][] steps = {{"", "", "", "姓氏不能为空"}, {" ", "", "", "名字不能为空"}, {"李", "明", "", "身份证不能为空"}};
        for (String[] step : steps) {
            fill(form, step[0], step[1], step[2]);
            form.findViewById(R.id.txt_submit).performClick();
            assertEquals(step[3], lastAlert());
        }
        assertNull(shadowOf(form.getApplication()).getNextStartedActivity());

        fill(form, "李", "明", "330106199001010011");
        // Replaces the stored token so that the server refuses the submission as expired.
        SharePreferenceUtil.write(form, "TOKEN", "expired");
        form.findViewById(R.id.txt_submit).performClick();
        settle(100);
        // The refusal shows the expired-login alert and starts the login screen, while the form
        // stays open.
        assertEquals("登录信息已过期，请重新登录", lastAlert());
        nextStarted(LoginActivity.class);
        assertFalse(form.isFinishing());
    }
}
