/*
 * Loads and shows the details of one order. actionStart packs an order number and park code into
 * the launching Intent; onCreate binds the layout, sets up the title bar, reads them back and
 * calls securityOrderDetail. That request runs on an io thread and is observed on the main thread.
 * There onNext copies the response into the bound views and builds one row per payment detail into
 * llPriceList.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.ResponPayDetailBean;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databean.SecurityOrderDetailResponse;
import com.norvador.security.databinding.ActivityLockOrderDetailBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.DensityUtils;
import com.norvador.security.utils.LoginCheckUtil;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.TitleBuilder;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LockOrderDetailActivity extends BaseActivity{

    private Context mContext;
    private ActivityLockOrderDetailBinding binding;
    private String token;

    /**
     * Starts this screen from any Context. The extra keys "orderNo" and "parkCode" must match the
     * ones onCreate reads, or the request goes out with null values.
     */
    public static void actionStart(Context context,String orderNo,String parkCode) {
        Intent intent = new Intent(context, LockOrderDetailActivity.class);
        intent.putExtra("orderNo",orderNo);
        intent.putExtra("parkCode",parkCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding must exist before securityOrderDetail runs, because its onNext writes
        // straight into binding's views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock_order_detail);
        initView();
        String orderNo = getIntent().getStringExtra("orderNo");
        String parkCode = getIntent().getStringExtra("parkCode");
        token = SharePreferenceUtil.readString(mContext, "TOKEN");
        // Called on every onCreate, so a recreated activity fetches the order again.
        securityOrderDetail(orderNo,parkCode);
    }

    private void initView() {
        // The left image of the title bar closes this screen.
        new TitleBuilder(this).setTitleText("订单详情")
                .setLeftImage(R.drawable.go_back_selector)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
    }

    /**
     * 订单详情
     */
    private void securityOrderDetail(String orderCode ,String parkCode) {
        // Observing on the main thread is what lets onNext touch views. DialogObserver is given
        // mContext, and each override first defers to it.
        RetrofitClient.getInstance().mBaseApiService.securityOrderDetailY(orderCode,parkCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<SecurityOrderDetailResponse>>(mContext) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<SecurityOrderDetailResponse> retrofitBaseBean) {
                        super.onNext(retrofitBaseBean);
                        // Runs before the null check, so it receives the bean as delivered, null
                        // included.
                        LoginCheckUtil.checkLoginStatus(mContext,retrofitBaseBean);

                        // With no bean or no body, every view keeps its layout value.
                        if (retrofitBaseBean != null && retrofitBaseBean.getResponsebody() != null) {
                            SecurityOrderDetailResponse response = retrofitBaseBean.getResponsebody();

                            binding.txtParkName.setText(response.getParkName());//车场名称
                            binding.txtAddressName.setText(response.getAddress());//车场地址
                            // The amount is parsed as a Float and printed with two decimals, so
                            // 12.5 shows as 12.50 and 3.456 as 3.46.
                            binding.tvBillingPrice.setText(String.format("%.2f", Float.valueOf(response.getAmount())));
                            binding.tvGroundLockId.setText(response.getXtCode());//地锁编号
                            binding.txtParkTimeContent.setText(response.getPlanTimeLength());//停车时长
                            // Clears earlier rows so a second delivery does not stack a duplicate
                            // list.
                            binding.llPriceList.removeAllViews();
                            // One row per payment detail, with the method name on the left and the
                            // paid amount on the right; an empty list leaves the section empty.
                            for (ResponPayDetailBean item : response.getResponPayDetail()) {
                                RelativeLayout relativeLayout = new RelativeLayout(mContext);
                                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.MATCH_PARENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                                relativeLayout.setLayoutParams(layoutParams);

                                TextView txtName = new TextView(mContext);
                                RelativeLayout.LayoutParams params_1 = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.MATCH_PARENT);
                                params_1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                                // The left margin is 15dp converted to pixels, while the top and
                                // bottom 10 are raw pixels and so look smaller on denser screens.
                                params_1.setMargins(DensityUtils.dp2px(mContext, 15f), 10, 0, 10);
                                txtName.setLayoutParams(params_1);
                                txtName.setGravity(Gravity.CENTER_HORIZONTAL);
                                txtName.setText(item.getPaymentMethod());
                                relativeLayout.addView(txtName);

                                TextView txtRealPayment = new TextView(mContext);
                                RelativeLayout.LayoutParams params_2_1 = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.MATCH_PARENT);
                                params_2_1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                // Here the top margin is 10dp but the bottom stays 10 raw pixels;
                                // the 15dp right margin mirrors the name's left margin.
                                params_2_1.setMargins(0, DensityUtils.dp2px(mContext, 10f), DensityUtils.dp2px(mContext, 15f), 10);
                                txtRealPayment.setLayoutParams(params_2_1);
                                txtRealPayment.setGravity(Gravity.CENTER_HORIZONTAL);
                                // Shown with the currency sign as delivered, without the
                                // two-decimal formatting used for the totals.
                                txtRealPayment.setText("￥"+item.getActualAmount());
                                relativeLayout.addView(txtRealPayment);

                                binding.llPriceList.addView(relativeLayout);
                            }

                            // Same Float parse and two-decimal format as the amount above.
                            binding.tvActualPayment.setText(String.format("%.2f", Float.valueOf(response.getActualAmount())));
                            // Concatenating with an empty string turns the value into its text
                            // form, so a number is shown as text rather than being taken by
                            // setText(int) as a resource id.
                            binding.tvUseName.setText(response.getmId() + "");//用户名
                            binding.tvPhoneNumber.setText(response.getPhone());//手机号
                        }
                    }
                });
    }

}
