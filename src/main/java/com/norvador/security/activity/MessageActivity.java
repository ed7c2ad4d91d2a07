package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databean.UnReadMessageResponse;
import com.norvador.security.databinding.ActivityMessageBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.TitleBuilder;

import q.rorbin.badgeview.QBadgeView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMessageBinding binding;
    private Context                     mContext;
    private QBadgeView systemQBadgeView;
    private QBadgeView fadanQBadgeView;
    private QBadgeView orderQBadgeView;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        unreadMegSum();
    }

    private void initView() {
        new TitleBuilder(this).setTitleText("消息").setLeftImage(R.drawable.go_back_selector)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        binding.rlSystemMessage.setOnClickListener(this);
        binding.rlOrderMessage.setOnClickListener(this);
        binding.rlFadanMessage.setOnClickListener(this);
        binding.rlPushMessage.setOnClickListener(this);

        //未读消息角标
        systemQBadgeView = new QBadgeView(mContext);
        systemQBadgeView.bindTarget(binding.ivSystemMessage);
        orderQBadgeView = new QBadgeView(mContext);
        orderQBadgeView.bindTarget(binding.ivOrderMessage);
        fadanQBadgeView = new QBadgeView(mContext);
        fadanQBadgeView.bindTarget(binding.ivFadanMessage);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_system_message:
                MessageDetailListActivity.actionStart(mContext, MessageDetailListActivity.TYPE_SYSTEM);
                break;
            case R.id.rl_order_message:
                MessageDetailListActivity.actionStart(mContext, MessageDetailListActivity.TYPE_ORDER);
                break;
            case R.id.rl_fadan_message:
                MessageListActivity.actionStart(mContext);
                break;
            case R.id.rl_push_message:
                MessageDetailListActivity.actionStart(mContext, MessageDetailListActivity.TYPE_PUSH);
                break;
        }
    }

    private void unreadMegSum() {
        int MANAGER_ID = SharePreferenceUtil.readInt(mContext, "MANAGER_ID");
        RetrofitClient.getInstance().mBaseApiService.unreadMegSum(MANAGER_ID, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new DialogObserver<RetrofitBaseBean<UnReadMessageResponse>>
                                (mContext) {
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                            }

                            @Override public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onNext(RetrofitBaseBean<UnReadMessageResponse> bean) {
                                super.onNext(bean);
                                if (bean == null || bean.getResponsebody() == null) {
                                    return;
                                }
                                //系统消息
                                if (bean.getResponsebody().getSysCount() > 0) {
                                    systemQBadgeView.setBadgeNumber(bean.getResponsebody()
                                            .getSysCount());
                                } else {
                                    systemQBadgeView.setBadgeNumber(0);
                                }
                                //发单抢单消息
                                if (bean.getResponsebody().getGrabCount() > 0) {
                                    fadanQBadgeView.setBadgeNumber(bean.getResponsebody()
                                            .getGrabCount());
                                } else {
                                    fadanQBadgeView.setBadgeNumber(0);

                                }
                                //给发单抢单赋值
                                if (bean.getResponsebody().getGrabContent() != null
                                        && !"".equals(bean.getResponsebody().getGrabContent())) {
                                    binding.tvFadanContent.setText(
                                            bean.getResponsebody().getGrabContent());
                                }
                                //系统消息赋值
                                if (bean.getResponsebody().getSysContent() != null
                                        && !"".equals(bean.getResponsebody().getSysContent())) {
                                    binding.tvSysMessageContent.setText(
                                            bean.getResponsebody().getSysContent());
                                }
                                //订单消息
                                if (bean.getResponsebody().getOrdCount() > 0) {
                                    orderQBadgeView.setBadgeNumber(bean.getResponsebody()
                                            .getOrdCount());
                                } else {
                                    orderQBadgeView.setBadgeNumber(0);
                                }
                                //给订单消息赋值
                                if (bean.getResponsebody().getOrdContent() != null
                                        && !"".equals(bean.getResponsebody().getOrdContent())) {
                                    binding.tvOrderMessageContent.setText(
                                            bean.getResponsebody().getOrdContent());
                                }
                            }
                        });
    }
}
