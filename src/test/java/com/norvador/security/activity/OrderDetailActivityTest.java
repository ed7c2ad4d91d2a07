/*
 * Drives the staff order detail screen under Robolectric and reaches it the way a user would: the
 * first park's order list is opened, a tab and a row are chosen, and the intent that row would
 * start launches the detail. The helpers read views of the current detail and settle pending work
 * after each tap, so every assertion sees the screen after any request a click set off. The tests
 * cover the fee and assignment display, the tracking log panel, entry and exit confirmation
 * through the date-time popup, the monthly confirmation dialog, calling and copying, the linked
 * order and the lock screen. backend() runs before each test and the Rx hooks are reset after it,
 * so a hook installed by offline() never reaches the next test.
 */
package com.norvador.security.activity;

import static com.norvador.security.AppTestSupport.backend;
import static com.norvador.security.AppTestSupport.lastToast;
import static com.norvador.security.AppTestSupport.nextStarted;
import static com.norvador.security.AppTestSupport.offline;
import static com.norvador.security.AppTestSupport.openOrder;
import static com.norvador.security.AppTestSupport.openOrderList;
import static com.norvador.security.AppTestSupport.settle;
import static com.norvador.security.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.norvador.security.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    /**
     * The screen under test; open() and the linked-order test replace it, and every helper reads
     * from whichever screen it holds last.
     */
    private Activity detail;

    @Before
    public void setUp() throws Exception {
        backend();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /** Opens the detail of a row of the staff order list of the first park. */
    private void open(int tab, int row) {
        // openOrder gives the intent that the chosen row of the chosen tab would start; on the
        // temporary tab row 0 is order SO1001 and row 1 is SO1002, as the copy and lock tests
        // show.
        detail = start(OrderDetailActivity.class, openOrder(openOrderList(0), tab, row));
        settle(100);
    }

    private String text(int id) {
        // Throws ClassCastException when the id names a view that is not a TextView.
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return detail.findViewById(id).getVisibility();
    }

    private void tap(int id) {
        detail.findViewById(id).performClick();
        // Settling after the click lets a request it started deliver its reply before the caller
        // asserts.
        settle(100);
    }

    private void pick(int spinner, int position) {
        tap(spinner);
        // The spinner's items show in the latest ListPopupWindow the application created; position
        // indexes those items, so hour item 9 and minute item 30 end up as 09:30 in the entry time
        // below.
        ListPopupWindow popup = (ListPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        // No settle here: the picked value is only read when the popup's confirm button is tapped,
        // and tap() settles then.
        popup.performItemClick(position);
    }

    @Test
    public void detailShowsFeesAssignmentAndTrackingLog() {
        open(R.id.tv_temp_parking, 1);
        assertEquals("停车单详情", text(R.id.titlebar_tv));
        assertEquals("停靠中", text(R.id.tv_order_type));
        assertEquals("浙A23456", text(R.id.tv_car_plate));
        assertEquals("¥10.0", text(R.id.tv_order_amount));
        assertEquals("¥ 10.0", text(R.id.tv_prepaid_parking_fee));
        assertEquals("¥10.0", text(R.id.tv_real_payment));
        assertEquals("地锁|编号LK0003", text(R.id.tv_cheweianpai));
        assertEquals("B-01", text(R.id.tv_cheweihao));
        // The tracking log stays hidden until the header row is tapped, and it hides again on its
        // close button.
        assertEquals(View.GONE, visibility(R.id.ll_dingdangenzongT));
        tap(R.id.rl_top);
        assertEquals(View.VISIBLE, visibility(R.id.ll_dingdangenzongT));
        ViewGroup log = detail.findViewById(R.id.ll_dingdangenzongI);
        // Two log rows, the second one recording the vehicle's entry.
        assertEquals(2, log.getChildCount());
        assertEquals("车辆已入场", ((TextView) log.getChildAt(1).findViewById(R.id.tv_info)).getText().toString());
        tap(R.id.btn_x);
        assertEquals(View.GONE, visibility(R.id.ll_dingdangenzongT));
    }

    @Test
    public void confirmEntryAtThePickedDateAndTime() {
        open(R.id.tv_temp_parking, 0);
        assertEquals("待入场", text(R.id.tv_order_type));
        tap(R.id.btn_sure);
        assertEquals(View.VISIBLE, visibility(R.id.rl_pop_date_time_picker));
        assertEquals("入场日期", text(R.id.tv_date_hint));
        // The price difference field is hidden when confirming an entry; the exit popup in the
        // next test shows it.
        assertEquals(View.GONE, visibility(R.id.et_difference_price));
        tap(R.id.tv_date);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so (2025, 5, 3) is 3 June 2025, the date the entry time
        // shows at the end.
        date.updateDate(2025, 5, 3);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // closed and opened again, the popup shows the date it would send: today
        tap(R.id.iv_close);
        tap(R.id.btn_sure);
        Calendar today = Calendar.getInstance();
        // The shown date puts the month in two digits and leaves the day unpadded, so 3 June reads
        // 06月3日.
        assertEquals(String.format("%02d月%d日", today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)), text(R.id.tv_date));
        tap(R.id.tv_date);
        date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2025, 5, 3);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pick(R.id.ns_parking_hour, 9);
        pick(R.id.ns_parking_min, 30);
        tap(R.id.tv_sure);
        // On success the popup closes and the order moves from waiting for entry to the parked
        // status, with the picked date and 09:30 as its entry time.
        assertEquals("成功", lastToast());
        assertEquals(View.GONE, visibility(R.id.rl_pop_date_time_picker));
        assertEquals("停靠中", text(R.id.tv_order_type));
        assertEquals("2025-06-03 09:30:00", text(R.id.tv_enter_time));
    }

    @Test
    public void confirmExitTakesOnlyAWholePriceDifference() {
        open(R.id.tv_temp_parking, 1);
        tap(R.id.btn_sure);
        assertEquals("出场日期", text(R.id.tv_date_hint));
        TextView price = detail.findViewById(R.id.et_difference_price);
        // A fractional amount is refused with a toast and changes nothing: the popup stays open
        // and the status stays the same.
        price.setText("12.5");
        tap(R.id.tv_sure);
        assertEquals("请输入正确的差价金额", lastToast());
        assertEquals(View.VISIBLE, visibility(R.id.rl_pop_date_time_picker));
        assertEquals("停靠中", text(R.id.tv_order_type));
        price.setText("5");
        // While offline, the toast shows the failure's text as it is.
        offline();
        tap(R.id.tv_sure);
        assertEquals("java.net.ConnectException: offline", lastToast());
        // Clearing the observable start hook undoes offline(), so the retry reaches the backend;
        // btn_sure opens the popup again before the second confirm.
        RxJavaHooks.setOnObservableStart(null);
        tap(R.id.btn_sure);
        tap(R.id.tv_sure);
        assertEquals("成功", lastToast());
        assertEquals("已完成", text(R.id.tv_order_type));
        // Real payment adds the difference to the ¥10.0 already paid: 10.0 + 5 = 15.0.
        assertEquals("¥15.0", text(R.id.tv_real_payment));
    }

    @Test
    public void aMonthlyOrderIsConfirmedThroughADialog() {
        // Row 0 of the monthly tab is confirmed through a yes/no dialog instead of the date-time
        // popup.
        open(R.id.tv_monthly_rent, 0);
        assertEquals("月租单详情", text(R.id.titlebar_tv));
        tap(R.id.btn_sure);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否要确认订单", ((TextView) ask.findViewById(R.id.tv_dialog_context)).getText().toString());
        ask.findViewById(R.id.btn_cancel).performClick();
        // Cancelling the dialog leaves the order waiting for confirmation.
        assertEquals("待确认", text(R.id.tv_order_type));
        tap(R.id.btn_sure);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        // The dialog's button is clicked directly rather than through tap(), so the reply has to
        // be settled here.
        settle(100);
        assertEquals("成功", lastToast());
        assertEquals("停靠中", text(R.id.tv_order_type));
    }

    @Test
    public void callTheCustomerOnceCallPhoneIsGranted() {
        open(R.id.tv_temp_parking, 0);
        // Without CALL_PHONE the first tap only asks for the permission, and no dial intent
        // follows.
        tap(R.id.rl_contact);
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(null, next.getComponent());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(R.id.rl_contact);
        // After the grant, the same tap starts ACTION_DIAL with the customer's phone from the
        // order as its number.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("13900000011", dial.getData().getSchemeSpecificPart());
    }

    @Test
    public void copyTheOrderNumber() {
        open(R.id.tv_temp_parking, 0);
        // Tapping copy puts the order number on the clipboard and shows a success toast.
        tap(R.id.tv_copy_order);
        assertEquals("复制成功", lastToast());
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SO1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theLinkedOrderOpensWithoutALinkBack() {
        open(R.id.tv_temp_parking, 0);
        assertEquals("查看关联停车记录", text(R.id.tv_relation_order));
        tap(R.id.tv_relation_order);
        // The linked order's intent carries its own order number and fromRelative 1.
        Intent linked = nextStarted(OrderDetailActivity.class);
        assertEquals("SO1002", linked.getStringExtra("orderNo"));
        assertEquals(1, linked.getIntExtra("fromRelative", 0));
        detail = start(OrderDetailActivity.class, linked);
        settle(100);
        assertEquals("浙A23456", text(R.id.tv_car_plate));
        // Opened with fromRelative 1, the detail hides its own link, so linked orders cannot be
        // chained back and forth.
        assertEquals(View.GONE, visibility(R.id.tv_relation_order));
    }

    @Test
    public void controlTheLockOpensTheLockScreenInOrderMode() {
        open(R.id.tv_temp_parking, 1);
        tap(R.id.btn_kongzhi);
        // The lock control starts the lock screen with the caller's name, the lock code from the
        // assignment and the order code.
        Intent lock = nextStarted(LockDtailActivity.class);
        assertEquals("OrderDetailActivity", lock.getStringExtra("activity"));
        assertEquals("LK0003", lock.getStringExtra("xtCode"));
        assertEquals("SO1002", lock.getStringExtra("orderCode"));
        Activity screen = start(LockDtailActivity.class, lock);
        // Started from an order, the lock screen shows a back button and hides its settings.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_fanhui).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_setting).getVisibility());
        open(R.id.tv_temp_parking, 0);
        // The order that is still waiting for entry has no lock control.
        assertEquals(View.GONE, visibility(R.id.btn_kongzhi));
    }
}
