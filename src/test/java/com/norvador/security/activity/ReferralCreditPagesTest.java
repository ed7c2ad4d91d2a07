/*
 * Tests the invite screen and the two credit pages reached from the staff account's personal
 * centre, plus the park detail page opened directly. The invite code is checked by decoding its
 * bitmap back to text. The long-press save is checked by the written file's header and code, and
 * sharing by the stored share parameters. The records list is checked by binding cards through its
 * adapter and sending pull-up gestures. link, rebuilt before each test from the backend's base
 * URL, is the text that every code and share must carry.
 */
package com.norvador.security.activity;

import static com.norvador.security.AppTestSupport.STAFF_PASSWORD;
import static com.norvador.security.AppTestSupport.STAFF_PHONE;
import static com.norvador.security.AppTestSupport.text;
import static com.norvador.security.AppTestSupport.backend;
import static com.norvador.security.AppTestSupport.lastToast;
import static com.norvador.security.AppTestSupport.nextStarted;
import static com.norvador.security.AppTestSupport.offline;
import static com.norvador.security.AppTestSupport.settle;
import static com.norvador.security.AppTestSupport.signIn;
import static com.norvador.security.AppTestSupport.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.norvador.security.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.List;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class ReferralCreditPagesTest {
    /**
     * Expected invite text: the base URL followed by "invite?mId=101".
     */
    private String link;

    @Before
    public void setUp() throws Exception {
        link = backend().baseUrl() + "invite?mId=101";
    }

    /**
     * Resets RxJava's static hooks, including any set while this class was offline.
     */
    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /** Opens a row of the staff account's personal centre, reached from the home screen. */
    private static <T extends Activity> T fromPersonal(int row, Class<T> screen) {
        // The sign-in intent opens MainActivity. Its iv_personal tap requests the centre, whose
        // row tap requests the target screen. Each nextStarted must follow the tap that caused it.
        start(MainActivity.class, signIn(STAFF_PHONE, STAFF_PASSWORD)).findViewById(R.id.iv_personal).performClick();
        start(PersonalInfoActivity.class, nextStarted(PersonalInfoActivity.class)).findViewById(row).performClick();
        T opened = start(screen, nextStarted(screen));
        // Gives the opened screen 100 ms to load its data before callers inspect it.
        settle(100);
        return opened;
    }

    private static YaoQingActivity invite() {
        return fromPersonal(R.id.rl_tuiguang, YaoQingActivity.class);
    }

    /** The text of a QR code drawn black on a transparent or white ground. */
    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // RGBLuminanceSource ignores alpha, so a fully transparent pixel such as 0x00000000 would
        // read as black and merge with the code. Any pixel with alpha 0 becomes opaque white
        // 0xffffffff; opaque pixels such as 0xff000000 are kept.
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (pixels[i] >>> 24) == 0 ? 0xffffffff : pixels[i];
        }
        // HybridBinarizer thresholds the luminance into black and white, and QRCodeReader throws
        // if it finds no readable code, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    /** The phone and name of the first invite of the records' card at position. */
    private static String firstInvite(RecyclerView records, int position) {
        RecyclerView.Adapter adapter = records.getAdapter();
        // Creates and binds a fresh holder for the position instead of reading a laid-out child,
        // so any card can be read whether or not it is on screen.
        RecyclerView.ViewHolder card = adapter.createViewHolder(records, 0);
        adapter.bindViewHolder(card, position);
        // The first child of ll_jilu is the first invite row of that card.
        View row = ((ViewGroup) card.itemView.findViewById(R.id.ll_jilu)).getChildAt(0);
        return text(row, R.id.tv_dianhua) + " " + text(row, R.id.tv_mingzi);
    }

    /**
     * An upward swipe: ACTION_DOWN at y 400, then ACTION_UP at y 0 one hundred milliseconds later,
     * with no move events between. The settle afterwards lets any load it starts finish.
     */
    private static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 0, 0));
        settle(100);
    }

    @Test
    public void inviteCodeShowsTheServersLink() throws Exception {
        View code = invite().findViewById(R.id.iv_yaoqingma);
        // The code is drawn as the view's background, not as an image drawable.
        assertEquals(link, decode(((BitmapDrawable) code.getBackground()).getBitmap()));
    }

    @Test
    public void longPressSavesTheCodeToPictures() throws Exception {
        YaoQingActivity invite = invite();
        // Opening the screen already asked for storage permission.
        assertTrue(Arrays.asList(shadowOf(invite).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        invite.findViewById(R.id.iv_yaoqingma).performLongClick();
        assertEquals("二维码保存成功", lastToast());
        // Exactly one picture may be written to Pictures by the long press.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Pictures").listFiles();
        assertEquals(1, saved.length);
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(saved[0])) {
            in.read(head);
        }
        // A JPEG file begins with the bytes 0xFF 0xD8.
        assertArrayEquals(new byte[]{(byte) 0xff, (byte) 0xd8}, head);
        assertEquals(link, decode(BitmapFactory.decodeFile(saved[0].getPath())));
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast sent carries the saved file's Uri.
        assertEquals(Uri.fromFile(saved[0]), broadcasts.get(broadcasts.size() - 1).getData());
    }

    @Test
    public void shareHandsTheLinkToTheShareSheet() {
        YaoQingActivity invite = invite();
        invite.findViewById(R.id.btn_fenxiang).performClick();
        // Sharing stores its parameters in the "sharesdk" preferences; both URL keys must hold the
        // link, and the image flag must be true.
        SharedPreferences shared = invite.getSharedPreferences("sharesdk", 0);
        assertEquals(link, shared.getString("url", null));
        assertEquals(link, shared.getString("titleUrl", null));
        assertTrue(shared.getBoolean("image", false));
    }

    @Test
    public void recordsLoadMoreAndTheRulesPanel() {
        YaoQingActivity invite = invite();
        // tv_wu stays hidden because the first page of records is not empty.
        assertEquals(View.GONE, invite.findViewById(R.id.tv_wu).getVisibility());
        RecyclerView records = (RecyclerView) invite.findViewById(R.id.rv_tuiguang);
        assertEquals(4, records.getAdapter().getItemCount());
        assertEquals("13733330005 小吴", firstInvite(records, 0));

        // Scrolls to the end of the list so that the pull-up below asks for more.
        records.scrollBy(0, 100000);
        pullUp(invite.findViewById(R.id.jifei_swipeRefreshLayout));
        // After one load the first card is unchanged and the last card shows the added invite.
        int cards = records.getAdapter().getItemCount();
        assertEquals("13733330005 小吴", firstInvite(records, 0));
        assertEquals("13733330004 阿杰", firstInvite(records, cards - 1));
        pullUp(invite.findViewById(R.id.jifei_swipeRefreshLayout));
        // A second pull adds no cards.
        assertEquals(cards, records.getAdapter().getItemCount());
        records.scrollBy(0, 100000);
        // Offline, the load fails and its loading dialog must close.
        offline();
        pullUp(invite.findViewById(R.id.jifei_swipeRefreshLayout));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Clears the observable-start hook here, ahead of tearDown, so the rules-panel steps run
        // without it.
        RxJavaHooks.setOnObservableStart(null);

        // btn_guize shows the rules panel and btn_x hides it again.
        invite.findViewById(R.id.btn_guize).performClick();
        assertEquals(View.VISIBLE, invite.findViewById(R.id.rl_guize).getVisibility());
        invite.findViewById(R.id.btn_x).performClick();
        assertEquals(View.GONE, invite.findViewById(R.id.rl_guize).getVisibility());
    }

    @Test
    public void creditIntroOpensTheVerificationPageAndGoesBack() {
        AlipayIdentificationIndexActivity intro = fromPersonal(R.id.rl_zhima, AlipayIdentificationIndexActivity.class);
        // The title is searched in the whole window's decor view.
        assertEquals("信用认证", text(intro.getWindow().getDecorView(), R.id.titlebar_tv));
        intro.findViewById(R.id.btn_start).performClick();
        // Start opens the verification page but leaves the intro open; the other button closes it.
        nextStarted(AlipayIdentificationActivity.class);
        assertFalse(intro.isFinishing());
        intro.findViewById(R.id.btn_login_btn).performClick();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void creditPageButtonOnlyClosesIt() {
        fromPersonal(R.id.rl_zhima, AlipayIdentificationIndexActivity.class).findViewById(R.id.btn_start).performClick();
        AlipayIdentificationActivity page = start(AlipayIdentificationActivity.class, nextStarted(AlipayIdentificationActivity.class));
        assertEquals("信用认证", text(page.getWindow().getDecorView(), R.id.titlebar_tv));
        page.findViewById(R.id.btn_login_btn).performClick();
        assertTrue(page.isFinishing());
        // Closing the credit page starts no other screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void parkDetailShowsItsTitleAndTheArrowCloses() {
        // Started with no intent, the detail page still shows its title and a visible back arrow.
        ParkDetailActivity detail = start(ParkDetailActivity.class);
        assertEquals("车位详情页", text(detail.getWindow().getDecorView(), R.id.titlebar_tv));
        View back = detail.findViewById(R.id.titlebar_iv_left);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(detail.isFinishing());
    }
}
