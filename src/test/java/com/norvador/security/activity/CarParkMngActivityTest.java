/*
 * Tests the salesman's own spaces, shown as an expandable list grouped by park, and the grab
 * dialog that each space's toggle opens. setUp opens the list from home, builds it from the fired
 * intent and settles. Rows are found by their title text, because group headers and space rows
 * share the list. Turning grabbing on goes through the dialog's time wheels, its entrance screen
 * and its finish button, and the detail opened from a row then shows what was sent. The data
 * behind backend() is expected to hold two parks, with spaces A-12 and A-15 in the first and C-03
 * in the second.
 */
package com.norvador.security.activity;

import static com.norvador.security.AppTestSupport.backend;
import static com.norvador.security.AppTestSupport.giveResult;
import static com.norvador.security.AppTestSupport.lastToast;
import static com.norvador.security.AppTestSupport.nextStarted;
import static com.norvador.security.AppTestSupport.offline;
import static com.norvador.security.AppTestSupport.salesmanHome;
import static com.norvador.security.AppTestSupport.settle;
import static com.norvador.security.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.norvador.security.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;

/** My spaces (jobs 108-111) and a space's detail by product code (109, 116-118). */
@RunWith(RobolectricTestRunner.class)
public class CarParkMngActivityTest {
    private ActivityController<CarParkMngActivity> controller;
    /**
     * row() scans only the children that are laid out, so a space scrolled off screen is reported
     * as null.
     */
    private ExpandableListView list;

    @Before
    public void setUp() throws Exception {
        backend();
        salesmanHome().findViewById(R.id.ll_chengwei).performClick();
        controller = Robolectric.buildActivity(CarParkMngActivity.class, nextStarted(CarParkMngActivity.class)).setup();
        list = controller.get().findViewById(R.id.listview);
        settle(100);
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    private static String s(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The shown row of the space with this title, or null. */
    private View row(String title) {
        // Group headers have no R.id.title view, so name is null for them and they are skipped;
        // the first exact text match wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.title);
            if (name != null && s(name).equals(title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The toggle's label names the next action: "关闭" while a space is grabbing, "开抢" while it is
     * not.
     */
    private String button(String title) {
        return s(row(title).findViewById(R.id.txt_qiangdan));
    }

    private ApplyParkDetailActivity openDetail(String title) {
        row(title).performClick();
        ApplyParkDetailActivity detail = start(ApplyParkDetailActivity.class, nextStarted(ApplyParkDetailActivity.class));
        settle(100);
        return detail;
    }

    /**
     * Tapping the field opens the picker inside the dialog; hour and half are item positions on
     * the two wheels, and the confirm button writes the choice into the field.
     */
    private static void pickTime(Dialog dialog, int field, int hour, int half) {
        dialog.findViewById(field).performClick();
        ((WheelView) dialog.findViewById(R.id.wv_hour)).setCurrentItem(hour);
        ((WheelView) dialog.findViewById(R.id.wv_time)).setCurrentItem(half);
        dialog.findViewById(R.id.tv_time_confim).performClick();
    }

    @Test
    public void mySpacesAreGroupedByParkWithTheirState() {
        // Headers use tv_title and rows use title; index 3 is the second header because child 0 is
        // the first header and children 1 and 2 are its two spaces.
        assertEquals("滨江停车场", s(list.getChildAt(0).findViewById(R.id.tv_title)));
        assertEquals("中心广场停车场", s(list.getChildAt(3).findViewById(R.id.tv_title)));
        assertEquals("关闭", button("滨江停车场A-12"));
        assertEquals("生成中", s(row("滨江停车场A-15").findViewById(R.id.tv_status)));
        // A space that is still being generated has no toggle at all.
        assertEquals(View.GONE, row("滨江停车场A-15").findViewById(R.id.txt_qiangdan).getVisibility());
        assertEquals("开抢", button("中心广场C-03"));
    }

    @Test
    public void startGrabbingNeedsBothTimesAndSendsTheEntrance() {
        row("中心广场C-03").findViewById(R.id.txt_qiangdan).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("出口旁", s(dialog.findViewById(R.id.tv_address)));
        // Finish is refused while the start time is empty, and again while only the end time is
        // missing, and the dialog stays open.
        dialog.findViewById(R.id.txt_finished).performClick();
        assertEquals("开始日期不能为空", lastToast());
        pickTime(dialog, R.id.txt_from_day, 8, 0);
        dialog.findViewById(R.id.txt_finished).performClick();
        assertEquals("结束日期不能为空", lastToast());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.rl_address).performClick();
        CarRukouActivity entrance = start(CarRukouActivity.class, nextStarted(CarRukouActivity.class));
        ((TextView) entrance.findViewById(R.id.et_desc)).setText("北门进");
        entrance.findViewById(R.id.titlebar_iv_left).performClick();
        // giveResult passes the entrance screen's result back to the list activity, which writes
        // the new text into the open dialog.
        giveResult(controller.get(), entrance);
        assertEquals("北门进", s(dialog.findViewById(R.id.tv_address)));
        pickTime(dialog, R.id.txt_end_day, 20, 1);
        dialog.findViewById(R.id.txt_finished).performClick();
        settle(100);
        assertEquals("关闭", button("中心广场C-03"));
        // Turning C-03 on turns A-12 off, so only one space grabs at a time.
        assertEquals("开抢", button("滨江停车场A-12"));
        ApplyParkDetailActivity detail = openDetail("中心广场C-03");
        // A row from this list opens the detail under the space title rather than the application
        // title, and it shows the entrance text just sent.
        assertEquals("车位详情页", s(detail.findViewById(R.id.titlebar_tv)));
        assertEquals("北门进", s(detail.findViewById(R.id.tv_rukou_address)));
        assertEquals("全天", s(detail.findViewById(R.id.tv_yinye_time)));
    }

    @Test
    public void closeStopsGrabbingAndTheReloadEnds() {
        row("滨江停车场A-12").findViewById(R.id.txt_qiangdan).performClick();
        settle(100);
        // Closing switches the label right after the reload, and no loading dialog is left
        // showing.
        assertEquals("开抢", button("滨江停车场A-12"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Sets both times and finishes without touching the entrance, so the space's stored entrance
     * is sent.
     */
    private void enable(String title) {
        row(title).findViewById(R.id.txt_qiangdan).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        pickTime(dialog, R.id.txt_from_day, 8, 0);
        pickTime(dialog, R.id.txt_end_day, 20, 1);
        dialog.findViewById(R.id.txt_finished).performClick();
        settle(100);
    }

    @Test
    public void eachSpaceStartsGrabbingAtItsOwnPlace() {
        enable("中心广场C-03");
        enable("滨江停车场A-12");
        openDetail("滨江停车场A-12").findViewById(R.id.rl_dili_address).performClick();
        // A-12 was turned on last, yet its map must open at its own latitude, 30.2102, and not at
        // C-03's; the delta of 0 demands an exact match.
        assertEquals(30.2102, nextStarted(SetCheWeiChoseActivity.class).getDoubleExtra("currentLatitude", 0), 0);
    }

    @Test
    public void aLostNetworkClosesTheLoadingDialogs() {
        offline();
        controller.pause().resume();
        // Offline, the reload on resume, a close tap and a full enable must each leave no loading
        // dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        row("滨江停车场A-12").findViewById(R.id.txt_qiangdan).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        enable("中心广场C-03");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSpaceWithoutEntranceCoordinatesOpensOnlyItsLocation() {
        ApplyParkDetailActivity detail = openDetail("滨江停车场A-15");
        // This space has no delete button, and with no entrance coordinates a tap on the entrance
        // starts nothing.
        assertEquals(View.GONE, detail.findViewById(R.id.txt_del).getVisibility());
        detail.findViewById(R.id.rl_rukou_address).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        detail.findViewById(R.id.rl_dili_address).performClick();
        nextStarted(SetCheWeiChoseActivity.class);
    }

    @Test
    public void deletingASpaceFromItsDetailRemovesIt() {
        ApplyParkDetailActivity detail = openDetail("滨江停车场A-12");
        detail.findViewById(R.id.txt_del).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The wording differs from the confirmation shown for deleting an application.
        assertEquals("确定要删除当前车位?", s(confirm.findViewById(R.id.txt_title)));
        confirm.findViewById(R.id.txt_confirm).performClick();
        settle(100);
        assertTrue(detail.isFinishing());
        controller.pause().resume();
        settle(100);
        // After the resume and reload the deleted space's row is gone, while its neighbour in the
        // same park remains.
        assertNull(row("滨江停车场A-12"));
        assertEquals("生成中", s(row("滨江停车场A-15").findViewById(R.id.tv_status)));
    }
}
