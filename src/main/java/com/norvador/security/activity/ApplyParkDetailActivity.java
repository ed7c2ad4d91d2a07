/*
 * Shows one parking spot's details in one of two modes set by the "id" extra. A non-zero id
 * fetches an apply record with queryGrabProductDetail; otherwise the "productCode" extra fetches a
 * product with getProductDetail. The reply is stored, and updateView copies its text into the
 * bound views, appends one thumbnail per image and records two coordinate pairs. onClick reads
 * those pairs to open the spot picker or the entrance screen, and does nothing while a needed
 * coordinate is still zero. The delete button stays hidden until updateView finds the matching
 * status, so its handler only runs once the mode's object is loaded.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.ApplyParkListBean;
import com.norvador.security.databean.GetProductDetailResponse;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databinding.ActivityApplyParkDetailBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.DensityUtils;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.TitleBuilder;
import com.norvador.security.view.AlertNorvaDorDialog;
import com.norvador.security.view.ConfirmNorvaDorDialog;

import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Detail screen for one parking spot, opened either by apply-record id or by product code. The
 * test id != 0 picks the mode everywhere: apply mode fills data, product mode fills productDetail, and a
 * screen only ever fills one of them.
 */
public class ApplyParkDetailActivity extends BaseActivity implements View.OnClickListener {

    private ApplyParkListBean data;
    private GetProductDetailResponse productDetail;
    private Context mContext;
    private ActivityApplyParkDetailBinding binding;
    /**
     * Entrance coordinates. Apply mode takes them from getGlatitude/getGlongitude, and product
     * mode from the nullable getPlatitude/getPlongitude. They stay 0 until loaded, and a 0 in
     * either one makes the entrance click do nothing.
     */
    private double currentLatitude;
    private double currentLongitude;
    /**
     * Spot coordinates, taken from getLatitude/getLongitude in both modes. The location row click
     * only opens the picker when both are non-zero.
     */
    private double cw_currentLatitude;
    private double cw_currentLongitude;
    /**
     * Apply-record id from the intent. getIntExtra's default of 0 means the product-code overload
     * of actionStart was used, so an id of 0 cannot be told apart from no id at all.
     */
    private int id;
    private String productCode;
    private boolean isSave = true;
    private TitleBuilder titleBuilder;

    /**
     * Opens the screen in apply mode. No "productCode" extra is put, so productCode stays null on
     * this path.
     */
    public static void actionStart(Context context, int id){
        Intent intent=new Intent(context,ApplyParkDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }
    /**
     * Opens the screen in product mode. No "id" extra is put, so initView reads the default 0 and
     * takes the product branch everywhere.
     */
    public static void actionStart(Context context, String productCode){
        Intent intent=new Intent(context,ApplyParkDetailActivity.class);
        intent.putExtra("productCode",productCode);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding must exist before initView and initData, because both of them touch its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_park_detail);
        initView();
        initData();
    }

    private void initView() {
        id = getIntent().getIntExtra("id",0);
        productCode = getIntent().getStringExtra("productCode");
        // Product mode keeps this first title, and apply mode replaces it just below.
        String title = "车位详情页";
        if (id != 0){
            title = "车位申请详情页";
        }
        titleBuilder = new TitleBuilder(this)
                .setTitleText(title)
                .setLeftImage(R.drawable.go_back_selector)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        binding.rlDiliAddress.setOnClickListener(this);
        binding.rlRukouAddress.setOnClickListener(this);
        binding.txtDel.setOnClickListener(this);
        // Hidden here so delete cannot be pressed before data or productDetail is set, since its
        // handler dereferences them. updateView reveals it for the right status.
        binding.txtDel.setVisibility(View.GONE);
    }

    private void initData() {
        if (id != 0){
            // The token is read from shared preferences under "TOKEN" and sent with every request
            // on this screen.
            String token = SharePreferenceUtil.readString(mContext, "TOKEN");
            RetrofitClient.getInstance().mBaseApiService.queryGrabProductDetail(id, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DialogObserver<RetrofitBaseBean<ApplyParkListBean>>(mContext) {
                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(RetrofitBaseBean<ApplyParkListBean> retrofitBaseBean) {
                            super.onNext(retrofitBaseBean);
                            // A null reply is ignored, and a reply whose code is not "0000" shows
                            // returnmsg in an alert. In both cases data stays null and updateView
                            // is not called.
                            if (retrofitBaseBean == null) {
                                return;
                            }
                            if (!"0000".equals(retrofitBaseBean.getReturncode())) {
                                new AlertNorvaDorDialog(mContext, retrofitBaseBean.getReturnmsg()).show();
                                return;
                            }
                            data = retrofitBaseBean.getResponsebody();
                            updateView();
                        }
                    });
        } else {
            String token = SharePreferenceUtil.readString(mContext, "TOKEN");
            RetrofitClient.getInstance().mBaseApiService.getProductDetail(productCode, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<RetrofitBaseBean<GetProductDetailResponse>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(RetrofitBaseBean<GetProductDetailResponse> retrofitBaseBean) {
                            if (retrofitBaseBean == null) {
                                return;
                            }
                            if (!"0000".equals(retrofitBaseBean.getReturncode())) {
                                new AlertNorvaDorDialog(mContext, retrofitBaseBean.getReturnmsg()).show();
                                return;
                            }
                            // Set before updateView is called, because updateView reads it.
                            productDetail = retrofitBaseBean.getResponsebody();
                            updateView();
                        }
                    });
        }

    }

    /**
     * Reads data or productDetail with the same id test as initData, so it may only run after that
     * request's onNext has set the field.
     */
    private void updateView() {
        if (id != 0){
            binding.tvParkName.setText(data.getParkName());
            binding.tvProductName.setText(data.getProductName());
            binding.tvDiliAddress.setText(data.getAddress());
            binding.tvCheweiMiaoshu.setText(data.getDescription());
            binding.tvRukouAddress.setText(data.getGatwayDesc());
            // Each map's "imageUrl" value is turned into a string and appended to llCk. For
            // example, a list of two maps adds two thumbnails in list order.
            List<Map<String, Object>> images = data.getApplyImages();

            for (Map<String, Object> image : images) {
                insertImageToList(binding.llCk, image.get("imageUrl").toString());
            }
            binding.tvYinyeTime.setText(data.getParkTime());
            binding.tvJifeiDesc.setText(data.getPrice());

            // The G-prefixed values become the entrance pair, and the plain latitude and longitude
            // become the spot pair.
            currentLatitude = data.getGlatitude();
            currentLongitude = data.getGlongitude();
            cw_currentLatitude = data.getLatitude();
            cw_currentLongitude = data.getLongitude();

            // In apply mode, delete is offered only for status 2; any other status keeps it
            // hidden.
            if (data.getStatus() == 2){
                binding.txtDel.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvParkName.setText(productDetail.getParkName());
            binding.tvProductName.setText(productDetail.getTitle());
            binding.tvDiliAddress.setText(productDetail.getAddress());
            binding.tvCheweiMiaoshu.setText(productDetail.getDescription());
            binding.tvRukouAddress.setText(productDetail.getDesc());
            // In product mode the images are plain URL strings, each appended to llCk in order.
            List<String> images = productDetail.getImageList();
            for (String image : images) {
                insertImageToList(binding.llCk, image);
            }
            binding.tvYinyeTime.setText(productDetail.getParkTime());
            binding.tvJifeiDesc.setText(productDetail.getInfo());

            // These getters return objects that may be null. A null leaves the field at 0, which
            // later blocks the entrance click.
            if (productDetail.getPlatitude() != null){
                currentLatitude = productDetail.getPlatitude();
            }
            if (productDetail.getPlongitude() != null){
                currentLongitude = productDetail.getPlongitude();
            }
            // Unlike the entrance pair, the spot pair is assigned without a null check.
            cw_currentLatitude = productDetail.getLatitude();
            cw_currentLongitude = productDetail.getLongitude();

            // In product mode, delete is offered only for status 3.
            if (productDetail.getStatus() == 3){
                binding.txtDel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Appends a 105 by 86 dp framed box to the end of the given layout, with 7 dp top, right and
     * bottom margins, and fills it with a full-size ImageView. Nothing is removed first, so each
     * call adds one more box.
     */
    private void insertImageToList(LinearLayout view, String path) {
        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        // DensityUtils.dp2px converts the dp sizes to pixels for the device's density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext, 105),
                DensityUtils.dp2px(mContext, 86));
        layoutParams.setMargins(0, DensityUtils.dp2px(mContext, 7), DensityUtils.dp2px(mContext, 7), DensityUtils.dp2px(mContext, 7));
        relativeLayout.setLayoutParams(layoutParams);
        relativeLayout.setBackgroundResource(R.drawable.bg_idcard_bg);

        ImageView imageView = new ImageView(mContext);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams1);
        relativeLayout.addView(imageView);
        view.addView(relativeLayout);
        // Glide loads the path as a bitmap asynchronously, after the box has already been added to
        // the layout.
        Glide.with(mContext).load(path).asBitmap().into(imageView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_dili_address: {
                // Both spot coordinates must be non-zero. A spot lying exactly on latitude 0 or
                // longitude 0 is treated as not loaded.
                if (cw_currentLatitude != 0 && cw_currentLongitude != 0) {
                    SetCheWeiChoseActivity.actionStartForResult(ApplyParkDetailActivity.this, cw_currentLatitude, cw_currentLongitude,false);
                }
                break;
            }
            case R.id.rl_rukou_address: {
                if (currentLatitude == 0 || currentLongitude == 0){
                    return;
                }
                // The description passed along comes from the mode's object. It is the same text
                // shown in tvRukouAddress.
                if (id != 0){
                    CarRukouActivity.actionStart(mContext,data.getGatwayDesc(),currentLatitude,currentLongitude,false);
                } else{
                    CarRukouActivity.actionStart(mContext,productDetail.getDesc(),currentLatitude,currentLongitude,false);
                }
                break;
            }
            case R.id.txt_del: {
                // Apply mode deletes by data.getId() and product mode by productDetail.getProductCode().
                // The screen closes only on return code "0000". Any other code shows returnmsg in
                // an alert and keeps the screen open.
                if (id != 0){
                    // The delete request is only sent from the confirm listener, after the user
                    // accepts the dialog.
                    new ConfirmNorvaDorDialog(mContext, "确定要删除当前申请车位?", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String token = SharePreferenceUtil.readString(mContext, "TOKEN");
                            RetrofitClient.getInstance().mBaseApiService.delGrabProduct(data.getId(), token)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RetrofitBaseBean<Object>>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onNext(RetrofitBaseBean<Object> retrofitBaseBean) {
                                    if (retrofitBaseBean == null) {
                                        return;
                                    }
                                    if (!"0000".equals(retrofitBaseBean.getReturncode())) {
                                        new AlertNorvaDorDialog(mContext, retrofitBaseBean.getReturnmsg()).show();
                                        return;
                                    }

                                    finish();
                                }
                            });
                        }
                    }).show();

                } else{
                    new ConfirmNorvaDorDialog(mContext, "确定要删除当前车位?", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String token = SharePreferenceUtil.readString(mContext, "TOKEN");
                            // This uses the loaded product's code, not the productCode extra.
                            RetrofitClient.getInstance().mBaseApiService.delProduct(productDetail.getProductCode(), token)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RetrofitBaseBean<Object>>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onNext(RetrofitBaseBean<Object> retrofitBaseBean) {
                                    if (retrofitBaseBean == null) {
                                        return;
                                    }
                                    if (!"0000".equals(retrofitBaseBean.getReturncode())) {
                                        new AlertNorvaDorDialog(mContext, retrofitBaseBean.getReturnmsg()).show();
                                        return;
                                    }

                                    finish();
                                }
                            });
                        }
                    }).show();
                }


                break;
            }
        }
    }
}
