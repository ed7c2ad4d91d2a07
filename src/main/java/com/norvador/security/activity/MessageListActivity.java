package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.norvador.security.R;
import com.norvador.security.adapter.MessageListAdapter;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.GetMessageListV2Response;
import com.norvador.security.databean.MessageListBean;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databinding.ActivityMessageListBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageListActivity extends BaseActivity  implements View.OnClickListener,
        PullToRefreshView.OnFooterLoadListener,
        PullToRefreshView.OnHeaderRefreshListener{
    public static final String DELETE_PUSH_MSG_IDS = "DELETE_PUSH_MSG_IDS";
    private ActivityMessageListBinding binding;
    private Context    mContext;
    private MessageListAdapter adapter;
    private boolean editMode = false;
    private int currentPage = 1;
    private List<MessageListBean> items = new ArrayList<>();

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MessageListActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_list);

        initView();
        initData();
    }

    private void initData() {
        int MANAGER_ID = SharePreferenceUtil.readInt(mContext, "MANAGER_ID");

        RetrofitClient.getInstance().mBaseApiService.getMessageListV2(MANAGER_ID, 2,String.valueOf(currentPage),"20")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DialogObserver<RetrofitBaseBean<GetMessageListV2Response>>
                                (mContext) {
                            @Override
                            public void onNext(RetrofitBaseBean<GetMessageListV2Response> bean) {
                                super.onNext(bean);
                                if (bean == null) {
                                    return;
                                }
                                if (currentPage == 1) {
                                    items.clear();
                                }
                                if (bean.getResponsebody() != null) {
                                    items.addAll(bean.getResponsebody().getList());
                                    adapter.notifyDataSetChanged();

                                }
                                if (currentPage > 1 && (bean.getResponsebody() == null || bean.getResponsebody().getList().size() == 0)) {
                                    currentPage--;
                                }
                                if (items.size()==0) {
                                    binding.rlNoMessage.setVisibility(View.VISIBLE);
                                    binding.pullrefreshLayout.setVisibility(View.GONE);
                                }else {
                                    binding.rlNoMessage.setVisibility(View.GONE);
                                    binding.pullrefreshLayout.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                binding.pullrefreshLayout.onFooterLoadFinish();
                                binding.pullrefreshLayout.onHeaderRefreshFinish();
                                binding.tvDelete.setVisibility(View.GONE);
                                binding.tvAllSelect.setVisibility(View.GONE);
                                binding.tvTitlebarRight.setText("选择");
                                allSelect(false);
                            }

                            @Override public void onError(Throwable e) {
                                super.onError(e);
                                binding.pullrefreshLayout.onFooterLoadFinish();
                                binding.pullrefreshLayout.onHeaderRefreshFinish();
                                if (currentPage > 1) currentPage--;
                            }
                        });
    }

    private void allSelect(boolean isSelect) {
        for (MessageListBean messageBean : items) {
            messageBean.setSelected(isSelect);
        }
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        binding.tvTitle.setText("消息列表");
        binding.ivTitlebarLeft.setOnClickListener(this);
        adapter = new MessageListAdapter(mContext, items);
        binding.lvMessageDetail.setAdapter(adapter);
        binding.tvTitlebarRight.setOnClickListener(this);
        binding.tvAllSelect.setVisibility(View.GONE);
        binding.tvAllSelect.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.tvDelete.setVisibility(View.GONE);
        binding.pullrefreshLayout.setOnHeaderRefreshListener(this);
        binding.pullrefreshLayout.setOnFooterLoadListener(this);

        binding.lvMessageDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MessageListBean messageListBean = items.get(i);

                ParkOrderDetailActivity.actionStart(mContext, messageListBean.getOrderCode(), messageListBean.getBusinessType());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.tv_titlebar_right:
                editMode = !editMode;
                adapter.setMode(editMode);
                adapter.notifyDataSetChanged();
                if (editMode) {
                    binding.tvDelete.setVisibility(View.VISIBLE);
                    binding.tvTitlebarRight.setText("取消");
                    binding.tvAllSelect.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDelete.setVisibility(View.GONE);
                    binding.tvTitlebarRight.setText("选择");
                    binding.tvAllSelect.setVisibility(View.GONE);
                    allSelect(false);
                }
                break;
            case R.id.tv_all_select:
                allSelect(true);
                break;
            case R.id.tv_delete:
                deleteMessage();
                break;
        }
    }

    private void deleteMessage() {
        //推送消息id集合
        List<String> dailPushIds = new ArrayList<>();
        String delMessageIDs = "";

        for (MessageListBean messageBean : items) {
            if (messageBean.isSelected()) {
                if (delMessageIDs.equals("")) {
                    delMessageIDs += messageBean.getId();
                } else {
                    delMessageIDs += ("," + messageBean.getId());
                }
                dailPushIds.add(messageBean.getId()+"");
            }
        }
        if ("".equals(delMessageIDs))
            return;
        RetrofitClient.getInstance().mBaseApiService.removeMegV2(delMessageIDs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer<RetrofitBaseBean >
                                () {
                            @Override public void onCompleted() {

                            }

                            @Override public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(RetrofitBaseBean  bean) {
                                if (bean == null) {
                                    return;
                                }
                                if (bean.getReturncode().equals("0000")||bean.getReturncode().equals("200")) {
                                    editMode = false;
                                    adapter.setMode(editMode);
                                    adapter.notifyDataSetChanged();
                                    binding.tvDelete.setVisibility(View.GONE);
                                    binding.tvTitlebarRight.setText("选择");
                                    currentPage=1;
                                    initData();
                                }

                            }
                        });
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        currentPage=1;

        initData();
    }

    @Override
    public void onFooterLoad(PullToRefreshView view) {
        currentPage++;
        initData();
    }
}
