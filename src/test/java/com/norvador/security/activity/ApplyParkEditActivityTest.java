/*
 * Tests the salesman's space application form and the pickers it opens. Setup resets the backend,
 * signs the salesman in through the shared helpers, opens the application list from the home
 * screen, and opens a blank form from the list's title-bar right button. The local helpers click
 * and type into views by id, start the activity a control launched, and settle 100 ms of looper
 * time so that server answers are applied. Some tests set system properties for the gallery folder
 * and for a location fix; tearDown clears them together with the RxJava hooks.
 */
package com.norvador.security.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.norvador.security.AppTestSupport.backend;
import static com.norvador.security.AppTestSupport.giveResult;
import static com.norvador.security.AppTestSupport.nextStarted;
import static com.norvador.security.AppTestSupport.salesmanHome;
import static com.norvador.security.AppTestSupport.settle;
import static com.norvador.security.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Scanner;

import backend.BackendStandIn;

import rx.plugins.RxJavaHooks;

/** The space application form and the map pickers it opens (jobs 119-125). */
@RunWith(RobolectricTestRunner.class)
public class ApplyParkEditActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ActivityController<ApplyParkListActivity> list;
    private ApplyParkEditActivity form;

    @Before
    public void setUp() throws Exception {
        backend();
        salesmanHome().findViewById(R.id.ll_chengwei_apply).performClick();
        // The list is kept as a controller so that a test can pause and resume it and then read
        // the rows it shows afterwards.
        list = Robolectric.buildActivity(ApplyParkListActivity.class, nextStarted(ApplyParkListActivity.class)).setup();
        form = openForm(list.get().findViewById(R.id.titlebar_iv_right));
    }

    @After
    public void tearDown() {
        // Resetting RxJavaHooks undoes the io scheduler hook that backend() installs, and clearing
        // the properties keeps one test's folder or fix from reaching the next test in the same
        // JVM.
        RxJavaHooks.reset();
        System.clearProperty("rxgalleryfinal.dir");
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
    }

    private static String s(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static ApplyParkEditActivity openForm(View control) {
        control.performClick();
        ApplyParkEditActivity form = start(ApplyParkEditActivity.class, nextStarted(ApplyParkEditActivity.class));
        settle(100);
        return form;
    }

    private static <T extends Activity> T open(Activity from, int control, Class<T> screen) {
        click(from, control);
        T opened = start(screen, nextStarted(screen));
        settle(100);
        return opened;
    }

    private static String dialogTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString();
    }

    private static void writeJpeg(OutputStream out) throws Exception {
        // The stream is closed once the 40 by 30 JPEG at quality 90 is written, so the file is
        // complete before the app reads it.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    /** Waits for the image the app loads into a photo tile. */
    private void awaitPhoto(int tile) throws InterruptedException {
        // Photo tiles are the children of ll_ck, and the first child of each tile is its
        // ImageView; a blank form has one tile, and a new photo shows in tile 1.
        ImageView image = (ImageView) ((ViewGroup) ((ViewGroup) form.findViewById(R.id.ll_ck)).getChildAt(tile)).getChildAt(0);
        // The loop runs at most 200 rounds of 20 ms sleep plus 20 ms of looper time, about 4 s.
        // The sleep gives Glide's threads time to decode, and the settle delivers their result on
        // the main thread.
        for (int i = 0; i < 200 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            settle(20);
        }
        assertNotNull(image.getDrawable());
    }

    private static void touch(View view, int action, float y) {
        // Down and event time are the same instant and x is fixed at 100, so only y varies between
        // the touches of a drag.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
    }

    @Test
    public void theFormIsPrefilledForAnEditAndBlankForANewOne() {
        assertEquals("", s(form, R.id.et_changku));
        assertEquals(1, ((ViewGroup) form.findViewById(R.id.ll_ck)).getChildCount());
        ListView rows = list.get().findViewById(R.id.listview);
        // The edit button on row 2 opens a form prefilled with that saved application: its name,
        // its entrance text and two photo tiles, with the suggestion list hidden.
        ApplyParkEditActivity edit = openForm(rows.getChildAt(2).findViewById(R.id.txt_edit));
        assertEquals("中心广场停车场", s(edit, R.id.et_changku));
        assertEquals("解放路入口", s(edit, R.id.tv_rukou_address));
        assertEquals(2, ((ViewGroup) edit.findViewById(R.id.ll_ck)).getChildCount());
        assertEquals(GONE, edit.findViewById(R.id.listview).getVisibility());
    }

    @Test
    public void typingAParkNameOffersMatchingParks() {
        ListView parks = form.findViewById(R.id.listview);
        click(form, R.id.et_changku);
        type(form, R.id.et_changku, "停车场");
        settle(100);
        assertEquals(VISIBLE, parks.getVisibility());
        // "停车场" matches three parks and "中心" narrows them to one; picking that park fills the
        // field and hides the list.
        assertEquals(3, parks.getCount());
        type(form, R.id.et_changku, "中心");
        settle(100);
        assertEquals(1, parks.getCount());
        shadowOf(parks).performItemClick(0);
        assertEquals("中心广场停车场", s(form, R.id.et_changku));
        assertEquals(GONE, parks.getVisibility());
    }

    @Test
    public void theFormTakesCameraPhotosOverTwoSteps() throws Exception {
        // Both permissions are granted first, so choosing the camera leads straight to the capture
        // intent.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form, R.id.rl_ck_img);
        shadowOf(form.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.item_popupwindows_camera).performClick();
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The test writes the JPEG to the EXTRA_OUTPUT uri itself, as a camera would, and then
        // returns RESULT_OK with no data intent, so the form has to read the photo from that uri.
        writeJpeg(form.getContentResolver().openOutputStream((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(VISIBLE, ((ViewGroup) form.findViewById(R.id.ll_ck)).getChildAt(1).getVisibility());
        awaitPhoto(1);

        // Next hides step one (ll_wrap_1) and the title turns to 2/2; previous brings both back.
        click(form, R.id.tv_next);
        assertEquals("2/2基础信息", s(form, R.id.titlebar_tv));
        assertEquals(GONE, form.findViewById(R.id.ll_wrap_1).getVisibility());
        click(form, R.id.tv_pre);
        assertEquals("1/2基础信息", s(form, R.id.titlebar_tv));
        assertEquals(VISIBLE, form.findViewById(R.id.ll_wrap_1).getVisibility());
    }

    @Test
    public void aNewApplicationIsSubmittedAndListedForReview() throws Exception {
        File gallery = folder.newFolder();
        writeJpeg(new FileOutputStream(new File(gallery, "space.jpg")));
        // The rxgalleryfinal.dir property is pointed at a folder holding one JPEG before the photo
        // item is chosen; the test then expects that picture in tile 1.
        System.setProperty("rxgalleryfinal.dir", gallery.getPath());
        click(form, R.id.et_changku);
        type(form, R.id.et_changku, "滨江");
        settle(100);
        shadowOf((ListView) form.findViewById(R.id.listview)).performItemClick(0);
        type(form, R.id.et_product_name, "A区20号车位");
        type(form, R.id.et_desc, "地下一层A区20号");
        click(form, R.id.rl_ck_img);
        shadowOf(form.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.item_popupwindows_Photo).performClick();
        settle(100);
        awaitPhoto(1);
        click(form, R.id.tv_next);
        type(form, R.id.et_yingye, "全天");
        type(form, R.id.et_jifei, "6元/小时");
        click(form, R.id.tv_submit);
        settle(100);
        // A successful submission shows the review-pending dialog, and its finish button closes
        // the form.
        assertEquals("提交成功，请耐心等待。\n平台审核需1-3个工作日", dialogTitle());
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_finished).performClick();
        assertTrue(form.isFinishing());
        // After the list is paused and resumed it shows four rows, with the new application last
        // and marked pending review.
        list.pause().resume();
        settle(100);
        ListView rows = list.get().findViewById(R.id.listview);
        assertEquals(4, rows.getCount());
        View added = rows.getAdapter().getView(3, null, rows);
        assertEquals("A区20号车位", ((TextView) added.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("待审核", ((TextView) added.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void submitChecksTheFieldsInOrderAndTheServerWantsAPhoto() {
        // The submit button belongs to step two, so the test moves there first.
        click(form, R.id.tv_next);
        // Fields and refusals pair up by index. Each submit is refused at the first empty field,
        // and that field is then filled with "x", which asserts the order of the checks. Once all
        // five are filled, the server's refusal asks for a park photo.
        int[] fields = {R.id.et_changku, R.id.et_product_name, R.id.et_desc, R.id.et_yingye, R.id.et_jifei};
        String[] refusals = {"所在场库不能为空", "车位名称不能为空", "车位描述不能为空", "营业不能为空", "计费不能为空"};
        for (int i = 0; i < fields.length; i++) {
            click(form, R.id.tv_submit);
            assertEquals(refusals[i], dialogTitle());
            type(form, fields[i], "x");
        }
        click(form, R.id.tv_submit);
        settle(100);
        assertEquals("请上传场库图片", dialogTitle());
        assertFalse(form.isFinishing());
    }

    @Test
    public void theLocationPickerReturnsTheDraggedPointWithItsAddress() {
        SetCheWeiChoseActivity map = open(form, R.id.ll_wrap_2, SetCheWeiChoseActivity.class);
        // The location picker requests fine location, and before any drag it shows the address of
        // its starting point.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(map).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("北京市东城区东长安街天安门广场附近", s(map, R.id.tv_current_address));
        View mapView = map.findViewById(R.id.mv_mapview);
        // A drag from y 20 to y 320 moves the map, and the address follows; confirm returns code
        // 152 and a latitude within 0.0002 of 39.9112.
        touch(mapView, MotionEvent.ACTION_DOWN, 20);
        touch(mapView, MotionEvent.ACTION_MOVE, 320);
        touch(mapView, MotionEvent.ACTION_UP, 320);
        settle(100);
        assertEquals("北京市东城区景山前街4号故宫博物院附近", s(map, R.id.tv_current_address));
        click(map, R.id.tv_confirm);
        assertEquals(152, shadowOf(map).getResultCode());
        assertEquals(39.9112, shadowOf(map).getResultIntent().getDoubleExtra("currentLatitude", 0), 0.0002);
    }

    @Test
    public void aSavedApplicationsPickerShowsItsAddressAndAnEditKeepsItsPark() throws Exception {
        // When row 2 is edited, the picker opens at the saved address, confirm copies it into the
        // form, and the submission keeps the application's park code P002 on the server.
        form = openForm(((ListView) list.get().findViewById(R.id.listview)).getChildAt(2).findViewById(R.id.txt_edit));
        SetCheWeiChoseActivity map = open(form, R.id.ll_wrap_2, SetCheWeiChoseActivity.class);
        assertEquals("浙江省杭州市上城区解放路58号中心广场停车场", s(map, R.id.tv_current_address));
        click(map, R.id.tv_confirm);
        giveResult(form, map);
        assertEquals("浙江省杭州市上城区解放路58号中心广场停车场", s(form, R.id.tv_chewei_dili));
        awaitPhoto(1);
        click(form, R.id.tv_next);
        click(form, R.id.tv_submit);
        settle(100);
        String token = SharePreferenceUtil.readString(form, "TOKEN");
        // A plain GET on the backend reads application 3 with the stored token; the "\\A"
        // delimiter reads the whole response as one token.
        assertTrue(new Scanner(new URL(BackendStandIn.shared().baseUrl() + "v1/grabProduct/queryGrabProductDetail?id=3&token="
                + token).openStream(), "UTF-8").useDelimiter("\\A").next().contains("\"parkCode\":\"P002\""));
    }

    /** As the location permission dialog does: both pickers pause before their fix arrives. */
    @Test
    public void pickersPausedBeforeTheirFixLocateWhenTheyResume() {
        // The properties set a fixed fix. Each picker is paused before settling, as a permission
        // dialog would pause it, and the fix has to take effect after the resume.
        System.setProperty("amap.latitude", "31.231706");
        System.setProperty("amap.longitude", "121.472644");
        click(form, R.id.ll_wrap_2);
        ActivityController<SetCheWeiChoseActivity> map = Robolectric.buildActivity(SetCheWeiChoseActivity.class,
                nextStarted(SetCheWeiChoseActivity.class)).create().start().resume().pause();
        settle(100);
        map.resume();
        settle(100);
        assertEquals("上海市黄浦区人民大道200号人民广场停车场", s(map.get(), R.id.tv_current_address));

        click(open(form, R.id.ll_wrap_4, CarRukouActivity.class), R.id.rl_xuanze);
        ActivityController<DituChoseActivity> point = Robolectric.buildActivity(DituChoseActivity.class,
                nextStarted(DituChoseActivity.class)).create().start().resume().pause();
        settle(100);
        point.resume();
        settle(100);
        click(point.get(), R.id.titlebar_iv_right);
        // The point picker's confirm returns the latitude from the property exactly.
        assertEquals(31.231706, shadowOf(point.get()).getResultIntent().getDoubleExtra("currentLatitude", 0), 0);
    }

    @Test
    public void aRefusedLoadShowsItsMessage() {
        // An "expired" token is written before the form opens, so the backend refuses the load and
        // the dialog shows its message.
        SharePreferenceUtil.write(form, "TOKEN", "expired");
        openForm(list.get().findViewById(R.id.titlebar_iv_right));
        assertEquals("登录信息已过期，请重新登录", dialogTitle());
    }

    @Test
    public void theLocationPickerSearchesFromTwoCharacters() {
        SetCheWeiChoseActivity map = open(form, R.id.ll_wrap_2, SetCheWeiChoseActivity.class);
        // One character leaves the result list hidden and two characters search; picking the
        // single result returns code 152, and giveResult puts the place name into the form.
        type(map, R.id.et_search_map, "国");
        settle(100);
        assertEquals(GONE, map.findViewById(R.id.listview).getVisibility());
        type(map, R.id.et_search_map, "国贸");
        settle(100);
        ListView places = map.findViewById(R.id.listview);
        assertEquals(1, places.getCount());
        shadowOf(places).performItemClick(0);
        assertEquals(152, shadowOf(map).getResultCode());
        giveResult(form, map);
        assertEquals("国贸商城停车场", s(form, R.id.tv_chewei_dili));
    }

    @Test
    public void theEntranceTakesATextAndAMapPointAndReturnsThemOnBack() {
        System.setProperty("amap.latitude", "31.231706");
        System.setProperty("amap.longitude", "121.472644");
        CarRukouActivity entrance = open(form, R.id.ll_wrap_4, CarRukouActivity.class);
        type(entrance, R.id.et_desc, "东门入口");
        DituChoseActivity point = open(entrance, R.id.rl_xuanze, DituChoseActivity.class);
        // The entrance's point picker confirms with code 153. A second picker closed by its left
        // button returns RESULT_CANCELED, and back on the entrance still returns 153 with the
        // first point's latitude and the typed text.
        click(point, R.id.titlebar_iv_right);
        assertEquals(153, shadowOf(point).getResultCode());
        giveResult(entrance, point);
        DituChoseActivity again = open(entrance, R.id.rl_xuanze, DituChoseActivity.class);
        click(again, R.id.titlebar_iv_left);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
        giveResult(entrance, again);
        entrance.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(entrance.isFinishing());
        assertEquals(153, shadowOf(entrance).getResultCode());
        assertEquals(31.231706, shadowOf(entrance).getResultIntent().getDoubleExtra("currentLatitude", 0), 0);
        giveResult(form, entrance);
        assertEquals("东门入口", s(form, R.id.tv_rukou_address));
    }
}
