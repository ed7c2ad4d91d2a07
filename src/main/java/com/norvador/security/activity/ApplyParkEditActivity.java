/*
 * Lets the user fill in a two-page form for a parking product (park, product name, description,
 * location, entrance, hours, price, pictures) and submit it. onCreate builds the views and the
 * picture popup, then loads the record for the "id" extra; its fields go into the form through
 * updateView. Typing in the park field queries a park list shown under it, and picking an entry
 * stores parkCode and stops further searches. Each picture tap adds a hidden slot through
 * changkuImg; the camera or gallery result then reveals and fills it. Submit checks the text
 * fields, encodes every visible slot's picture as Base64 JPEG and sends all fields with the
 * coordinates returned by the two picker screens.
 */
package com.norvador.security.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.toolsfinal.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.norvador.security.R;
import com.norvador.security.adapter.SearchParkNameAdapter;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.ApplyParkListBean;
import com.norvador.security.databean.QueryParkListResponse;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databean.SaveGrabProductRequest;
import com.norvador.security.databinding.ActivityApplyParkEditBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.DensityUtils;
import com.norvador.security.utils.Logger;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.TitleBuilder;
import com.norvador.security.view.AlertNorvaDorDialog;
import com.norvador.security.view.SimpleRxGalleryFinal;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyParkEditActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Request code passed when the camera button asks for camera and storage permission together.
     */
    private final static int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;
    private Context mContext;
    private ActivityApplyParkEditBinding binding;
    private TitleBuilder titleBuilder;
    /**
     * currentLatitude, currentLongitude and currentSiteInfo hold the entrance point: set from
     * result code 153 or from the loaded record, shown in tvRukouAddress, and sent as
     * glatitude/glongitude. They stay 0 and null until one of those sets them.
     */
    private double currentLatitude;
    private double currentLongitude;
    private String currentSiteInfo;
    /**
     * The cw_ values come from result code 152 or from the loaded record, are shown in
     * tvCheweiDili, and are sent as latitude, longitude and address.
     */
    private double cw_currentLatitude;
    private double cw_currentLongitude;
    private String cw_currentSiteInfo;
    /**
     * Never reassigned in this class, so initView always picks the "1/2基础信息" title.
     */
    private boolean isSave = true;

    /**
     * No id extra is added, so initView reads 0 and initData still queries with id 0.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, ApplyParkEditActivity.class));
    }

    /**
     * A non-zero id is put into the save request by submitData, so the server receives the id of
     * the loaded record.
     */
    public static void actionStart(Context context, int id) {
        Intent intent = new Intent(context, ApplyParkEditActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * The branch is chosen by resultCode first: a 153 or 152 result is read as a location whatever
     * the request code, and only other result codes reach the 1111/69 test that forwards to
     * SimpleRxGalleryFinal so camera and crop can finish. A null Intent leaves the old values
     * alone, and a missing coordinate extra reads as 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 153) {
            if (data == null)
                return;
            currentLatitude = data.getDoubleExtra("currentLatitude", 0);
            currentLongitude = data.getDoubleExtra("currentLongitude", 0);
            currentSiteInfo = data.getStringExtra("currentSiteInfo");
            binding.tvRukouAddress.setText(currentSiteInfo);
        } else if (resultCode == 152) {
            if (data == null)
                return;
            cw_currentLatitude = data.getDoubleExtra("currentLatitude", 0);
            cw_currentLongitude = data.getDoubleExtra("currentLongitude", 0);
            cw_currentSiteInfo = data.getStringExtra("currentSiteInfo");
            binding.tvCheweiDili.setText(cw_currentSiteInfo);
        } else if (requestCode == 1111 || requestCode == 69) {
            SimpleRxGalleryFinal.get().onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext must be set before initView, initSelectPicture and initData, because the
        // adapter, popup, observers and dialogs all use it.
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_park_edit);
        // initView must run before initData because it reads the id that initData queries.
        // initSelectPicture must run before any tap on rl_ck_img, which uses pop and ll_popup.
        initView();
        initSelectPicture();
        initData();

    }

    /**
     * Content of the popup: given an entry animation when shown, and its animation cleared on
     * every dismiss.
     */
    private LinearLayout ll_popup;

    /**
     * Inflated from a separate layout and used only as the anchor view passed to showAtLocation.
     */
    private View parentView;

    /**
     * Created once in initSelectPicture and reused for every picture tap.
     */
    private PopupWindow pop = null;

    /**
     * 动态控制 选择 放图片的 "+” 展开选择相机 从文件选择图片
     */
    public void initSelectPicture() {
        View view = getLayoutInflater().inflate(R.layout.item_camera_pp, null);//这里显示弹出的布局
        ll_popup = ((LinearLayout) view.findViewById(R.id.ll_popup));
        parentView = getLayoutInflater().inflate(R.layout.activity_ru_zhu, null);
        pop = new PopupWindow(mContext);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, together with focusable and outside-touchable, a
        // tap outside the popup dismisses it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button camera = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button photo = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button cancel = (Button) view.findViewById(R.id.item_popupwindows_cancel);
        // A tap on the popup's root area closes it like cancel does.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If either permission is missing, both are requested and the popup closes without
                // opening the camera. The user has to tap the camera button again once access is
                // granted.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    // 申请相机和存储权限
                    ActivityCompat.requestPermissions(ApplyParkEditActivity.this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                    pop.dismiss();
                    ll_popup.clearAnimation();
                } else {
                    //调用摄像头
                    SimpleRxGalleryFinal.get().init(new SimpleRxGalleryFinal.RxGalleryFinalCropListener() {

                        @Override
                        public Activity getSimpleActivity() {
                            return ApplyParkEditActivity.this;
                        }

                        @Override
                        public void onCropSuccess(Uri resultUri) {
                            Logger.show("RuZhuActivity", "onCropSuccess " + resultUri.toString());
                            // Reveals the slot that changkuImg prepared and drops the reference. A
                            // later result with no new slot then changes no visibility, but
                            // updateImageView still points at the last slot and receives the new
                            // picture.
                            if (dongtaiImgRl != null) {
                                dongtaiImgRl.setVisibility(View.VISIBLE);
                                dongtaiImgRl = null;
                            }

                            // Glide decodes the cropped URI to a Bitmap and sets it on the slot's
                            // ImageView. The override only calls super.
                            Glide.with(mContext)
                                    .load(resultUri).asBitmap()
                                    .into(new BitmapImageViewTarget(updateImageView) {
                                        @Override
                                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                            super.onResourceReady(resource, glideAnimation);
                                        }
                                    });
                        }

                        @Override
                        public void onCropError(String errorMsg) {

                        }

                        @Override
                        public void onCropCancel() {
                            Logger.show("RuZhuActivity", "onCropCancel");
                        }

                    }).openCamera();
                    // The popup closes right after the camera starts. The crop result arrives
                    // later through onActivityResult, which forwards request codes 1111 and 69.
                    pop.dismiss();
                    ll_popup.clearAnimation();
                }
            }
        });
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用相册
                RxGalleryFinalApi.getInstance(ApplyParkEditActivity.this);

                /** 单选图片，不裁剪 **/
                RxGalleryFinalApi.onCrop(false).openGalleryRadioImgDefault(new RxBusResultDisposable<ImageRadioResultEvent>() {

                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {

                        if (dongtaiImgRl != null) {
                            dongtaiImgRl.setVisibility(View.VISIBLE);
                            dongtaiImgRl = null;
                        }
                        Glide.with(mContext)
                                .load(imageRadioResultEvent.getResult().getOriginalPath()).asBitmap()
                                .into(new BitmapImageViewTarget(updateImageView) {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        super.onResourceReady(resource, glideAnimation);
                                    }
                                });
                    }

                });
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }

    /**
     * Slot created by the last changkuImg call, kept GONE until a picture arrives, then set to
     * null.
     */
    private RelativeLayout dongtaiImgRl = null;
    /**
     * ImageView inside the newest slot, the target of every camera or gallery load. It is never
     * cleared.
     */
    private ImageView updateImageView = null;
    /**
     * Record id from the intent, 0 when none was passed.
     */
    private int id = 0;
    /**
     * Record returned by queryGrabProductDetail, read only by updateView.
     */
    private ApplyParkListBean data;

    private void initView() {

        // getIntExtra returns 0 when the activity was started without an id.
        id = getIntent().getIntExtra("id", 0);
        String st = isSave ? "1/2基础信息" : "车位申请详情页";
        titleBuilder = new TitleBuilder(this).setTitleText(st)
                .setLeftImage(R.drawable.go_back_selector)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // The adapter holds the same queryParkList instance that onNext clears and refills, so the
        // field must never be replaced by a new list.
        adapter = new SearchParkNameAdapter(queryParkList);
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is cleared before setText, so the onTextChanged that setText fires
                // returns early instead of starting another search.
                isShowParkSearchList = false;
                Map<String, String> map = queryParkList.get(position);
                binding.etChangku.setText(map.get("title"));
                // parkCode is set only here and sent by submitData. Text typed without picking an
                // entry keeps the previous code, or null.
                parkCode = map.get("parkCode");
                binding.listview.setVisibility(View.GONE);
            }
        });
        // Initial state: first-page groups visible, second-page groups and the result list hidden.
        binding.listview.setVisibility(View.GONE);
        binding.llYingyeTime.setVisibility(View.GONE);
        binding.llJifeiMiaoshu.setVisibility(View.GONE);
        binding.llPay.setVisibility(View.GONE);
        binding.llSubmit.setVisibility(View.GONE);
        binding.tvNext.setOnClickListener(this);
        binding.tvPre.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.rlCkImg.setOnClickListener(this);
        binding.llWrap2.setOnClickListener(this);
        binding.llWrap4.setOnClickListener(this);
        // Tapping the field turns searching back on after a pick or after loading the record.
        binding.etChangku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowParkSearchList = true;
            }
        });
        binding.etChangku.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, after a pick sets the text to a park title, this returns and no
                // query is sent until the field is tapped again.
                if (!isShowParkSearchList)
                    return;
                // While searching is on, each text change sends a query with the whole current
                // text, so typing "ab" sends "a" and then "ab".
                RetrofitClient.getInstance().mBaseApiService.queryParkList(s.toString(), 1, 100)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new DialogObserver<RetrofitBaseBean<QueryParkListResponse>>(mContext) {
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
                            public void onNext(RetrofitBaseBean<QueryParkListResponse> baseBean) {
                                super.onNext(baseBean);
                                // Any return code other than "0000" shows the server's message and
                                // leaves the current list as it is.
                                if (!"0000".equals(baseBean.getReturncode())) {
                                    new AlertNorvaDorDialog(mContext, baseBean.getReturnmsg())
                                            .show();
                                    return;
                                }

                                // The list is shown only when at least one park came back. The
                                // backing list is then replaced in place and the adapter notified.
                                if (baseBean.getResponsebody().getGrabParkList().size() > 0) {
                                    binding.listview.setVisibility(View.VISIBLE);
                                } else {
                                    binding.listview.setVisibility(View.GONE);
                                }
                                queryParkList.clear();
                                queryParkList.addAll(baseBean.getResponsebody().getGrabParkList());
                                adapter.notifyDataSetChanged();
                            }
                        });
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Loads the record for id and fills the form, even when id is 0. A null reply is ignored, and
     * a refused load shows the server's message and leaves the form empty.
     */
    private void initData() {
        // Token saved under "TOKEN". It is read here and again in submitData.
        String token = SharePreferenceUtil.readString(mContext, "TOKEN");
        RetrofitClient.getInstance().mBaseApiService.queryGrabProductDetail(id, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<ApplyParkListBean>>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<ApplyParkListBean> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean == null)
                            return;
                        if (!"0000".equals(baseBean.getReturncode())) {
                            new AlertNorvaDorDialog(mContext, baseBean.getReturnmsg())
                                    .show();
                            return;
                        }
                        data = baseBean.getResponsebody();
                        // Turns searching off before updateView sets etChangku, so loading the
                        // park name sends no park query.
                        isShowParkSearchList = false;
                        updateView();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 下一步
            case R.id.tv_next:
                // Next hides all five first-page groups and the next button, then shows the hours,
                // price, pay and submit sections. No field is checked here.
                binding.llWrap1.setVisibility(View.GONE);
                binding.llWrap2.setVisibility(View.GONE);
                binding.llWrap3.setVisibility(View.GONE);
                binding.llWrap4.setVisibility(View.GONE);
                binding.llWrap5.setVisibility(View.GONE);
                binding.tvNext.setVisibility(View.GONE);
                binding.llYingyeTime.setVisibility(View.VISIBLE);
                binding.llJifeiMiaoshu.setVisibility(View.VISIBLE);
                binding.llPay.setVisibility(View.VISIBLE);
                binding.llSubmit.setVisibility(View.VISIBLE);
                titleBuilder.setTitleText("2/2基础信息");
                break;
            //上一步
            case R.id.tv_pre:
                // Previous undoes exactly what next did and restores the first-page title.
                binding.llWrap1.setVisibility(View.VISIBLE);
                binding.llWrap2.setVisibility(View.VISIBLE);
                binding.llWrap3.setVisibility(View.VISIBLE);
                binding.llWrap4.setVisibility(View.VISIBLE);
                binding.llWrap5.setVisibility(View.VISIBLE);
                binding.tvNext.setVisibility(View.VISIBLE);
                binding.llYingyeTime.setVisibility(View.GONE);
                binding.llJifeiMiaoshu.setVisibility(View.GONE);
                binding.llPay.setVisibility(View.GONE);
                binding.llSubmit.setVisibility(View.GONE);
                titleBuilder.setTitleText("1/2基础信息");
                break;
            // 添加场库图片
            case R.id.rl_ck_img:
                // Each tap adds a new hidden slot before the popup opens, even if the user then
                // cancels. Slots left hidden are skipped at submit.
                changkuImg();
                ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                break;
            // 选择车位位置
            case R.id.ll_wrap_2:
                // The location picker receives the current cw_ coordinates, which are 0 before any
                // pick or load.
                SetCheWeiChoseActivity.actionStartForResult(this, cw_currentLatitude, cw_currentLongitude);
                break;
            // 选择入口位置
            case R.id.ll_wrap_4:
                // The entrance picker receives an empty string and the current entrance
                // coordinates.
                CarRukouActivity.actionStart(mContext, "", currentLatitude, currentLongitude);
                break;
            // 提交
            case R.id.tv_submit:
                submitData();
                break;
            default:
                break;

        }
    }

    private SearchParkNameAdapter adapter;
    /**
     * Rows of the park search, each with at least "title" and "parkCode". Shared with the adapter.
     */
    private List<Map<String, String>> queryParkList = new ArrayList<>();
    /**
     * Gates the text watcher. It starts true, goes false after a pick or a load, and goes true
     * again when the field is tapped.
     */
    private boolean isShowParkSearchList = true;
    /**
     * Code of the picked park, null until an entry is picked.
     */
    private String parkCode;

    private void changkuImg() {
        // The slot goes into the same parent as rlCkImg, after it. submitData relies on this:
        // rlCkImg is child 0, and every later child is a RelativeLayout whose first child is the
        // ImageView.
        final LinearLayout llCkImg = (LinearLayout) binding.rlCkImg.getParent();
        final RelativeLayout itemLayout = new RelativeLayout(mContext);
        // Tile size 105×86 dp, with 7 dp margins on top, right and bottom, converted to pixels for
        // this screen.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext, 105), DensityUtils.dp2px(mContext, 86));
        params1.setMargins(0, DensityUtils.dp2px(mContext, 7), DensityUtils.dp2px(mContext, 7), DensityUtils.dp2px(mContext, 7));
        itemLayout.setLayoutParams(params1);
        itemLayout.setBackgroundResource(R.drawable.bg_idcard_bg);
        final ImageView img = new ImageView(mContext);
        img.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        itemLayout.addView(img);
        ImageView delete = new ImageView(mContext);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params2.setMargins(0, DensityUtils.dp2px(mContext, 2), DensityUtils.dp2px(mContext, 2), 0);
        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        delete.setLayoutParams(params2);
        delete.setImageResource(R.drawable.icon_delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete only hides the tile. submitData skips GONE children, so the picture is
                // not sent.
                itemLayout.setVisibility(View.GONE);
            }
        });
        itemLayout.addView(delete);
        // Hidden until the camera or gallery callback reveals it. A cancelled pick leaves it
        // hidden for good.
        itemLayout.setVisibility(View.GONE);
        llCkImg.addView(itemLayout);
        dongtaiImgRl = itemLayout;
        updateImageView = img;
    }

    /**
     * Fills both pages from data, adds a tile for each image URL, and copies the stored
     * coordinates and address into the fields that submitData sends. Saving again without picking
     * a location keeps the loaded values. The entrance text is not copied to currentSiteInfo,
     * because submit reads it straight from tvRukouAddress.
     */
    private void updateView() {
        binding.etChangku.setText(data.getParkName());
        binding.etProductName.setText(data.getProductName());
        binding.tvCheweiDili.setText(data.getAddress());
        binding.etDesc.setText(data.getDescription());
        binding.tvRukouAddress.setText(data.getGatwayDesc());
        for (Map map : data.getApplyImages()) {
            // The "imageUrl" value can hold several URLs joined by commas, and insertImageToList
            // splits them.
            String temp = map.get("imageUrl").toString();
            insertImageToList(binding.llCk, temp);
        }
        binding.etYingye.setText(data.getParkTime());
        binding.etJifei.setText(data.getPrice());

        cw_currentSiteInfo = data.getAddress();
        currentLatitude = data.getGlatitude();
        currentLongitude = data.getGlongitude();
        cw_currentLatitude = data.getLatitude();
        cw_currentLongitude = data.getLongitude();
    }

    /**
     * Adds one fixed-size tile per comma-separated URL and lets Glide load each one
     * asynchronously. An empty string adds nothing, and "a.jpg,b.jpg" adds two tiles. These tiles
     * have no delete button.
     */
    private void insertImageToList(LinearLayout parent, String imageUrls) {
        if (StringUtils.isEmpty(imageUrls))
            return;
        String[] urls = imageUrls.split(",");
        for (String s : urls) {
            RelativeLayout rl = new RelativeLayout(mContext);
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext, 105), DensityUtils.dp2px(mContext, 86));
            params1.setMargins(0, DensityUtils.dp2px(mContext, 7), DensityUtils.dp2px(mContext, 7), DensityUtils.dp2px(mContext, 7));
            rl.setLayoutParams(params1);
            rl.setBackgroundResource(R.drawable.bg_idcard_bg);
            ImageView img = new ImageView(mContext);
            img.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rl.addView(img);
            parent.addView(rl);
            Glide.with(mContext)
                    .load(s)
                    .asBitmap()
                    .into(img);
        }
    }

    private void submitData() {
        // Manager id saved under "MANAGER_ID", sent as both manage and manageId.
        int managerId = SharePreferenceUtil.readInt(mContext, "MANAGER_ID");
        String parkName = binding.etChangku.getText().toString();
        String productName = binding.etProductName.getText().toString();
        String productDesc = binding.etDesc.getText().toString();
        String parkTime = binding.etYingye.getText().toString();
        String price = binding.etJifei.getText().toString();
        String token = SharePreferenceUtil.readString(mContext, "TOKEN");
        // Each check throws with its message, and the catch below shows it in a dialog, so only
        // the first empty field is reported. The same catch also reports any failure while
        // collecting images or building the request.
        try {
            if (StringUtils.isEmpty(parkName))
                throw new RuntimeException("所在场库不能为空");
            if (StringUtils.isEmpty(productName))
                throw new RuntimeException("车位名称不能为空");
            if (StringUtils.isEmpty(productDesc))
                throw new RuntimeException("车位描述不能为空");
            if (StringUtils.isEmpty(parkTime))
                throw new RuntimeException("营业不能为空");
            if (StringUtils.isEmpty(price))
                throw new RuntimeException("计费不能为空");

            SaveGrabProductRequest body = new SaveGrabProductRequest();
            // With id 0 the request carries no id at all.
            if (id != 0) {
                body.setId(id);
            }
            RelativeLayout tempView;
            ImageView img;

            ViewGroup pa = (ViewGroup) binding.rlCkImg.getParent();
            // Index 1 skips rlCkImg. For children [rlCkImg, slotA visible, slotB GONE], only
            // slotA's picture is sent.
            for (int i = 1; i < pa.getChildCount(); i++) {
                tempView = (RelativeLayout) pa.getChildAt(i);
                if (tempView.getVisibility() == View.GONE)
                    continue;
                img = (ImageView) tempView.getChildAt(0);
                // Each picture is redrawn at its drawable's intrinsic size, compressed and
                // encoded, then appended to the request's image list in on-screen order.
                body.getApplyImages().add(bitmap2StrByBase64(drawableToBitmap(img.getDrawable())));
            }
            // The address comes from the stored cw_currentSiteInfo, while the entrance description
            // is read from the text view's current text.
            body.setAddress(cw_currentSiteInfo);
            body.setDescription(productDesc);
            body.setGatwayDesc(binding.tvRukouAddress.getText().toString());
            body.setGlatitude(currentLatitude);
            body.setGlongitude(currentLongitude);
            body.setLatitude(cw_currentLatitude);
            body.setLongitude(cw_currentLongitude);
            body.setParkName(parkName);
            body.setProductName(productName);
            body.setParkTime(parkTime);
            body.setPrice(price);
            body.setManage(managerId);
            body.setManageId(managerId);
            // Payment method is always sent as 1.
            body.setPaymentMethod(1);
            body.setParkCode(parkCode);
            RetrofitClient.getInstance().mBaseApiService
                    .saveGrabProduct(token, body)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new DialogObserver<RetrofitBaseBean>(mContext) {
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
                        public void onNext(RetrofitBaseBean baseBean) {
                            super.onNext(baseBean);
                            // A return code other than "0000" shows the server's message and keeps
                            // the form open. On success the dialog's button closes the activity.
                            if (!"0000".equals(baseBean.getReturncode())) {
                                new AlertNorvaDorDialog(mContext, baseBean.getReturnmsg())
                                        .show();
                                return;
                            }
                            new AlertNorvaDorDialog(mContext, "提交成功，请耐心等待。\n平台审核需1-3个工作日", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            }).show();
                        }
                    });
        } catch (Exception e) {
            new AlertNorvaDorDialog(mContext, e.getMessage()).show();
        }
    }


    /**
     * Draws the drawable at its intrinsic size onto a new Bitmap. It uses RGB_565 (2 bytes per
     * pixel) only when the drawable reports OPAQUE, and ARGB_8888 (4 bytes) otherwise. A 200×100
     * opaque picture takes 40,000 bytes, and a translucent one takes 80,000.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 把bitmap2转化成String类型的base64格式
     */
    public String bitmap2StrByBase64(Bitmap bit) {
        // Compressed as JPEG at quality 60, then Base64.DEFAULT encoded, which wraps the text with
        // line breaks.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 60, bos);//以60的质量压缩为JPEG
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
