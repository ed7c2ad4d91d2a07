/*
 * Lists orders for one status and opens the parking order detail for a tapped row. It has two
 * entry points: one passes the status to filter by, the other passes an order code and type so
 * onCreate jumps straight to that order's detail with this list underneath. onCreate builds the
 * adapter over the shared list in initView, and onResume then reloads the list each time the
 * screen resumes, including on return from the detail screen.
 */
package com.norvador.security.activity.qiangdan;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.finalteam.toolsfinal.StringUtils;

import com.norvador.security.R;
import com.norvador.security.activity.ParkOrderDetailActivity;
import com.norvador.security.adapter.QiangDanOrderListAdapter;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.OrderListResponse;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databinding.ActivityQiangDanOrderListBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QiangDanOrderListActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    private ActivityQiangDanOrderListBinding binding;

    private QiangDanOrderListAdapter adapter;

    private List<OrderListResponse> list = new ArrayList<>();

    /**
     * Read in initView with a default of 0, which is also the status used when the activity was
     * started with an order code instead.
     */
    private int orderStatus;

    public static void actionStart(Context context, int orderStatus) {
        Intent intent = new Intent(context, QiangDanOrderListActivity.class);
        intent.putExtra("orderStatus", orderStatus);
        context.startActivity(intent);
    }

    private String orderCode;
    private int orderType;

    /**
     * Used to open one specific order: onCreate forwards both values unchanged to
     * ParkOrderDetailActivity.
     */
    public static void actionStart(Context context, String orderCode, int orderType) {
        Intent intent = new Intent(context, QiangDanOrderListActivity.class);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("orderType", orderType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qiang_dan_order_list);
        orderCode = getIntent().getStringExtra("orderCode");
        orderType = getIntent().getIntExtra("orderType", 0);
        initView();
        // A missing or empty order code skips the jump, as with the status-only entry point; the
        // jump comes after initView so the list is already set up behind the detail screen.
        if(!StringUtils.isEmpty(orderCode)){
            ParkOrderDetailActivity.actionStart(mContext,orderCode,orderType);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means the list is fetched on first show and again
        // every time the activity resumes.
        initData();
    }

    private void initData() {
        String token = SharePreferenceUtil.readString(mContext, "TOKEN");
        // The status is sent as its decimal string, e.g. 3 becomes "3".
        RetrofitClient.getInstance().mBaseApiService.orderList(token, String.valueOf(orderStatus))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<List<OrderListResponse>>>(mContext) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<List<OrderListResponse>> bean) {
                        super.onNext(bean);
                        if (bean == null) {
                            return;
                        }

                        // Every non-null response empties the list first, so a code other than
                        // "0000" shows the default image rather than stale rows.
                        list.clear();
                        if ("0000".equals(bean.getReturncode())) {
                            list.addAll(bean.getResponsebody());
                            adapter.notifyDataSetChanged();
                        }
                        if (list.size() == 0) {
                            binding.imgDefault.setVisibility(View.VISIBLE);
                            binding.lvPark.setVisibility(View.GONE);
                        } else {
                            binding.imgDefault.setVisibility(View.GONE);
                            binding.lvPark.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void initView() {
        orderStatus = getIntent().getIntExtra("orderStatus", 0);

        new TitleBuilder(this).setTitleText("订单列表").setLeftImage(R.drawable.go_back_selector)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // The adapter wraps the same list instance that initData refills in place, so
        // notifyDataSetChanged is enough to redraw.
        adapter = new QiangDanOrderListAdapter(list);
        binding.lvPark.setAdapter(adapter);
        binding.lvPark.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row's order type is passed on plus one, so a type of 0 reaches the detail
                // screen as 1; onCreate, by contrast, forwards its type unchanged.
                ParkOrderDetailActivity.actionStart(mContext, list.get(position).getOrderCode(), list.get(position).getOrderType() + 1);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
