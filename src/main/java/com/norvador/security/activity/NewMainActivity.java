/*
 * Home screen for a manager account: each time it resumes, it loads a summary from the server
 * using the stored token. The summary fills three counters, the grab-order switch and badge, and
 * up to four upcoming-entry rows built in code. The enableStatus flag comes from whether that
 * summary has both a title and a product code. It decides whether the enter button opens the grab
 * list or shows a dialog, and whether the switch sends a close request or opens spot management.
 * indexData is shared by these paths and stays null until the first response arrives. A launch
 * that carries an orderCode extra also opens the order list over this screen.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.toolsfinal.StringUtils;

import com.norvador.security.R;
import com.norvador.security.activity.qiangdan.QiangDanListActivity;
import com.norvador.security.activity.qiangdan.QiangDanOrderListActivity;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.ManageIndexBean;
import com.norvador.security.databean.OrderListResponse;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databinding.ActivityNewMainBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.DensityUtils;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.view.AlertNorvaDorDialog;
import com.norvador.security.view.ChangeUserPopupWindow;

import q.rorbin.badgeview.DisplayUtil;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewMainActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    private ActivityNewMainBinding binding;
    /**
     * Latest summary body from manageIndex, replaced on every successful load and read by the
     * click handler and by closeQiangDan.
     */
    private ManageIndexBean indexData = null;
    /**
     * Set only in updateWaitRuChangList: true only when the loaded summary had both a non-empty
     * title and a non-empty product code.
     */
    private boolean enableStatus = false;//默认抢单是关闭的

    /**
     * Plain launch with no extras, so orderCode stays null and onCreate does not forward to the
     * order list.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, NewMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * 快速检查订单
     *
     * @param context
     * @param orderCode
     * @param type
     */
    public static void actionStartQucik(Context context, String orderCode, int type) {
        // NEW_TASK together with CLEAR_TASK removes the activities already in the task, so this
        // screen becomes its root, with the order list opened on top of it.
        Intent intent = new Intent(context, NewMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("orderType", type);
        context.startActivity(intent);
    }

    /**
     * Both come from the launch intent; they are only set when started through actionStartQucik,
     * and orderType defaults to 0.
     */
    private String orderCode;
    private int orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_main);
        orderCode = getIntent().getStringExtra("orderCode");
        orderType = getIntent().getIntExtra("orderType", 0);
        initView();
        // The order list is opened only when a non-empty code arrived; the summary is still loaded
        // in onResume underneath it.
        if (!StringUtils.isEmpty(orderCode)) {
            QiangDanOrderListActivity.actionStart(mContext, orderCode, orderType);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes counters and switch state every time the
        // user comes back from a child screen, such as after enabling a spot in spot management.
        initData();
    }

    private void initData() {
        // The token saved under "TOKEN" is sent with the request, which runs on the io scheduler
        // and is delivered on the main thread so the views can be updated directly.
        String token = SharePreferenceUtil.readString(mContext, "TOKEN");
        RetrofitClient.getInstance().mBaseApiService.manageIndex(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<ManageIndexBean>>(mContext) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<ManageIndexBean> managementBeanRetrofitBaseBean) {
                        super.onNext(managementBeanRetrofitBaseBean);
                        // A null wrapper leaves the previous indexData and the views unchanged.
                        if (managementBeanRetrofitBaseBean == null) {
                            return;
                        }
                        indexData = managementBeanRetrofitBaseBean.getResponsebody();
                        updateWaitRuChangList();
                    }
                });
    }

    /**
     * 更新进场列表
     */
    private void updateWaitRuChangList() {
        // Concatenating with "" turns each value into text before it reaches setText.
        binding.txtDrc.setText("" + indexData.getPlanParkNumber());
        binding.txtDfuk.setText("" + indexData.getConfirmNumber());
        binding.txtYrc.setText("" + indexData.getParkingNumber());
        // Grabbing counts as open only when both title and product code are non-empty; if either
        // is missing, the closed labels are shown, the spot name is cleared and enableStatus goes
        // false.
        if (StringUtils.isEmpty(indexData.getTitle()) || StringUtils.isEmpty(indexData.getProductCode())) {
            binding.txtStatusInfo.setText("已关闭");
            binding.txtStatusEnable.setText("开启");
            binding.txtCheweiName.setText("");
            enableStatus = false;
        } else {
            binding.txtStatusInfo.setText("已开抢");
            binding.txtStatusEnable.setText("关闭");
            binding.txtCheweiName.setText("开抢车位：" + indexData.getTitle());
            enableStatus = true;
        }
        // Any status other than 2 hides the badge.
        if (indexData.getStatus() == 2) {
            //已认证
            binding.imgRenzhengStatus.setVisibility(View.VISIBLE);
        } else {
            binding.imgRenzhengStatus.setVisibility(View.GONE);
        }

        LinearLayout llRuchangList = binding.llRuchangList;
        // Rows from the previous load are removed first, so repeated resumes do not stack
        // duplicate rows.
        llRuchangList.removeAllViews();
        if (indexData.getOrders().size() == 0) {
            return;
        }
        int count = 0;
        for (OrderListResponse bean : indexData.getOrders()) {
            // count is tested before it is incremented, so rows are added for counts 0 to 3: a
            // list of 10 orders shows 4 rows, and then the method returns.
            if (count > 3) {
                return;
            }
            count++;
            // Final copy so each row's click listener keeps its own order.
            final OrderListResponse beanFinal = bean;
            RelativeLayout layoutTemp = new RelativeLayout(mContext);
            // Each row is 30 dp high across the full width, with the plate on the left and the
            // planned entry time on the right, each inset by 10 dp.
            LinearLayout.LayoutParams layoutTempParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext, 30));
            layoutTemp.setLayoutParams(layoutTempParams);

            TextView txtLicensePlate = new TextView(mContext);
            RelativeLayout.LayoutParams paramsTxtLicensePlate = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            paramsTxtLicensePlate.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            paramsTxtLicensePlate.setMargins(DensityUtils.dp2px(mContext, 10), 0, 0, 0);
            txtLicensePlate.setLayoutParams(paramsTxtLicensePlate);
            txtLicensePlate.setGravity(Gravity.CENTER_HORIZONTAL);
            txtLicensePlate.setText(bean.getPlateNumber());
            layoutTemp.addView(txtLicensePlate);

            TextView txtRuchangTime = new TextView(mContext);
            RelativeLayout.LayoutParams paramsTxtRuchangTime = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            paramsTxtRuchangTime.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            paramsTxtRuchangTime.setMargins(0, 0, DensityUtils.dp2px(mContext, 10), 0);
            txtRuchangTime.setLayoutParams(paramsTxtRuchangTime);
            txtRuchangTime.setGravity(Gravity.CENTER_HORIZONTAL);
            txtRuchangTime.setText("预计入场：" + bean.getPlanEnterTime() + "前");
            layoutTemp.addView(txtRuchangTime);

            layoutTemp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen receives the row's order type plus one; for example, type
                    // 0 is passed as 1.
                    ParkOrderDetailActivity.actionStart(mContext, beanFinal.getOrderCode(), beanFinal.getOrderType() + 1);
                }
            });

            llRuchangList.addView(layoutTemp);
        }
    }

    private void initView() {
        binding.rlEnter.setOnClickListener(this);
        binding.txtBarTitle.setOnClickListener(this);
        binding.llChengwei.setOnClickListener(this);
        binding.llChengweiApply.setOnClickListener(this);
        binding.llDingdan.setOnClickListener(this);
        binding.llPinglun.setOnClickListener(this);
        binding.imgMsg.setOnClickListener(this);
        binding.imgMy.setOnClickListener(this);
        binding.rlStatusSwitch.setOnClickListener(this);
        binding.llOrderDrc.setOnClickListener(this);
        binding.llOrderDfk.setOnClickListener(this);
        binding.llOrderYrc.setOnClickListener(this);
        // The title icon shows only when a nonzero "BUSSINESS_ID" is stored, the same check that
        // lets a tap on the title open the user-switch popup.
        if (SharePreferenceUtil.readInt(mContext, "BUSSINESS_ID") != 0) {
            binding.imgTitleIcon.setVisibility(View.VISIBLE);
        } else {
            binding.imgTitleIcon.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 153 closes this screen whatever the result code or data.
        if (requestCode == 153) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_enter:
                //进场抢单
                if (enableStatus) {
                    // Reached only while enableStatus is true, which means a summary with a
                    // product code has been loaded.
                    QiangDanListActivity.actionStart(mContext, indexData.getProductCode());
                } else {
                    new AlertNorvaDorDialog(mContext, "请先开启抢单车位").show();
                }
                break;
            case R.id.img_msg:
                //消息
                MessageActivity.actionStart(mContext);
                break;
            case R.id.img_my:
                PersonalInfoActivity.actionStart(mContext);
                break;
            case R.id.ll_chengwei:
                //车位管理
                CarParkMngActivity.actionStart(mContext);
                break;
            case R.id.ll_chengwei_apply:
                //车位申请
                ApplyParkListActivity.actionStart(mContext);
                break;
            case R.id.ll_dingdan:
                //订单
                QiangDanOrderListActivity.actionStart(mContext, 0);
                break;
            case R.id.ll_pinglun:
                //评论
                CommentListActivity.actionStart(mContext);
                break;
            case R.id.rl_status_switch:
                // While grabbing is open, the switch sends the close request and reloads at once;
                // closeQiangDan reloads again after a "0000" reply, so the later load reflects the
                // closed state. While grabbing is closed, it opens spot management instead, and
                // the next onResume picks up any change.
                if (enableStatus) {
                    closeQiangDan();
                    initData();
                } else {
                    CarParkMngActivity.actionStart(mContext);
                }
                break;
            case R.id.txt_bar_title:
                if (SharePreferenceUtil.readInt(mContext, "BUSSINESS_ID") != 0) {
                    ChangeUserPopupWindow window = new ChangeUserPopupWindow(this);
                    // The popup hangs from the title bar, shifted up by 50 dp.
                    window.showAsDropDown(binding.rlTitlebar, 0, DisplayUtil.dp2px(mContext, -50));
                }
                break;
            case R.id.ll_order_drc:
                // 待入场
                QiangDanOrderListActivity.actionStart(mContext, 2);
                break;
            case R.id.ll_order_dfk:
                // 待付款
                QiangDanOrderListActivity.actionStart(mContext, 1);
                break;
            case R.id.ll_order_yrc:
                // 已入场
                QiangDanOrderListActivity.actionStart(mContext, 3);
                break;
        }
    }

    /**
     * 关闭抢单
     */
    private void closeQiangDan() {
        // The close request carries the manager id and token from preferences, zero coordinates,
        // the current product code, three empty strings and a final "2".
        int userId = SharePreferenceUtil.readInt(mContext, "MANAGER_ID");
        String token = SharePreferenceUtil.readString(mContext, "TOKEN");
        RetrofitClient.getInstance()
                .mBaseApiService
                .setGrabProduct(userId, token, 0.0, 0.0, indexData.getProductCode(), "", "", "", "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RetrofitBaseBean<Object>>() {
                    // A plain Observer, unlike the DialogObserver used for loading, so completion
                    // and errors pass silently.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<Object> objectRetrofitBaseBean) {
                        if (objectRetrofitBaseBean == null) {
                            return;
                        } else {
                            // Only return code "0000" triggers a reload; any other code shows the
                            // server's message as a toast.
                            if ("0000".equals(objectRetrofitBaseBean.getReturncode())) {
                                initData();
                            } else {
                                showToast(objectRetrofitBaseBean.getReturnmsg());
                            }
                        }
                    }
                });

    }

}
