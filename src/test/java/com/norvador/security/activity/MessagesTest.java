/*
 * Robolectric tests for the message centre and its lists, reached from the staff home and from the
 * salesman home. Helpers open each screen from the intent that the previous click started, read
 * badge counts through reflection, build list rows straight from the adapter, and simulate the
 * pull gestures that refresh a list or load its next page. Tests cover unread badges, paging,
 * deleting in select mode, and the loading dialog on network loss or a refusal. tearDown resets
 * the RxJava hooks that offline() or a test installs.
 */
package com.norvador.security.activity;

import static com.norvador.security.AppTestSupport.SALESMAN_PASSWORD;
import static com.norvador.security.AppTestSupport.SALESMAN_PHONE;
import static com.norvador.security.AppTestSupport.STAFF_PASSWORD;
import static com.norvador.security.AppTestSupport.STAFF_PHONE;
import static com.norvador.security.AppTestSupport.text;
import static com.norvador.security.AppTestSupport.backend;
import static com.norvador.security.AppTestSupport.nextStarted;
import static com.norvador.security.AppTestSupport.offline;
import static com.norvador.security.AppTestSupport.settle;
import static com.norvador.security.AppTestSupport.signIn;
import static com.norvador.security.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvador.security.R;
import com.norvador.security.databean.RetrofitBaseBean;

import backend.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import rx.Observable;
import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Before
    public void setUp() throws Exception {
        backend();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * Staff reach the centre through the message icon on MainActivity.
     */
    private static MessageActivity staffCentre() {
        start(MainActivity.class, signIn(STAFF_PHONE, STAFF_PASSWORD)).findViewById(R.id.iv_message).performClick();
        return centre();
    }

    /**
     * The salesman signs in on the application status page, which forwards to NewMainActivity; its
     * message icon opens the centre.
     */
    private static MessageActivity salesmanCentre() {
        start(RuZhuResultActivity.class, signIn(SALESMAN_PHONE, SALESMAN_PASSWORD));
        start(NewMainActivity.class, nextStarted(NewMainActivity.class)).findViewById(R.id.img_msg).performClick();
        return centre();
    }

    private static MessageActivity centre() {
        // The settle lets the centre's message requests finish before badges or texts are read.
        MessageActivity centre = start(MessageActivity.class, nextStarted(MessageActivity.class));
        settle(100);
        return centre;
    }

    /**
     * Clicks a control, starts the screen it launched from that exact intent, and settles so the
     * first load has finished; nextStarted also checks that the launched screen is the expected
     * one.
     */
    private static <T extends Activity> T open(Activity from, int control, Class<T> screen) {
        from.findViewById(control).performClick();
        T opened = start(screen, nextStarted(screen));
        settle(100);
        return opened;
    }

    /** The count on a category's badge; 0 when it is hidden. */
    private static int badge(MessageActivity centre, String name) {
        // Reads a private badge field by its name, then the badge's private "badgeNumber". A badge
        // that is not visible counts as 0 whatever number it holds.
        View badge = ReflectionHelpers.getField(centre, name);
        return badge.getVisibility() == View.VISIBLE ? (int) ReflectionHelpers.getField(badge, "badgeNumber") : 0;
    }

    private static ListView list(Activity screen) {
        return (ListView) screen.findViewById(R.id.lv_message_detail);
    }

    private static View row(Activity screen, int position) {
        // The row is built with a null convertView, so positions beyond the children currently
        // laid out can be read as well.
        return list(screen).getAdapter().getView(position, null, list(screen));
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle(100);
    }

    /** Drags the list's pull view by dy (down > 0, up < 0) and lets go. */
    private static void pull(Activity screen, float dy) {
        // The drag goes down at y 400, then moves in ten equal steps of dy/10, then comes up at
        // 400 + dy. For dy = -400 the steps are 40 pixels each and the finger ends at y 0.
        View view = screen.findViewById(R.id.pullrefresh_layout);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, 100, 400 + dy * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
        settle(100);
    }

    @Test
    public void centreShowsUnreadBadgesAndLatestTexts() {
        MessageActivity centre = staffCentre();
        assertEquals(1, badge(centre, "systemQBadgeView"));
        assertEquals(1, badge(centre, "orderQBadgeView"));
        assertEquals(0, badge(centre, "fadanQBadgeView"));
        assertEquals("地锁LK0001电量偏低，请及时更换电池", text(centre, R.id.tv_sys_message_content));
        assertEquals("订单SO1001已支付，请安排车辆入场", text(centre, R.id.tv_order_message_content));
        assertEquals("暂无消息", text(centre, R.id.tv_fadan_content));

        // Opening the system list marks those messages read: back on a new centre the system badge
        // is 0, while the order badge keeps its 1.
        open(centre, R.id.rl_system_message, MessageDetailListActivity.class);
        start(MainActivity.class).findViewById(R.id.iv_message).performClick();
        MessageActivity again = centre();
        assertEquals(0, badge(again, "systemQBadgeView"));
        assertEquals(1, badge(again, "orderQBadgeView"));
    }

    @Test
    public void eachCategoryOpensItsList() {
        MessageActivity centre = staffCentre();
        int[] rows = {R.id.rl_system_message, R.id.rl_order_message, R.id.rl_push_message};
        // The loop index doubles as the expected type: system, order and push rows open the detail
        // list with orderType 1, 2 and 3. The grab-message row opens a different list.
        for (int type = 1; type <= 3; type++) {
            centre.findViewById(rows[type - 1]).performClick();
            assertEquals(type, nextStarted(MessageDetailListActivity.class).getIntExtra("orderType", 0));
        }
        centre.findViewById(R.id.rl_fadan_message).performClick();
        nextStarted(MessageListActivity.class);
    }

    @Test
    public void categoryListRefreshesAndLoadsMore() throws Exception {
        MessageDetailListActivity push = open(staffCentre(), R.id.rl_push_message, MessageDetailListActivity.class);
        // The first page holds 20 messages. Selecting row 19 scrolls to the end, so the upward
        // pull loads more and adds the one message left.
        assertEquals(20, list(push).getCount());
        assertEquals("端午节停车优惠活动开始啦", text(row(push, 0), R.id.tv_message_detail_content));
        list(push).setSelection(19);
        settle(100);
        pull(push, -400);
        assertEquals(21, list(push).getCount());
        assertEquals("停车优惠推送第20期", text(row(push, 20), R.id.tv_message_detail_content));
        list(push).setSelection(20);
        settle(100);
        // With nothing left on the backend, two more pulls at the end leave the count at 21.
        pull(push, -400);
        pull(push, -400);
        assertEquals(21, list(push).getCount());
        // Twenty more push messages are added straight into the backend's message store, as copies
        // of message 5 with ids 100 to 119 and contents "新推送0" to "新推送19". The next pull then
        // takes the count from 21 to 22, with "新推送19" at position 21.
        JsonArray messages = ((JsonObject) ReflectionHelpers.getField(BackendStandIn.shared(), "db")).getAsJsonArray("messages");
        for (int i = 0; i < 20; i++) {
            JsonObject more = messages.get(5).getAsJsonObject().deepCopy();
            more.addProperty("id", 100 + i);
            more.addProperty("content", "新推送" + i);
            messages.add(more);
        }
        pull(push, -400);
        assertEquals(22, list(push).getCount());
        assertEquals("新推送19", text(row(push, 21), R.id.tv_message_detail_content));
        list(push).setSelection(0);
        settle(100);
        // A downward pull at the top refreshes from the first page, so the list goes back to 20.
        pull(push, 400);
        assertEquals(20, list(push).getCount());
    }

    /** A load-more lost to the network closes the loading dialog and ends the pull; the next pull loads that page. */
    private static void failedLoadMoreIsTriedAgain(Activity screen) {
        // Scrolls to the last loaded row so that the upward pull asks for the next page while
        // offline.
        list(screen).setSelection(19);
        settle(100);
        offline();
        pull(screen, -400);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Clearing the observable-start hook lets requests reach the backend again. The next pull
        // then loads the page that failed, which gives 21 rows.
        RxJavaHooks.setOnObservableStart(null);
        pull(screen, -400);
        assertEquals(21, list(screen).getCount());
    }

    @Test
    public void aFailedLoadMoreCanBeTriedAgain() {
        // The same retry check runs on the staff push list and on the salesman grab list.
        failedLoadMoreIsTriedAgain(open(staffCentre(), R.id.rl_push_message, MessageDetailListActivity.class));
        failedLoadMoreIsTriedAgain(open(salesmanCentre(), R.id.rl_fadan_message, MessageListActivity.class));
    }

    @Test
    public void centreClosesItsDialogOnARefusalWithoutBody() {
        RetrofitBaseBean<Object> refusal = new RetrofitBaseBean<>();
        refusal.setReturncode("1001");
        // Every observable is replaced with one that emits a reply carrying only return code 1001,
        // with no data, and then completes. The centre must still close its loading dialog, even
        // though it is started here without a signed-in intent.
        RxJavaHooks.setOnObservableStart((observable, request) -> (Observable.OnSubscribe<Object>) subscriber -> {
            subscriber.onNext(refusal);
            subscriber.onCompleted();
        });
        start(MessageActivity.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void selectedMessagesAreDeleted() {
        MessageDetailListActivity system = open(staffCentre(), R.id.rl_system_message, MessageDetailListActivity.class);
        assertEquals("系统消息", text(system, R.id.tv_title));
        // The right title button toggles select mode. In the mode its text reads "取消" and the
        // delete button shows; after a delete it reads "选择" again, and delete and select-all hide.
        click(system, R.id.tv_titlebar_right);
        assertEquals("取消", text(system, R.id.tv_titlebar_right));
        assertEquals(View.VISIBLE, system.findViewById(R.id.tv_delete).getVisibility());
        // Only the first row is selected, so after deleting, the remaining message is the
        // low-battery one.
        list(system).getChildAt(0).findViewById(R.id.iv_seleceted).performClick();
        click(system, R.id.tv_delete);
        assertEquals(1, list(system).getCount());
        assertEquals("地锁LK0001电量偏低，请及时更换电池", text(row(system, 0), R.id.tv_message_detail_content));
        assertEquals("选择", text(system, R.id.tv_titlebar_right));
        assertEquals(View.GONE, system.findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.GONE, system.findViewById(R.id.tv_all_select).getVisibility());
    }

    @Test
    public void deletingNeedsASelectionAndSelectAllEmptiesTheList() {
        MessageDetailListActivity system = open(staffCentre(), R.id.rl_system_message, MessageDetailListActivity.class);
        // Select mode is entered, all rows are selected, and the mode is left and entered again.
        // That clears the selection, so delete sends nothing: no new dialog appears, both rows
        // stay, and the screen stays in select mode.
        click(system, R.id.tv_titlebar_right);
        click(system, R.id.tv_all_select);
        click(system, R.id.tv_titlebar_right);
        click(system, R.id.tv_titlebar_right);
        Object loading = ShadowDialog.getLatestDialog();
        click(system, R.id.tv_delete);
        assertSame(loading, ShadowDialog.getLatestDialog());
        assertEquals(2, list(system).getCount());
        assertEquals("取消", text(system, R.id.tv_titlebar_right));

        click(system, R.id.tv_all_select);
        // Deleting every message swaps the pull list for the empty-message view.
        click(system, R.id.tv_delete);
        assertEquals(View.VISIBLE, system.findViewById(R.id.rl_no_message).getVisibility());
        assertEquals(View.GONE, system.findViewById(R.id.pullrefresh_layout).getVisibility());
    }

    @Test
    public void grabMessagesListRefreshesAndLoadsMore() {
        MessageActivity centre = salesmanCentre();
        // The salesman centre shows 1 unread system message and 2 unread grab messages, with the
        // newest grab text as the summary.
        assertEquals(1, badge(centre, "systemQBadgeView"));
        assertEquals(2, badge(centre, "fadanQBadgeView"));
        assertEquals("车主已支付，请准备车位", text(centre, R.id.tv_fadan_content));
        MessageListActivity grab = open(centre, R.id.rl_fadan_message, MessageListActivity.class);
        assertEquals(20, list(grab).getCount());
        assertEquals("附近有新的停车需求", text(row(grab, 0), R.id.tv_title));
        assertEquals("沪B11111", text(row(grab, 0), R.id.tv_car_num));
        list(grab).setSelection(19);
        settle(100);
        pull(grab, -400);
        assertEquals(21, list(grab).getCount());
        assertEquals("车主已支付，请准备车位", text(row(grab, 20), R.id.tv_title));
        list(grab).setSelection(0);
        settle(100);
        pull(grab, 400);
        assertEquals(20, list(grab).getCount());
    }

    @Test
    public void selectedGrabMessagesAreDeleted() {
        MessageListActivity grab = open(salesmanCentre(), R.id.rl_fadan_message, MessageListActivity.class);
        click(grab, R.id.tv_titlebar_right);
        list(grab).getChildAt(0).findViewById(R.id.iv_seleceted).performClick();
        click(grab, R.id.tv_delete);
        // After the first grab message is deleted, "用户支付成功，待入场" becomes the first row.
        assertEquals("用户支付成功，待入场", text(row(grab, 0), R.id.tv_title));
        assertEquals("选择", text(grab, R.id.tv_titlebar_right));
        assertEquals(View.GONE, grab.findViewById(R.id.tv_delete).getVisibility());
    }

    @Test
    public void grabDeletingNeedsASelectionAndSelectAllTakesTheLoadedPage() {
        MessageListActivity grab = open(salesmanCentre(), R.id.rl_fadan_message, MessageListActivity.class);
        click(grab, R.id.tv_titlebar_right);
        click(grab, R.id.tv_all_select);
        click(grab, R.id.tv_titlebar_right);
        click(grab, R.id.tv_titlebar_right);
        click(grab, R.id.tv_delete);
        // As with the system list, leaving and re-entering select mode drops the selection, so
        // delete keeps all 20 rows.
        assertEquals(20, list(grab).getCount());
        assertEquals("取消", text(grab, R.id.tv_titlebar_right));

        // Select-all covers only the 20 loaded rows. After the delete, the one message not yet
        // loaded comes in as the only row.
        click(grab, R.id.tv_all_select);
        click(grab, R.id.tv_delete);
        assertEquals(1, list(grab).getCount());
        assertEquals("车主已支付，请准备车位", text(row(grab, 0), R.id.tv_title));
    }

    @Test
    public void aGrabMessageOpensItsOrder() {
        MessageListActivity grab = open(salesmanCentre(), R.id.rl_fadan_message, MessageListActivity.class);
        // Clicking position 1 opens that grab order by code GO0002, and its detail page shows the
        // status "待入场".
        list(grab).performItemClick(list(grab).getChildAt(1), 1, 1);
        Intent order = nextStarted(ParkOrderDetailActivity.class);
        assertEquals("GO0002", order.getStringExtra("orderCode"));
        ParkOrderDetailActivity detail = start(ParkOrderDetailActivity.class, order);
        settle(100);
        assertEquals("待入场", text(detail, R.id.txt_order_status));
    }
}
