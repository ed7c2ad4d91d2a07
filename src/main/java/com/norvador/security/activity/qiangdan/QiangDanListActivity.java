/*
 * Shows the grab hall list for one product code and opens the detail screen for a tapped row.
 * initData requests the list on an IO thread and, on the main thread, replaces the contents of
 * list, which the adapter holds as the same instance, then swaps between the default image and the
 * list. Pull-down refresh and footer load both call initData again, so the whole list is reloaded
 * each time rather than paged.
 */
package com.norvador.security.activity.qiangdan;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.norvador.security.R;
import com.norvador.security.adapter.QiangDanListAdapter;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.QiangDanListBean;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databinding.ActivityQiangDanListBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.TitleBuilder;
import com.norvador.security.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QiangDanListActivity extends BaseActivity implements View.OnClickListener, PullToRefreshView.OnFooterLoadListener, PullToRefreshView.OnHeaderRefreshListener {
    private Context mContext;
    private ActivityQiangDanListBinding binding;

    private QiangDanListAdapter adapter;
    /**
     * Shared with the adapter built in initView; it is changed in place and never reassigned, so
     * the adapter sees the current rows.
     */
    private List<QiangDanListBean> list = new ArrayList<>();

    private String productCode;

    public static void actionStart(Context context, String productCode) {
        Intent intent = new Intent(context, QiangDanListActivity.class);
        intent.putExtra("productCode", productCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qiang_dan_list);

        initView();
        initData();
    }

    private void initData() {
        String token = SharePreferenceUtil.readString(mContext, "TOKEN");
        RetrofitClient.getInstance().mBaseApiService.grabHallList(token, productCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<List<QiangDanListBean>>>(mContext) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Both pull indicators are ended whichever gesture started the request,
                        // since one request serves both.
                        binding.ptrvParkList.onFooterLoadFinish();
                        binding.ptrvParkList.onHeaderRefreshFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Calling onCompleted here also ends the refresh indicators after a failed
                        // request.
                        onCompleted();
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<List<QiangDanListBean>> bean) {
                        super.onNext(bean);
                        if (bean == null) {
                            return;
                        }
                        // The list is emptied on every non-null response, so a code other than
                        // "0000" leaves it empty and the default image is shown.
                        list.clear();
                        if ("0000".equals(bean.getReturncode())) {
                            list.addAll(bean.getResponsebody());
                            adapter.notifyDataSetChanged();
                        }
                        if (list.size() == 0) {
                            binding.imgDefault.setVisibility(View.VISIBLE);
                            binding.ptrvParkList.setVisibility(View.GONE);
                        } else {
                            binding.imgDefault.setVisibility(View.GONE);
                            binding.ptrvParkList.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    private void initView() {
        productCode = getIntent().getStringExtra("productCode");
        // initView must run before initData because the productCode and adapter that initData
        // relies on are set here.
        adapter = new QiangDanListAdapter(mContext, list, productCode);

        binding.lvPark.setAdapter(adapter);
        binding.lvPark.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's four flags travel to the detail screen as extras, where they control
                // the grab button and the red rows; the product code is passed on for the grab
                // request.
                QiangDanDetailActivity.actionStart(mContext, list.get(position).getIntentorderCode(), productCode,
                        list.get(position).isGrabInt(),
                        list.get(position).isCostState(),
                        list.get(position).isDistanceState(),
                        list.get(position).isFreeSta());
            }
        });

        new TitleBuilder(this).setTitleText("抢单大厅").setLeftImage(R.drawable.go_back_selector)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        // 初始化下拉刷新控件
        binding.ptrvParkList.setOnHeaderRefreshListener(this);
        binding.ptrvParkList.setOnFooterLoadListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Both gestures re-run the full request with no page number, so a footer load fetches the
        // same list again.
        initData();
    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
        initData();
    }
}
