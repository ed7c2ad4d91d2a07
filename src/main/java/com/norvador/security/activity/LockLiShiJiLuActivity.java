/*
 * Shows a paged list of lock log records from the backend, filtered by one of six type buttons and
 * an optional picked day. Every fetch goes through initDate, which sends the shared fields dates,
 * operationType, xtCode, page and pageSize. Pull-to-refresh, load-more, a filter click or a picked
 * date each change those fields before calling initDate. Results come back on the main thread and
 * either replace or extend lockRiZhiBeans, which the adapter displays.
 */
package com.norvador.security.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.adapter.LockLiShiJiLuAdapter;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.LockRiZhiBean;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.net.RetrofitClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LockLiShiJiLuActivity extends BaseActivity implements View.OnClickListener {

    private Button btn_quanbu;
    private Button btn_jingbao;
    private Button btn_yichang;
    private Button btn_dingdan;
    private Button btn_rengong;
    private Button btn_waibu;
    private Button btn_back;
    private TextView tv_riqi;
    /**
     * drawable marks the selected filter button and drawable1 is the neutral background; both must
     * exist before selectBtn runs.
     */
    private GradientDrawable drawable;
    private GradientDrawable drawable1;
    private RecyclerView rv_lockjilv;
    private SmartRefreshLayout jifei_swipeRefreshLayout;
    private Context context;
    private ArrayList<LockRiZhiBean> lockRiZhiBeans = new ArrayList<>();
    /**
     * Filter code sent with each request; 0 matches btn_quanbu, which onCreate highlights first.
     */
    private Integer operationType = 0;
    /**
     * Date filter sent to the server; it stays null until a refresh sets it to an empty string or
     * a picked date fills it.
     */
    private String dates;
    private LockLiShiJiLuAdapter lockLiShiJiLuAdapter;
    /**
     * One-based page index; load-more increments it, and every refresh, filter change or date pick
     * resets it to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    private Intent intent;
    /**
     * Filled from the launching intent's "xtCode" extra in initView and passed unchanged with
     * every request.
     */
    private String xtCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_li_shi_ji_lu);
        context = this;
        // The intent is read before initView, because initView takes xtCode from it.
        intent = getIntent();
        // Order matters: the drawables must exist and initView must look up the buttons before
        // selectBtn can style them.
        initBtnDra();
        initView();
        selectBtn(btn_quanbu, btn_dingdan, btn_jingbao, btn_rengong, btn_waibu, btn_yichang);
    }

    /**
     * Builds two rounded rectangles with the same shape and radius that differ only in stroke and
     * fill color, so the selected and unselected buttons have matching outlines.
     */
    private void initBtnDra() {
        drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE); // set the shape
        drawable.setStroke(1, Color.parseColor("#2bb784")); // set stroke width and color
        drawable.setColor(Color.parseColor("#e8fff7")); // 设置背景颜色
        drawable.setCornerRadius(15); // set corner radius
        drawable1 = new GradientDrawable();
        drawable1.setShape(GradientDrawable.RECTANGLE); // set the shape
        drawable1.setStroke(1, Color.parseColor("#f4f4f4")); // set stroke width and color
        drawable1.setColor(Color.parseColor("#f4f4f4")); // 设置背景颜色
        drawable1.setCornerRadius(15); // set corner radius
    }

    private void initView() {
        btn_quanbu = (Button) findViewById(R.id.btn_quanbu);
        btn_quanbu.setOnClickListener(this);

        btn_jingbao = (Button) findViewById(R.id.btn_jingbao);
        btn_jingbao.setOnClickListener(this);

        btn_yichang = (Button) findViewById(R.id.btn_yichang);
        btn_yichang.setOnClickListener(this);

        btn_dingdan = (Button) findViewById(R.id.btn_dingdan);
        btn_dingdan.setOnClickListener(this);

        btn_rengong = (Button) findViewById(R.id.btn_rengong);
        btn_rengong.setOnClickListener(this);

        btn_waibu = (Button) findViewById(R.id.btn_waibu);
        btn_waibu.setOnClickListener(this);

        tv_riqi = (TextView) findViewById(R.id.tv_riqi);
        tv_riqi.setOnClickListener(this);

        rv_lockjilv = (RecyclerView) findViewById(R.id.rv_lockjilv);
        btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);

        jifei_swipeRefreshLayout = (SmartRefreshLayout) findViewById(R.id.jifei_swipeRefreshLayout);
        rv_lockjilv.setLayoutManager(new LinearLayoutManager(context));
        lockLiShiJiLuAdapter = new LockLiShiJiLuAdapter(context, lockRiZhiBeans);
        rv_lockjilv.setAdapter(lockLiShiJiLuAdapter);
        // If the extra is absent, xtCode stays null and is sent that way.
        if (intent != null) {
            xtCode = intent.getStringExtra("xtCode");
        }
        //下拉刷新
        jifei_swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        jifei_swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        jifei_swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh resets to the first page, clears rows, and also clears any picked
                // date, so it drops the date filter but keeps the current type filter.
                page = 1;
                if (lockRiZhiBeans.size() > 0) {
                    lockRiZhiBeans.clear();
                    lockLiShiJiLuAdapter.notifyDataSetChanged();
                }
                dates = "";
                initDate();
                // The indicator closes right away and does not wait for the network response.
                jifei_swipeRefreshLayout.finishRefresh();
                tv_riqi.setText("日期 _年_月_日");
            }
        });
        //加载更多回调
        jifei_swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number advances before the request, so onNext sees page > 1 and appends
                // rather than replaces.
                page++;
                initDate();
                refreshlayout.finishLoadMore();
            }
        });
        //列表滚动到最后时触发加载事件
        jifei_swipeRefreshLayout.setEnableLoadMore(true);
        // Starts a refresh on open, which goes through onRefresh and loads page 1.
        jifei_swipeRefreshLayout.autoRefresh();
    }

    private void initDate() {
        // The request reads the fields at call time, so callers must set page, dates and
        // operationType before calling.
        Observable<RetrofitBaseBean<ArrayList<LockRiZhiBean>>> observable = RetrofitClient.getInstance().mBaseApiService.lockRiZhi(
                dates, operationType, xtCode, page, pageSize);
        // The network call runs on an IO thread, while the callbacks run on the main thread, where
        // lockRiZhiBeans and the adapter may be changed.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RetrofitBaseBean<ArrayList<LockRiZhiBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RetrofitBaseBean<ArrayList<LockRiZhiBean>> arrayListRetrofitBaseBean) {
                        arrayListRetrofitBaseBean.getReturnmsg();
                        ArrayList<LockRiZhiBean> responsebody = arrayListRetrofitBaseBean.getResponsebody();
                        // Page 1 (a refresh or a new filter) replaces the list; a later page is
                        // appended to the rows already shown.
                        if (page == 1 && lockRiZhiBeans.size() > 0) {
                            lockRiZhiBeans.clear();
                        }
                        // For example, with 10 rows shown and page now 2, a full page of 10 brings
                        // the list to 20 rows.
                        lockRiZhiBeans.addAll(responsebody);
                        lockLiShiJiLuAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Each filter case highlights the clicked button by passing it first to selectBtn, sets
        // its operationType code, and then reloads from page 1.
        switch (view.getId()) {
            case R.id.btn_quanbu:
                selectBtn(btn_quanbu, btn_dingdan, btn_jingbao, btn_rengong, btn_waibu, btn_yichang);
                operationType = 0;
                reloadFromFirstPage();
                break;
            case R.id.btn_jingbao:
                selectBtn(btn_jingbao, btn_dingdan, btn_quanbu, btn_rengong, btn_waibu, btn_yichang);
                operationType = 4;
                reloadFromFirstPage();
                break;
            case R.id.btn_yichang:
                selectBtn(btn_yichang, btn_dingdan, btn_jingbao, btn_rengong, btn_waibu, btn_quanbu);
                operationType = 5;
                reloadFromFirstPage();
                break;
            case R.id.btn_dingdan:
                selectBtn(btn_dingdan, btn_quanbu, btn_jingbao, btn_rengong, btn_waibu, btn_yichang);
                operationType = 1;
                reloadFromFirstPage();
                break;
            case R.id.btn_rengong:
                selectBtn(btn_rengong, btn_dingdan, btn_jingbao, btn_quanbu, btn_waibu, btn_yichang);
                operationType = 2;
                reloadFromFirstPage();
                break;
            case R.id.btn_waibu:
                selectBtn(btn_waibu, btn_dingdan, btn_jingbao, btn_rengong, btn_quanbu, btn_yichang);
                operationType = 3;
                reloadFromFirstPage();
                break;
            case R.id.tv_riqi:
                // The list is emptied before the dialog opens, so it stays empty if the dialog is
                // dismissed without choosing a date.
                lockRiZhiBeans.clear();
                lockLiShiJiLuAdapter.notifyDataSetChanged();
                seletRiQi();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * Switching filters goes back to page 1 but keeps the dates, so the type filter combines with
     * any picked date.
     */
    private void reloadFromFirstPage() {
        page = 1;
        lockRiZhiBeans.clear();
        lockLiShiJiLuAdapter.notifyDataSetChanged();
        initDate();
    }

    /**
     * These hold the current date used to seed the date picker.
     */
    private int year;
    private int monthOfYear;
    private int dayOfMonth;
    private int dayOfWay;

    private void seletRiQi() {
        // The time zone is fixed to GMT+8, so the picker opens on the current day in that zone,
        // not the device's zone.
        Calendar calendar = Calendar.getInstance();
        /* 取得时区/GMT+08:00/ */
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        /* 取得系统时间。 **/
        year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, and DatePickerDialog expects the same zero-based value.
        monthOfYear = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(LockLiShiJiLuActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                {
                    // The parameters shadow the fields; monthOfYear is zero-based, so 1 is added
                    // for display.
                    tv_riqi.setText("日期-" + year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日");
                    // Parts are not zero-padded: month index 2 and day 5 give "-3-5 00:00:00".
                    dates = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth + " 00:00:00";
                    // A picked date starts over at page 1 with the current operationType, so
                    // onNext replaces the list.
                    page = 1;
                    initDate();
                }
            }
        }, year, monthOfYear, dayOfMonth).show();
    }

    /**
     * The first argument gets the highlighted drawable and green text, and the other five get the
     * neutral look; the parameter names shadow the fields and need not match the buttons passed
     * in, and the order of the last five arguments does not matter.
     */
    private void selectBtn(Button btn_quanbu, Button btn_dingdan, Button btn_jingbao, Button btn_rengong, Button btn_waibu, Button btn_yichang) {
        btn_quanbu.setBackgroundDrawable(drawable);
        btn_quanbu.setTextColor(Color.parseColor("#2bb784"));
        btn_dingdan.setBackgroundDrawable(drawable1);
        btn_dingdan.setTextColor(Color.parseColor("#333333"));
        btn_jingbao.setBackgroundDrawable(drawable1);
        btn_jingbao.setTextColor(Color.parseColor("#333333"));
        btn_rengong.setBackgroundDrawable(drawable1);
        btn_rengong.setTextColor(Color.parseColor("#333333"));
        btn_waibu.setBackgroundDrawable(drawable1);
        btn_waibu.setTextColor(Color.parseColor("#333333"));
        btn_yichang.setBackgroundDrawable(drawable1);
        btn_yichang.setTextColor(Color.parseColor("#333333"));
    }
}
