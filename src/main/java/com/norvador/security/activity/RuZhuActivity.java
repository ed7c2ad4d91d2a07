/*
 * Shows a qualification form with surname, given name, ID number, front and back ID-card pictures
 * and three rows of extra photos, and submits it with the token stored under "TOKEN". On start it
 * fetches any saved record and fills the fields and photo rows from it. Tapping an ID-card image
 * or a row's add tile opens one shared bottom popup for camera or gallery. The fields
 * updateImageView and dongtaiImgRl tell the later picture callback which image to fill and which
 * hidden tile to reveal, so they are set when a picker is opened. On submit each visible photo is
 * re-encoded from its drawable as JPEG Base64, an ID-card image is left out when its hash matches
 * the bundled default picture, and the request is sent.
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
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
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
import com.norvador.security.common.BaseActivity;
import com.norvador.security.common.BaseWebViewActivity;
import com.norvador.security.databean.QualificationsResult;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databean.RuZhuRequestBody;
import com.norvador.security.databinding.ActivityRuZhuBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.DensityUtils;
import com.norvador.security.utils.Logger;
import com.norvador.security.utils.MD5Util;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.TitleBuilder;
import com.norvador.security.view.AlertNorvaDorDialog;
import com.norvador.security.view.SimpleRxGalleryFinal;

import java.io.ByteArrayOutputStream;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RuZhuActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Request code for the camera and storage permission request made from the popup's camera
     * button.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;
    private ActivityRuZhuBinding binding;
    private Context mContext;
    /**
     * Built once in initSelectPicture and reused for every picture target: both ID-card images and
     * all three photo rows.
     */
    private PopupWindow pop=null;
    /**
     * Inner panel of the popup; it is animated in on every show, and every dismiss path clears its
     * animation.
     */
    private LinearLayout ll_popup;
    /**
     * A separate inflation of the activity layout, never added to the screen; it is used only as
     * the anchor argument of showAtLocation.
     */
    private View parentView;
    /**
     * Agreement checkbox state. It starts checked, and submitData refuses to send while it is
     * false.
     */
    private boolean isSelectXieYi = true;
    /**
     * Image that the next picked picture is loaded into. onClick points it at an ID-card image,
     * and the add helpers point it at the image of a new tile.
     */
    private ImageView updateImageView = null;
    /**
     * Hidden tile waiting for a picture. A successful pick makes it visible and then nulls this
     * field, so a later result cannot reveal it again. ID-card targets set it to null.
     */
    private RelativeLayout dongtaiImgRl = null;
    /**
     * Record returned by initData; it is kept only when the server's return code is accepted and
     * the body is non-null.
     */
    private QualificationsResult data;

    private int tupianType = 0;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RuZhuActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ru_zhu);
        // The binding must exist before initView wires its views. The popup is built before any
        // tap can reach onClick, which uses pop and ll_popup directly.
        initView();
        initSelectPicture();
        initData();
    }

    /**
     * Reads the saved token and asks for the stored qualification record. The request runs on the
     * io scheduler and its callbacks arrive on the main thread, so the views can be written
     * directly.
     */
    private void initData(){
        String TOKEN = SharePreferenceUtil.readString(mContext, "TOKEN");
        RetrofitClient.getInstance().mBaseApiService.getQualificationsResult(TOKEN)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new DialogObserver<RetrofitBaseBean<QualificationsResult>>(mContext) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failures are logged here. The form stays empty and can still be filled by hand.
                Logger.show("retrofit",e.toString());
            }

            @Override
            public void onNext(RetrofitBaseBean<QualificationsResult> accountInfaBean) {
                super.onNext(accountInfaBean);
                // Any return code other than the literal "0000" shows the server's message and
                // leaves the form untouched.
                if (!"0000".equals(accountInfaBean.getReturncode())) {
                    AlertNorvaDorDialog alert = new AlertNorvaDorDialog(mContext, accountInfaBean.getReturnmsg());
                    alert.show();
                    return;
                }
                data = accountInfaBean.getResponsebody();
                // A null body also leaves the form as the layout defines it.
                if (data != null) updateShowView();
            }
        });
    }

    /**
     * Copies the fetched record into the form: the three text fields first, then both ID-card
     * images, then one tile per stored photo in each row.
     */
    private void updateShowView(){
        binding.etXing.setText(""+data.getSurname());
        binding.etMing.setText(""+data.getName());
        binding.etIdcard.setText(""+data.getCardId());

        // Glide loads the two ID-card pictures asynchronously. Whatever drawable ends up in these
        // views is hashed at submit, so a loaded server picture is sent back unless its hash
        // equals the default picture's.
        Glide.with(mContext)
                .load(data.getCardidFrontPhoto())
                .asBitmap()
                .into(binding.imgIdcardLeft);
        Glide.with(mContext)
                .load(data.getCardidBehindPhoto())
                .asBitmap()
                .into(binding.imgIdcardRight);

        // Each row gets one tile per URL in its comma-separated string, appended after the tiles
        // already in that row.
        insertImageToList(binding.llZizhi,data.getQualifyPhoto());
        insertImageToList(binding.llCk,data.getParkPhoto());
        insertImageToList(binding.llGongzuo,data.getPersonPhoto());
    }

    /**
     * Builds a visible tile for each URL. There is no three-tile cap here, unlike the add helpers,
     * so a saved record can fill a row past three tiles; the add helpers then refuse new tiles
     * until enough are hidden.
     */
    private void insertImageToList(LinearLayout llZizhi, String photos) {
        if(StringUtils.isEmpty(photos)){//没有照片就不创建  直接return即可
            return;
        }

        // The string is split on commas, so "a.jpg,b.jpg" gives two tiles. An empty piece between
        // two commas still gets a tile whose load has nothing to show.
        String[] photoes = photos.split(",");
        for (String photourl : photoes) {
            final RelativeLayout itemLayout = new RelativeLayout(mContext);
            // Each tile is 105 by 86 dp, with a 7 dp margin on top, right and bottom and none on
            // the left, so tiles sit side by side in the row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext, 105), DensityUtils.dp2px(mContext, 86));
            layoutParams.setMargins(0, DensityUtils.dp2px(mContext, 7), DensityUtils.dp2px(mContext, 7), DensityUtils.dp2px(mContext, 7));
            itemLayout.setLayoutParams(layoutParams);
            itemLayout.setBackgroundResource(R.drawable.bg_idcard_bg);

            final ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams imageVieLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(imageVieLayoutParams);
            itemLayout.addView(imageView);

            ImageView image_delete = new ImageView(mContext);
            RelativeLayout.LayoutParams imageVieLayoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            imageVieLayoutParams2.setMargins(0, DensityUtils.dp2px(mContext, 2), DensityUtils.dp2px(mContext, 2), 0);
            // The delete icon keeps its own size and is pinned to the tile's top-right corner, 2
            // dp in from each edge.
            imageVieLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            image_delete.setLayoutParams(imageVieLayoutParams2);
            image_delete.setImageResource(R.drawable.icon_delete);
            image_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deleting only hides the tile. Submit and the tile counts skip GONE tiles, so
                    // a hidden tile stays in the row but is neither sent nor counted.
                    itemLayout.setVisibility(View.GONE);
                }
            });
            itemLayout.addView(image_delete);

            llZizhi.addView(itemLayout);

            // The picture loads after the tile is already in the row, so an empty tile shows until
            // Glide delivers the bitmap.
            Glide.with(mContext)
                    .load(photourl)
                    .asBitmap()
                    .into(imageView);
        }
    }

    /**
     * Builds the camera and gallery popup once. Its full-width, wrap-height content is the
     * item_camera_pp layout, and every button ends by dismissing the popup.
     */
    public void initSelectPicture() {
        View view=getLayoutInflater().inflate(R.layout.item_camera_pp,null);
        ll_popup = (LinearLayout)view.findViewById(R.id.ll_popup);
        parentView = getLayoutInflater().inflate(R.layout.activity_ru_zhu, null);
        pop = new PopupWindow(mContext);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(view);

        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        Button camera = (Button) view.findViewById(R.id.item_popupwindows_camera);
        Button photo = (Button) view.findViewById(R.id.item_popupwindows_Photo);
        Button cancel = (Button) view.findViewById(R.id.item_popupwindows_cancel);
        // Tapping the popup's outer area closes it the same way as cancel.
        parent.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        //拍照
        camera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Both camera and storage must be granted. If either is missing, it asks for both
                // and closes the popup without opening the camera, so the user has to tap again
                // after granting.
                if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(RuZhuActivity.this,
                            new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                    pop.dismiss();
                    ll_popup.clearAnimation();
                    return ;
                }
                // onActivityResult hands every result to SimpleRxGalleryFinal.get(), the same
                // object set up here with this listener.
                SimpleRxGalleryFinal.get().init(new SimpleRxGalleryFinal.RxGalleryFinalCropListener() {
                    @Override
                    public Activity getSimpleActivity() {
                        return RuZhuActivity.this;
                    }

                    @Override
                    public void onCropSuccess(Uri uri) {
                        Logger.show("RuZhuActivity","onCropSuccess "+uri.toString());

                        // Reveals the pending tile only now, once a picture exists. Clearing the
                        // field keeps a second result from revealing a tile the user has since
                        // hidden.
                        if (dongtaiImgRl != null) {
                            dongtaiImgRl.setVisibility(View.VISIBLE);
                            dongtaiImgRl = null;
                        }
                        // updateImageView still holds the target chosen when the popup was opened,
                        // because nothing else changes it in between.
                        Glide.with(mContext)
                                .load(uri)
                                .asBitmap()
                                .into(new BitmapImageViewTarget(updateImageView) {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                                        super.onResourceReady(bitmap, anim);
                                    }
                                });
                    }

                    @Override
                    public void onCropError(String errorMsg) {
                    }

                    @Override
                    public void onCropCancel() {
                        Logger.show("RuZhuActivity","onCropCancel");
                    }
                }).openCamera();
                // The popup is closed as soon as the camera is launched; the result arrives later
                // through the listener.
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        //相册
        photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The gallery result comes back as an event instead of through onActivityResult,
                // and the picture is loaded from the chosen file's original path.
                RxGalleryFinalApi.getInstance(RuZhuActivity.this);
                RxGalleryFinalApi.onCrop(false).openGalleryRadioImgDefault(new RxBusResultDisposable<ImageRadioResultEvent>() {
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                        // Same reveal-and-clear of the pending tile as in the camera result.
                        if (dongtaiImgRl != null) {
                            dongtaiImgRl.setVisibility(View.VISIBLE);
                            dongtaiImgRl = null;
                        }

                        Glide.with(mContext)
                                .load(imageRadioResultEvent.getResult().getOriginalPath())
                                .asBitmap()
                                .into(new BitmapImageViewTarget(updateImageView) {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                                        super.onResourceReady(bitmap, anim);
                                    }
                                });
                    }

                });
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
        // Cancelling after tapping an add tile leaves that new tile hidden in its row. It is never
        // shown, counted or sent.
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                pop.dismiss();
                ll_popup.clearAnimation();
            }
        });
    }

    /**
     * Sends every tappable view of the form to this activity's onClick. The title bar's back image
     * closes the screen.
     */
    private void initView() {
        binding.txtSubmit.setOnClickListener(this);

        binding.imgIdcardLeft.setOnClickListener(this);
        binding.imgIdcardRight.setOnClickListener(this);
        binding.rlCkImg.setOnClickListener(this);
        binding.rlZizhiImg.setOnClickListener(this);
        binding.rlGongzuoImg.setOnClickListener(this);
        binding.imgSelect.setOnClickListener(this);
        binding.tvUserXieyi.setOnClickListener(this);

        new TitleBuilder(this).setTitleText("申请入驻").setLeftImage(R.drawable.icon_back)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
        });
    }

    @Override
    public void onClick(View v) {
        // Chooses the picture target or action from the id of the tapped view.
        switch (v.getId()) {
            case R.id.img_idcard_left:
                ll_popup.startAnimation(AnimationUtils.loadAnimation(this,R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                // The ID-card images are filled in place, so no pending tile is set and a pick
                // only swaps the picture.
                updateImageView = binding.imgIdcardLeft;
                dongtaiImgRl = null;
                break;
            case R.id.img_idcard_right:
                ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                updateImageView = binding.imgIdcardRight;
                dongtaiImgRl = null;
                break;
            case R.id.img_select:
                // Swaps the icon to match the new state, then flips the flag. A checked box
                // becomes unchecked, and the flag becomes false.
                if(isSelectXieYi){
                    binding.imgSelect.setImageResource(R.drawable.icon_unchecked);
                }else{
                    binding.imgSelect.setImageResource(R.drawable.icon_choosed);
                }
                isSelectXieYi = !isSelectXieYi;
                break;
            // The helper has to run before the popup shows, so that the pending tile and
            // updateImageView exist before any result. At three visible tiles it returns false
            // without touching either field, and no popup shows.
            case R.id.rl_ck_img:
                if (!changkuImg()) break;
                ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rl_gongzuo_img:
                if (!gongzuoImg()) break;
                ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rl_zizhi_img:
                if (!zizhiImg()) break;
                ll_popup.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.txt_submit:
                submitData();
                break;
            case R.id.tv_user_xieyi:
                // The agreement page follows the API base: one page when BASE_URL contains the
                // first host name, the other page otherwise.
                String url = RetrofitClient.BASE_URL.contains("xapi.vendor.example")?"http://m.vendor.example/merchantAgreement/":"http://muat.vendor.example/merchantAgreement/";
                BaseWebViewActivity.startAction(mContext,"用户协议",url);
                break;
        }
    }

    /**
     * Checks the form, collects the pictures and sends the request. Each check throws a message
     * that the catch at the end shows in a dialog. The order is agreement, surname, given name,
     * then ID number, so only the first failure is reported. Empty photo rows are allowed.
     */
    private void submitData(){
        String xing = binding.etXing.getText().toString();
        String ming = binding.etMing.getText().toString();
        String cardId = binding.etIdcard.getText().toString();
        String TOKEN = SharePreferenceUtil.readString(mContext, "TOKEN");
        try {
            if(!isSelectXieYi){
                throw  new RuntimeException("请勾选用户协议");
            }

            if(StringUtils.isEmpty(xing)){
                throw  new RuntimeException("姓氏不能为空");
            }
            if(StringUtils.isEmpty(ming)){
                throw  new RuntimeException("名字不能为空");
            }
            if(StringUtils.isEmpty(cardId)){
                throw  new RuntimeException("身份证不能为空");
            }

            RuZhuRequestBody bean = new RuZhuRequestBody();
            // The loop starts at 1 to skip the add tile, the first child of its row. Each later
            // child is a photo tile whose child 0 is its picture. For a row [add, A shown, B
            // hidden, C shown], A then C are sent, in that order.
            ViewGroup parent = (ViewGroup) binding.rlCkImg.getParent();
            for (int i=1;i<parent.getChildCount();i++) {
                RelativeLayout rl = (RelativeLayout) parent.getChildAt(i);

                if(rl.getVisibility()==View.GONE){
                    continue;
                }
                ImageView img = (ImageView) rl.getChildAt(0);
                // The picture is re-encoded from the drawable on screen, not read from the
                // original file. It is therefore sent at the drawable's intrinsic size as JPEG at
                // quality 60.
                String base64= bitmap2StrByBase64(drawableToBitmap(img.getDrawable()));
                bean.getParkPhoto().add(base64);
            }

            // Same walk for the second photo row, filling the second list of the request.
            parent  = (ViewGroup) binding.rlZizhiImg.getParent();
            for (int i=1;i<parent.getChildCount();i++) {
                RelativeLayout rl = (RelativeLayout) parent.getChildAt(i);
                if(rl.getVisibility()==View.GONE){
                    continue;
                }
                ImageView img = (ImageView) rl.getChildAt(0);
                String base64= bitmap2StrByBase64(drawableToBitmap(img.getDrawable()));
                bean.getQualifyPhoto().add(base64);
            }

            // Same walk for the third photo row.
            parent = (ViewGroup) binding.rlGongzuoImg.getParent();
            for(int i =1 ;i<parent.getChildCount();i++){
                RelativeLayout rl = (RelativeLayout) parent.getChildAt(i);
                if(rl.getVisibility()==View.GONE){
                    continue;
                }
                ImageView img = (ImageView) rl.getChildAt(0);
                String base64= bitmap2StrByBase64(drawableToBitmap(img.getDrawable()));
                bean.getPersonPhoto().add(base64);
            }

            // The MD5 is taken over the Base64 text of the JPEG, not over the raw pixels. The
            // placeholders' hashes below are taken the same way from activity_ru_zhu's default
            // pictures, so they keep matching whatever the quality, format or Base64 flags.
            String md5LeftBit2strByBase64 = bitmap2StrByBase64(drawableToBitmap(binding.imgIdcardLeft.getDrawable()));
            // The hash of the front image's Base64 text is compared below with the hash of the
            // bundled front default, encoded the same way.
            String md5=MD5Util.getMD5(md5LeftBit2strByBase64);
            Logger.show("ruzhu","md5LeftBit="+md5);
            String md5_4= MD5Util.getMD5(bitmap2StrByBase64(drawableToBitmap(ContextCompat.getDrawable(mContext, R.drawable.img_idcard_front))));//默认图片的MD5
            // The front photo is added only when its hash differs from the placeholder's. Otherwise
            // the front list stays empty in the request.
            if(!md5_4.equals(md5)){
                bean.getCardidFrontPhoto().add(md5LeftBit2strByBase64);
            }

            String md5RightBit2strByBase64 = bitmap2StrByBase64(drawableToBitmap(binding.imgIdcardRight.getDrawable()));
            String md5_5= MD5Util.getMD5(bitmap2StrByBase64(drawableToBitmap(ContextCompat.getDrawable(mContext, R.drawable.img_idcard_back))));//默认图片的MD5
            String md5Right=MD5Util.getMD5(md5RightBit2strByBase64);
            // Same rule for the back photo, with its own placeholder's hash.
            if(!md5_5.equals(md5Right)){
                bean.getCardidBehindPhoto().add(md5RightBit2strByBase64);
            }

            // Both hashes are logged, which helps to see why an ID-card image was or was not sent.
            Logger.show("ruzhu","md5RightBit="+md5Right);
            bean.setCardId(cardId);
            bean.setSurname(xing);
            bean.setName(ming);

            // The request carries the same token that initData used to fetch the record.
            RetrofitClient.getInstance().mBaseApiService.saveQualifications(TOKEN,bean)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new DialogObserver<RetrofitBaseBean>(mContext) {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    Logger.show("retrofit",e.toString());
                }

                @Override
                public void onNext(RetrofitBaseBean accountInfaBean) {
                    super.onNext(accountInfaBean);
                    // A rejected save shows the server's message and keeps the form open for
                    // another try.
                    if (!"0000".equals(accountInfaBean.getReturncode())) {
                        AlertNorvaDorDialog alert = new AlertNorvaDorDialog(mContext, accountInfaBean.getReturnmsg());
                        alert.show();
                        return;
                    }
                    // On success the dialog's button closes the screen.
                    AlertNorvaDorDialog alert = new AlertNorvaDorDialog(mContext, "提交成功，请耐心等待。\n平台审核需1-3个工作日",new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    alert.show();
                }
            });

        }catch (Exception e){
            // Validation messages and any exception thrown while encoding end here. Network
            // failures arrive later in onError instead, and this catch never sees them.
            AlertNorvaDorDialog alert = new AlertNorvaDorDialog(mContext, e.getMessage());
            alert.show();
            return ;
        }
    }

    /**
     * Adds a hidden tile to this row and makes it the pending picture target. Only tiles that are
     * not GONE are counted. For example, with two shown tiles and one left hidden by a cancel, the
     * count is 2, so a fourth child is added.
     */
    private boolean zizhiImg() {
        final LinearLayout parent = (LinearLayout) binding.rlZizhiImg.getParent();
        int totalCount=0;

        for (int i=1;i<parent.getChildCount();i++) {
            RelativeLayout rl = (RelativeLayout) parent.getChildAt(i);
            if(rl.getVisibility()!=View.GONE){
                totalCount++;
            }
        }
        // At three visible tiles nothing new is created, and dongtaiImgRl and updateImageView keep
        // their previous values; false tells onClick not to show the popup.
        if(totalCount>=3){
            return false;
        }

        final RelativeLayout itemLayout = new RelativeLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext, 105), DensityUtils.dp2px(mContext, 86));
        layoutParams.setMargins(0, DensityUtils.dp2px(mContext, 7), DensityUtils.dp2px(mContext, 7), DensityUtils.dp2px(mContext, 7));
        itemLayout.setLayoutParams(layoutParams);
        itemLayout.setBackgroundResource(R.drawable.bg_idcard_bg);

        final ImageView imageView = new ImageView(mContext);
        LinearLayout.LayoutParams imageVieLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(imageVieLayoutParams);
        itemLayout.addView(imageView);

        ImageView image_delete = new ImageView(mContext);
        RelativeLayout.LayoutParams imageVieLayoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageVieLayoutParams2.setMargins(0, DensityUtils.dp2px(mContext, 2), DensityUtils.dp2px(mContext, 2), 0);
        imageVieLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        image_delete.setLayoutParams(imageVieLayoutParams2);
        image_delete.setImageResource(R.drawable.icon_delete);
        image_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemLayout.setVisibility(View.GONE);
            }
        });
        itemLayout.addView(image_delete);
        // The new tile starts hidden, so a cancelled or failed pick leaves nothing visible and
        // nothing counted or sent.
        itemLayout.setVisibility(View.GONE);
        parent.addView(itemLayout);
        // Both fields are set before onClick opens the popup, so the picture callback always finds
        // this tile and its image.
        dongtaiImgRl = itemLayout;
        updateImageView = imageView;
        return true;
    }

    /**
     * Same as zizhiImg, for the row whose first child is rl_ck_img; its tiles go to the request's
     * park list.
     */
    private boolean changkuImg() {
        final LinearLayout parent = (LinearLayout) binding.rlCkImg.getParent();

        int totalCount=0;

        for (int i=1;i<parent.getChildCount();i++) {
            RelativeLayout rl = (RelativeLayout) parent.getChildAt(i);
            if(rl.getVisibility()!=View.GONE){
                totalCount++;
            }
        }
        if(totalCount>=3){
            return false;
        }

        final RelativeLayout itemLayout = new RelativeLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext, 105), DensityUtils.dp2px(mContext, 86));
        layoutParams.setMargins(0, DensityUtils.dp2px(mContext, 7), DensityUtils.dp2px(mContext, 7), DensityUtils.dp2px(mContext, 7));
        itemLayout.setLayoutParams(layoutParams);
        itemLayout.setBackgroundResource(R.drawable.bg_idcard_bg);

        final ImageView imageView = new ImageView(mContext);
        LinearLayout.LayoutParams imageVieLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(imageVieLayoutParams);
        itemLayout.addView(imageView);

        ImageView image_delete = new ImageView(mContext);
        RelativeLayout.LayoutParams imageVieLayoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageVieLayoutParams2.setMargins(0, DensityUtils.dp2px(mContext, 2), DensityUtils.dp2px(mContext, 2), 0);

        imageVieLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        image_delete.setLayoutParams(imageVieLayoutParams2);
        image_delete.setImageResource(R.drawable.icon_delete);
        image_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemLayout.setVisibility(View.GONE);
            }
        });
        itemLayout.addView(image_delete);
        itemLayout.setVisibility(View.GONE);
        parent.addView(itemLayout);

        dongtaiImgRl = itemLayout;
        updateImageView = imageView;
        return true;
    }

    /**
     * Same as zizhiImg, for the row whose first child is rl_gongzuo_img; its tiles go to the
     * request's person list.
     */
    private boolean gongzuoImg() {
        final LinearLayout parent = (LinearLayout) binding.rlGongzuoImg.getParent();

        int totalCount=0;

        for (int i=1;i<parent.getChildCount();i++) {
            RelativeLayout rl = (RelativeLayout) parent.getChildAt(i);
            if(rl.getVisibility()!=View.GONE){
                totalCount++;
            }
        }
        if(totalCount>=3){
            return false;
        }

        final RelativeLayout itemLayout = new RelativeLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext, 105), DensityUtils.dp2px(mContext, 86));
        layoutParams.setMargins(0, DensityUtils.dp2px(mContext, 7), DensityUtils.dp2px(mContext, 7), DensityUtils.dp2px(mContext, 7));
        itemLayout.setLayoutParams(layoutParams);
        itemLayout.setBackgroundResource(R.drawable.bg_idcard_bg);

        final ImageView imageView = new ImageView(mContext);
        LinearLayout.LayoutParams imageVieLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(imageVieLayoutParams);
        itemLayout.addView(imageView);

        ImageView image_delete = new ImageView(mContext);
        RelativeLayout.LayoutParams imageVieLayoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageVieLayoutParams2.setMargins(0, DensityUtils.dp2px(mContext, 2), DensityUtils.dp2px(mContext, 2), 0);

        imageVieLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        image_delete.setLayoutParams(imageVieLayoutParams2);
        image_delete.setImageResource(R.drawable.icon_delete);
        image_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemLayout.setVisibility(View.GONE);
            }
        });
        itemLayout.addView(image_delete);
        itemLayout.setVisibility(View.GONE);
        parent.addView(itemLayout);
        dongtaiImgRl = itemLayout;
        updateImageView = imageView;
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed to the picker helper, whatever its request code, which is how the
        // camera flow gets its picture back.
        SimpleRxGalleryFinal.get().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Draws the drawable onto a new bitmap of its intrinsic size. An opaque drawable gets RGB_565
     * and any other gets ARGB_8888; for example, an opaque 400 by 250 drawable gives a 400 by 250
     * RGB_565 bitmap. A drawable with no intrinsic size reports -1, and createBitmap then throws,
     * which submitData's catch shows as a dialog.
     */
    private Bitmap drawableToBitmap (Drawable drawable) {

        int width = drawable.getIntrinsicWidth();

        int height = drawable.getIntrinsicHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Turns a bitmap into the text sent to the server and hashed for the default-picture check.
     * Encoding 30,000 JPEG bytes gives 40,000 Base64 characters plus a line break after every 76
     * of them.
     */
    public String bitmap2StrByBase64(Bitmap bit){
        ByteArrayOutputStream bos=new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 60, bos);//以质量60压缩
        byte[] bytes=bos.toByteArray();
        // DEFAULT inserts line breaks into the output, and the server and the placeholder MD5s
        // both see that exact text.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }


}
