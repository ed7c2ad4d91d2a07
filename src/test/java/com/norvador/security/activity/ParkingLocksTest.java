/*
 * Robolectric tests that drive the parking-lock screens the way staff would use them. Each test
 * signs in through the support helpers and reaches the lock console from the home screen. It then
 * moves to the add, detail, history or settings screens by building each next activity from the
 * intent the previous screen started. Screens a test must resume later are held as
 * ActivityController fields; the rest come from start and are only tapped and read. Saved changes
 * are checked by calling the API service held by RetrofitClient directly. intercept swaps that
 * service for a proxy during one test, and tearDown puts it back and resets RxJava hooks so
 * neither carries into the next test.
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.norvador.security.R;
import com.norvador.security.common.BaseApplication;
import com.norvador.security.databean.LockDtailBean;
import com.norvador.security.databean.LockRiZiListBean;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.net.BaseApiService;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import rx.Observable;
import rx.plugins.RxJavaHooks;

/** Jobs 59-81: lock management, adding a lock, its detail, history and settings. */
@RunWith(RobolectricTestRunner.class)
public class ParkingLocksTest {
    /**
     * Controller of the lock console. openDetail pauses it before the detail opens, and the
     * deletion test resumes it to read the refreshed lock count.
     */
    private ActivityController<LockManagActivity> console;
    /**
     * The console activity from the latest openLocks call, read by tests that tap or check the
     * console after opening it.
     */
    private LockManagActivity locks;
    /**
     * Controller of the add-lock info screen. visit pauses it when a picker or map opens, and
     * tests call resume once that screen has closed so the choice shows on the info screen.
     */
    private ActivityController<AddLockInfoActivity> info;
    /**
     * The lock detail screen. It is set by openDetail, by the order test and by the offline detail
     * test, and read by openSettings and the deletion test.
     */
    private LockDtailActivity detail;
    /**
     * Controller built by openSettings. backToSettings resumes it after a picked screen closes.
     */
    private ActivityController<LockSettingActivity> settings;

    @Before
    public void setUp() throws Exception {
        // Runs before any screen of the test opens.
        backend();
        BaseApplication.app = null; // the filter tags it keeps, as in a new process
    }

    @After
    public void tearDown() {
        // Clears any RxJava hook set during the test, including the onObservableStart hook that
        // one test sets itself, so the hook cannot affect later tests.
        RxJavaHooks.reset();
        // realApi is set only by intercept. Putting it back on the RetrofitClient instance removes
        // that test's proxy.
        if (realApi != null) RetrofitClient.getInstance().mBaseApiService = realApi;
    }

    /** Signs the staff in, picks the park at the given row of the home screen and opens its locks. */
    private LockManagActivity openLocks(int park) {
        // The result of signIn is the intent MainActivity starts with. The park row is clicked
        // with position and id both equal to park, and settle lets the choice take effect before
        // the lock icon is tapped.
        MainActivity home = start(MainActivity.class, signIn(STAFF_PHONE, STAFF_PASSWORD));
        home.findViewById(R.id.ll_select_park).performClick();
        ((ListView) home.findViewById(R.id.lv_park)).performItemClick(null, park, park);
        settle(100);
        tap(home, R.id.iv_disuoguanli);
        // Built as a controller rather than with start so tests can pause and resume the console
        // later. setup takes it through create, start and resume.
        console = Robolectric.buildActivity(LockManagActivity.class, nextStarted(LockManagActivity.class)).setup();
        return locks = console.get();
    }

    /** Opens the lock at the given row of the first park's device tab. */
    private void openDetail(int row) {
        // The console is paused before the detail starts, so a later console.resume behaves like
        // returning to it.
        tapRow(list(openLocks(0), R.id.rv_shebei), row);
        console.pause();
        detail = start(LockDtailActivity.class, nextStarted(LockDtailActivity.class));
    }

    /**
     * Each tap settles for 100 ms so the click's follow-up work has run before the caller asserts
     * anything.
     */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle(100);
    }

    private static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * Scrolling first is required because findViewHolderForAdapterPosition returns null for a
     * position with no bound holder. Without it, reading itemView on an off-screen row would
     * throw.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        settle(100);
    }

    /**
     * Counts the adapter's items, including rows not laid out. groupsShown and the empty-list
     * checks use getChildCount instead, which counts only attached rows.
     */
    private static int count(Activity screen, int list) {
        return list(screen, list).getAdapter().getItemCount();
    }

    /**
     * Returns View.VISIBLE, INVISIBLE or GONE for comparison with those constants.
     */
    private static int shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    /**
     * Setting the text directly still fires any TextWatcher on the field, which is how the search
     * and rename paths get triggered.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        settle(100);
    }

    /** Scrolls a list to the given row, then pulls its refresh layout down (dy > 0) or up. */
    private static void pull(Activity screen, int list, int row, float dy) {
        // The row is scrolled into view so the list is at its top or bottom before the gesture.
        row(list(screen, list), row);
        // The refresh layout is always looked up by this one id, whatever list is passed, so any
        // screen used with pull must have a layout with this id.
        View layout = screen.findViewById(R.id.jifei_swipeRefreshLayout);
        // Only a down at y 300 and an up at 300 + dy are sent. For example, pull(groups, list, 9,
        // -200) pulls up from the bottom and grows the billing list from 10 rows to 11.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 300 + dy, 0));
        settle(100);
    }

    /** Opens another screen from a resumed one, which pauses; the caller closes it and resumes. */
    private static <T extends Activity> T visit(ActivityController<?> from, int control, Class<T> type) {
        // The source screen is paused only after the tap, then the started screen is launched. The
        // caller finishes that screen and resumes the source, so results arrive through the
        // source's resume.
        tap((Activity) from.get(), control);
        from.pause();
        return start(type, nextStarted(type));
    }

    private static LockDtailBean lockOnBackend(String xtCode) {
        // Uses the TOKEN the sign-in stored in shared preferences.
        String token = SharePreferenceUtil.readString(RuntimeEnvironment.getApplication(), "TOKEN");
        // Blocks on the first reply and returns its body, which the deletion test expects to be
        // null once the lock is gone.
        return RetrofitClient.getInstance().mBaseApiService.lockDtail(xtCode, token).toBlocking().first().getResponsebody();
    }

    // Lock management (59-62)

    @Test
    public void theTwoTabsShowTheChosenParksLocks() {
        // The second park has a single lock, LK0005, in a single group.
        openLocks(1);
        assertEquals("1个地锁", text(locks, R.id.tv_disuoshuliang));
        assertEquals("中心广场停车场", text(locks, R.id.tv_ppp));
        assertEquals("所以状态（1）", text(locks, R.id.tv_shebei_zhuangtai));
        // On the group tab the device status bar is hidden.
        tap(locks, R.id.ll_cheweizu);
        assertEquals(View.GONE, shown(locks, R.id.rl_shebeizhuangtai));
        View group = row(list(locks, R.id.rv_cheweizu), 0);
        assertEquals("中心广场地锁", text(group, R.id.tv_title));
        assertEquals("LK0005", text(group, R.id.tv_chehao));
    }

    private void tapTag(int group, int tag) {
        // group picks the row of the tag list, and tag picks the child of that row's tag
        // container. No settle happens here; the confirm tap settles.
        View row = row(list(locks, R.id.rv_biaoqian), group);
        ((ViewGroup) row.findViewById(R.id.ll_biaoqian)).getChildAt(tag).performClick();
    }

    @Test
    public void tagsFilterTheDeviceTabAndShowAllClearsThem() {
        // Tag 1 of the first group and tag 1 of the second combine into "降下&中等", which matches 1
        // of the 4 locks. Tapping the second tag again drops it, leaving "降下" with 2 locks.
        // Show-all returns to all 4.
        openLocks(0);
        tap(locks, R.id.btn_zhuangtai);
        tapTag(0, 1);
        tapTag(1, 1);
        tap(locks, R.id.btn_queren);
        assertEquals("降下&中等（1）", text(locks, R.id.tv_shebei_zhuangtai));
        assertEquals(View.GONE, shown(locks, R.id.rl_shaixuan));
        tap(locks, R.id.btn_zhuangtai);
        tapTag(1, 1);
        tap(locks, R.id.btn_queren);
        assertEquals("降下（2）", text(locks, R.id.tv_shebei_zhuangtai));
        tap(locks, R.id.btn_xianshisuoyou);
        assertEquals("所以状态（4）", text(locks, R.id.tv_shebei_zhuangtai));
    }

    @Test
    public void aLostNetworkClosesTheConsolesLoading() {
        // With the network gone, neither opening the filter nor a pause and resume of the console
        // may leave a dialog showing.
        openLocks(0);
        offline();
        tap(locks, R.id.btn_zhuangtai);
        assertFalse(loading());
        console.pause().resume();
        assertFalse(loading());
    }

    @Test
    public void searchRunsFromThreeCharactersAndCancelClearsIt() {
        // Two characters ("B-") leave all 4 locks listed. Three characters ("B-0") narrow the list
        // to 2, and cancel brings back all 4.
        openLocks(0);
        tap(locks, R.id.iv_sousuo);
        type(locks, R.id.et_sousuo, "B-");
        assertEquals(4, count(locks, R.id.rv_shebei));
        type(locks, R.id.et_sousuo, "B-0");
        assertEquals(2, count(locks, R.id.rv_shebei));
        tap(locks, R.id.tv_quxiao);
        assertEquals(4, count(locks, R.id.rv_shebei));
    }

    @Test
    public void addOpensTheAddLockScreen() {
        tap(openLocks(0), R.id.btn_adds);
        nextStarted(AddLockActivity.class);
    }

    @Test
    public void aLockOfEitherTabOpensItsDetail() {
        openLocks(0);
        // Row 1 of the device tab is LK0002.
        tapRow(list(locks, R.id.rv_shebei), 1);
        assertEquals("LK0002", nextStarted(LockDtailActivity.class).getStringExtra("xtCode"));
        tap(locks, R.id.ll_cheweizu);
        RecyclerView groups = list(locks, R.id.rv_cheweizu);
        // The group rows are captured, rebound and compared, so rebinding must not add or repeat
        // the lock entries under a group.
        String shown = groupsShown(groups);
        groups.getAdapter().notifyDataSetChanged(); // bound again, as after a refresh
        settle(100);
        assertEquals(shown, groupsShown(groups));
        ((ViewGroup) row(groups, 1).findViewById(R.id.ll_cheweizulist)).getChildAt(0).performClick();
        assertEquals("LK0003", nextStarted(LockDtailActivity.class).getStringExtra("xtCode"));
    }

    /** Each group row's title and the lock numbers listed under it. */
    private static String groupsShown(RecyclerView groups) {
        // Builds text such as "T: LK0001 LK0002; " for each attached row: the title, a colon, each
        // lock number after a space, then "; ".
        String s = "";
        for (int i = 0; i < groups.getChildCount(); i++) {
            ViewGroup devices = groups.getChildAt(i).findViewById(R.id.ll_cheweizulist);
            s += text(groups.getChildAt(i), R.id.tv_title) + ":";
            for (int j = 0; j < devices.getChildCount(); j++) {
                s += " " + text(devices.getChildAt(j), R.id.tv_chehao);
            }
            s += "; ";
        }
        return s;
    }

    // Adding a lock (63-70), in the second park

    private AddLockActivity openAdd() {
        // Locks are added in the second park, which starts with the single lock LK0005.
        tap(openLocks(1), R.id.btn_adds);
        return start(AddLockActivity.class, nextStarted(AddLockActivity.class));
    }

    /** The info screen of the new lock LK0006, a second after it opened. */
    private AddLockInfoActivity openInfo() {
        AddLockActivity add = openAdd();
        type(add, R.id.et_bianhao, "LK0006");
        tap(add, R.id.btn_next);
        info = Robolectric.buildActivity(AddLockInfoActivity.class, nextStarted(AddLockInfoActivity.class)).setup();
        // Waits 1.1 s after setup, as the Javadoc says, so the screen's delayed work has run
        // before the test uses it.
        settle(1100);
        return info.get();
    }

    @Test
    public void theMapFollowsTheFixOnlyWhileTheScreenShows() {
        tap(openLocks(1), R.id.btn_adds);
        // Kept as a controller so the test can pause and resume the add screen.
        ActivityController<AddLockActivity> add = Robolectric.buildActivity(AddLockActivity.class, nextStarted(AddLockActivity.class)).setup();
        List<LatLng> moves = new ArrayList<>();
        ((MapView) add.get().findViewById(R.id.mv_mapview)).getMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                moves.add(position.target);
            }
        });
        // Within 2.1 s the map has moved to the fix at latitude 39.908692.
        settle(2100);
        assertEquals(39.908692, moves.get(0).latitude, 1e-6);
        // While paused for 4.1 s the map must not move at all. After resuming, exactly one move
        // arrives within 100 ms.
        add.pause();
        moves.clear();
        settle(4100);
        assertEquals(0, moves.size());
        add.resume();
        settle(100);
        assertEquals(1, moves.size());
    }

    @Test
    public void aScannedCodeFillsTheLockNumber() {
        AddLockActivity add = openAdd();
        tap(add, R.id.iv_saomiao);
        // The scanner is started for a result, so replies are fed back with receiveResult on that
        // same intent.
        Intent scan = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(CustomScanActivity.class.getName(), scan.getComponent().getClassName());
        // A SCAN_RESULT of "QR-LK0006" puts "LK0006" in the number field and shows a success
        // toast.
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "QR-LK0006"));
        settle(100);
        assertEquals("扫描成功", lastToast());
        assertEquals("LK0006", text(add, R.id.et_bianhao));
        // A result intent with no SCAN_RESULT extra shows "内容为空".
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent());
        assertEquals("内容为空", lastToast());
        // An unrecognised code shows its toast and leaves the earlier number in place.
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "QR-NONE"));
        settle(100);
        assertEquals("无法识别的二维码", lastToast());
        assertEquals("LK0006", text(add, R.id.et_bianhao));
    }

    @Test
    public void nextChecksTheLockAndOpensItsInfoAtTheMapPosition() {
        AddLockActivity add = openAdd();
        // Each pair is a typed number and the toast it must produce: empty, already added, and
        // unknown.
        String[][] refused = {{"", "内容为空"}, {"LK0001", "该车位锁已添加"}, {"LK9999", "车位锁编号不存在"}};
        for (String[] r : refused) {
            type(add, R.id.et_bianhao, r[0]);
            tap(add, R.id.btn_next);
            assertEquals(r[1], lastToast());
        }
        type(add, R.id.et_bianhao, "LK0006");
        tap(add, R.id.btn_next);
        // The info screen receives the map position as the latitude extra. The add screen
        // finishes, and the info screen shows the number it was given.
        Intent next = nextStarted(AddLockInfoActivity.class);
        assertEquals(39.908692, next.getDoubleExtra("latitude", 0), 1e-6);
        assertTrue(add.isFinishing());
        assertEquals("LK0006", text(start(AddLockInfoActivity.class, next), R.id.tv_disuobianhao));
    }

    @Test
    public void theMapSetsTheLocationOnceGpsIsOn() {
        AddLockInfoActivity screen = openInfo();
        LocationManager gps = screen.getSystemService(LocationManager.class);
        // The GPS provider is switched off on the shadow LocationManager, so the map screen shows
        // its GPS toast instead of an address.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        LockMapActivity map = visit(info, R.id.rl_dingwei, LockMapActivity.class);
        settle(1100);
        assertEquals("GPS未打开", lastToast());
        tap(map, R.id.btn_back);
        info.resume();
        // With GPS back on, a fresh map screen finds the address, and confirming carries it to the
        // info screen.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        map = visit(info, R.id.rl_dingwei, LockMapActivity.class);
        settle(1100);
        String address = "北京市东城区东长安街天安门广场附近";
        assertEquals(address, text(map, R.id.tv_dizhi));
        tap(map, R.id.btn_queren);
        info.resume();
        assertEquals(address, text(screen, R.id.tv_dingwei));
        // The confirmed longitude is also stored as the float userLongitude in shared preferences.
        assertEquals(116.397477, SharePreferenceUtil.readFlot(screen, "userLongitude"), 1e-4);
        // The search callback is called directly with no result, and the address already shown
        // must stay.
        map.onRegeocodeSearched(null, 1804); // the address search failed, e.g. offline
        assertEquals(address, text(map, R.id.tv_dizhi));
        // A second map screen is built with an explicit intent and taken through pause, stop and
        // destroy. After 1.1 s more its location client must be null.
        ActivityController<LockMapActivity> left = Robolectric.buildActivity(LockMapActivity.class,
                new Intent(screen, LockMapActivity.class).putExtra("activity", "AddLockInfoActivity")).setup();
        left.pause().stop().destroy();
        settle(1100);
        assertNull(left.get().mLocationClient);
    }

    @Test
    public void theBillingGroupIsPickedFromPagesOrLeftUndefined() {
        AddLockInfoActivity screen = openInfo();
        JiFeiLockActivity groups = visit(info, R.id.tv_cheweizu, JiFeiLockActivity.class);
        // The first page has 10 groups. Pulling up at row 9 adds the 11th, and pulling down at row
        // 0 goes back to one page of 10.
        assertEquals(10, count(groups, R.id.rv_jifei_lock));
        pull(groups, R.id.rv_jifei_lock, 9, -200);
        assertEquals(11, count(groups, R.id.rv_jifei_lock));
        pull(groups, R.id.rv_jifei_lock, 0, 200);
        assertEquals(10, count(groups, R.id.rv_jifei_lock));
        // The list is paged again so row 10 exists, and tapping it finishes the picker and fills
        // the group name on the info screen.
        pull(groups, R.id.rv_jifei_lock, 9, -200);
        tapRow(list(groups, R.id.rv_jifei_lock), 10);
        assertTrue(groups.isFinishing());
        info.resume();
        assertEquals("中心广场11区地锁", text(screen, R.id.tv_cheweizu));
        // Choosing not to define a group sets "暂不定义", marks scan-to-park as disabled and stops its
        // dialog from opening.
        tap(visit(info, R.id.tv_cheweizu, JiFeiLockActivity.class), R.id.btn_budingyi);
        info.resume();
        assertEquals("暂不定义", text(screen, R.id.tv_cheweizu));
        assertEquals("已禁用", text(screen, R.id.tv_saoma));
        tap(screen, R.id.rl_saoma);
        assertEquals(View.GONE, shown(screen, R.id.rl_tankuang));
    }

    @Test
    public void aFailedGroupPageIsAskedForAgainAndAFailedRefreshLeavesNoOldRows() {
        openInfo();
        JiFeiLockActivity groups = visit(info, R.id.tv_cheweizu, JiFeiLockActivity.class);
        // A page load while offline must not leave the loading dialog showing.
        offline();
        pull(groups, R.id.rv_jifei_lock, 9, -200);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Clearing the start hook lets calls go through again. The next pull brings the list to 11
        // rows.
        RxJavaHooks.setOnObservableStart(null);
        pull(groups, R.id.rv_jifei_lock, 9, -200);
        assertEquals(11, count(groups, R.id.rv_jifei_lock));
        offline();
        // A refresh that fails while offline must leave no attached rows, not the rows from
        // before.
        pull(groups, R.id.rv_jifei_lock, 0, 200);
        assertEquals(0, list(groups, R.id.rv_jifei_lock).getChildCount());
    }

    @Test
    public void scanToParkIsSwitchedInTheDialog() {
        AddLockInfoActivity screen = openInfo();
        // The dialog opens from the row or from the status text itself. Either button closes it
        // and sets the label.
        tap(screen, R.id.rl_saoma);
        tap(screen, R.id.btn_kaiqi);
        assertEquals("已启用", text(screen, R.id.tv_saoma));
        tap(screen, R.id.tv_saoma);
        tap(screen, R.id.btn_jinyong);
        assertEquals("已禁用", text(screen, R.id.tv_saoma));
        assertEquals(View.GONE, shown(screen, R.id.rl_tankuang));
    }

    @Test
    public void addSavesTheLockOnceScanAndGroupAreSet() {
        AddLockInfoActivity screen = openInfo();
        // Add is refused first for missing scan settings, then, once scanning is on, for a missing
        // billing group.
        tap(screen, R.id.btn_add);
        assertEquals("扫码停车信息不全", lastToast());
        tap(screen, R.id.rl_saoma);
        tap(screen, R.id.btn_kaiqi);
        tap(screen, R.id.btn_add);
        assertEquals("计费车位组信息不全", lastToast());
        tapRow(list(visit(info, R.id.tv_cheweizu, JiFeiLockActivity.class), R.id.rv_jifei_lock), 0);
        info.resume();
        LockMapActivity map = visit(info, R.id.rl_dingwei, LockMapActivity.class);
        settle(1100);
        tap(map, R.id.btn_queren);
        info.resume();
        String address = "北京市东城区东长安街天安门广场附近";
        assertEquals(address, text(screen, R.id.tv_dingwei));
        type(screen, R.id.tv_cheweihao, "C-02");
        // With scanning on, the first group, the confirmed address and space number C-02 set, the
        // screen finishes. The stored lock has these values, product code SG03 and isDisable 0.
        tap(screen, R.id.btn_add);
        assertTrue(screen.isFinishing());
        LockDtailBean saved = lockOnBackend("LK0006");
        assertEquals(address, saved.getAddress());
        assertEquals("C-02", saved.getAlias());
        assertEquals("SG03", saved.getProductCode());
        assertEquals(0, saved.getIsDisable());
    }

    @Test
    public void aRefusedOrFailedAddKeepsTheScreenOpen() {
        AddLockInfoActivity screen = openInfo();
        tap(screen, R.id.rl_saoma);
        tap(screen, R.id.btn_kaiqi);
        tapRow(list(visit(info, R.id.tv_cheweizu, JiFeiLockActivity.class), R.id.rv_jifei_lock), 0);
        info.resume();
        // The first add of LK0006 succeeds and finishes the screen.
        tap(screen, R.id.btn_add);
        assertTrue(screen.isFinishing());
        info = Robolectric.buildActivity(AddLockInfoActivity.class, screen.getIntent()).setup(); // the same lock again
        AddLockInfoActivity again = info.get();
        tap(again, R.id.rl_saoma);
        tap(again, R.id.btn_kaiqi);
        tapRow(list(visit(info, R.id.tv_cheweizu, JiFeiLockActivity.class), R.id.rv_jifei_lock), 0);
        info.resume();
        tap(again, R.id.btn_add);
        // A second screen for the same lock is refused with the already-added toast and stays
        // open. A failed add while offline also leaves it open with no dialog showing.
        assertEquals("该车位锁已添加", lastToast());
        assertFalse(again.isFinishing());
        offline();
        tap(again, R.id.btn_add);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(again.isFinishing());
    }

    // The lock's detail (71-76)

    private String firstLog(int id) {
        // Reads the given field from the first row of the detail's log list.
        return text(row(list(detail, R.id.id_lock_viewpager), 0), id);
    }

    @Test
    public void theDetailShowsTheLockItsOrderAndItsRecentLog() {
        // Row 2 of the first park is LK0003, which is lowered and bound to the running order
        // SO1002.
        openDetail(2);
        assertEquals("地锁-LK0003", text(detail, R.id.tv_title));
        assertEquals("降下状态", text(detail, R.id.tv_zhuangtai));
        assertEquals("B-01", text(detail, R.id.tv_chehao));
        assertEquals("临停订单进行中|SO1002", text(detail, R.id.tv_dingdanzhuangtai));
        assertEquals("外部操作", firstLog(R.id.tv_dingdancaozuo));
    }

    @Test
    public void refreshReadsTheDeviceAndTheNewestLog() {
        openDetail(0);
        // The status text does not change on the command alone; it changes only after refresh
        // reads the device. The newest log entry then shows the lowering.
        tap(detail, R.id.btn_jiangxia);
        assertEquals("升起状态", text(detail, R.id.tv_zhuangtai));
        tap(detail, R.id.btn_shuaxin);
        assertEquals("降下状态", text(detail, R.id.tv_zhuangtai));
        assertEquals("降下", firstLog(R.id.tv_zhuantai));
        assertEquals("王建国", firstLog(R.id.tv_mingzi));
    }

    @Test
    public void raiseAndLowerSendOnlyAChange() {
        openDetail(0);
        // Raising a lock that is already up sends nothing and shows no toast. Lowering shows one
        // success and stores "降下". A second lower adds no toast, so the count stays at 1.
        tap(detail, R.id.btn_shengqi);
        assertNull(lastToast());
        tap(detail, R.id.btn_jiangxia);
        assertEquals("成功", lastToast());
        assertEquals("降下", lockOnBackend("LK0001").getStatus());
        tap(detail, R.id.btn_jiangxia);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void fromAnOrderTheLockMovesForThatOrderWithoutHistoryOrSettings() {
        signIn(STAFF_PHONE, STAFF_PASSWORD);
        // Opened from order SO1002 in park P001, the detail hides the history link and the
        // settings button.
        tap(start(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderNo", "SO1002").putExtra("parkCode", "P001").putExtra("currentType", "1")), R.id.btn_kongzhi);
        detail = start(LockDtailActivity.class, nextStarted(LockDtailActivity.class));
        assertEquals(View.GONE, shown(detail, R.id.tv_chakanquanbu));
        assertEquals(View.GONE, shown(detail, R.id.btn_setting));
        tap(detail, R.id.btn_shengqi);
        // The newest entry of the first day in the lock's log records the raise with the order's
        // code.
        LockRiZiListBean log = RetrofitClient.getInstance().mBaseApiService.lockRiZhi("", 1, "LK0003", 1, 10)
                .toBlocking().first().getResponsebody().get(0).getLockMessageLogs().get(0);
        assertEquals("升起", log.getContext());
        assertEquals("SO1002", log.getOrderCode());
    }

    @Test
    public void ringingLogsOnTheLock() {
        openDetail(0);
        // The ring command shows success, and after refresh it is the newest log entry.
        tap(detail, R.id.btn_xiangling);
        assertEquals("成功", lastToast());
        tap(detail, R.id.btn_shuaxin);
        assertEquals("响铃寻车", firstLog(R.id.tv_zhuantai));
    }

    @Test
    public void unbindingFreesTheLockOfItsOrder() {
        openDetail(2);
        // The unbind control is visible only while an order is bound. After unbinding, the label
        // reads "无订单", the control hides and the lock's businessStatus is 0.
        assertEquals(View.VISIBLE, shown(detail, R.id.v_jiebangdingdan));
        tap(detail, R.id.v_jiebangdingdan);
        assertEquals("无订单", text(detail, R.id.tv_dingdanzhuangtai));
        assertEquals(View.GONE, shown(detail, R.id.v_jiebangdingdan));
        assertEquals(0, lockOnBackend("LK0003").getBusinessStatus());
    }

    @Test
    public void historyAndSettingsOpenForTheLock() {
        openDetail(0);
        // History receives the lock number as xtCode, and settings receives its space number as
        // alias.
        tap(detail, R.id.tv_chakanquanbu);
        assertEquals("LK0001", nextStarted(LockLiShiJiLuActivity.class).getStringExtra("xtCode"));
        tap(detail, R.id.btn_setting);
        assertEquals("A-01", nextStarted(LockSettingActivity.class).getStringExtra("alias"));
    }

    // History (77)

    /** The days listed, then the first day and its entries, e.g. "3: 2025-06-03 升起 降下". */
    private static String days(Activity history) {
        // Gives the number of days listed, then the first day's date and each entry's status, for
        // example "1: 2025-06-01 电量偏低".
        String s = count(history, R.id.rv_lockjilv) + ":";
        if (count(history, R.id.rv_lockjilv) > 0) {
            // Only read when at least one day is listed, since row would fail on an empty list.
            View first = row(list(history, R.id.rv_lockjilv), 0);
            ViewGroup entries = first.findViewById(R.id.ll_lockJiLu);
            s += " " + text(first, R.id.tv_riqi);
            for (int i = 0; i < entries.getChildCount(); i++) {
                s += " " + text(entries.getChildAt(i), R.id.tv_zhuantai);
            }
        }
        return s;
    }

    @Test
    public void historyIsFilteredByTypeAndDateAndPaged() {
        openDetail(0);
        tap(detail, R.id.tv_chakanquanbu);
        Activity history = start(LockLiShiJiLuActivity.class, nextStarted(LockLiShiJiLuActivity.class));
        // Entries of a day run newest first; the first day's first entry is at 04:00:00.
        assertEquals("3: 2025-06-03 升起 降下", days(history));
        assertEquals("04:00:00", text(row(list(history, R.id.rv_lockjilv), 0), R.id.tv_shijian));
        // Each pair is a filter button and the days string it must give; the external and abnormal
        // filters match nothing.
        Object[][] filters = {{R.id.btn_dingdan, "1: 2025-06-02 升起"}, {R.id.btn_rengong, "1: 2025-06-03 升起 降下"},
                {R.id.btn_waibu, "0:"}, {R.id.btn_jingbao, "1: 2025-06-01 电量偏低"}, {R.id.btn_yichang, "0:"},
                {R.id.btn_quanbu, "3: 2025-06-03 升起 降下"}};
        for (Object[] f : filters) {
            tap(history, (Integer) f[0]);
            assertEquals(f[1], days(history));
        }
        tap(history, R.id.tv_riqi);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month in updateDate counts from zero, so 5 picks June and the label reads
        // "日期-2025年6月2日".
        picker.updateDate(2025, 5, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        assertEquals("日期-2025年6月2日", text(history, R.id.tv_riqi));
        assertEquals("2: 2025-06-02 升起", days(history));
        // Refreshing from the top clears the date back to the placeholder and lists all 3 days
        // again.
        pull(history, R.id.rv_lockjilv, 0, 200);
        assertEquals("日期 _年_月_日", text(history, R.id.tv_riqi));
        assertEquals("3: 2025-06-03 升起 降下", days(history));
        // Paging past the end keeps the same 3 days.
        pull(history, R.id.rv_lockjilv, 2, -200);
        assertEquals("3: 2025-06-03 升起 降下", days(history));
        // after a page past the end, a filter or a date starts again at page 1; a date left
        // unpicked or a failed refresh shows the emptied list
        tap(history, R.id.btn_quanbu);
        assertEquals("3: 2025-06-03 升起 降下", days(history));
        pull(history, R.id.rv_lockjilv, 2, -200);
        tap(history, R.id.tv_riqi);
        ShadowDialog.getLatestDialog().cancel();
        settle(100);
        assertEquals(0, list(history, R.id.rv_lockjilv).getChildCount());
        tap(history, R.id.tv_riqi);
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2025, 5, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        assertEquals("2: 2025-06-02 升起", days(history));
        // A refresh that fails while offline also leaves the list with no attached rows.
        offline();
        pull(history, R.id.rv_lockjilv, 0, 200);
        assertEquals(0, list(history, R.id.rv_lockjilv).getChildCount());
    }

    // Settings (78-81)

    /** The settings of the lock at the given row, a second after they opened from its detail. */
    private LockSettingActivity openSettings(int row) {
        openDetail(row);
        tap(detail, R.id.btn_setting);
        settings = Robolectric.buildActivity(LockSettingActivity.class, nextStarted(LockSettingActivity.class)).setup();
        // Waits 1.1 s after setup, as the Javadoc says, before returning the screen.
        settle(1100);
        return settings.get();
    }

    private void backToSettings() {
        // The settings screen applies a choice when it resumes, so each return from a picker or
        // map goes through here.
        settings.resume();
        settle(100);
    }

    /** Types a space number, then layout runs twice, as when the keyboard closes. */
    private static void rename(Activity screen, String alias) {
        type(screen, R.id.tv_cheweihao, alias);
        // The two layout passes stand in for the keyboard closing. The test expects the settings
        // to be sent once, not once per pass.
        for (int i = 0; i < 2; i++) {
            screen.getWindow().getDecorView().requestLayout();
            settle(100);
        }
    }

    /** How many times the lock's settings were sent, as its log tells. */
    private static long settingsSent(String xtCode) {
        // Flattens every day's entries and counts those reading "修改车位锁设置".
        return RetrofitClient.getInstance().mBaseApiService.lockRiZhi("", 2, xtCode, 1, 10).toBlocking().first().getResponsebody()
                .stream().flatMap(day -> day.getLockMessageLogs().stream()).filter(l -> l.getContext().equals("修改车位锁设置")).count();
    }

    @Test
    public void aNewSpaceNumberIsSavedOnceWhenTheKeyboardIsClosed() {
        LockSettingActivity screen = openSettings(0);
        // Opening the settings alone shows no toast.
        assertNull(lastToast());
        rename(screen, "A-09");
        // The rename is saved with the lock's product code SG01 left unchanged, and one settings
        // entry is logged.
        assertEquals("成功", lastToast());
        assertEquals("A-09", lockOnBackend("LK0001").getAlias());
        assertEquals("SG01", lockOnBackend("LK0001").getProductCode());
        assertEquals(1, settingsSent("LK0001"));
    }

    @Test
    public void aRenameKeepsTheGroupOfTheLockNotOnePickedForAnother() {
        // A group is picked for the lock at row 3 but its settings are never resumed. Renaming
        // LK0003 afterwards must keep LK0003's own group, SG02.
        openSettings(3);
        tapRow(list(visit(settings, R.id.rl_cheweizu, JiFeiLockActivity.class), R.id.rv_jifei_lock), 0);
        rename(openSettings(2), "B-09");
        assertEquals("SG02", lockOnBackend("LK0003").getProductCode());
    }

    @Test
    public void theScanServiceIsSwitchedInTheDialog() {
        LockSettingActivity screen = openSettings(0);
        // The scan dialog hides the delete button. Disabling stores isDisable 1, and enabling
        // stores 0.
        tap(screen, R.id.rl_saoma);
        assertEquals(View.GONE, shown(screen, R.id.btn_deleter));
        tap(screen, R.id.btn_jinyong);
        assertEquals("已禁用", text(screen, R.id.tv_saoma));
        assertEquals(1, lockOnBackend("LK0001").getIsDisable());
        tap(screen, R.id.rl_saoma);
        tap(screen, R.id.btn_kaiqi);
        assertEquals(0, lockOnBackend("LK0001").getIsDisable());
    }

    @Test
    public void theBillingGroupAndTheLocationAreSavedOnReturn() {
        LockSettingActivity screen = openSettings(0);
        // Picking row 1 saves product code SG02 on return and keeps the space number A-01.
        tapRow(list(visit(settings, R.id.rl_cheweizu, JiFeiLockActivity.class), R.id.rv_jifei_lock), 1);
        backToSettings();
        assertEquals("B区地锁车位", text(screen, R.id.tv_cheweizu));
        assertEquals("SG02", lockOnBackend("LK0001").getProductCode());
        assertEquals("A-01", lockOnBackend("LK0001").getAlias());
        // Confirming on the map saves the lock's own address.
        LockMapActivity map = visit(settings, R.id.rl_dingwei, LockMapActivity.class);
        settle(1100);
        tap(map, R.id.btn_queren);
        backToSettings();
        String address = "浙江省杭州市滨江区江南大道100号滨江停车场";
        assertEquals(address, text(screen, R.id.tv_dingwei));
        assertEquals(address, lockOnBackend("LK0001").getAddress());
        // Choosing no group stores isDisable 1 and stops the scan dialog from opening.
        tap(visit(settings, R.id.rl_cheweizu, JiFeiLockActivity.class), R.id.btn_budingyi);
        backToSettings();
        assertEquals(1, lockOnBackend("LK0001").getIsDisable());
        tap(screen, R.id.rl_saoma);
        assertEquals(View.GONE, shown(screen, R.id.rl_tankuang));
    }

    @Test
    public void deletingTheLockClosesItsScreensAndTheConsoleDropsIt() {
        LockSettingActivity screen = openSettings(0);
        // Deleting LK0001 finishes both the settings and the detail, and the backend no longer has
        // the lock. The console shows 3 locks once resumed.
        tap(screen, R.id.btn_deleter);
        assertTrue(screen.isFinishing());
        assertTrue(detail.isFinishing());
        assertNull(lockOnBackend("LK0001"));
        console.resume();
        settle(100);
        assertEquals("所以状态（3）", text(locks, R.id.tv_shebei_zhuangtai));
        // Deleting LK0002 is refused: its screen stays open and its record is kept.
        screen = openSettings(1);
        tap(screen, R.id.btn_deleter);
        assertFalse(screen.isFinishing());
        assertEquals("A-02", lockOnBackend("LK0002").getAlias());
    }

    // Failures and replies without a body on the lock's screens

    private BaseApiService realApi;

    /** Until the test ends, the app's calls of the given API method go to answer first; its reply replaces the server's. */
    private void intercept(String method, Function<Object[], Object> answer) {
        // The real service is saved in realApi so tearDown can put it back.
        BaseApiService real = realApi = RetrofitClient.getInstance().mBaseApiService;
        RetrofitClient.getInstance().mBaseApiService = (BaseApiService) Proxy.newProxyInstance(BaseApiService.class.getClassLoader(),
                new Class<?>[]{BaseApiService.class}, (proxy, m, args) -> {
                    // Only calls to the named method reach answer. A null answer falls through to
                    // the real service, so an answer can also just record the arguments and let
                    // the call proceed.
                    Object reply = m.getName().equals(method) ? answer.apply(args) : null;
                    return reply != null ? reply : m.invoke(real, args);
                });
    }

    private static boolean loading() {
        // Any dialog shown during the test that is still showing counts as loading.
        return ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing);
    }

    @Test
    public void aLostNetworkClosesTheDetailsLoadingAndItsButtonsWorkWithoutADetail() {
        openDetail(2);
        offline();
        // Offline, refresh and unbind must each close their loading dialog.
        tap(detail, R.id.btn_shuaxin);
        tap(detail, R.id.v_jiebangdingdan);
        assertFalse(loading());
        // The console was not resumed, but another lock is opened from it. With no detail loaded,
        // raising shows no dialog and settings does not open.
        tapRow(list(locks, R.id.rv_shebei), 0);
        detail = start(LockDtailActivity.class, nextStarted(LockDtailActivity.class));
        assertFalse(loading());
        tap(detail, R.id.btn_shengqi);
        assertFalse(loading());
        tap(detail, R.id.btn_setting);
        // getNextStartedActivity removes what it returns, so null means nothing was started after
        // the earlier nextStarted calls.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aLostNetworkClosesTheSettingsLoading() {
        LockSettingActivity screen = openSettings(0);
        offline();
        rename(screen, "A-09");
        tap(screen, R.id.btn_deleter);
        // Offline, rename and delete must each close the dialog, and the failed delete keeps the
        // screen open.
        assertFalse(loading());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aLogReplyWithoutABodyKeepsTheDetailsLog() {
        openDetail(0);
        int rows = count(detail, R.id.id_lock_viewpager);
        // A reply with only a return code set and no body.
        RetrofitBaseBean<Object> noBody = new RetrofitBaseBean<>();
        noBody.setReturncode("1099");
        intercept("lockRiZhi", args -> Observable.just(noBody));
        tap(detail, R.id.btn_shuaxin);
        // Guards the next check so it cannot pass as 0 equals 0.
        assertTrue(rows > 0);
        assertEquals(rows, count(detail, R.id.id_lock_viewpager));
    }

    @Test
    public void aGroupAndALocationSavedOnReturnKeepTheSpaceNumber() {
        List<String> sent = new ArrayList<>();
        intercept("settingLock", args -> {
            // Records the alias from the JSON form of the request's first argument. It returns
            // null so the real call still happens.
            sent.add(new com.google.gson.Gson().toJsonTree(args[0]).getAsJsonObject().get("alias").getAsString());
            return null;
        });
        openSettings(0);
        tapRow(list(visit(settings, R.id.rl_cheweizu, JiFeiLockActivity.class), R.id.rv_jifei_lock), 1);
        backToSettings();
        // Picking a group and returning sent the settings twice, and both times the alias was
        // A-01.
        assertEquals(Arrays.asList("A-01", "A-01"), sent);
    }
}
