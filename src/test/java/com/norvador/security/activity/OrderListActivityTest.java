/*
 * Exercises a park's staff order list under Robolectric: its four type tabs, the filter panel of
 * status, month and year with its reset, the status spinner, pulling up to load and pulling down
 * to refresh, confirming a monthly entry from a row's popup, and which screen each row opens. Rows
 * are read from the ListView's laid-out children and counted through its adapter. Some tests
 * change orders on the backend directly through RetrofitClient's API service, to set up a state
 * that the list must refuse or that shows only after a reload. backend() runs before each test and
 * the Rx hooks are reset after it, so an offline() hook does not outlive its test.
 */
package com.norvador.security.activity;

import static com.norvador.security.AppTestSupport.backend;
import static com.norvador.security.AppTestSupport.lastToast;
import static com.norvador.security.AppTestSupport.offline;
import static com.norvador.security.AppTestSupport.openOrder;
import static com.norvador.security.AppTestSupport.openOrderList;
import static com.norvador.security.AppTestSupport.settle;
import static com.norvador.security.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.net.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {
    /**
     * The list screen under test, set at the start of each test by openOrderList with a park
     * index.
     */
    private Activity list;

    @Before
    public void setUp() throws Exception {
        backend();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * getChildAt indexes the row views laid out on screen, not adapter positions, so the row asked
     * for must be laid out.
     */
    private String text(int row, int id) {
        ListView rows = list.findViewById(R.id.lv_order_list);
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }

    private int rows() {
        // Counts every adapter item, whether or not it is laid out.
        return ((ListView) list.findViewById(R.id.lv_order_list)).getAdapter().getCount();
    }

    private int visibility(int id) {
        return list.findViewById(id).getVisibility();
    }

    /**
     * Clicks every id in order and settles only once after the last one, so a panel sequence such
     * as open, pick, apply runs as one step.
     */
    private void tap(int... ids) {
        for (int id : ids) {
            list.findViewById(id).performClick();
        }
        settle(100);
    }

    /** Picks the item at the given place in the status spinner. */
    private void pickStatus(int position) {
        // On the temporary tab, position 0 lists all of the tab's orders and position 3 only the
        // parked ones, as the filter test shows.
        tap(R.id.spinner_select);
        ((ListPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow()).performItemClick(position);
        settle(100);
    }

    /**
     * Feeds the refresh layout a down, two moves and an up, all at x 100 and stamped with the same
     * time.
     */
    private void pull(float from, float to) {
        View view = list.findViewById(R.id.pullrefresh_layout);
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The first move goes a tenth of the way: pull(300, 0) sends y 300, 270, 0, 0, an upward
        // drag, and pull(10, 400) sends 10, 49, 400, 400, a downward one.
        float[] ys = {from, from + (to - from) / 10, to, to};
        for (int i = 0; i < actions.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, actions[i], 100, ys[i], 0));
        }
        settle(100);
    }

    @Test
    public void eachTabListsThePickedParksOrdersOfItsType() {
        list = openOrderList(0);
        // Park 0 opens on the monthly tab, whose title shows first.
        assertEquals("月租订单", ((TextView) list.findViewById(R.id.tv_order_type)).getText().toString());
        assertEquals(2, rows());
        assertEquals("浙A67890", text(0, R.id.tv_car_plate));
        tap(R.id.tv_temp_parking);
        // Switching tabs reloads the list: the temporary tab shows five orders, ground lock two
        // and djdy one, with its deduction fields.
        assertEquals(5, rows());
        assertEquals("浙A12345", text(0, R.id.tv_car_plate));
        tap(R.id.tv_ground_lock);
        assertEquals(2, rows());
        assertEquals("停靠中", text(0, R.id.tv_order_status));
        assertEquals("已完成", text(1, R.id.tv_order_status));
        tap(R.id.tv_djdy);
        assertEquals(1, rows());
        assertEquals("已抵扣", text(0, R.id.tv_dk));
        assertEquals("抵扣时长：2天", text(0, R.id.tv_dksc));
    }

    @Test
    public void aTabWithoutOrdersInThePickedParkShowsNoOrders() {
        list = openOrderList(1);
        // Park 1 has no monthly orders, so the empty view replaces the list; its temporary tab
        // shows rows again.
        assertEquals(View.VISIBLE, visibility(R.id.rl_no_order));
        assertEquals(View.GONE, visibility(R.id.lv_order_list));
        tap(R.id.tv_temp_parking);
        assertEquals(View.GONE, visibility(R.id.rl_no_order));
        assertEquals("浙B11223", text(0, R.id.tv_car_plate));
    }

    @Test
    public void filterByStatusMonthAndYearThenReset() {
        list = openOrderList(0);
        // rl_tj opens the filter panel, tv_daiqueren picks a status and tv_wancheng applies it,
        // which leaves one monthly order.
        tap(R.id.rl_tj, R.id.tv_daiqueren, R.id.tv_wancheng);
        assertEquals(1, rows());
        assertEquals("浙A67890", text(0, R.id.tv_car_plate));
        tap(R.id.rl_tj, R.id.tv_yiwancheng);
        // Picking an option does not close the panel; only applying it does.
        assertEquals(View.VISIBLE, visibility(R.id.rl_shaixuan));
        tap(R.id.tv_wancheng);
        assertEquals(View.GONE, visibility(R.id.rl_shaixuan));
        assertEquals(1, rows());
        assertEquals("浙A78901", text(0, R.id.tv_car_plate));
        // a second tap clears the status; May alone keeps the order created on 2025-05-28
        tap(R.id.rl_tj, R.id.tv_yiwancheng, R.id.tv_yuefen5, R.id.tv_wancheng);
        assertEquals(1, rows());
        assertEquals("浙A67890", text(0, R.id.tv_car_plate));
        // Year option 3 matches nothing, so the empty view shows; tv_cz resets the filter and
        // brings both monthly rows back.
        tap(R.id.rl_tj, R.id.tv_nianfen3, R.id.tv_wancheng);
        assertEquals(View.VISIBLE, visibility(R.id.rl_no_order));
        tap(R.id.rl_tj, R.id.tv_cz);
        assertEquals(View.GONE, visibility(R.id.rl_no_order));
        assertEquals(2, rows());
        tap(R.id.tv_temp_parking);
        // The spinner filters the temporary tab's five orders apart from the panel.
        pickStatus(3);
        assertEquals("停靠中", ((TextView) list.findViewById(R.id.spinner_select)).getText().toString());
        assertEquals(1, rows());
        assertEquals("浙A23456", text(0, R.id.tv_car_plate));
        pickStatus(0);
        assertEquals(5, rows());
    }

    @Test
    public void pullUpKeepsTheRowsAndPullDownReloads() {
        list = openOrderList(0);
        tap(R.id.tv_ground_lock);
        // Pulling up on the two ground-lock rows loads nothing more but keeps the rows already
        // listed.
        pull(300, 0);
        assertEquals(2, rows());
        assertEquals(View.GONE, visibility(R.id.rl_no_order));
        // Ends SO3001 on the backend directly, bypassing the list, so the shown row stays stale
        // until a reload.
        RetrofitClient.getInstance().mBaseApiService.securityOutPark(101, "SO3001", "2025-06-03 11:50:00", 0)
                .toBlocking().first();
        assertEquals("停靠中", text(0, R.id.tv_order_status));
        offline();
        // A failed refresh keeps the old rows rather than clearing them.
        pull(10, 400);
        // Clearing the observable start hook undoes offline() for the next pull.
        RxJavaHooks.setOnObservableStart(null);
        assertEquals("停靠中", text(0, R.id.tv_order_status));
        pull(10, 400);
        // The successful pull-down reloads the row with its new completed status.
        assertEquals("已完成", text(0, R.id.tv_order_status));
    }

    @Test
    public void confirmEntryFromAMonthlyRow() {
        list = openOrderList(0);
        ListView rows = list.findViewById(R.id.lv_order_list);
        // Row 1 has no confirm icon, so only row 0 can be confirmed from the list.
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.iv_qrdd).getVisibility());
        rows.getChildAt(0).findViewById(R.id.iv_qrdd).performClick();
        // The icon opens a popup with the row's plate, start date and month count.
        assertEquals(View.VISIBLE, visibility(R.id.rl_tc));
        assertEquals("浙A67890", ((TextView) list.findViewById(R.id.tv_chepai)).getText().toString());
        assertEquals("2025-06-01", ((TextView) list.findViewById(R.id.tv_riqi)).getText().toString());
        assertEquals("(1个月)", ((TextView) list.findViewById(R.id.tv_yuefen)).getText().toString());
        tap(R.id.tv_quxiao);
        assertEquals(View.GONE, visibility(R.id.rl_tc));
        rows.getChildAt(0).findViewById(R.id.iv_qrdd).performClick();
        tap(R.id.tv_queren);
        assertEquals("成功", lastToast());
        assertEquals(View.GONE, visibility(R.id.rl_tc));
        // After success the popup closes and row 0 loses its confirm icon.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.iv_qrdd).getVisibility());
    }

    @Test
    public void aRefusedConfirmationKeepsThePopupOpen() {
        list = openOrderList(0);
        // Entering SO2001 on the backend first makes the later confirmation from the row fail on
        // the server.
        RetrofitClient.getInstance().mBaseApiService.securityEnterPark(101, "SO2001", "2025-06-01 08:00:00")
                .toBlocking().first();
        ((ListView) list.findViewById(R.id.lv_order_list)).getChildAt(0).findViewById(R.id.iv_qrdd).performClick();
        tap(R.id.tv_queren);
        // A refusal shows the server's message and leaves the popup open for another try; a
        // network failure then shows its exception text.
        assertEquals("该订单当前不能入场", lastToast());
        assertEquals(View.VISIBLE, visibility(R.id.rl_tc));
        offline();
        tap(R.id.tv_queren);
        assertEquals("java.net.ConnectException: offline", lastToast());
    }

    @Test
    public void aRowOpensTheDetailOfItsTab() {
        list = openOrderList(0);
        // openOrder taps the row and returns the intent it started; the temporary tab passes
        // currentType "1" and the monthly tab "2", both as strings.
        Intent temp = openOrder(list, R.id.tv_temp_parking, 1);
        assertEquals(OrderDetailActivity.class.getName(), temp.getComponent().getClassName());
        assertEquals("SO1002", temp.getStringExtra("orderNo"));
        assertEquals("P001", temp.getStringExtra("parkCode"));
        assertEquals("1", temp.getStringExtra("currentType"));
        assertEquals("2", openOrder(list, R.id.tv_monthly_rent, 0).getStringExtra("currentType"));
        // Ground-lock rows open LockOrderDetailActivity instead of the order detail.
        Intent lock = openOrder(list, R.id.tv_ground_lock, 0);
        assertEquals(LockOrderDetailActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals("SO3001", lock.getStringExtra("orderNo"));
        // A djdy row starts nothing, so openOrder yields null.
        assertNull(openOrder(list, R.id.tv_djdy, 0));
    }

    @Test
    public void aGroundLockOrderShowsItsLockAndPayments() {
        list = openOrderList(0);
        Activity detail = start(LockOrderDetailActivity.class, openOrder(list, R.id.tv_ground_lock, 1));
        settle(100);
        // ids and shown are parallel arrays: each id must show the string at the same index.
        int[] ids = {R.id.txt_park_name, R.id.tv_ground_lock_id, R.id.txt_park_time_content, R.id.tv_billing_price,
                R.id.tv_actual_payment, R.id.tv_use_name, R.id.tv_phone_number};
        String[] shown = {"滨江停车场", "LK0001", "2小时", "4.00", "3.50", "509", "13900000019"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) detail.findViewById(ids[i])).getText().toString());
        }
        // The detail lists two payment rows for this order.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.ll_price_list)).getChildCount());
    }
}
