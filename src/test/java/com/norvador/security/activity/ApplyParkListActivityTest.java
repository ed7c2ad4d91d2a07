/*
 * Drives the salesman's list of space applications through Robolectric. setUp opens the list from
 * the home screen's apply entry, builds the activity from the intent that entry fired, and lets
 * loading settle. Each test then reads list rows, opens a detail with an item click, or confirms a
 * delete in the latest dialog. The tests rely on the data behind backend() holding three
 * applications, the second of which has two attached items.
 */
package com.norvador.security.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.norvador.security.AppTestSupport.backend;
import static com.norvador.security.AppTestSupport.lastAlert;
import static com.norvador.security.AppTestSupport.lastToast;
import static com.norvador.security.AppTestSupport.offline;
import static com.norvador.security.AppTestSupport.nextStarted;
import static com.norvador.security.AppTestSupport.salesmanHome;
import static com.norvador.security.AppTestSupport.settle;
import static com.norvador.security.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.utils.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;

/** My space applications and the detail of one (jobs 112-118). */
@RunWith(RobolectricTestRunner.class)
public class ApplyParkListActivityTest {
    /**
     * Kept so tests can pause and resume the list, which makes it load again from the backend.
     */
    private ActivityController<ApplyParkListActivity> controller;
    /**
     * Looked up once and reused after reloads, because the same ListView shows the new rows.
     */
    private ListView rows;

    @Before
    public void setUp() throws Exception {
        backend();
        // The click starts the list screen, and nextStarted returns that intent, so the controller
        // builds the activity with the extras the app sent.
        salesmanHome().findViewById(R.id.ll_chengwei_apply).performClick();
        controller = Robolectric.buildActivity(ApplyParkListActivity.class, nextStarted(ApplyParkListActivity.class)).setup();
        rows = controller.get().findViewById(R.id.listview);
        // Rows are read only after this settle, so they hold the loaded applications rather than
        // an empty list.
        settle(100);
    }

    @After
    public void tearDown() {
        // Clears any RxJava hooks a test installed, so going offline in one test cannot cut off
        // requests in the next.
        RxJavaHooks.reset();
    }

    /**
     * Casts to TextView, so an id that points at another view type fails with ClassCastException
     * instead of returning text.
     */
    private static String s(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The click goes through the ListView's item listener, and the detail is built from the intent
     * that listener fired, so it carries the row's extras.
     */
    private ApplyParkDetailActivity openDetail(int row) {
        shadowOf(rows).performItemClick(row);
        ApplyParkDetailActivity detail = start(ApplyParkDetailActivity.class, nextStarted(ApplyParkDetailActivity.class));
        settle(100);
        return detail;
    }

    /** Checks the confirmation's question and confirms. */
    private static void confirm(String question) {
        // Takes whichever dialog was shown last, so it must run right after the click that raises
        // the confirmation.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, s(dialog.findViewById(R.id.txt_title)));
        dialog.findViewById(R.id.txt_confirm).performClick();
        settle(100);
    }

    /**
     * getChildAt counts only laid-out children, so this works while all rows fit on screen; edit
     * and delete are View visibility constants.
     */
    private void assertRow(int row, String title, String status, int edit, int delete) {
        View view = rows.getChildAt(row);
        assertEquals(title, s(view.findViewById(R.id.tv_title)));
        assertEquals(status, s(view.findViewById(R.id.tv_status)));
        assertEquals(edit, view.findViewById(R.id.txt_edit).getVisibility());
        assertEquals(delete, view.findViewById(R.id.txt_del).getVisibility());
    }

    @Test
    public void myApplicationsOfferTheActionsTheirStatusAllows() {
        // A pending application offers no action, an approved one offers only delete, and a
        // rejected one offers both edit and delete.
        assertRow(0, "A区18号车位", "待审核", GONE, GONE);
        assertRow(1, "A区12号车位", "已通过", GONE, VISIBLE);
        assertRow(2, "C区8号车位", "驳回", VISIBLE, VISIBLE);
    }

    @Test
    public void deleteAsksFirstThenReloads() {
        rows.getChildAt(1).findViewById(R.id.txt_del).performClick();
        confirm("确定要删除当前申请车位?");
        // After the confirm the list reloads with two rows, and the former third row moves up to
        // index 1.
        assertEquals(2, rows.getCount());
        assertRow(1, "C区8号车位", "驳回", VISIBLE, VISIBLE);
    }

    @Test
    public void aRowOpensTheApplicationReadOnly() {
        ApplyParkDetailActivity detail = openDetail(1);
        assertEquals("车位申请详情页", s(detail.findViewById(R.id.titlebar_tv)));
        assertEquals("A区12号车位", s(detail.findViewById(R.id.tv_product_name)));
        assertEquals("江南大道北入口", s(detail.findViewById(R.id.tv_rukou_address)));
        // ll_ck holds one child per attached item, and this application has two.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.ll_ck)).getChildCount());
        assertEquals(VISIBLE, detail.findViewById(R.id.txt_del).getVisibility());
    }

    @Test
    public void theDetailShowsLocationAndEntranceOnReadOnlyScreens() {
        ApplyParkDetailActivity detail = openDetail(1);
        detail.findViewById(R.id.rl_dili_address).performClick();
        SetCheWeiChoseActivity map = start(SetCheWeiChoseActivity.class, nextStarted(SetCheWeiChoseActivity.class));
        // The map opened from the detail hides its right title button and its search bar, so the
        // location can only be viewed.
        assertEquals(GONE, map.findViewById(R.id.titlebar_iv_right).getVisibility());
        assertEquals(GONE, map.findViewById(R.id.rl_search).getVisibility());
        detail.findViewById(R.id.rl_rukou_address).performClick();
        CarRukouActivity entrance = start(CarRukouActivity.class, nextStarted(CarRukouActivity.class));
        assertEquals("江南大道北入口", s(entrance.findViewById(R.id.et_desc)));
        // The entrance screen shows the stored text in a disabled field, so it cannot be edited
        // here.
        assertFalse(entrance.findViewById(R.id.et_desc).isEnabled());
    }

    @Test
    public void aLostNetworkClosesTheLoadingDialogsAndARefusalKeepsTheList() {
        offline();
        // Offline, a reload on resume must close its loading dialog instead of leaving it up.
        controller.pause().resume();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        openDetail(1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Removing the hook lets requests reach the backend again, and the replaced token makes
        // the backend refuse them.
        RxJavaHooks.setOnObservableStart(null);
        SharePreferenceUtil.write(controller.get(), "TOKEN", "expired");
        controller.pause().resume();
        settle(100);
        // After the refusal the list keeps its three earlier rows and shows the expired-login
        // toast.
        assertEquals(3, rows.getCount());
        assertEquals("登录信息已过期，请重新登录", lastToast());
    }

    @Test
    public void aDetailThatIsGoneShowsTheRefusal() {
        // The base intent is built once and copied for each start, so the id extra from the first
        // case does not carry into the second.
        Intent intent = new Intent(controller.get(), ApplyParkDetailActivity.class);
        start(ApplyParkDetailActivity.class, new Intent(intent).putExtra("id", 99));
        settle(100);
        // An unknown id and an unknown productCode each give their own alert text.
        assertEquals("停车点不存在", lastAlert());
        start(ApplyParkDetailActivity.class, new Intent(intent).putExtra("productCode", "PR9999"));
        settle(100);
        assertEquals("车位不存在", lastAlert());
    }

    @Test
    public void deletingFromTheDetailClosesItAndTheListReloads() {
        ApplyParkDetailActivity detail = openDetail(1);
        detail.findViewById(R.id.txt_del).performClick();
        confirm("确定要删除当前申请车位?");
        // Deleting from the detail finishes it, and the list shows two rows only after it is
        // resumed and reloads.
        assertTrue(detail.isFinishing());
        controller.pause().resume();
        settle(100);
        assertEquals(2, rows.getCount());
    }
}
