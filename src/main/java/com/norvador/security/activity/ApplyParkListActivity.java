/*
 * Lists the signed-in manager's apply records, fetching them from queryGrabProductList on every
 * onResume so that returning from the detail or edit screen shows current data. The items list is
 * shared with ApplyParkListAdapter, so each load empties and refills it in place and then notifies
 * the adapter. A tap opens ApplyParkDetailActivity with that record's id, and the right title icon
 * opens ApplyParkEditActivity.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.norvador.security.R;
import com.norvador.security.adapter.ApplyParkListAdapter;
import com.norvador.security.adapter.ApplyParkListAdapterCallback;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.ApplyParkListBean;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databinding.ActivityApplyParkListBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 车位申请列表
 */
public class ApplyParkListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The adapter holds this same list, so it must be changed in place. Assigning a new list would
     * leave the adapter showing the old one.
     */
    private List<ApplyParkListBean> items = new ArrayList<>();
    private ApplyParkListAdapter adapter;
    private Context mContext;
    private ActivityApplyParkListBinding binding;

    public static void actionStart(Context context){
        Intent intent=new Intent(context,ApplyParkListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_park_list);
        // The adapter is built here in onCreate, which Android runs before onResume. It therefore
        // exists when initData's onNext notifies it.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs when the screen is first shown and again on every return to it.
        initData();
    }

    private void initData() {
        String token = SharePreferenceUtil.readString(mContext, "TOKEN");
        // MANAGER_ID from shared preferences selects whose records are listed.
        int managerId = SharePreferenceUtil.readInt(mContext, "MANAGER_ID");
        RetrofitClient.getInstance().mBaseApiService.queryGrabProductList(managerId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<List<ApplyParkListBean>>>(mContext) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<List<ApplyParkListBean>> retrofitBaseBean) {
                        super.onNext(retrofitBaseBean);
                        if (retrofitBaseBean == null) {
                            return;
                        }
                        // A refusal (which carries no body) shows its message and keeps the list.
                        if (!"0000".equals(retrofitBaseBean.getReturncode())) {
                            showToast(retrofitBaseBean.getReturnmsg());
                            return;
                        }
                        // Clearing and then adding replaces the whole list, so a record deleted
                        // elsewhere disappears on the next load.
                        items.clear();
                        items.addAll(retrofitBaseBean.getResponsebody());
                        adapter.notifyDataSetChanged();

                        // An empty reply swaps the list for the imgDefault image, and a later
                        // non-empty load swaps it back.
                        if (items.size() == 0){
                            binding.imgDefault.setVisibility(View.VISIBLE);
                            binding.listview.setVisibility(View.GONE);
                        } else {
                            binding.imgDefault.setVisibility(View.GONE);
                            binding.listview.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void initView() {
        binding.titlebarIvLeft.setOnClickListener(this);
        binding.titlebarIvRight.setOnClickListener(this);

        adapter = new ApplyParkListAdapter(mContext, items, new ApplyParkListAdapterCallback() {
            @Override
            public void deleteParkSuccess(int position) {
                initData(); //直接重新获取数据重新刷新列表
            }
        });
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes items directly, which matches the rows because the adapter
                // shows this same list.
                ApplyParkListBean data = items.get(position);
                ApplyParkDetailActivity.actionStart(mContext,data.getId());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_left:
                finish();
                break;
            case R.id.titlebar_iv_right:
                // When the edit screen closes, onResume reloads the list.
                ApplyParkEditActivity.actionStart(mContext);
                break;
        }
    }
}
