/*
 * Tests the assignment screen reached from an order's detail. openAssign opens a park's order
 * list, opens the first temp-parking order, taps its assign button and starts the assignment from
 * the intent it fired. After each action, shownArrangement checks that the assignment closed,
 * reloads the order detail and reads the arrangement it now shows. Park 0 offers lock selection
 * and shows the group list, while park 1 leaves only the typed space number.
 */
package com.norvador.security.activity;

import static com.norvador.security.AppTestSupport.backend;
import static com.norvador.security.AppTestSupport.lastToast;
import static com.norvador.security.AppTestSupport.nextStarted;
import static com.norvador.security.AppTestSupport.openOrder;
import static com.norvador.security.AppTestSupport.openOrderList;
import static com.norvador.security.AppTestSupport.settle;
import static com.norvador.security.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvador.security.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class FenPeiCardActivityTest {
    /**
     * Kept as a controller so shownArrangement can pause and resume the order detail to reload it.
     */
    private ActivityController<OrderDetailActivity> detail;
    /**
     * Held as a plain Activity; the one test that calls an assignment method casts it first.
     */
    private Activity assign;

    @Before
    public void setUp() throws Exception {
        backend();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /** Opens the first temp-parking order of the chosen park and taps its assign button. */
    private Intent openAssign(int park) {
        // Index 0 of the temp-parking tab is the order opened; park chooses which list
        // openOrderList shows.
        detail = Robolectric.buildActivity(OrderDetailActivity.class,
                openOrder(openOrderList(park), R.id.tv_temp_parking, 0)).setup();
        settle(100);
        detail.get().findViewById(R.id.btn_zhipai).performClick();
        Intent intent = nextStarted(FenPeiCardActivity.class);
        assign = start(FenPeiCardActivity.class, intent);
        settle(100);
        return intent;
    }

    /** Back on the order detail, which reloads: the arrangement it shows. */
    private String shownArrangement() {
        // Meant for steps that should succeed: the assignment must be finishing before the detail
        // is read.
        assertTrue(assign.isFinishing());
        detail.pause().resume();
        settle(100);
        assertEquals(View.VISIBLE, detail.get().findViewById(R.id.rl_fenpei).getVisibility());
        // The arrangement label and the space number are joined with a space, as in "人工输入 A-18".
        return ((TextView) detail.get().findViewById(R.id.tv_cheweianpai)).getText() + " "
                + ((TextView) detail.get().findViewById(R.id.tv_cheweihao)).getText();
    }

    @Test
    public void theAssignButtonOpensTheAssignmentForThisOrder() {
        Intent intent = openAssign(0);
        assertEquals(View.VISIBLE, detail.get().findViewById(R.id.btn_zhipai).getVisibility());
        // The intent carries the order code and the lockSel and manualInput flags as ints, both 1
        // for park 0.
        assertEquals("SO1001", intent.getStringExtra("orderCode"));
        assertEquals(1, intent.getIntExtra("lockSel", 0));
        assertEquals(1, intent.getIntExtra("manualInput", 0));
        assertEquals(View.VISIBLE, assign.findViewById(R.id.rv_fenpei).getVisibility());
        assertEquals(View.VISIBLE, assign.findViewById(R.id.et_anpai).getVisibility());
    }

    @Test
    public void withoutLockSelectionOnlyTheTypedSpaceIsOffered() {
        openAssign(1);
        // With lock selection off the group list is gone, but the confirm button stays for a typed
        // number.
        assertEquals(View.GONE, assign.findViewById(R.id.rv_fenpei).getVisibility());
        assertEquals(View.VISIBLE, assign.findViewById(R.id.btn_queren).getVisibility());
    }

    @Test
    public void arrangeOnSite() {
        openAssign(0);
        assign.findViewById(R.id.btn_xianchanganpai).performClick();
        settle(100);
        assertEquals("现场安排 到现场后由工作人员安排", shownArrangement());
    }

    @Test
    public void assignATypedSpaceNumberButNotAnEmptyOne() {
        openAssign(0);
        // An empty typed number is refused with a toast, and the screen stays open.
        assign.findViewById(R.id.btn_queren).performClick();
        settle(100);
        assertEquals("车位为空", lastToast());
        assertFalse(assign.isFinishing());
        ((TextView) assign.findViewById(R.id.et_anpai)).setText("A-18");
        assign.findViewById(R.id.btn_queren).performClick();
        settle(100);
        assertEquals("人工输入 A-18", shownArrangement());
    }

    @Test
    public void assignAFreeLockFromTheGroupList() {
        openAssign(0);
        RecyclerView groups = assign.findViewById(R.id.rv_fenpei);
        String[] titles = {"A区地锁车位", "B区地锁车位", "未分组"};
        // Expected lock rows per group, in the order of titles: one, none, one.
        int[] locks = {1, 0, 1};
        // Both passes must give the same counts, so binding a group again must not add its lock
        // rows a second time.
        for (int bind = 0; bind < 2; bind++) {
            for (int i = 0; i < titles.length; i++) {
                View group = groups.getChildAt(i);
                assertEquals(titles[i], ((TextView) group.findViewById(R.id.tv_title)).getText().toString());
                assertEquals(locks[i], ((ViewGroup) group.findViewById(R.id.ll_cheweizulist)).getChildCount());
            }
            groups.getAdapter().notifyDataSetChanged(); // bound again, as after a refresh
            settle(100);
        }
        View lock = ((ViewGroup) groups.getChildAt(0).findViewById(R.id.ll_cheweizulist)).getChildAt(0);
        assertEquals("LK0001", ((TextView) lock.findViewById(R.id.tv_chehao)).getText().toString());
        lock.performClick();
        settle(100);
        // Picking a lock gives an arrangement that names the lock and its space, and the reloaded
        // detail then shows the control button.
        assertEquals("地锁|编号LK0001 A-01", shownArrangement());
        assertEquals(View.VISIBLE, detail.get().findViewById(R.id.btn_kongzhi).getVisibility());
    }

    @Test
    public void aRefusedAssignmentKeepsTheScreenAndSaysWhy() {
        openAssign(0);
        ((FenPeiCardActivity) assign).ClindDingDanFenPei(3, "LK0002");
        settle(100);
        assertEquals("该车位锁已有订单", lastToast());
        assertFalse(assign.isFinishing());
    }
}
