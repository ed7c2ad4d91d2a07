/*
 * Tests the grab-order detail screen that a salesman reaches from the "my orders" list opened on
 * the home screen. The tests cover each status's display, cancelling, reporting a no-show, the
 * entry and exit dialogs with their required fields, rating, the car model, copy and tracking
 * panel, and the countdown shown while an order is grabbed. Each screen is built through an
 * ActivityController kept in opened, so tests can drive pause, stop, restart and resume, and
 * tearDown pauses and stops every one. The helpers read from the newest screen and the newest
 * dialog and settle pending work after each click, while tick() lets real time pass so the
 * countdown's timer can fire.
 */
package com.norvador.security.activity;

import static com.norvador.security.AppTestSupport.backend;
import static com.norvador.security.AppTestSupport.lastToast;
import static com.norvador.security.AppTestSupport.nextStarted;
import static com.norvador.security.AppTestSupport.offline;
import static com.norvador.security.AppTestSupport.salesmanHome;
import static com.norvador.security.AppTestSupport.settle;
import static com.norvador.security.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.norvador.security.R;
import com.norvador.security.activity.qiangdan.QiangDanOrderListActivity;
import com.norvador.security.databean.GrabOrderDetailResponse;
import com.norvador.security.databean.OrderListResponse;
import com.norvador.security.databean.RetrofitBaseBean;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class ParkOrderDetailTest {
    /**
     * Every controller that open(Intent) built, in order; tearDown walks it.
     */
    private final List<ActivityController<ParkOrderDetailActivity>> opened = new ArrayList<>();
    private ListView orders;
    private View screen;

    @Before
    public void setUp() throws Exception {
        backend();
        // The home screen's orders entry starts the order list, whose lv_park ListView
        // open(String) then searches.
        salesmanHome().findViewById(R.id.ll_dingdan).performClick();
        orders = start(QiangDanOrderListActivity.class, nextStarted(QiangDanOrderListActivity.class)).findViewById(R.id.lv_park);
        settle(100);
    }

    @After
    public void tearDown() {
        for (ActivityController<ParkOrderDetailActivity> c : opened) {
            // Stopping each screen halts its countdown, as the countdown test proves, so a timer
            // from one test does not tick in the next.
            c.pause().stop();
        }
        RxJavaHooks.reset();
    }

    /** Opens an order from "my orders" as a user taps its row; the screen becomes {@link #screen}. */
    private ActivityController<ParkOrderDetailActivity> open(String orderCode) {
        // Clicks every row whose order code matches and passes the position as the id too; if no
        // row matches, none is clicked.
        for (int i = 0; i < orders.getCount(); i++) {
            if (orderCode.equals(((OrderListResponse) orders.getItemAtPosition(i)).getOrderCode())) {
                orders.performItemClick(null, i, i);
            }
        }
        // The detail is built from the intent the row click started, not from one composed here,
        // so its extras are the ones the list sends.
        return open(nextStarted(ParkOrderDetailActivity.class));
    }

    private ActivityController<ParkOrderDetailActivity> open(Intent intent) {
        // setup() takes the activity through create, start and resume before it is stored.
        ActivityController<ParkOrderDetailActivity> c = Robolectric.buildActivity(ParkOrderDetailActivity.class, intent).setup();
        opened.add(c);
        settle(100);
        // The decor view holds the whole window, so text() finds any view of the screen; earlier
        // screens stay open until tearDown.
        screen = c.get().getWindow().getDecorView();
        return c;
    }

    /** Lets the countdown's timer tick for about the given time. */
    private static void tick(int millis) throws InterruptedException {
        // Sleeps real time in 100 ms steps and settles after each one, so tick(1500) runs 15 steps
        // and anything under 100 runs none.
        for (int i = 0; i < millis / 100; i++) {
            Thread.sleep(100);
            settle(0);
        }
    }

    private String text(int id) {
        return text(screen, id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View dialog() {
        // Always the newest dialog, so after a click that raises an alert this points to the
        // alert, not to the dialog beneath it.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        settle(100);
    }

    /** Confirms the dialog and returns the title of the alert it raised. */
    private static String refusal(View dialog) {
        // Confirming with a field missing raises an alert over the dialog; its title is read and
        // the alert closed, which leaves the original dialog open for the next field.
        click(dialog, R.id.txt_confirm);
        String title = text(dialog(), R.id.txt_title);
        click(dialog(), R.id.txt_finished);
        return title;
    }

    /** Fills the entry or exit dialog's date (a picked day) and time (wheels at 14 and :05). */
    private static void pickDate(View dialog) {
        click(dialog, R.id.txt_day);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so this is 3 June 2025; the screen later shows it with an
        // unpadded day, as 2025-06-3.
        picker.updateDate(2025, 5, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
    }

    private static void pickTime(View dialog) {
        // txt_time opens the wheels, and txt_day_confirm takes their values; items 14 and 5 come
        // out as 14:05 in the shown time, so each wheel's index equals its value.
        click(dialog, R.id.txt_time);
        ((WheelView) dialog.findViewById(R.id.wv_hour)).setCurrentItem(14);
        ((WheelView) dialog.findViewById(R.id.wv_time)).setCurrentItem(5);
        click(dialog, R.id.txt_day_confirm);
    }

    private static int fullStars(LinearLayout stars) {
        int full = 0;
        for (int i = 0; i < stars.getChildCount(); i++) {
            ImageView star = (ImageView) stars.getChildAt(i);
            // Only stars created from icon_start_full count, and any other drawable adds nothing.
            full += shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.icon_start_full ? 1 : 0;
        }
        return full;
    }

    @Test
    public void theDetailShowsTheOrderForItsStatus() throws Exception {
        open("GO0001");
        assertEquals("已抢单", text(R.id.txt_order_status));
        // The countdown text appears only once its timer first fires, so this polls up to 20
        // times, about two seconds, before asserting.
        for (int i = 0; i < 20 && text(R.id.order_sort_time).isEmpty(); i++) {
            Thread.sleep(100);
            settle(0);
        }
        // The grabbed order shows 14 whole minutes left.
        assertTrue(text(R.id.order_sort_time), text(R.id.order_sort_time).startsWith("倒计时：14分"));

        open("GO0003");
        assertEquals("已入场", text(R.id.txt_order_status));
        // Once the car has entered, the phone is masked and only settlement is offered, not
        // cancelling.
        assertEquals("139***0003", text(R.id.txt_mobile));
        assertEquals("2025-06-03 09:05:00", text(R.id.tv_jinchu_time));
        assertEquals("¥8.0", text(R.id.tv_total_money));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_jiesuan).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.btn_cancel).getVisibility());

        open("GO0005");
        assertEquals("已完成", text(R.id.txt_order_status));
        assertEquals("准时到达，停车规范", text(R.id.tv_comment_date));
        // A completed, rated order shows its comment with five full stars and no rating button.
        assertEquals(5, fullStars(screen.findViewById(R.id.ll_comment_start)));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_comment).getVisibility());
        open("GO0006");
        assertEquals("已取消", text(R.id.txt_order_status));
        // Cancelled and not-entered orders each show their reason.
        assertEquals("车主行程取消", text(R.id.txt_jujue));
        open("GO0007");
        assertEquals("未入场", text(R.id.txt_order_status));
        assertEquals("用户未入场", text(R.id.tv_tip_info));
    }

    @Test
    public void cancellingAGrabbedOrder() {
        open("GO0001");
        click(screen, R.id.btn_cancel);
        assertEquals("确认取消吗？", text(dialog(), R.id.txt_title));
        click(dialog(), R.id.txt_confirm);
        assertEquals("已取消", text(R.id.txt_order_status));
    }

    @Test
    public void reportingANoShow() {
        open("GO0002");
        click(screen, R.id.txt_not_enter);
        assertEquals("确认用户无法到达吗？", text(dialog(), R.id.txt_title));
        click(dialog(), R.id.txt_confirm);
        assertEquals("未入场", text(R.id.txt_order_status));
    }

    @Test
    public void confirmingTheEntryWantsADateAndATime() {
        open("GO0002");
        click(screen, R.id.btn_ruchang);
        View dialog = dialog();
        // Fields are checked in order, date first and then time, and each refusal names the first
        // one still missing.
        assertEquals("入场日期不能为空", refusal(dialog));
        pickDate(dialog);
        assertEquals("入场时间不能为空", refusal(dialog));
        pickTime(dialog);
        click(dialog, R.id.txt_confirm);
        assertEquals("已入场", text(R.id.txt_order_status));
        // The entry time is built from the picked parts, with the day unpadded.
        assertEquals("2025-06-3 14:05:00", text(R.id.tv_jinchu_time));
    }

    @Test
    public void settlingTheExitWantsADateATimeAndAnAmount() {
        open("GO0003");
        click(screen, R.id.btn_jiesuan);
        View dialog = dialog();
        assertEquals("出场日期不能为空", refusal(dialog));
        pickDate(dialog);
        assertEquals("出场时间不能为空", refusal(dialog));
        pickTime(dialog);
        // Exit also needs an amount, which is checked after the date and time.
        assertEquals("金额不能为空", refusal(dialog));
        ((TextView) dialog.findViewById(R.id.txt_money)).setText("12");
        click(dialog, R.id.txt_confirm);
        assertEquals("已完成", text(R.id.txt_order_status));
        assertEquals("2025-06-3 14:05:00", text(R.id.tv_out_time));
        // The amount typed as 12 shows as ¥12.0.
        assertEquals("¥12.0", text(R.id.tv_real_money));
    }

    @Test
    public void ratingTheCustomerWithStarsAndTags() {
        open("GO0004");
        click(screen, R.id.btn_comment);
        View dialog = dialog();
        // Tapping the fourth star image gives a four-star rating, which shows on the screen along
        // with the comment text.
        click(dialog, R.id.img_cw_4);
        click(dialog, R.id.tv_tag_1);
        click(dialog, R.id.tv_tag_2);
        click(dialog, R.id.txt_confirm);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_comment).getVisibility());
        assertEquals(4, fullStars(screen.findViewById(R.id.ll_comment_start)));
        assertEquals("讲信用态度好", text(R.id.tv_comment_date));
    }

    @Test
    public void carModelCopyAndTrackingPanel() {
        open("GO0002");
        click(screen, R.id.img_xinghao);
        assertEquals("车辆型号", text(dialog(), R.id.txt_title));
        // The car model dialog shows the car's model text from the order.
        assertEquals("比亚迪 蓝色", text(dialog(), R.id.txt_content));
        click(dialog(), R.id.img_close);

        click(screen, R.id.tv_order_num_copy);
        ClipboardManager clipboard = (ClipboardManager) screen.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("GO0002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", lastToast());

        LinearLayout rows = screen.findViewById(R.id.ll_dingdangenzongI);
        assertEquals(2, rows.getChildCount());
        // The tracking log has two rows; its panel opens from rl_wait_enter and closes on btn_x.
        assertEquals("车主已支付", text(rows.getChildAt(1), R.id.tv_info));
        click(screen, R.id.rl_wait_enter);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_dingdangenzongT).getVisibility());
        click(screen, R.id.btn_x);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_dingdangenzongT).getVisibility());
    }

    @Test
    public void theCountdownRunsAgainOnReturnAndOnlyOneTimerTicks() throws Exception {
        ActivityController<ParkOrderDetailActivity> c = open("GO0001");
        TextView countdown = screen.findViewById(R.id.order_sort_time);
        // left and back twice while the detail reloads
        c.pause().stop().restart().resume().pause().stop().restart().resume();
        // Clearing the text means that only a tick after the last resume can fill it again.
        countdown.setText("");
        tick(1500);
        // After the resume the countdown fills again within 1.5 s, so returning to the screen
        // restarts it.
        assertTrue(countdown.getText().toString(), countdown.getText().toString().startsWith("倒计时：14分"));
        c.pause().stop();
        countdown.setText("");
        tick(1500);
        // Once the screen is stopped nothing fills the text again, so no timer outlives stop.
        assertEquals("", countdown.getText().toString());
    }

    @Test
    public void aCountdownPastZeroAsksTheServerOnce() throws Exception {
        // the server still says status 1 for an order created long ago by this device's clock (its
        // first three replies; a fourth would say created now, and end the countdown's requests)
        Set<Object> late = Collections.newSetFromMap(new IdentityHashMap<>());
        // The hook replaces every observable's subscribe step with one that calls the original
        // with a wrapping subscriber, so each reply passes through onNext below before the screen
        // sees it.
        RxJavaHooks.setOnObservableStart((observable, start) -> (Observable.OnSubscribe<Object>) subscriber ->
                ((Observable.OnSubscribe<Object>) start).call(new Subscriber<Object>(subscriber) {
                    @Override
                    public void onCompleted() {
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        subscriber.onError(e);
                    }

                    @Override
                    public void onNext(Object reply) {
                        // Only RetrofitBaseBean replies carry a body; anything else passes through
                        // unchanged.
                        Object body = reply instanceof RetrofitBaseBean ? ((RetrofitBaseBean<?>) reply).getResponsebody() : null;
                        // The identity set tells reply objects apart even when they are equal: the
                        // first three detail bodies are marked, a marked body is rewritten again
                        // if it comes back, and a fourth new one keeps the server's time.
                        if (body instanceof GrabOrderDetailResponse && (late.contains(body) || late.size() < 3)) {
                            late.add(body);
                            ((GrabOrderDetailResponse) body).setCreateTime("2025-06-03 12:10:00");
                        }
                        subscriber.onNext(reply);
                    }
                }));
        open("GO0001");
        tick(1500);
        // Exactly one toast means the expired countdown raised its cancel message once, and the
        // status stays grabbed.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("订单取消", lastToast());
        assertEquals("已抢单", text(R.id.txt_order_status));
    }

    @Test
    public void withoutADetailTheScreenStaysUsable() {
        offline();
        open("GO0002");
        // The failed load leaves no dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With no detail loaded, the copy and car model taps must still run without error.
        click(screen, R.id.tv_order_num_copy);
        click(screen, R.id.img_xinghao);
        RxJavaHooks.setOnObservableStart(null);
        // An intent composed by hand asks for an order code the backend does not have, with
        // orderType 2.
        open(new Intent(RuntimeEnvironment.getApplication(), ParkOrderDetailActivity.class)
                .putExtra("orderCode", "GO0999").putExtra("orderType", 2));
        // That lookup ends in a not-found toast.
        assertEquals("订单不存在", lastToast());
    }
}
