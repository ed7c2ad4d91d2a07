package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.norvador.security.R;
import com.norvador.security.adapter.MessageDetailAdapter;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.GetMessageListResponse;
import com.norvador.security.databean.MessageBean;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databinding.ActivityMessageDetailListBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.view.PullToRefreshView;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageDetailListActivity extends BaseActivity implements View.OnClickListener,
        PullToRefreshView.OnFooterLoadListener,
        PullToRefreshView.OnHeaderRefreshListener {

    public static final int TYPE_SYSTEM=1;//系统消息
    public static final int TYPE_ORDER=2;//订单消息
    public static final int TYPE_PUSH=3;//推送消息
    private MessageDetailAdapter messageDetailAdapter;

    private ActivityMessageDetailListBinding binding;
    private ArrayList<MessageBean> messageList = new ArrayList<>();
    private boolean editMode = false;

    private int orderType;//消息类型，取值见TYPE_常量
    private int currentPage = 1;
    private int pageSize = 20;
    private Context mContext;

    public static void actionStart(Context context, int orderType) {
        Intent intent = new Intent(context, MessageDetailListActivity.class);
        intent.putExtra("orderType", orderType);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_detail_list);
        orderType = getIntent().getIntExtra("orderType", orderType);
        initView();
        getMessageDetailList();
    }

    private void initView() {
        if (orderType == TYPE_SYSTEM) {
            binding.tvTitle.setText("系统消息");
        } else if (orderType == TYPE_ORDER) {
            binding.tvTitle.setText("订单消息");
        }
        binding.ivTitlebarLeft.setOnClickListener(this);
        messageDetailAdapter = new MessageDetailAdapter(mContext, orderType, messageList);
        binding.lvMessageDetail.setAdapter(messageDetailAdapter);
        binding.tvTitlebarRight.setOnClickListener(this);
        binding.tvAllSelect.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
        binding.tvDelete.setVisibility(View.GONE);

        binding.pullrefreshLayout.setOnHeaderRefreshListener(this);
        binding.pullrefreshLayout.setOnFooterLoadListener(this);

        binding.tvAllSelect.setVisibility(View.GONE);

    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.tv_titlebar_right:
                editMode = !editMode;
                messageDetailAdapter.setMode(editMode);
                messageDetailAdapter.notifyDataSetChanged();
                if (editMode) {
                    binding.tvDelete.setVisibility(View.VISIBLE);
                    binding.tvTitlebarRight.setText("取消");
                    binding.tvAllSelect.setVisibility(View.VISIBLE);
                } else {
                    binding.tvDelete.setVisibility(View.GONE);
                    binding.tvAllSelect.setVisibility(View.GONE);
                    binding.tvTitlebarRight.setText("选择");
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

    private void getMessageDetailList() {
        int MANAGER_ID = SharePreferenceUtil.readInt(mContext, "MANAGER_ID");
        RetrofitClient.getInstance().mBaseApiService.getMessageList(MANAGER_ID, 2, orderType,currentPage,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DialogObserver<RetrofitBaseBean<GetMessageListResponse>>
                                (mContext) {
                            @Override
                            public void onNext(RetrofitBaseBean<GetMessageListResponse> bean) {
                                super.onNext(bean);
                                if (bean == null) {
                                    return;
                                }

                                if (bean.getResponsebody() != null&&bean.getResponsebody().getList()!=null&&bean.getResponsebody().getList().size()!=0) {
                                    binding.rlNoMessage.setVisibility(View.GONE);
                                    binding.pullrefreshLayout.setVisibility(View.VISIBLE);
                                    binding.lvMessageDetail.setVisibility(View.VISIBLE);
                                    if (currentPage == 1) {
                                        messageList.clear();
                                    }
                                    messageList.addAll(bean.getResponsebody().getList());
                                    messageDetailAdapter.notifyDataSetChanged();
                                } else {
                                    if (currentPage == 1) {
                                        binding.rlNoMessage.setVisibility(View.VISIBLE);
                                        binding.lvMessageDetail.setVisibility(View.GONE);
                                        binding.pullrefreshLayout.setVisibility(View.GONE);
                                    } else {
                                        currentPage--;
                                    }
                                }

                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                binding.pullrefreshLayout.onFooterLoadFinish();
                                binding.pullrefreshLayout.onHeaderRefreshFinish();
                            }

                            @Override public void onError(Throwable e) {
                                super.onError(e);
                                onCompleted();
                                if (currentPage > 1) currentPage--;
                            }
                        });
    }

    private void allSelect(boolean isSelect) {
        for (MessageBean messageBean : messageList) {
            messageBean.setSelected(isSelect);
        }
        messageDetailAdapter.notifyDataSetChanged();
    }

    private void deleteMessage() {
        String delMessageIDs = "";

        for (MessageBean messageBean : messageList) {
            if (messageBean.isSelected()) {
                if (delMessageIDs.equals("")) {
                    delMessageIDs += messageBean.getId();
                } else {
                    delMessageIDs += ("," + messageBean.getId());
                }
            }
        }
        if ("".equals(delMessageIDs))
            return;
        RetrofitClient.getInstance().mBaseApiService.removeMessage(delMessageIDs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DialogObserver<RetrofitBaseBean >
                                (mContext) {
                            @Override
                            public void onCompleted() {
                                super.onCompleted();

                            }

                            @Override public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onNext(RetrofitBaseBean  bean) {
                                super.onNext(bean);
                                if (bean == null) {
                                    return;
                                }
                                if (bean.getReturncode().equals("0000")||bean.getReturncode().equals("200")) {
                                    editMode = false;
                                    messageDetailAdapter.setMode(editMode);
                                    messageDetailAdapter.notifyDataSetChanged();
                                    binding.tvDelete.setVisibility(View.GONE);
                                    binding.tvAllSelect.setVisibility(View.GONE);
                                    binding.tvTitlebarRight.setText("选择");
                                    currentPage=1;
                                    getMessageDetailList();


                                }

                            }
                        });
    }

    @Override public void onHeaderRefresh(PullToRefreshView view) {
        currentPage=1;
        getMessageDetailList();
    }

    @Override public void onFooterLoad(PullToRefreshView view) {
        currentPage++;
        getMessageDetailList();
    }

    @Override public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
