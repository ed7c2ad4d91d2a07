/*
 * Drives the intent-grabbing flow from a salesman home screen: the hall of intents, each intent's
 * detail, grabbing one, and the salesman's own orders by status. Each test calls backend() and
 * gets a fresh salesman home in setUp. The helpers chain a click on that home, or on a list, to
 * the screen picked up with nextStarted and launched with start, followed by settle(100). The
 * tearDown reset keeps any RxJava hook a test installs from leaking into the next.
 */
package com.norvador.security.activity.qiangdan;

import static com.norvador.security.AppTestSupport.text;
import static com.norvador.security.AppTestSupport.backend;
import static com.norvador.security.AppTestSupport.nextStarted;
import static com.norvador.security.AppTestSupport.offline;
import static com.norvador.security.AppTestSupport.salesmanHome;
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
import android.widget.ListView;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.activity.NewMainActivity;
import com.norvador.security.activity.ParkOrderDetailActivity;
import com.norvador.security.databean.OrderListResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class QiangDanTest {
    /**
     * Opaque ARGB text colour that the detail test compares each condition value against.
     */
    private static final int RED = 0xFFF93636;
    /**
     * Home activity from salesmanHome() in setUp; the hall and order helpers start from a click on
     * one of its views.
     */
    private Activity home;

    @Before
    public void setUp() throws Exception {
        backend();
        home = salesmanHome();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * Opens the hall from the home's rl_enter entry and returns its list. The intent from
     * nextStarted is what start launches, so the list belongs to the screen the click asked for.
     */
    private ListView hall() {
        home.findViewById(R.id.rl_enter).performClick();
        ListView rows = start(QiangDanListActivity.class, nextStarted(QiangDanListActivity.class)).findViewById(R.id.lv_park);
        settle(100);
        return rows;
    }

    private View detail(ListView rows, int position) {
        // The view argument is null, so only the position and id reach the list's item-click
        // handling.
        rows.performItemClick(null, position, position);
        Activity detail = start(QiangDanDetailActivity.class, nextStarted(QiangDanDetailActivity.class));
        settle(100);
        // Returns the decor view so callers can reach any view of the detail screen, including its
        // grab button.
        return detail.getWindow().getDecorView();
    }

    /** Drags down (dy &gt; 0) or up over the pull-to-refresh view and lets go. */
    private static void pull(View view, int dy) {
        // All events share one timestamp. A downward drag starts at y 10 and an upward one at 10 -
        // dy, so no coordinate goes negative. For dy 400 the moves are 110, 210, 310, 410 with
        // release at 410; for dy -400 it starts at 410, moves to 310, 210, 110, 10 and releases at
        // 10.
        long t = SystemClock.uptimeMillis();
        int y = dy > 0 ? 10 : 10 - dy;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        // Four evenly spaced moves; dy * step / 4 uses integer division, which is exact for 400
        // and -400.
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y + dy * step / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, y + dy, 0));
        settle(100);
    }

    /**
     * Opens the salesman's order list from the given home entry, such as unpaid or all orders, and
     * returns its rows.
     */
    private ListView orders(int viewId) {
        home.findViewById(viewId).performClick();
        ListView rows = start(QiangDanOrderListActivity.class, nextStarted(QiangDanOrderListActivity.class)).findViewById(R.id.lv_park);
        settle(100);
        return rows;
    }

    @Test
    public void theHallListsTheIntentsAndEitherPullReloadsThem() {
        ListView rows = hall();
        assertEquals(4, rows.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row, so its text can be read without
        // the list being laid out.
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("滨江大厦", text(first, R.id.tv_address));
        assertEquals("8元", text(first, R.id.tv_price));

        // Grabbing from the row's own button goes through the detail screen, whose quick-grab
        // button completes it.
        first.findViewById(R.id.tv_qiangdan).performClick();
        Activity detail = start(QiangDanDetailActivity.class, nextStarted(QiangDanDetailActivity.class));
        settle(100);
        detail.findViewById(R.id.btn_quick_qiang).performClick();
        settle(100);
        // The first pull, made after offline(), leaves all four rows. Once the onObservableStart
        // hook is cleared, the next pull drops the grabbed intent, leaving three.
        offline();
        pull(rows.getRootView().findViewById(R.id.ptrv_park_list), 400);
        RxJavaHooks.setOnObservableStart(null);
        assertEquals(4, rows.getAdapter().getCount());
        pull(rows.getRootView().findViewById(R.id.ptrv_park_list), 400);
        assertEquals(3, rows.getAdapter().getCount());

        // The home's status switch is toggled before the pull-up. After it, the list is empty and
        // the default image is shown.
        home.findViewById(R.id.rl_status_switch).performClick();
        settle(100);
        rows.setSelection(2); // at the end of the list, where pulling up loads
        settle(100);
        pull(rows.getRootView().findViewById(R.id.ptrv_park_list), -400);
        assertEquals(0, rows.getAdapter().getCount());
        assertEquals(View.VISIBLE, rows.getRootView().findViewById(R.id.img_default).getVisibility());
    }

    @Test
    public void theDetailShowsUnmetConditionsInRedAndItsGreyButtonGrabsNothing() {
        ListView rows = hall();
        // IO0001 meets every condition; IO0002 wants a cheaper space, IO0003 a nearer one, IO0004 no free parking.
        int[] redRow = {0, R.id.tv_want_need_money, R.id.tv_step_time, R.id.tv_stand_time};
        for (int position = 0; position < 4; position++) {
            View detail = detail(rows, position);
            for (int id : new int[]{R.id.tv_want_need_money, R.id.tv_step_time, R.id.tv_stand_time}) {
                TextView value = detail.findViewById(id);
                // The message carries the position and text, so a failure names the row and value.
                assertEquals(position + ":" + value.getText(), id == redRow[position], value.getCurrentTextColor() == RED);
            }
            // The tip block is hidden only for the intent that meets every condition.
            assertEquals(position == 0 ? View.GONE : View.VISIBLE, detail.findViewById(R.id.ll_tip).getVisibility());
            if (position == 0) {
                assertEquals("张先生", text(detail, R.id.tv_name));
                assertEquals("不限", text(detail, R.id.tv_want_need_money));
                assertEquals("8.0元", text(detail, R.id.tv_total_money));
            }
            if (position == 1) {
                assertEquals("0~3元", text(detail, R.id.tv_want_need_money));
                // Tapping the grey button of the cheaper-space intent must start nothing.
                detail.findViewById(R.id.btn_quick_qiang).performClick();
                settle(100);
                assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            }
        }
        // All four intents are still listed, because nothing was grabbed.
        assertEquals(4, rows.getAdapter().getCount());
    }

    @Test
    public void theGrabButtonWaitsForTheDetail() {
        ListView rows = hall();
        // offline() is called before the detail opens, and the grab click then starts nothing.
        offline();
        detail(rows, 0).findViewById(R.id.btn_quick_qiang).performClick();
        settle(100);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void grabbingOpensTheNewOrderThroughTheHome() {
        View detail = detail(hall(), 0);
        detail.findViewById(R.id.btn_quick_qiang).performClick();
        settle(100);
        Intent main = nextStarted(NewMainActivity.class);
        // orderType 2 is what the grab hands to the home; the order list passes the same value
        // when it opens a detail.
        assertEquals(2, main.getIntExtra("orderType", 0));
        start(NewMainActivity.class, main);
        start(QiangDanOrderListActivity.class, nextStarted(QiangDanOrderListActivity.class));
        // Built with a controller rather than start, so the test can pause and stop the activity
        // at the end.
        ActivityController<ParkOrderDetailActivity> order =
                Robolectric.buildActivity(ParkOrderDetailActivity.class, nextStarted(ParkOrderDetailActivity.class)).setup();
        settle(100);
        View screen = order.get().getWindow().getDecorView();
        assertEquals("已抢单", text(screen, R.id.txt_order_status));
        assertEquals("沪B11111", text(screen, R.id.txt_car_num));
        // The order number shown matches the orderCode the grab passed to the home, which ties
        // this detail to the grabbed order.
        assertEquals(main.getStringExtra("orderCode"), text(screen, R.id.tv_order_num));
        order.pause().stop();
    }

    @Test
    public void aGrabThatLostTheRaceShowsTheRefusal() {
        ListView rows = hall();
        View first = detail(rows, 0);
        // Two detail screens for the same intent. The first grab succeeds and opens the home; the
        // second must start nothing and show the refusal dialog.
        View second = detail(rows, 0);
        first.findViewById(R.id.btn_quick_qiang).performClick();
        settle(100);
        nextStarted(NewMainActivity.class);
        second.findViewById(R.id.btn_quick_qiang).performClick();
        settle(100);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("该意向单不存在或已被抢", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_title));
    }

    @Test
    public void myOrdersByStatusOpenTheirDetail() {
        ListView unpaid = orders(R.id.ll_order_dfk);
        assertEquals(1, unpaid.getAdapter().getCount());
        View row = unpaid.getAdapter().getView(0, null, unpaid);
        assertEquals("浙C10001", text(row, R.id.tv_car_num));
        assertEquals("139***0001", text(row, R.id.tv_mobile));

        ListView all = orders(R.id.ll_dingdan);
        assertEquals(7, all.getAdapter().getCount());
        // getItemAtPosition(2) returns the third order's bean, whose code is compared with the one
        // the item click passes on.
        OrderListResponse third = (OrderListResponse) all.getItemAtPosition(2);
        all.performItemClick(null, 2, 2);
        Intent detail = nextStarted(ParkOrderDetailActivity.class);
        assertEquals("GO0003", third.getOrderCode());
        assertEquals("GO0003", detail.getStringExtra("orderCode"));
        assertEquals(2, detail.getIntExtra("orderType", 0));
    }
}
