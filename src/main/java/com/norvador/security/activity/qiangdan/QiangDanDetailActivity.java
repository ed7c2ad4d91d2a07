/*
 * Displays the details of one grab order and lets the user grab it. actionStart packs the order
 * code, product code and four flags into the intent, and onCreate reads them back in initView.
 * initData then fetches the detail on an IO thread and, on the main thread, stores the response in
 * data and fills the binding through updateView. The flags come from the caller, not the response,
 * and decide the button style and which rows turn red. The grab request in onClick uses the loaded
 * data, so it depends on that fetch having returned.
 */
package com.norvador.security.activity.qiangdan;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvador.security.R;
import com.norvador.security.activity.NewMainActivity;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.GrabOrderDetailResponse;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databinding.ActivityQiangDanDetailBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.DensityUtils;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.TitleBuilder;
import com.norvador.security.view.AlertNorvaDorDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QiangDanDetailActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    private ActivityQiangDanDetailBinding binding;

    private String intentorderCode;
    private String productCode;
    private boolean grabInt;
    private boolean costState;
    private boolean distanceState;
    private boolean freeSta;

    /**
     * Extra keys written here must match the ones read back in initView; the booleans default to
     * false there, so a launch without them shows a gray button, the tip and three red rows.
     */
    public static void actionStart(Context context, String orderCode, String productCode, boolean grabInt, boolean costState, boolean distanceState, boolean freeSta) {
        Intent intent = new Intent(context, QiangDanDetailActivity.class);
        intent.putExtra("intentorderCode", orderCode);
        intent.putExtra("productCode", productCode);
        intent.putExtra("grabInt", grabInt);
        intent.putExtra("costState", costState);
        intent.putExtra("distanceState", distanceState);
        intent.putExtra("freeSta", freeSta);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qiang_dan_detail);

        initView();
        initData();
    }

    /**
     * Null until the detail request returns a non-null body; onClick checks it before grabbing.
     */
    private GrabOrderDetailResponse data;

    private void initView() {
        intentorderCode = getIntent().getStringExtra("intentorderCode");
        productCode = getIntent().getStringExtra("productCode");
        grabInt = getIntent().getBooleanExtra("grabInt", false);
        costState = getIntent().getBooleanExtra("costState", false);
        distanceState = getIntent().getBooleanExtra("distanceState", false);
        freeSta = getIntent().getBooleanExtra("freeSta", false);

        binding.btnQuickQiang.setOnClickListener(this);

        new TitleBuilder(this).setTitleText("抢单详情").setLeftImage(R.drawable.go_back_selector)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

    }

    private void initData() {
        String token = SharePreferenceUtil.readString(mContext, "TOKEN");
        // The second argument is fixed at 1 and the lookup uses the order code from the intent;
        // the observer overrides only defer to DialogObserver.
        RetrofitClient.getInstance().mBaseApiService.grabOrderDetail(token, 1, intentorderCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<GrabOrderDetailResponse>>(this) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<GrabOrderDetailResponse> bean) {
                        super.onNext(bean);
                        // A response without a body leaves data null and the screen showing its
                        // layout defaults.
                        if (bean != null && bean.getResponsebody() != null) {
                            data = bean.getResponsebody();
                            updateView();
                        }
                    }
                });
    }

    private void updateView() {
        // 昵称
        binding.tvName.setText(data.getNickname());

        // 头像
        Glide.with(mContext)
                .load(data.getHeadImg())
                .asBitmap()
                .into(binding.imgHeader);

        // Only a credit of exactly 1 shows the llRenzhen block; any other value hides it.
        if (data.getCredit() == 1) {
            binding.llRenzhen.setVisibility(View.VISIBLE);
        } else {
            binding.llRenzhen.setVisibility(View.GONE);
        }

        // A zero score hides the star row entirely instead of drawing five empty stars; any other
        // score is drawn by setStar.
        if (data.getTotalScore() == 0) {
            binding.llCommentStart.setVisibility(View.GONE);
        } else {
            binding.tvCommentTitle.setText("评分：");
            binding.llCommentStart.setVisibility(View.VISIBLE);
            setStar(binding.llCommentStart, data.getTotalScore());
        }

        // 目的地
        binding.tvTitle.setText(data.getParkDestination());

        // 距离
        binding.tvJuli.setText("距您约" + data.getDistance() + "m");

        // 入场时间
        binding.tvJionTime.setText(data.getPlanEnterTime());

        // 出场时间
        binding.tvOutTime.setText(data.getPlanOutTime());

        // 预约加价
        binding.tvJiajia.setText(data.getPriceMarkup() + "元");

        // 停车时长
        binding.tvStandTime.setText(data.getPlanTimeLength());

        // 步行距离
        binding.tvStepTime.setText(data.getWalkDistance());

        // 目的地收费
        if ("1000".equals(data.getEndCostScope())) {
            // An end cost scope equal to the string "1000" is shown as the no-limit text rather
            // than a range; otherwise both ends are joined, e.g. start 5 and end 20 give "5~20元".
            binding.tvWantNeedMoney.setText("不限");
        } else {
            binding.tvWantNeedMoney.setText(data.getStartCostScope() + "~" + data.getEndCostScope() + "元");
        }

        // 系统预约
        binding.tvYuyueMoney.setText(data.getServiceAmount() + "元");

        // 预约加价
        binding.tvJiajiaMoney.setText(data.getPriceMarkup() + "元");

        // 合计车主费用
        binding.tvTotalMoney.setText(data.getServiceAmount() + data.getPriceMarkup() + "元");

        // grabInt decides both the button background and the tip row: red with no tip when
        // grabbing is allowed, gray with the tip otherwise.
        if (grabInt) {
            binding.btnQuickQiang.setBackgroundResource(R.drawable.bg_btn_red);
            binding.llTip.setVisibility(View.GONE);
        } else {
            binding.btnQuickQiang.setBackgroundResource(R.drawable.bg_btn_gray_0);
            binding.llTip.setVisibility(View.VISIBLE);
        }

        // Each false condition flag paints its title and value in red; a true flag keeps the
        // layout's colors, and these colors are only ever set here, never restored.
        if (!costState) {
            binding.tvWantNeedMoneyTitle.setTextColor(Color.parseColor("#F93636"));
            binding.tvWantNeedMoney.setTextColor(Color.parseColor("#F93636"));
        }

        if (!freeSta) {
            binding.tvStandTimeTitle.setTextColor(Color.parseColor("#F93636"));
            binding.tvStandTime.setTextColor(Color.parseColor("#F93636"));
        }

        if (!distanceState) {
            binding.tvStepTimeTitle.setTextColor(Color.parseColor("#F93636"));
            binding.tvStepTime.setTextColor(Color.parseColor("#F93636"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_quick_qiang:
                // Returning here is what makes the gray button inert, and the button does nothing
                // until the detail has loaded.
                if (!grabInt || data == null) {
                    return;
                }
                String token = SharePreferenceUtil.readString(mContext, "TOKEN");
                // The grab uses the order code from the loaded detail rather than the one from the
                // intent, together with the product code passed in at launch.
                RetrofitClient.getInstance().mBaseApiService.grabOrder(token, productCode, data.getIntentorderCode())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DialogObserver<RetrofitBaseBean<Object>>(mContext) {
                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            @Override
                            public void onNext(RetrofitBaseBean<Object> bean) {
                                super.onNext(bean);
                                if (bean == null) {
                                    return;
                                }
                                // Return code "0000" is treated as success: the response body,
                                // turned into a string, and the value 2 are handed to
                                // NewMainActivity; any other code shows the server's message in a
                                // dialog and stays on this screen.
                                if ("0000".equals(bean.getReturncode())) {
                                    NewMainActivity.actionStartQucik(mContext, bean.getResponsebody().toString(), 2);
                                } else {
                                    new AlertNorvaDorDialog(mContext, bean.getReturnmsg()).show();
                                }
                            }
                        });
                break;
        }
    }

    /**
     * Rebuilds the row as five 15dp star icons spaced 10dp apart, full while the index is below
     * num: a score of 3 gives three full stars then two empty ones, and any score of 5 or more
     * fills all five.
     */
    private void setStar(LinearLayout lin, Integer num) {
        // Clearing first keeps repeated loads from stacking extra stars in the row.
        lin.removeAllViews();
        for (int i = 0; i < 5; i++) {
            ImageView mImage = new ImageView(mContext);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext, 15), DensityUtils.dp2px(mContext, 15));
            param.setMargins(0, 0, DensityUtils.dp2px(mContext, 10), 0);
            mImage.setLayoutParams(param);
            if (num > i) {
                mImage.setImageResource(R.drawable.icon_start_full);
            } else {
                mImage.setImageResource(R.drawable.icon_star);
            }
            lin.addView(mImage);
        }

    }

}
