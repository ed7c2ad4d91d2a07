/*
 * Shows the results of an order search whose phone, order number and plate values arrive in the
 * launch intent. onCreate sets up the title bar and a list adapter over a shared ArrayList before
 * it sends a single search request, so the adapter exists when the response arrives. The response
 * refills that list in place and notifies the adapter. Tapping a result opens its order detail.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.norvador.security.R;
import com.norvador.security.adapter.OrderRecyViewAdapter;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databean.SecurityOrderBean;
import com.norvador.security.databinding.ActivityOrderSearchResultBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.TitleBuilder;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderSearchResultActivity extends BaseActivity {
    private Context mContext;
    private ActivityOrderSearchResultBinding binding;
    private OrderRecyViewAdapter orderRecyViewAdapter;
    /**
     * Handed to the adapter when it is built; the response handler refills this same instance with
     * clear and addAll and then notifies the adapter, without reassigning the field.
     */
    private ArrayList<SecurityOrderBean> securityOrderBeanArrayList = new ArrayList<>();

    private String orderNumber;
    private String phoneNumber;
    private String carPlateNumber;

    /**
     * The request receives these as order number, phone number, plate number, which is not the
     * order of this method's parameters.
     */
    public static void actionStart(Context context, String phoneNumber, String orderNumber, String carPlateNumber) {
        Intent intent = new Intent(context, OrderSearchResultActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("orderNumber", orderNumber);
        intent.putExtra("carPlateNumber", carPlateNumber);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_search_result);
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        orderNumber = getIntent().getStringExtra("orderNumber");
        carPlateNumber = getIntent().getStringExtra("carPlateNumber");
        // initView must run first, because the adapter it creates is what the response handler
        // notifies.
        initView();
        initViewForData();
    }

    private void initView() {
        new TitleBuilder(this)
                .setTitleText("订单查询结果")
                .setLeftImage(R.drawable.go_back_selector)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        orderRecyViewAdapter = new OrderRecyViewAdapter(mContext, securityOrderBeanArrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        // Auto-measure lets the list size itself to its rows, and disabling nested scrolling stops
        // it from dispatching nested scroll events to a parent.
        linearLayoutManager.setAutoMeasureEnabled(true);
        binding.rvOrderList.setLayoutManager(linearLayoutManager);
        binding.rvOrderList.setNestedScrollingEnabled(false);
        binding.rvOrderList.setHasFixedSize(true);
        binding.rvOrderList.setAdapter(orderRecyViewAdapter);

        orderRecyViewAdapter.setItemClickListener(new OrderRecyViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SecurityOrderBean dataBean, int position) {
                // A null item is ignored; otherwise the detail screen gets the order code, the
                // park code and the fixed value "1".
                if (dataBean == null) {
                    return;
                }
                OrderDetailActivity.actionStart(mContext, dataBean.getOrderCode(), dataBean.getParkCode(), "1");
            }
        });
    }

    private void initViewForData() {
        RetrofitClient.getInstance()
                .mBaseApiService
                .securityIndexSerach(orderNumber, phoneNumber, carPlateNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<ArrayList<SecurityOrderBean>>>(mContext) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<ArrayList<SecurityOrderBean>> bean) {
                        super.onNext(bean);
                        // A null wrapper or a null body keeps the current results; a present body
                        // replaces them entirely, so an empty body clears the list.
                        if (bean == null) {
                            return;
                        }
                        if (bean.getResponsebody() == null) {
                            return;
                        }
                        securityOrderBeanArrayList.clear();
                        securityOrderBeanArrayList.addAll(bean.getResponsebody());
                        orderRecyViewAdapter.notifyDataSetChanged();
                    }
                });
    }

}
