/*
 * Shows a paged list of parking orders for the park code and manager id kept in shared
 * preferences. Four tabs (temporary parking, monthly rent, ground lock, voucher docking) each
 * bring their own status list and adapter. Every list fetch goes through getListDate. It packs the
 * current tab, status pair, year, months and page into an OrderListBean, calls the order-list API
 * on an io thread and, on the main thread, replaces the shared item list on page 1 or appends to
 * it on later pages. Tab clicks, spinner picks, the filter panel's reset and done buttons,
 * pull-down and pull-up all set currentPage and then call getListDate. A row callback opens an
 * entry popup; its confirm button posts an enter-park request for the remembered order code and
 * reloads page 1 when that request succeeds.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.adapter.LockOrderAdapter;
import com.norvador.security.adapter.OrderItemAdapter;
import com.norvador.security.adapter.OrderItemDKAdapter;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.OrderListBean;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databean.SecurityOrderBean;
import com.norvador.security.databean.SecurityOrderListResponse;
import com.norvador.security.databinding.ActivityOrderListBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.DateTools;
import com.norvador.security.utils.Logger;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.TitleBuilder;
import com.norvador.security.utils.ToastUtil;
import com.norvador.security.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderListActivity extends BaseActivity implements View.OnClickListener, PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterLoadListener {

    /**
     * The four type codes are sent as the request's type field, pick the adapter in
     * setSubTitleType and onNext, and decide which detail screen a row click opens.
     */
    private static final int TYPE_TEMP_PARKING = 1; //临停收费
    private static final int TYPE_MONTHLY_RENT = 2;  //月租收费
    private static final int TYPE_GROUND_LOCK = 3;  //地锁
    private static final int TYPE_DJDY = 4;         //对接订用
    private ActivityOrderListBinding binding;
    private Context mContext;
    /**
     * Starts as monthly rent even though initView styles the temporary-parking tab. onResume then
     * calls setSubTitleType with this value, so the monthly-rent tab is the one shown once the
     * screen is resumed.
     */
    private int currentType = TYPE_MONTHLY_RENT;
    private OrderItemAdapter orderItemAdapter, orderItemAdapterY;
    //查询车位柱字段
    private int bussinessId;
    /**
     * Together with currentPaymentStatus, this is the status pair sent with each fetch. Both are
     * empty strings when no status is picked, and both are set as a pair by the spinner listener
     * and by the filter panel's status buttons.
     */
    private String currentOrderType = "";
    private String currentPaymentStatus = "";
    private int deductionStatus = 0;
    private String parkCode;
    private String token;
    /**
     * Order code of the row whose entry popup was last opened. The popup's confirm button sends
     * this code, so it must be set by a row callback before that button is pressed.
     */
    private String ItemOrderCode;
    private RelativeLayout rl_shaixuan, rl_tj, rl_tc;
    private TextView tv_daifukuan, tv_daiqueren, tv_yiwancheng, tv_yiquxiao;
    private TextView tv_nianfen1, tv_nianfen2, tv_nianfen3, tv_cz;
    private TextView tv_yuefen1, tv_yuefen2, tv_yuefen3, tv_yuefen4, tv_yuefen5, tv_yuefen6, tv_yuefen7, tv_yuefen8, tv_yuefen9, tv_yuefen10, tv_yuefen11, tv_yuefen12, tv_wancheng;
    private TextView tv_chepai, tv_riqi, tv_yuefen;
    private TextView tv_quxiao, tv_queren;
    private ImageView iv_sx;
    private TextView tv_shaixuan;

    /**
     * Page number for the next fetch. Every fetch with value 1 clears the list before adding
     * items; larger values append, so with a page size of 20, pages 1 and 2 leave up to 40 rows.
     */
    private int currentPage = 1;
    private int currentPageSize = 20;

    /**
     * The same list instance is handed to all four adapters, so whichever adapter is attached
     * shows it. onNext fills it and then notifies only the adapter for currentType.
     */
    private ArrayList<SecurityOrderBean> securityOrderBeanArrayList = new ArrayList<>();
    private LockOrderAdapter lockOrderAdapter;
    private OrderItemDKAdapter orderItemDKAdapter;
    private List<String> tempParkingOrderTypeDatas = Arrays.asList("全部", "待付款", "待入场","停靠中", "已完成", "已取消");//临停
    private List<String> monthlyRentOrderTypeDatas = Arrays.asList("全部", "待付款", "待确认", "已完成", "已取消");//月租
    private List<String> groundLockOrderTypeDatas = Arrays.asList("全部", "停靠中", "已完成");//地锁
    private List<String> DiKouOrderTypeDatas = Arrays.asList("全部", "待抵扣", "已抵扣", "已取消");//对接抵用券
    /**
     * Points at the status list now attached to the spinner. The spinner listener looks up the
     * tapped position in it, so it must always match what the spinner shows.
     */
    private List<String> currentOrderTypeDatas;
    /**
     * Month numbers sent with the request. The list is kept in step with yuefenS, index for index,
     * by selectYF: tapping months 3 then 5 gives ["3","5"] here and ["3月","5月"] there.
     */
    private List<String> months=new ArrayList<>();
    /**
     * Year string sent with the request. It is an empty string when no year button is selected,
     * and it is cleared together with nianfenS.
     */
    private String year="";
    /**
     * 订单状态
     */
    private String ddztS="";
    /**
     * Label of the selected year button. The year handlers compare against it so that a second tap
     * on the same year clears the selection; ddztS plays the same role for the status buttons.
     */
    private String nianfenS="";
    private List<String> yuefenS=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding must be created before initView runs, since initView reads the list, spinner
        // and tab views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_list);
        // Manager id, park code and token are read once here. Later fetches reuse these fields,
        // while securityEnterPark reads the manager id again itself.
        bussinessId = SharePreferenceUtil.readInt(mContext, "MANAGER_ID");
        parkCode = SharePreferenceUtil.readString(mContext, "SELECTED_PARK_CODE");
        token = SharePreferenceUtil.readString(mContext, "TOKEN");
        initView();
        // Issues the first fetch with the starting field values. onResume then runs
        // setSubTitleType, which issues another fetch for page 1.
        getListDate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a detail screen re-styles the current tab,
        // resets its spinner to the first entry, and reloads page 1.
        setSubTitleType(currentType);
    }

    /**
     * Looks up every filter-panel and popup view and routes their clicks to onClick. It then
     * builds the four adapters over the shared list, wires the spinner, list and pull-to-refresh
     * callbacks, and attaches the temporary-parking status list and adapter.
     */
    private void initView() {
        //筛选页面
        tv_shaixuan = findViewById(R.id.tv_shaixuan);
        rl_shaixuan = findViewById(R.id.rl_shaixuan);
        rl_shaixuan.setOnClickListener(this);
        rl_tj = findViewById(R.id.rl_tj);
        rl_tj.setOnClickListener(this);
        rl_tc = findViewById(R.id.rl_tc);
        rl_tc.setOnClickListener(this);

        tv_daifukuan = findViewById(R.id.tv_daifukuan);
        tv_daifukuan.setOnClickListener(this);
        tv_daiqueren = findViewById(R.id.tv_daiqueren);
        tv_daiqueren.setOnClickListener(this);
        tv_yiwancheng = findViewById(R.id.tv_yiwancheng);
        tv_yiwancheng.setOnClickListener(this);
        tv_yiquxiao = findViewById(R.id.tv_yiquxiao);
        tv_yiquxiao.setOnClickListener(this);

        tv_nianfen1 = findViewById(R.id.tv_nianfen1);
        tv_nianfen1.setOnClickListener(this);
        tv_nianfen2 = findViewById(R.id.tv_nianfen2);
        tv_nianfen2.setOnClickListener(this);
        tv_nianfen3 = findViewById(R.id.tv_nianfen3);
        tv_nianfen3.setOnClickListener(this);

        tv_yuefen1 = findViewById(R.id.tv_yuefen1);
        tv_yuefen1.setOnClickListener(this);
        tv_yuefen2 = findViewById(R.id.tv_yuefen2);
        tv_yuefen2.setOnClickListener(this);
        tv_yuefen3 = findViewById(R.id.tv_yuefen3);
        tv_yuefen3.setOnClickListener(this);
        tv_yuefen4 = findViewById(R.id.tv_yuefen4);
        tv_yuefen4.setOnClickListener(this);
        tv_yuefen5 = findViewById(R.id.tv_yuefen5);
        tv_yuefen5.setOnClickListener(this);
        tv_yuefen6 = findViewById(R.id.tv_yuefen6);
        tv_yuefen6.setOnClickListener(this);
        tv_yuefen7 = findViewById(R.id.tv_yuefen7);
        tv_yuefen7.setOnClickListener(this);
        tv_yuefen8 = findViewById(R.id.tv_yuefen8);
        tv_yuefen8.setOnClickListener(this);
        tv_yuefen9 = findViewById(R.id.tv_yuefen9);
        tv_yuefen9.setOnClickListener(this);
        tv_yuefen10 = findViewById(R.id.tv_yuefen10);
        tv_yuefen10.setOnClickListener(this);
        tv_yuefen11 = findViewById(R.id.tv_yuefen11);
        tv_yuefen11.setOnClickListener(this);
        tv_yuefen12 = findViewById(R.id.tv_yuefen12);
        tv_yuefen12.setOnClickListener(this);


        tv_cz = findViewById(R.id.tv_cz);
        tv_cz.setOnClickListener(this);
        tv_wancheng = findViewById(R.id.tv_wancheng);
        tv_wancheng.setOnClickListener(this);

        //弹窗
        tv_chepai = findViewById(R.id.tv_chepai);
        tv_riqi = findViewById(R.id.tv_riqi);
        tv_yuefen = findViewById(R.id.tv_yuefen);
        tv_quxiao = findViewById(R.id.tv_quxiao);
        tv_quxiao.setOnClickListener(this);
        tv_queren = findViewById(R.id.tv_queren);
        tv_queren.setOnClickListener(this);

        iv_sx = findViewById(R.id.iv_sx);



        new TitleBuilder(this)
                .setTitleText("订单列表")
                .setLeftImage(R.drawable.go_back_selector)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });


        //订单listview适配器
        orderItemAdapter = new OrderItemAdapter(securityOrderBeanArrayList, 1, this, new OrderItemAdapter.OnOederQRClickListen() {
            @Override
            public void DDQRClic(int position) {
                //当日订单，待入场，弹窗
                //车牌/预入场日期/预入场时长
                tv_chepai.setText(securityOrderBeanArrayList.get(position).getPlateNumber()); //车牌
                tv_riqi.setText(securityOrderBeanArrayList.get(position).getPlanEnterTime());  //日期
                tv_yuefen.setText("(" + securityOrderBeanArrayList.get(position).getPlanTimeLength() + ")");  //停车时长
                ItemOrderCode = securityOrderBeanArrayList.get(position).getOrderCode();  //订单编号
                rl_tc.setVisibility(View.VISIBLE);


            }
        });
        // Monthly-rent version of the popup callback. It shows only the text before the first
        // space of the planned entry time, so a value shaped like "yyyy-MM-dd HH:mm:ss" is shown
        // as "yyyy-MM-dd".
        orderItemAdapterY = new OrderItemAdapter(securityOrderBeanArrayList, 2, this, new OrderItemAdapter.OnOederQRClickListen() {
            @Override
            public void DDQRClic(int position) {
                tv_chepai.setText(securityOrderBeanArrayList.get(position).getPlateNumber()); //车牌
                tv_riqi.setText(securityOrderBeanArrayList.get(position).getPlanEnterTime().split(" ")[0]);  //日期
                tv_yuefen.setText("(" + securityOrderBeanArrayList.get(position).getPlanTimeLength() + ")");  //停车时长
                ItemOrderCode = securityOrderBeanArrayList.get(position).getOrderCode();  //订单编号
                rl_tc.setVisibility(View.VISIBLE);
            }
        });
        //地锁适配器
        lockOrderAdapter = new LockOrderAdapter(securityOrderBeanArrayList);

        //对接抵用券
        orderItemDKAdapter = new OrderItemDKAdapter(securityOrderBeanArrayList);


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);


        // Sets the status filter to the picked status's (payment, order) pair, as the filter panel
        // does, then restarts from page 1. "全部", or a status with no pair, clears it.
        binding.spinnerSelect.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the picked label in a fixed six-status list. A label from
                // currentOrderTypeDatas that is missing there, such as "全部", gives -1.
                int status = Arrays.asList("待付款", "待确认", "待入场", "停靠中", "已完成", "已取消").indexOf(currentOrderTypeDatas.get(position));
                // Parallel arrays give the pair for each status index. For example, "停靠中" is index
                // 3, which gives payment "2" and order "3", and "已取消" is index 5, which gives
                // payment "3" and order "5".
                currentPaymentStatus = status < 0 ? "" : new String[]{"1", "2", "2", "2", "2", "3"}[status];
                currentOrderType = status < 0 ? "" : new String[]{"1", "1", "2", "3", "4", "5"}[status];
                // A new filter must start from page 1 so that onNext clears the old rows instead
                // of appending to them.
                currentPage = 1;
                getListDate();
            }
        });

        binding.tvOrderType.setText("临停订单");
        binding.lvOrderList.setAdapter(orderItemAdapter);
        binding.tvMonthlyRent.setOnClickListener(this);
        binding.tvTempParking.setOnClickListener(this);
        binding.tvGroundLock.setOnClickListener(this);
        binding.tvDjdy.setOnClickListener(this);

        binding.lvOrderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                if (securityOrderBeanArrayList == null && securityOrderBeanArrayList.size() < position) {
                    return;
                }

                // Voucher-docking rows open nothing. Ground-lock rows go to the lock detail screen
                // with order and park code. Every other tab goes to the order detail screen, with
                // the tab code passed as a string ("1" or "2").
                if (currentType == TYPE_DJDY) {
                    return;
                } else if (currentType == TYPE_GROUND_LOCK) {
                    LockOrderDetailActivity.actionStart(mContext, securityOrderBeanArrayList.get(position).getOrderCode(), securityOrderBeanArrayList.get(position).getParkCode());
                    return;
                } else {
                    OrderDetailActivity.actionStart(mContext, securityOrderBeanArrayList.get(position).getOrderCode(), securityOrderBeanArrayList.get(position).getParkCode(), currentType + "");
                }


            }
        });

        // The header listener reloads page 1 and the footer listener loads the next page. Both
        // spinners are stopped in onCompleted of the fetch observer.
        binding.pullrefreshLayout.setOnHeaderRefreshListener(this);
        binding.pullrefreshLayout.setOnFooterLoadListener(this);

        binding.tvTempParking.setTextColor(getResources().getColor(R.color.selected_text));
        binding.tvTempParking.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvMonthlyRent.setTextColor(getResources().getColor(R.color.unselected_text));
        binding.tvMonthlyRent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvGroundLock.setTextColor(getResources().getColor(R.color.unselected_text));
        binding.tvGroundLock.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        // The spinner's data must be attached here before any spinner tap, since the spinner
        // listener reads currentOrderTypeDatas by position.
        currentOrderTypeDatas = tempParkingOrderTypeDatas;
        binding.spinnerSelect.setText(currentOrderTypeDatas.get(0));
        binding.spinnerSelect.attachDataSource(currentOrderTypeDatas);
    }

    /**
     * Switches tabs by updating the state and views in one pass. It stores the type, bolds the
     * chosen tab and dims the other three, sets the header title, attaches that tab's status list
     * (showing its first entry), and attaches that tab's adapter. It then reloads from page 1. The
     * filter panel's status, year and month choices are left as they are.
     */
    private void setSubTitleType(int type) {
        currentType = type;
        switch (type) {
            case TYPE_TEMP_PARKING:
                binding.tvTempParking.setTextColor(getResources().getColor(R.color.selected_text));
                binding.tvTempParking.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvMonthlyRent.setTextColor(getResources().getColor(R.color.unselected_text));
                binding.tvMonthlyRent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvGroundLock.setTextColor(getResources().getColor(R.color.unselected_text));
                binding.tvGroundLock.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDjdy.setTextColor(getResources().getColor(R.color.unselected_text));
                binding.tvDjdy.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvOrderType.setText("优免订单");
                currentOrderTypeDatas = tempParkingOrderTypeDatas;
                binding.spinnerSelect.setText(currentOrderTypeDatas.get(0));
                binding.spinnerSelect.attachDataSource(currentOrderTypeDatas);
                binding.lvOrderList.setAdapter(orderItemAdapter);
                break;
            case TYPE_MONTHLY_RENT:
                binding.tvTempParking.setTextColor(getResources().getColor(R.color.unselected_text));
                binding.tvTempParking.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvMonthlyRent.setTextColor(getResources().getColor(R.color.selected_text));
                binding.tvMonthlyRent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvGroundLock.setTextColor(getResources().getColor(R.color.unselected_text));
                binding.tvGroundLock.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDjdy.setTextColor(getResources().getColor(R.color.unselected_text));
                binding.tvDjdy.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvOrderType.setText("月租订单");
                currentOrderTypeDatas = monthlyRentOrderTypeDatas;
                binding.spinnerSelect.setText(currentOrderTypeDatas.get(0));
                binding.spinnerSelect.attachDataSource(currentOrderTypeDatas);
                binding.lvOrderList.setAdapter(orderItemAdapterY);
                break;
            case TYPE_GROUND_LOCK:
                binding.tvTempParking.setTextColor(getResources().getColor(R.color.unselected_text));
                binding.tvTempParking.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvMonthlyRent.setTextColor(getResources().getColor(R.color.unselected_text));
                binding.tvMonthlyRent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvGroundLock.setTextColor(getResources().getColor(R.color.selected_text));
                binding.tvGroundLock.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvDjdy.setTextColor(getResources().getColor(R.color.unselected_text));
                binding.tvDjdy.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvOrderType.setText("地锁订单");
                currentOrderTypeDatas = groundLockOrderTypeDatas;
                binding.spinnerSelect.setText(currentOrderTypeDatas.get(0));
                binding.spinnerSelect.attachDataSource(currentOrderTypeDatas);
                binding.lvOrderList.setAdapter(lockOrderAdapter);
                break;
            case TYPE_DJDY:
                binding.tvTempParking.setTextColor(getResources().getColor(R.color.unselected_text));
                binding.tvTempParking.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvMonthlyRent.setTextColor(getResources().getColor(R.color.unselected_text));
                binding.tvMonthlyRent.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvGroundLock.setTextColor(getResources().getColor(R.color.unselected_text));
                binding.tvGroundLock.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvDjdy.setTextColor(getResources().getColor(R.color.selected_text));
                binding.tvDjdy.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvOrderType.setText("对接抵用订单");
                currentOrderTypeDatas = DiKouOrderTypeDatas;
                binding.spinnerSelect.setText(currentOrderTypeDatas.get(0));
                binding.spinnerSelect.attachDataSource(currentOrderTypeDatas);
                binding.lvOrderList.setAdapter(orderItemDKAdapter);
        }
        // Page 1 makes onNext clear rows left over from the previous tab before adding the new
        // tab's rows.
        currentPage = 1;
        getListDate();
    }

    /**
     * 获取列表数据
     */
    private void getListDate() {
        SharePreferenceUtil.readInt(mContext, "MANAGER_ID");
        SharePreferenceUtil.readString(mContext, "TOKEN");
        OrderListBean orderListBean = new OrderListBean();
        orderListBean.setMonths(months); /* 月份 Array*/
        orderListBean.setYear(year);/*年份    String   */
        orderListBean.setParkCode(parkCode);//停车场编号
        orderListBean.setOrderStatus(currentOrderType);//订单状态
        orderListBean.setBusinessId(bussinessId);//操作人id
        orderListBean.setPaymentStatus(currentPaymentStatus);//支付状态
        orderListBean.setPage(currentPage);//页码数
        orderListBean.setPageSize(currentPageSize);//每页大小
        // The tab code doubles as the request's type value, so TYPE_GROUND_LOCK sends 3.
        orderListBean.setType(currentType);//订单类型
        RetrofitClient.getInstance().mBaseApiService.securityOrderListX(orderListBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<SecurityOrderListResponse>>(mContext) {


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Calling onCompleted here runs the same spinner-stopping code as a normal
                        // finish, so a failed pull-down or pull-up does not leave its animation
                        // running.
                        onCompleted();
                    }




                    @Override
                    public void onNext(RetrofitBaseBean<SecurityOrderListResponse>  securityOrderListResponseRetrofitBaseBean) {
                        super.onNext(securityOrderListResponseRetrofitBaseBean);
                        securityOrderListResponseRetrofitBaseBean.getReturnmsg();
                        securityOrderListResponseRetrofitBaseBean.getResponsebody();
                        // A null wrapper, a null body and an empty item list are all treated alike
                        // as no data.
                        if (securityOrderListResponseRetrofitBaseBean == null || securityOrderListResponseRetrofitBaseBean.getResponsebody() == null ||securityOrderListResponseRetrofitBaseBean.getResponsebody().getList().size() == 0) {
                            // Only an empty first page hides the list and shows the empty view. An
                            // empty later page just ends paging and leaves the rows already shown.
                            // The hidden list and refresh layout come back only when a later fetch
                            // returns items, for example after a tab or filter change.
                            if (currentPage == 1) {
                                binding.rlNoOrder.setVisibility(View.VISIBLE);
                                binding.lvOrderList.setVisibility(View.GONE);
                                binding.pullrefreshLayout.setVisibility(View.GONE);
                            }
                            return;
                        }else {
                            binding.rlNoOrder.setVisibility(View.GONE);
                            binding.lvOrderList.setVisibility(View.VISIBLE);
                            binding.pullrefreshLayout.setVisibility(View.VISIBLE);
                            if (currentPage == 1) {
                                securityOrderBeanArrayList.clear();
                            }
                            securityOrderBeanArrayList.addAll(securityOrderListResponseRetrofitBaseBean.getResponsebody().getList());
                        }
                        // All four adapters read the same list, but only the one for the current
                        // tab is told that it changed.
                        if (currentType == TYPE_GROUND_LOCK) {
                            lockOrderAdapter.notifyDataSetChanged();
                        } else if (currentType == TYPE_MONTHLY_RENT) {
                            orderItemAdapterY.notifyDataSetChanged();
                        }else if (currentType == TYPE_DJDY) {
                            orderItemDKAdapter.notifyDataSetChanged();
                        }else if (currentType == TYPE_TEMP_PARKING) {
                            orderItemAdapter.notifyDataSetChanged();
                        }

                    }


                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Both finish calls run after every response, so it does not matter
                        // whether the request came from a pull-down or a pull-up.
                        binding.pullrefreshLayout.onHeaderRefreshFinish();
                        binding.pullrefreshLayout.onFooterLoadFinish();
                    }
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_temp_parking://临停
                setSubTitleType(TYPE_TEMP_PARKING);
                break;
            case R.id.tv_monthly_rent://月租
                setSubTitleType(TYPE_MONTHLY_RENT);
                break;
            case R.id.tv_ground_lock://地锁
                setSubTitleType(TYPE_GROUND_LOCK);
                break;
            case R.id.tv_djdy:
                setSubTitleType(TYPE_DJDY);
                //对接抵用券
                break;
            case R.id.rl_tj://筛选
                // Opening and closing the filter panel also swaps the arrow icon, and neither
                // action fetches anything.
                if (rl_shaixuan.getVisibility() == View.GONE) {
                    rl_shaixuan.setVisibility(View.VISIBLE);
                    iv_sx.setBackgroundResource(R.drawable.icon_screen);
                } else {
                    rl_shaixuan.setVisibility(View.GONE);
                    iv_sx.setBackgroundResource(R.drawable.icon_down);
                }
                break;

//            筛选页面

            //订单状态

            case R.id.tv_daifukuan://待付款
                // Tapping the status that is already selected clears it, because selectDDZT(0)
                // empties both request fields. Tapping any other status sets its payment/order
                // pair, which matches the spinner's mapping for the same label, for example "待确认"
                // gives ("2","1").
                if (ddztS.equals("待付款")) {
                    selectDDZT(0);
                }else {
                    currentPaymentStatus="1";
                    currentOrderType="1";
                    selectDDZT(1);
                }

                break;
            case R.id.tv_daiqueren://待确认
                if (ddztS.equals("待确认")) {
                    selectDDZT(0);
                }else {
                    currentPaymentStatus="2";
                    currentOrderType="1";
                    selectDDZT(2);
                }
                break;
            case R.id.tv_yiwancheng://已完成
                if (ddztS.equals("已完成")) {
                    selectDDZT(0);
                }else {
                    currentPaymentStatus="2";
                    currentOrderType="4";
                    selectDDZT(3);
                }
                break;
            case R.id.tv_yiquxiao://已取消
                if (ddztS.equals("已取消")) {
                    selectDDZT(0);
                }else {
                    currentPaymentStatus="3";
                    currentOrderType="5";
                    selectDDZT(4);
                }
                break;


            //年份


            case R.id.tv_nianfen1:
                // Year buttons toggle the same way as status buttons, and year is set after
                // selectNF so the request field follows the button state. The new year is only
                // sent when reset or done triggers a fetch.
                if (nianfenS.equals("2019")) {
                    selectNF(0);
                    year="";
                }else {
                    selectNF(1);
                    year="2019";
                }
                break;
            case R.id.tv_nianfen2:
                if (nianfenS.equals("2020")) {
                    selectNF(0);
                    year="";
                }else {
                    selectNF(2);
                    year="2020";
                }
                break;
            case R.id.tv_nianfen3:
                if (nianfenS.equals("2021")) {
                    selectNF(0);
                    year="";
                }else {
                    selectNF(3);
                    year="2021";
                }

                break;

            //月份

            case R.id.tv_yuefen1:
                // Each month button passes its own view and its month number; selectYF toggles
                // that month in both lists.
                selectYF(tv_yuefen1,1);
                break;
            case R.id.tv_yuefen2:
                selectYF(tv_yuefen2,2);

                break;
            case R.id.tv_yuefen3:
                selectYF(tv_yuefen3,3);

                break;
            case R.id.tv_yuefen4:
                selectYF(tv_yuefen4,4);

                break;
            case R.id.tv_yuefen5:
                selectYF(tv_yuefen5,5);

                break;
            case R.id.tv_yuefen6:
                selectYF(tv_yuefen6,6);

                break;
            case R.id.tv_yuefen7:
                selectYF(tv_yuefen7,7);

                break;
            case R.id.tv_yuefen8:
                selectYF(tv_yuefen8,8);

                break;
            case R.id.tv_yuefen9:
                selectYF(tv_yuefen9,9);

                break;
            case R.id.tv_yuefen10:
                selectYF(tv_yuefen10,10);

                break;
            case R.id.tv_yuefen11:
                selectYF(tv_yuefen11,11);

                break;
            case R.id.tv_yuefen12:
                selectYF(tv_yuefen12,12);
                break;

                //重置
            case R.id.tv_cz:
                // Reset clears status, year and months, and it fetches page 1 at once while
                // leaving the panel open.
                selectDDZT(0);
                selectNF(0);
                selectYF(null,0);
                // selectNF(0) only clears the label, so the request field is cleared here as well.
                year="";
                currentPage = 1;
                getListDate();
                break;
            case R.id.tv_wancheng:
                // Done closes the panel and fetches page 1 with whatever filters the panel now
                // holds.
                rl_shaixuan.setVisibility(View.GONE);
                currentPage = 1;
                getListDate();
                break;
            //弹窗
            case R.id.tv_quxiao:
                rl_tc.setVisibility(View.GONE);

                break;
            //入场
            case R.id.tv_queren:
                // Sends the current time together with the order code stored by the last row
                // callback. The popup stays open until that request reports success.
                securityEnterPark(DateTools.currentTimeMillis(), ItemOrderCode);
                break;

        }
    }

    //订单状态
    private void selectDDZT(int type) {
        switch (type) {
            case 0:
                clenDDZT();
                clenDDZTcolor();
                break;
            case 1:
                // Text colors are reset first so that only the newly picked button keeps the
                // selected color after the switch.
                clenDDZTcolor();
                ddztS = "待付款";
                tv_daifukuan.setBackgroundDrawable(initBtnDra());
                tv_daifukuan.setTextColor(Color.parseColor("#007A28"));
                tv_daiqueren.setBackground(initUnselectedBtnDra());
                tv_yiwancheng.setBackground(initUnselectedBtnDra());
                tv_yiquxiao.setBackground(initUnselectedBtnDra());
                break;
            case 2:
                clenDDZTcolor();
                ddztS = "待确认";
                tv_daifukuan.setBackgroundDrawable(initUnselectedBtnDra());
                tv_daiqueren.setBackground(initBtnDra());
                tv_daiqueren.setTextColor(Color.parseColor("#007A28"));
                tv_yiwancheng.setBackground(initUnselectedBtnDra());
                tv_yiquxiao.setBackground(initUnselectedBtnDra());
                break;
            case 3:
                clenDDZTcolor();
                ddztS = "已完成";
                tv_daifukuan.setBackgroundDrawable(initUnselectedBtnDra());
                tv_daiqueren.setBackground(initUnselectedBtnDra());
                tv_yiwancheng.setBackground(initBtnDra());
                tv_yiwancheng.setTextColor(Color.parseColor("#007A28"));
                tv_yiquxiao.setBackground(initUnselectedBtnDra());
                break;
            case 4:
                clenDDZTcolor();
                ddztS = "已取消";
                tv_daifukuan.setBackgroundDrawable(initUnselectedBtnDra());
                tv_daiqueren.setBackground(initUnselectedBtnDra());
                tv_yiwancheng.setBackground(initUnselectedBtnDra());
                tv_yiquxiao.setBackground(initBtnDra());
                tv_yiquxiao.setTextColor(Color.parseColor("#007A28"));
                break;
        }
    }

    /**
     * Clears the request pair and the label, and resets all four status backgrounds. Text colors
     * are handled separately by clenDDZTcolor, which the caller runs next.
     */
    private void clenDDZT() {
        currentPaymentStatus="";
        currentOrderType="";
        ddztS = "";
        tv_daifukuan.setBackgroundDrawable(initUnselectedBtnDra());
        tv_daiqueren.setBackground(initUnselectedBtnDra());
        tv_yiwancheng.setBackground(initUnselectedBtnDra());
        tv_yiquxiao.setBackground(initUnselectedBtnDra());
    }

    private void clenDDZTcolor() {
        tv_daifukuan.setTextColor(Color.parseColor("#676767"));
        tv_daiqueren.setTextColor(Color.parseColor("#676767"));
        tv_yiwancheng.setTextColor(Color.parseColor("#676767"));
        tv_yiquxiao.setTextColor(Color.parseColor("#676767"));
    }

    //年份
    private void selectNF(int type) {
        switch (type) {
            case 0:
                clenNF();
                clenNFcolor();
                break;
            case 1:
                clenNFcolor();
                nianfenS = "2019";
                tv_nianfen1.setBackground(initBtnDra());
                tv_nianfen1.setTextColor(Color.parseColor("#007A28"));
                tv_nianfen2.setBackground(initUnselectedBtnDra());
                tv_nianfen3.setBackground(initUnselectedBtnDra());
                break;
            case 2:
                clenNFcolor();
                nianfenS = "2020";
                tv_nianfen1.setBackground(initUnselectedBtnDra());
                tv_nianfen2.setBackground(initBtnDra());
                tv_nianfen2.setTextColor(Color.parseColor("#007A28"));
                tv_nianfen3.setBackground(initUnselectedBtnDra());
                break;
            case 3:
                clenNFcolor();
                nianfenS = "2021";
                tv_nianfen1.setBackground(initUnselectedBtnDra());
                tv_nianfen2.setBackground(initUnselectedBtnDra());
                tv_nianfen3.setBackground(initBtnDra());
                tv_nianfen3.setTextColor(Color.parseColor("#007A28"));
                break;
        }

    }

    private void clenNF() {
        nianfenS = "";
        tv_nianfen1.setBackground(initUnselectedBtnDra());
        tv_nianfen2.setBackground(initUnselectedBtnDra());
        tv_nianfen3.setBackground(initUnselectedBtnDra());
    }

    private void clenNFcolor() {
        tv_nianfen1.setTextColor(Color.parseColor("#676767"));
        tv_nianfen2.setTextColor(Color.parseColor("#676767"));
        tv_nianfen3.setTextColor(Color.parseColor("#676767"));
    }

    //年份月份
    private void selectYF(TextView tv,int type){
        if(type==0){
            yuefenS.clear();
            months.clear();
            tv_yuefen1.setBackground(initUnselectedBtnDra());
            tv_yuefen2.setBackground(initUnselectedBtnDra());
            tv_yuefen3.setBackground(initUnselectedBtnDra());
            tv_yuefen4.setBackground(initUnselectedBtnDra());
            tv_yuefen5.setBackground(initUnselectedBtnDra());
            tv_yuefen6.setBackground(initUnselectedBtnDra());
            tv_yuefen7.setBackground(initUnselectedBtnDra());
            tv_yuefen8.setBackground(initUnselectedBtnDra());
            tv_yuefen9.setBackground(initUnselectedBtnDra());
            tv_yuefen10.setBackground(initUnselectedBtnDra());
            tv_yuefen11.setBackground(initUnselectedBtnDra());
            tv_yuefen12.setBackground(initUnselectedBtnDra());

            tv_yuefen1.setTextColor(Color.parseColor("#676767"));
            tv_yuefen2.setTextColor(Color.parseColor("#676767"));
            tv_yuefen3.setTextColor(Color.parseColor("#676767"));
            tv_yuefen4.setTextColor(Color.parseColor("#676767"));
            tv_yuefen5.setTextColor(Color.parseColor("#676767"));
            tv_yuefen6.setTextColor(Color.parseColor("#676767"));
            tv_yuefen7.setTextColor(Color.parseColor("#676767"));
            tv_yuefen8.setTextColor(Color.parseColor("#676767"));
            tv_yuefen9.setTextColor(Color.parseColor("#676767"));
            tv_yuefen10.setTextColor(Color.parseColor("#676767"));
            tv_yuefen11.setTextColor(Color.parseColor("#676767"));
            tv_yuefen12.setTextColor(Color.parseColor("#676767"));
        }else {
            // With no month selected there is nothing to search, so the month is added straight
            // away.
            if (yuefenS.size()==0){
                yuefenS.add(type+"月");
                tv.setBackground(initBtnDra());
                tv.setTextColor(Color.parseColor("#007A28"));
                months.add(type+"");
            }else {
                for (int i=0;i<yuefenS.size();i++){
                    // yuefenS and months are appended and removed at the same indexes, so the
                    // index found in one is valid in the other. After tapping 3, 5 and then 3
                    // again, index 0 is removed from both, leaving ["5"] in months.
                    if (yuefenS.get(i).equals(type+"月")){
                        yuefenS.remove(i);
                        tv.setBackground(initUnselectedBtnDra());
                        tv.setTextColor(Color.parseColor("#676767"));
                        months.remove(i);
                        // Returning here skips the add below, so a second tap on a selected month
                        // only removes it.
                        return;
                    }
                }
                yuefenS.add(type+"月");
                tv.setBackground(initBtnDra());
                tv.setTextColor(Color.parseColor("#007A28"));
                months.add(type+"");
            }
        }
    }
    /**
     * A new drawable is built on each call, so every button gets its own instance and no
     * background is shared between views. The stroke width and the corner radius are given in
     * pixels.
     */
    private GradientDrawable initBtnDra() {
        GradientDrawable myGrad = new GradientDrawable();
        myGrad.setShape(GradientDrawable.RECTANGLE);        //设置矩形
        myGrad.setStroke(1, Color.parseColor("#2bb784"));   //边框
        myGrad.setColor(Color.parseColor("#e8fff7"));       //填充色
        myGrad.setCornerRadius(15);                          //设置4个角的弧度
        return myGrad;
    }

    /**
     * The unselected style uses one color for both fill and border, so the border does not show
     * against the fill.
     */
    private GradientDrawable initUnselectedBtnDra() {
        GradientDrawable myGrad = new GradientDrawable();
        myGrad.setShape(GradientDrawable.RECTANGLE);        //设置矩形
        myGrad.setStroke(1, Color.parseColor("#f4f4f4"));   //边框
        myGrad.setColor(Color.parseColor("#f4f4f4"));       //填充色
        myGrad.setCornerRadius(15);                          //设置4个角的弧度
        return myGrad;
    }


    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Resetting to page 1 makes the next response replace all rows.
        currentPage = 1;
        getListDate();
    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
        // The page number is raised before the fetch. An empty response for that page leaves the
        // rows unchanged, but the counter stays advanced until something resets it to 1.
        currentPage += 1;
        getListDate();
    }

    /**
     * Marks an order as entered at the given time. The millisecond value is formatted as
     * "yyyy-MM-dd HH:mm:ss" and posted with the manager id and the order code. The server's
     * message is always shown as a toast.
     */
    private void securityEnterPark(long systime, String orderCode) {
        int bussinessId = SharePreferenceUtil.readInt(mContext, "MANAGER_ID");
        String time = DateTools.timeLong2Str(systime, "yyyy-MM-dd HH:mm:ss");
        Logger.show("wty", time);

        RetrofitClient.getInstance().mBaseApiService.securityEnterPark(bussinessId, orderCode, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RetrofitBaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(e.toString());
                    }

                    @Override
                    public void onNext(RetrofitBaseBean bean) {

                        ToastUtil.showToast(bean.getReturnmsg());
                        // Any return code other than "0000" keeps the popup open and the list
                        // unchanged, so the user can try again or cancel.
                        if (!bean.getReturncode().equals("0000")) {
                            return;
                        }

                        // After a successful entry the list is reloaded from page 1 so the order
                        // shows its new status, and then the popup is closed.
                        currentPage = 1;
                        getListDate();
                        rl_tc.setVisibility(View.GONE);


                    }
                });
    }
}
