/*
 * Robolectric tests for the salesman home, NewMainActivity: the dashboard counts, the grab-state
 * switch, the screens and extras that its controls open, the staff role switch, the launch path
 * that opens an order, and the reviews list. home() signs the approved salesman in through the
 * application status page and starts the home from the intent that page launches. Tests click
 * controls and check the started intent's class and extras through helpers and shadows. tearDown
 * resets RxJava hooks, including the one that offline() installs.
 */
package com.norvador.security.activity;

import static com.norvador.security.AppTestSupport.text;

import static com.norvador.security.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.activity.qiangdan.QiangDanListActivity;
import com.norvador.security.activity.qiangdan.QiangDanOrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {

    @Before
    public void setUp() throws Exception {
        backend();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /** The approved salesman signs in: the status page opens the home. */
    static NewMainActivity home() {
        // Each start is followed by a settle, so the status page has forwarded to the home and the
        // home's loads have finished before the caller reads any view.
        start(RuZhuResultActivity.class, signIn(SALESMAN_PHONE, SALESMAN_PASSWORD));
        settle(100);
        NewMainActivity home = start(NewMainActivity.class, nextStarted(NewMainActivity.class));
        settle(100);
        return home;
    }

    /**
     * nextStarted both checks the class of the launched screen and returns its intent, so callers
     * can assert on its extras.
     */
    private static Intent click(Activity a, int id, Class<? extends Activity> opens) {
        a.findViewById(id).performClick();
        return nextStarted(opens);
    }

    @Test
    public void theDashboardShowsCountsGrabStateBadgeAndUpcomingEntries() {
        NewMainActivity home = home();
        // There is one order to enter, one unpaid and one entered, and grabbing is on, so the
        // switch offers "关闭" and the grabbed space is named.
        assertEquals("1", text(home, R.id.txt_drc));
        assertEquals("1", text(home, R.id.txt_dfuk));
        assertEquals("1", text(home, R.id.txt_yrc));
        assertEquals("已开抢", text(home, R.id.txt_status_info));
        assertEquals("关闭", text(home, R.id.txt_status_enable));
        assertEquals("开抢车位：滨江停车场A-12", text(home, R.id.txt_chewei_name));
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_renzheng_status).getVisibility());
        ViewGroup entries = home.findViewById(R.id.ll_ruchang_list);
        // The upcoming-entry list has one row, made of a plate TextView and an expected-time
        // TextView. Clicking it opens that order with orderType 2.
        assertEquals(1, entries.getChildCount());
        ViewGroup row = (ViewGroup) entries.getChildAt(0);
        assertEquals("浙C22222", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("预计入场：2025-06-03 14:00前", ((TextView) row.getChildAt(1)).getText().toString());
        row.performClick();
        Intent detail = nextStarted(ParkOrderDetailActivity.class);
        assertEquals("GO0002", detail.getStringExtra("orderCode"));
        assertEquals(2, detail.getIntExtra("orderType", 0));
    }

    @Test
    public void anEntryReportedAsANoShowLeavesTheListOnReturn() {
        start(RuZhuResultActivity.class, signIn(SALESMAN_PHONE, SALESMAN_PASSWORD));
        settle(100);
        // An ActivityController is kept so that the same home can be paused and resumed after the
        // detail page reports the no-show.
        ActivityController<NewMainActivity> home = Robolectric.buildActivity(NewMainActivity.class, nextStarted(NewMainActivity.class)).setup();
        settle(100);
        ViewGroup entries = home.get().findViewById(R.id.ll_ruchang_list);
        entries.getChildAt(0).performClick();
        // The no-show is reported from the order detail and confirmed in its dialog. After the
        // home resumes it reloads: the to-enter count is 0 and the entry row is gone.
        start(ParkOrderDetailActivity.class, nextStarted(ParkOrderDetailActivity.class)).findViewById(R.id.txt_not_enter).performClick();
        settle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        settle(100);
        home.pause().resume();
        settle(100);
        assertEquals("0", text(home.get(), R.id.txt_drc));
        assertEquals(0, entries.getChildCount());
    }

    @Test
    public void whileGrabbingTheHallOpensForTheOpenSpace() {
        // While grabbing is open, the hall opens for the grabbed space's product code.
        assertEquals("PR0001", click(home(), R.id.rl_enter, QiangDanListActivity.class).getStringExtra("productCode"));
    }

    @Test
    public void closingGrabbingReloadsTheClosedStateWhichSendsToTheSpaces() {
        NewMainActivity home = home();
        // One switch click closes grabbing, and the reload shows the closed state with no space
        // name. In that state, entering the hall only shows an alert and starts nothing.
        home.findViewById(R.id.rl_status_switch).performClick();
        settle(100);
        assertEquals("已关闭", text(home, R.id.txt_status_info));
        assertEquals("开启", text(home, R.id.txt_status_enable));
        assertEquals("", text(home, R.id.txt_chewei_name));
        home.findViewById(R.id.rl_enter).performClick();
        assertEquals("请先开启抢单车位", lastAlert());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // With grabbing closed, the switch does not reopen it and instead opens the space
        // management screen.
        click(home, R.id.rl_status_switch, CarParkMngActivity.class);
        // The backend keeps it closed: a fresh home shows it too.
        assertEquals("已关闭", text(start(NewMainActivity.class), R.id.txt_status_info));
    }

    @Test
    public void spacesApplicationsAndReviewsOpenTheirScreens() {
        NewMainActivity home = home();
        click(home, R.id.ll_chengwei, CarParkMngActivity.class);
        click(home, R.id.ll_chengwei_apply, ApplyParkListActivity.class);
        click(home, R.id.ll_pinglun, CommentListActivity.class);
    }

    @Test
    public void ordersOpenByStatus() {
        NewMainActivity home = home();
        // Each pair is a control and the orderStatus it must send: all orders 0, to enter 2,
        // unpaid 1, entered 3.
        int[][] entries = {{R.id.ll_dingdan, 0}, {R.id.ll_order_drc, 2}, {R.id.ll_order_dfk, 1}, {R.id.ll_order_yrc, 3}};
        for (int[] entry : entries) {
            assertEquals(entry[1], click(home, entry[0], QiangDanOrderListActivity.class).getIntExtra("orderStatus", -1));
        }
        // A lost network closes the loading dialogs of the order list and of the home's reload.
        offline();
        start(QiangDanOrderListActivity.class);
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        start(NewMainActivity.class);
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void messagesPersonalCentreAndTheRoleSwitchForStaff() {
        NewMainActivity home = home();
        click(home, R.id.img_msg, MessageActivity.class);
        click(home, R.id.img_my, PersonalInfoActivity.class);
        // The salesman home has no title icon, and a title click shows no role popup.
        assertEquals(View.GONE, home.findViewById(R.id.img_title_icon).getVisibility());
        home.findViewById(R.id.txt_bar_title).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // Staff reach the merchant home through the role popup on their own home.
        MainActivity main = start(MainActivity.class, signIn(STAFF_PHONE, STAFF_PASSWORD));
        main.findViewById(R.id.title).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_new_role).performClick();
        settle(100);
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(NewMainActivity.class.getName(), opened.intent.getComponent().getClassName());
        // A staff member who opens the home through the role popup gets the title icon and a role
        // popup of their own.
        NewMainActivity staffHome = start(NewMainActivity.class, opened.intent);
        settle(100);
        assertEquals(View.VISIBLE, staffHome.findViewById(R.id.img_title_icon).getVisibility());
        staffHome.findViewById(R.id.txt_bar_title).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_old_role).performClick();
        // Choosing the old role relaunches MainActivity for a result with request code 153. A
        // cancelled result from it finishes this home.
        ShadowActivity.IntentForResult old = shadowOf(staffHome).getNextStartedActivityForResult();
        assertEquals(MainActivity.class.getName(), old.intent.getComponent().getClassName());
        assertEquals(153, old.requestCode);
        shadowOf(staffHome).receiveResult(old.intent, Activity.RESULT_CANCELED, null);
        assertTrue(staffHome.isFinishing());
    }

    @Test
    public void aGrabOpensTheHomeOnItsOrder() {
        signIn(SALESMAN_PHONE, SALESMAN_PASSWORD);
        // The launch intent carries new-task and clear-task flags. Starting the home from it
        // forwards at once to the order list with the same order code and order type.
        NewMainActivity.actionStartQucik(RuntimeEnvironment.getApplication(), "GO0002", 2);
        Intent deepLink = nextStarted(NewMainActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, deepLink.getFlags());
        start(NewMainActivity.class, deepLink);
        Intent orders = nextStarted(QiangDanOrderListActivity.class);
        assertEquals("GO0002", orders.getStringExtra("orderCode"));
        assertEquals(2, orders.getIntExtra("orderType", 0));
    }

    private static int fullStars(View row, int group) {
        // Checks that the star group has exactly five images and counts those created from the
        // full-star drawable; the rest count as not full.
        ViewGroup stars = row.findViewById(group);
        assertEquals(5, stars.getChildCount());
        int full = 0;
        for (int i = 0; i < 5; i++) {
            ImageView star = (ImageView) stars.getChildAt(i);
            full += shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.icon_start_full ? 1 : 0;
        }
        return full;
    }

    @Test
    public void theReviewsReceivedAreListedWithTheirStars() {
        NewMainActivity home = home();
        home.findViewById(R.id.ll_pinglun).performClick();
        CommentListActivity reviews = start(CommentListActivity.class, nextStarted(CommentListActivity.class));
        settle(100);
        ListView list = reviews.findViewById(R.id.listview);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, reviews.findViewById(R.id.img_default).getVisibility());
        // Two reviews fill the list, so the list shows and the empty image hides. The second
        // review has 4 full service stars and 3 full space stars.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("2025-05-30 13:20:00", text(row, R.id.tv_time));
        assertEquals("入口有点难找", text(row, R.id.tv_content));
        assertEquals(4, fullStars(row, R.id.ll_fuwu_star));
        assertEquals(3, fullStars(row, R.id.ll_chewei_star));
    }

    @Test
    public void withoutReviewsTheEmptyImageShows() {
        signIn(STAFF_PHONE, STAFF_PASSWORD);
        // The staff account has no reviews, so the empty image shows in place of the list.
        CommentListActivity reviews = start(CommentListActivity.class);
        settle(100);
        assertEquals(View.VISIBLE, reviews.findViewById(R.id.img_default).getVisibility());
        assertEquals(View.GONE, reviews.findViewById(R.id.listview).getVisibility());
    }
}
