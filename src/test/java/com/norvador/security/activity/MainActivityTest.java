/*
 * Robolectric tests that drive the staff home screen, MainActivity, from a signed-in intent and
 * check what it shows and which screens or popups its controls open. Each test starts from the
 * backend that setUp prepares and signs in the staff account through the shared helpers. It then
 * clicks views and reads the outcome back from Robolectric shadows: the next started intent, the
 * latest popup, toast or alert dialog, or saved preferences. tearDown resets the RxJava hooks so
 * that a hook installed by one test cannot change the network calls of the next.
 */
package com.norvador.security.activity;

import static com.norvador.security.AppTestSupport.STAFF_PASSWORD;
import static com.norvador.security.AppTestSupport.STAFF_PHONE;
import static com.norvador.security.AppTestSupport.text;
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
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.norvador.security.R;
import com.norvador.security.adapter.ParkProductExpandableAdapter;
import com.norvador.security.databean.SecurityParkBean;
import com.norvador.security.databean.RuZhuRequestBody;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.view.ChangeUserPopupWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The Robolectric application: shadowOf(app) exposes the activities and popups started
     * anywhere in the app, and SharePreferenceUtil reads and writes the preferences stored against
     * it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * signIn creates the staff session and returns the intent that start uses to launch the home,
     * so every test that calls this begins on a home with parks already loaded.
     */
    private MainActivity home() {
        return start(MainActivity.class, signIn(STAFF_PHONE, STAFF_PASSWORD));
    }

    /**
     * Joins the four count views with no separator, then "/" and the lock count. With single-digit
     * counts, "2222/4" reads as 2 current-in, 2 on the shelf, 2 waiting to enter and 2 timed out,
     * with 4 locks.
     */
    private static String counts(Activity a) {
        return text(a, R.id.tv_current_in_num) + text(a, R.id.tv_on_the_shelf_parking_num)
                + text(a, R.id.tv_wait_enter_num) + text(a, R.id.tv_time_out_num) + "/" + text(a, R.id.tv_keguanglishuliang);
    }

    /**
     * Returns null when no popup has been shown, which the park-action test relies on.
     */
    private PopupWindow popup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    @Test
    public void withoutPrivacyConsentTheHomeCloses() {
        // Only a token is written here, with no signIn, so the splash screen has a saved session
        // to forward; settle(1100) advances time far enough for that forward to MainActivity to be
        // recorded.
        SharePreferenceUtil.write(app, "TOKEN", "saved-token");
        start(SplashActivity.class);
        settle(1100);
        assertTrue(start(MainActivity.class, nextStarted(MainActivity.class)).isFinishing());
    }

    @Test
    public void homeShowsTheFirstParkWithItsCounts() {
        MainActivity home = home();
        // With no park chosen yet, the home takes the first park in the list and saves its code,
        // so later park-bound actions use P001.
        assertEquals("滨江停车场", text(home, R.id.tv_park_name));
        assertEquals("P001", SharePreferenceUtil.readString(app, "SELECTED_PARK_CODE"));
        assertEquals("2222/4", counts(home));
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_disuoguanli).getVisibility());
    }

    @Test
    public void aChosenParkIsKeptAndItsCountsShown() {
        MainActivity home = home();
        home.findViewById(R.id.ll_select_park).performClick();
        ListView parks = home.findViewById(R.id.lv_park);
        assertEquals(View.VISIBLE, parks.getVisibility());
        // Position 1 is the second park, P002. After the click the list hides, the choice is
        // saved, and the counts change to that park's "0110/1".
        shadowOf(parks).performItemClick(1);
        settle(100);
        assertEquals(View.GONE, parks.getVisibility());
        assertEquals("P002", SharePreferenceUtil.readString(app, "SELECTED_PARK_CODE"));
        assertEquals("中心广场停车场", text(home, R.id.tv_park_name));
        assertEquals("0110/1", counts(home));
        // A fresh MainActivity started without an intent still shows the second park, because the
        // choice is read back from preferences rather than reset to the first park.
        assertEquals("中心广场停车场", text(start(MainActivity.class), R.id.tv_park_name));
    }

    @Test
    public void unreadMessagesLightTheMessageIcon() {
        ImageView icon = home().findViewById(R.id.iv_message);
        // getCreatedFromResId tells which drawable resource the icon was given, so this checks
        // that the alert variant was chosen and not just any image.
        assertEquals(R.drawable.icon_message_alert, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void orderListOpens() {
        home().findViewById(R.id.iv_order_detail).performClick();
        nextStarted(OrderListActivity.class);
    }

    @Test
    public void parkActionsWaitForTheParkList() throws Exception {
        signIn(STAFF_PHONE, STAFF_PASSWORD);
        backend(); // the session is gone, so the park list stays empty
        MainActivity home = start(MainActivity.class);
        // Each park-bound control is tried in turn. ShadowToast.reset before each click makes
        // lastToast report only that click, and each must open neither an activity nor a popup.
        for (int id : new int[]{R.id.iv_order_detail, R.id.iv_lkpbyhand, R.id.iv_parking_management,
                R.id.iv_disuoguanli, R.id.iv_goinscan}) {
            ShadowToast.reset();
            home.findViewById(id).performClick();
            assertEquals("请选择场库", lastToast());
            assertNull(shadowOf(app).getNextStartedActivity());
            assertNull(popup());
        }
    }

    @Test
    public void manualSearchListsMatchesAndOpensOne() {
        home().findViewById(R.id.iv_lkpbyhand).performClick();
        View form = popup().getContentView();
        ((TextView) form.findViewById(R.id.et_phone_num)).setText("13900000012");
        form.findViewById(R.id.tv_sure).performClick();
        assertFalse(popup().isShowing());
        Activity result = start(OrderSearchResultActivity.class, nextStarted(OrderSearchResultActivity.class));
        android.support.v7.widget.RecyclerView list = result.findViewById(R.id.rv_order_list);
        assertEquals(1, list.getChildCount());
        assertEquals("浙A23456", text(list.getChildAt(0), R.id.tv_car_plate));
        list.getChildAt(0).findViewById(R.id.rl_order_item).performClick();
        Intent detail = nextStarted(OrderDetailActivity.class);
        // The three detail extras are joined into one string, so "SO1002/P001/1" checks the order
        // number, the selected park code and a current type of 1 in one assertion.
        assertEquals("SO1002/P001/1", detail.getStringExtra("orderNo") + "/" + detail.getStringExtra("parkCode")
                + "/" + detail.getStringExtra("currentType"));
    }

    /** A park without a product list, and a recycled product row that showed an earlier picture. */
    @Test
    public void productRowsShowNothingTheyDoNotHave() {
        // The first park has only a title and no product list; the second has one product that has
        // no picture. This covers both empty cases at once.
        java.util.ArrayList<SecurityParkBean> parks = new Gson().fromJson("[{\"title\":\"南站停车场\"},{\"productList\":[{\"title\":\"临停计费\"}]}]",
                new TypeToken<java.util.ArrayList<SecurityParkBean>>() { }.getType());
        ParkProductExpandableAdapter adapter = new ParkProductExpandableAdapter(RuntimeEnvironment.getApplication(), parks);
        ExpandableListView list = new ExpandableListView(RuntimeEnvironment.getApplication());
        // A park with no free-space value still gets a label, with 0 shown as the count.
        assertEquals("车位: 0", text(adapter.getGroupView(0, false, null, list), R.id.tv_parking_free_num));
        View row = adapter.getChildView(1, 0, true, null, list);
        ImageView picture = row.findViewById(R.id.iv_product_img);
        picture.setImageDrawable(new ColorDrawable(Color.RED));
        // The same row is passed back as the convertView, as a recycling list would do. The
        // adapter must clear the red picture that was set on it, so the drawable ends up null.
        adapter.getChildView(1, 0, true, row, list);
        assertNull(picture.getDrawable());
    }

    @Test
    public void productListShowsTheParksProducts() {
        home().findViewById(R.id.iv_parking_management).performClick();
        Activity products = start(ParkingProductListActivity.class, nextStarted(ParkingProductListActivity.class));
        ExpandableListView list = products.findViewById(R.id.elv_park_product_list);
        // After group 0 is expanded, list position 0 is the park row and its products follow from
        // position 1, so position 2 is the park's second product.
        list.expandGroup(0);
        settle(100);
        assertEquals("滨江停车场", text(list.getChildAt(0), R.id.tv_parking_title));
        assertEquals("车位: 2", text(list.getChildAt(0), R.id.tv_parking_free_num));
        assertEquals("月租车位", text(list.getChildAt(2), R.id.tv_product_title));
        assertEquals("300元/月", text(list.getChildAt(2), R.id.tv_product_price));
    }

    @Test
    public void lockManagementGetsTheShownLockCount() {
        home().findViewById(R.id.iv_disuoguanli).performClick();
        Intent locks = nextStarted(LockManagActivity.class);
        // The lock count passed on is the same 4 that the home shows after the "/" in counts.
        assertEquals("4", locks.getStringExtra("lockNumber"));
        assertEquals("滨江停车场", locks.getStringExtra("selectedParkName"));
    }

    /**
     * The scanner launch is read twice. nextStarted checks the target from the app's queue, and
     * the activity's for-result record supplies the intent that receiveResult needs to deliver a
     * scan back to the home.
     */
    private IntentForResult scan(MainActivity home) {
        home.findViewById(R.id.iv_goinscan).performClick();
        nextStarted(CustomScanActivity.class);
        return shadowOf(home).getNextStartedActivityForResult();
    }

    @Test
    public void aScannedCodeOpensThatOrder() {
        MainActivity home = home();
        IntentForResult scan = scan(home);
        Activity scanner = start(CustomScanActivity.class, scan.intent);
        DecoratedBarcodeView view = scanner.findViewById(R.id.dbv_custom);
        assertEquals("将二维码/条码放入框内，即可自动扫描", view.getStatusView().getText().toString());
        // A scan returns its text under "SCAN_RESULT"; an order number there opens that order's
        // detail with the selected park P001 and a current type of 1.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "SO1001"));
        Intent detail = nextStarted(OrderDetailActivity.class);
        assertEquals("SO1001/P001/1", detail.getStringExtra("orderNo") + "/" + detail.getStringExtra("parkCode")
                + "/" + detail.getStringExtra("currentType"));
    }

    @Test
    public void anEmptyOrCancelledScanOpensNothing() {
        MainActivity home = home();
        IntentForResult scan = scan(home);
        // An empty scan result is rejected with a toast. The toast is then reset, so the later
        // null check proves that a cancelled scan with no data shows nothing and starts nothing.
        shadowOf(home).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", ""));
        assertEquals("错误的订单号", lastToast());
        ShadowToast.reset();
        shadowOf(home).receiveResult(scan(home).intent, Activity.RESULT_CANCELED, null);
        assertNull(lastToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void messagesAndPersonalCentreOpen() {
        MainActivity home = home();
        home.findViewById(R.id.iv_message).performClick();
        nextStarted(MessageActivity.class);
        home.findViewById(R.id.iv_personal).performClick();
        nextStarted(PersonalInfoActivity.class);
    }

    @Test
    public void roleSwitchOpensTheChosenHome() {
        MainActivity home = home();
        home.findViewById(R.id.title).performClick();
        PopupWindow roles = popup();
        assertTrue(roles instanceof ChangeUserPopupWindow && roles.isShowing());
        roles.getContentView().findViewById(R.id.txt_old_role).performClick();
        IntentForResult old = shadowOf(home).getNextStartedActivityForResult();
        // The class name and request code are joined, so this checks that the old role relaunches
        // MainActivity for a result with request code 153.
        assertEquals(MainActivity.class.getName() + 153, old.intent.getComponent().getClassName() + old.requestCode);
        roles.getContentView().findViewById(R.id.txt_new_role).performClick();
        // The new-role choice only starts its activity after a settle, so the launch is read after
        // pending work has run; it uses the same request code 153.
        settle(100);
        IntentForResult role = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(NewMainActivity.class.getName() + 153, role.intent.getComponent().getClassName() + role.requestCode);
        roles.getContentView().findViewById(R.id.rl_close).performClick();
        assertFalse(roles.isShowing());
    }

    @Test
    public void newRoleWithoutApprovalOpensTheApplicationStatus() {
        MainActivity home = home();
        // Submits a qualification application for the signed-in staff token directly through the
        // API, blocking until it is done. The new-role choice then opens the application status
        // page with a back button instead of the new home.
        RuZhuRequestBody application = new RuZhuRequestBody();
        application.setCardId("330106198001010011");
        application.setName("建国");
        RetrofitClient.getInstance().mBaseApiService
                .saveQualifications(SharePreferenceUtil.readString(app, "TOKEN"), application).toBlocking().first();
        home.findViewById(R.id.title).performClick();
        popup().getContentView().findViewById(R.id.txt_new_role).performClick();
        settle(100);
        assertTrue(nextStarted(RuZhuResultActivity.class).getBooleanExtra("showBack", false));
    }

    @Test
    public void environmentLabelCyclesTheServer() {
        // One click on the environment label of the login screen makes the label show on the home,
        // starting at "sit". Each later click moves to the next server: "uat" stored as 2, then
        // "正式" stored as 0.
        start(LoginActivity.class).findViewById(R.id.tv_hj).performClick();
        MainActivity home = home();
        TextView label = home.findViewById(R.id.tv_hj);
        assertEquals(View.VISIBLE + "sit", label.getVisibility() + label.getText().toString());
        label.performClick();
        assertEquals("uat" + 2, label.getText().toString() + SharePreferenceUtil.readInt(app, "hj"));
        label.performClick();
        assertEquals("正式" + 0, label.getText().toString() + SharePreferenceUtil.readInt(app, "hj"));
    }

    @Test
    public void aNewerServerVersionOffersTheUpgrade() {
        // Sets the installed version name lower than the one the backend reports, so the home
        // offers an upgrade; the positive button opens a view intent on the download address.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "4.1.5";
        home();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("检测到有新版本是否升级", shadowOf(offer).getMessage().toString());
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://downloads.example/app-4.1.6.apk", view.getAction() + " " + view.getData());
    }

    @Test
    public void theSameVersionOffersNoUpgrade() {
        home();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void wakeUpDataIsLogged() {
        // The first channel arrives with the launch intent and the second through newIntent, so
        // the log checked here must record wake-up data from both paths.
        Intent wake = new Intent(signIn(STAFF_PHONE, STAFF_PASSWORD)).setData(Uri.parse("norvador://w?channel=shop"));
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, wake).setup();
        home.newIntent(new Intent(wake).setData(Uri.parse("norvador://w?channel=poster")));
        String logs = ShadowLog.getLogsForTag("OpenInstall").toString();
        assertTrue(logs, logs.contains("channel='shop'") && logs.contains("channel='poster'"));
    }

    @Test
    public void backLeavesTheApp() {
        MainActivity home = home();
        home.findViewById(R.id.iv_order_detail).performClick();
        Activity orders = start(OrderListActivity.class, nextStarted(OrderListActivity.class));
        // Back on the home finishes the order list it opened as well as the home itself.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing() && orders.isFinishing());
    }
}
