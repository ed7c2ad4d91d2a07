/*
 * Shows a read-only view of a submitted settlement application. On creation it fetches
 * QualificationsResult with the stored "TOKEN". On a "0000" reply it keeps the result in data and
 * fills the name and card fields, the two ID card photos and three image rows. Glide loads the
 * photos asynchronously. Each row comes from a comma-separated URL string, which insertImageToList
 * expands into one framed ImageView per entry.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.finalteam.toolsfinal.StringUtils;

import com.bumptech.glide.Glide;
import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.QualificationsResult;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databinding.ActivityRuZhuDetailBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.DensityUtils;
import com.norvador.security.utils.Logger;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.TitleBuilder;
import com.norvador.security.view.AlertNorvaDorDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 申请入驻
 */

public class RuZhuDetailActivity extends BaseActivity implements View.OnClickListener {

    private Context                    mContext;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;
    private ActivityRuZhuDetailBinding binding;
    /**
     * Holds the fetched response body. It is set in onNext just before updateShowView, which reads
     * it without a null check, so updateShowView runs only after a successful fetch.
     */
    private QualificationsResult data;


    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RuZhuDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ru_zhu_detail);

        initView();

    }

    private void initView() {

        new TitleBuilder(this).setTitleText("申请入驻")
                .setLeftImage(R.drawable.icon_back).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The token is read from shared preferences under "TOKEN". The fetch happens once per
        // creation, not on resume, so the screen shows the data as it stood when it opened.
        String token = SharePreferenceUtil.readString(mContext, "TOKEN");
        RetrofitClient.getInstance().mBaseApiService.getQualificationsResult(token).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new DialogObserver<RetrofitBaseBean<QualificationsResult>>(mContext) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Logger.show("retrofit", e.toString());

            }

            @Override
            public void onNext(RetrofitBaseBean<QualificationsResult> bean) {
                super.onNext(bean);
                if (!("0000").equals(bean.getReturncode())) {
                    new AlertNorvaDorDialog(mContext, bean.getReturnmsg()).show();
                } else {
                    data = bean.getResponsebody();
                   updateShowView();
                }

            }
        });


    }

    private void updateShowView(){
        // Prefixing "" turns each value into its string form, whatever type the getter returns, so
        // it can be set as text.
        binding.etXing.setText(""+data.getSurname());
        binding.etMing.setText(""+data.getName());
        binding.etIdcard.setText(""+data.getCardId());


        // The two card photos go into fixed ImageViews from the layout, unlike the three rows
        // below, whose views are built at runtime.
        Glide
                .with( mContext )
                .load(data.getCardidFrontPhoto())
                .asBitmap()
                .into(binding.imgIdcardLeft);
        Glide
                .with( mContext )
                .load(data.getCardidBehindPhoto())
                .asBitmap()
                .into(binding.imgIdcardRight);
        insertImageToList(binding.llZizhi,data.getQualifyPhoto());
        insertImageToList(binding.llCk,data.getParkPhoto());
        insertImageToList(binding.llGongzuo,data.getPersonPhoto());
    }

    private void insertImageToList(LinearLayout linearLayout,String url){
        // A null or empty string adds nothing and leaves the row as the layout defines it.
        if(StringUtils.isEmpty(url)) return;
        // Each comma-separated entry becomes one image. For example, "a.jpg,b.jpg" adds two boxes.
        // An empty entry between two commas still adds a box, while split drops trailing empty
        // entries.
        String[] split = url.split(",");
        for(String s : split){
            RelativeLayout rl = new RelativeLayout(mContext);
            // Each box is 105 by 86 dp, converted to pixels for the device. It has 7 dp margins on
            // the top, right and bottom and none on the left.
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext,105),DensityUtils.dp2px(mContext,86));
            ll.setMargins(0,DensityUtils.dp2px(mContext,7),DensityUtils.dp2px(mContext,7),DensityUtils.dp2px(mContext,7));
            rl.setLayoutParams(ll);
            rl.setBackgroundResource(R.drawable.bg_idcard_bg);
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
            rl.addView(imageView);
            // The box is added to the row before Glide starts loading, so the framed background
            // shows at once and the image fills it when it arrives.
            linearLayout.addView(rl);
            Glide.with( mContext ).load(s).asBitmap().into(imageView);

        }
    }

    @Override
    public void onClick(View v) {

    }


}
