/*
 * Shows one lock's settings and pushes changes to the server. initDate fills fields and views from
 * the launching Intent. Edits to the alias, the scan-service toggle, the group and the location
 * each end in settingLock, which posts the fields plus the location saved in preferences;
 * ClintDeleLock removes the lock. State is shared through SharePreferenceUtil: onCreate seeds the
 * "tv_cheweizu" and "tv_cheweizuCod" keys that onResume reads back. An "onSetting" flag, written
 * "关" and then "开" after one second, gates the location resend in onResume.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.LockSettingClintBean;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.SoftKeyboardStateHelper;
import com.norvador.security.utils.ToastUtil;

import java.math.BigDecimal;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//车锁编号的设置
public class LockSettingActivity extends BaseActivity implements View.OnClickListener {

    private Button btn_back;
    private Context context;
    private Button btn_deleter;
    private TextView tv_disuobianhao;
    private EditText tv_cheweihao;
    private TextView tv_saoma;
    private RelativeLayout rl_saoma;
    private ImageView tv_fuwu;
    private RelativeLayout rl_tankuang;
    private Button btn_kaiqi;
    private Button btn_jinyong;
    private Button btn_x;
    private Intent intent;
    private RelativeLayout rl_cheweihao;
    private RelativeLayout rl_cheweizu;
    /**
     * 0 lets a tap on rl_saoma open the enable/disable dialog, and 1 makes that tap do nothing;
     * onResume sets it from the group.
     */
    private int rl_saomaC = 0;
    private boolean isDiYiCi = false;
    private TextView tv_cheweizu;
    private String alias;
    private String xtCode;
    private String productName;
    /**
     * 0 means the scan service is on and any other value means off; settingLock sends whatever it
     * holds at call time.
     */
    private Integer isDisable;
    private String productCode;
    /**
     * Read from the preferences key "MANAGER_ID" and sent as text with both update and delete
     * requests.
     */
    private Integer updateUser;
    private String token;
    private RelativeLayout rl_dingwei;
    private TextView tv_dingwei;
    /**
     * These start at 0.0, then come from the Intent and, in onResume, from preferences. They feed
     * only the LockMapActivity launch, since settingLock reads location from preferences itself.
     */
    private double longitude = 0.0;
    private double latitude = 0.0;
    private String  address;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, whose findViewById calls rely on it.
        setContentView(R.layout.activity_lock_setting);
        context = this;
        intent = getIntent();
        /**
         * 控件
         */
        initView();
        /**
         * 数据
         */
        initDate();

        // Marks the group pref as untouched, so onResume only redraws the group until another
        // screen writes a group name here; the code starts as this lock's own.
        SharePreferenceUtil.write(this,"tv_cheweizu","diyici");
        // Written after initDate so productCode already holds the Intent's value; onResume, which
        // follows onCreate, reads both keys back.
        SharePreferenceUtil.write(this,"tv_cheweizuCod",productCode);

        // Reset to "关" so the onResume that follows creation skips its location resend.
        SharePreferenceUtil.write(context,"onSetting","关");

        // After 1000 ms the flag turns "开". From then on each onResume, such as the return from
        // LockMapActivity, reloads location from preferences and calls settingLock.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                SharePreferenceUtil.write(context,"onSetting","开");
            }
        }, 1 * 1000);
    }

    /**
     * Binds the views and routes every clickable control to onClick; rl_cheweihao gets no listener
     * and is only used to measure the visible window.
     */
    private void initView() {
        btn_deleter = (Button) findViewById(R.id.btn_deleter);
        btn_deleter.setOnClickListener(this);
        btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);
        tv_disuobianhao = (TextView) findViewById(R.id.tv_disuobianhao);
        tv_cheweihao = (EditText) findViewById(R.id.tv_cheweihao);
        tv_dingwei = (TextView) findViewById(R.id.tv_dingwei);
        tv_cheweizu = (TextView) findViewById(R.id.tv_cheweizu);
        tv_saoma = (TextView) findViewById(R.id.tv_saoma);
        tv_fuwu = (ImageView) findViewById(R.id.tv_fuwu);
        rl_cheweizu = (RelativeLayout) findViewById(R.id.rl_cheweizu);
        rl_cheweizu.setOnClickListener(this);
        rl_tankuang = (RelativeLayout) findViewById(R.id.rl_tankuang);
        btn_kaiqi = (Button) findViewById(R.id.btn_kaiqi);
        btn_kaiqi.setOnClickListener(this);
        btn_jinyong = (Button) findViewById(R.id.btn_jinyong);
        btn_jinyong.setOnClickListener(this);
        btn_x = (Button) findViewById(R.id.btn_x);
        btn_x.setOnClickListener(this);

        //扫码
        rl_saoma = (RelativeLayout) findViewById(R.id.rl_saoma);
        rl_saoma.setOnClickListener(this);
        //车位号
        rl_cheweihao = (RelativeLayout) findViewById(R.id.rl_cheweihao);
        //定位
        rl_dingwei = (RelativeLayout) findViewById(R.id.rl_dingwei);
        rl_dingwei.setOnClickListener(this);
    }


    /**
     * Must run after initView, since it writes into the views that method found.
     */
    private void initDate() {
        token = SharePreferenceUtil.readString(context, "TOKEN");
        updateUser = SharePreferenceUtil.readInt(context, "MANAGER_ID");

        // Missing extras give null strings, isDisable 0 (in service) and coordinates of 0.0.
        if (intent != null) {
            xtCode = intent.getStringExtra("xtCode");
            alias = intent.getStringExtra("alias");
            productName = intent.getStringExtra("productName");
            isDisable = intent.getIntExtra("isDisable", 0);
            productCode = intent.getStringExtra("productCode");
            longitude = intent.getDoubleExtra("longitude",0.0);
            latitude = intent.getDoubleExtra("latitude",0.0);
            address = intent.getStringExtra("address");

            tv_dingwei.setText(address);
        }

        tv_disuobianhao.setText(xtCode);
        tv_cheweihao.setText(alias);


        // Fires on every layout pass, including those caused by the keyboard opening or closing.
        rl_cheweihao.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rl_cheweihao.getWindowVisibleDisplayFrame(r);
                int screenHeight = rl_cheweihao.getRootView().getHeight();
                // Root height minus the visible bottom approximates the keyboard height. With a
                // 1920 px root and a visible bottom of 1920 it is 0 and counts as closed. With the
                // keyboard up and the bottom at 1100 it is 820, above the 200 px limit, so nothing
                // is saved while typing.
                int heightDifference = screenHeight - (r.bottom); // 屏幕的高度减去
                // 键盘收起且车位号有改动时保存
                if (heightDifference <= 200) {
                    // Text differing from the last alias sent (at first the intent's) is sent
                    // once, on a layout pass while the keyboard is closed.
                    if(!tv_cheweihao.getText().toString().equals(alias)){
                        // The field is updated before the call so the next layout pass sees equal
                        // text and does not send again.
                        alias = tv_cheweihao.getText().toString();
                        settingLock(alias);
                    }
                }
            }
        });



        // Both callbacks are empty; saving happens only in the layout listener above.
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(tv_cheweihao);

        softKeyboardStateHelper
                .addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
                    @Override
                    public void onSoftKeyboardOpened(int keyboardHeightInPx) {

                    }

                    @Override
                    public void onSoftKeyboardClosed() {
                            }
                });


        /**
         * 车位组设置
         */
        if (productCode.length() == 0) {
            tv_cheweizu.setText("必填");
        } else if (productCode.equals("0")) {
            tv_cheweizu.setText("暂不定义");
            rl_saoma.setClickable(false);
        } else {
            tv_cheweizu.setText(productName);
            rl_saoma.setClickable(true);
        }

            /**
             * 扫码服务状态设置
             */
        if (isDisable == 0) {
            tv_saoma.setText("服务中");
            tv_fuwu.setBackgroundResource(R.drawable.icon_supportscancode);
        } else {
            tv_saoma.setText("已禁用");
            tv_fuwu.setBackgroundResource(R.drawable.icon_sweep);
        }

    }

    @Override
    public void onClick(View v) {
        // Shadows the field set in onCreate; only the two navigation cases use it.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            //删除车锁
            case R.id.btn_deleter:
                ClintDeleLock();

                break;
            //车位组
            case R.id.rl_cheweizu:
                // Hands the current lock fields to the group screen; onResume then reads the group
                // keys from preferences.
                intent = new Intent(this, JiFeiLockActivity.class);
                intent.putExtra("activity","JiFeiLockActivity");
                intent.putExtra("alias", alias);
                intent.putExtra("isDisable", isDisable);
                intent.putExtra("productCode", productCode);
                intent.putExtra("updateUser", updateUser);
                intent.putExtra("xtCode", xtCode);
                startActivity(intent);
                break;
            //服务中
            case R.id.btn_kaiqi:
                // Closing the dialog also brings back the delete button that opening it hid.
                tv_saoma.setText("已启用");
                rl_tankuang.setVisibility(View.GONE);
                tv_fuwu.setBackgroundResource(R.drawable.icon_supportscancode);
                btn_deleter.setVisibility(View.VISIBLE);
                // Set before settingLock, which reads isDisable from the field. The alias sent is
                // the last one sent (at first the intent's), not the edited text.
                isDisable = 0;
                settingLock(alias);
                break;
            //禁止服务中
            case R.id.btn_jinyong:
                tv_saoma.setText("已禁用");
                rl_tankuang.setVisibility(View.GONE);
                tv_fuwu.setBackgroundResource(R.drawable.icon_sweep);
                btn_deleter.setVisibility(View.VISIBLE);
                // Same steps as enabling, with 1 marking the service disabled.
                isDisable = 1;
                settingLock(alias);
                break;
            //关闭弹框
            case R.id.btn_x:
                rl_tankuang.setVisibility(View.GONE);
                btn_deleter.setVisibility(View.VISIBLE);
                break;
            //点击弹出弹框
            case R.id.rl_saoma:
                // The dialog opens only while rl_saomaC is 0. onResume sets it to 1 when the lock
                // has no group, so the service cannot be toggled then.
                if (rl_saomaC == 0) {
                    rl_tankuang.setVisibility(View.VISIBLE);
                    btn_deleter.setVisibility(View.GONE);
                } else {
                    return;
                }
                break;
            case R.id.rl_dingwei:
                // Passes the current coordinates, which start as the Intent's and are refreshed by
                // onResume.
                intent = new Intent(this, LockMapActivity.class);
                intent.putExtra("activity","LockSettingActivity");
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                startActivity(intent);
                break;


        }
    }

    /**
     * Public, and called from the alias listener, both toggle buttons and onResume. Every field
     * except alias is read at call time, so callers set isDisable, productCode or address first.
     */
    public void settingLock(String  alias) {

        LockSettingClintBean lockSettingClintBean = new LockSettingClintBean();
        lockSettingClintBean.setAddres(address);
        lockSettingClintBean.setAlias(alias);
        lockSettingClintBean.setIsDisable(isDisable);
        // Location comes from the "userLatitude" and "userLongitude" preferences, not the latitude
        // and longitude fields. Going through String.valueOf and BigDecimal keeps the digits the
        // float prints, so 31.2304f becomes 31.2304. A plain widening to double would add stray
        // digits around the seventh decimal.
        float savedLatitude = SharePreferenceUtil.readFlot(context, "userLatitude").floatValue();
        BigDecimal latitudeDecimal = new BigDecimal(String.valueOf(savedLatitude));
        double sentLatitude = latitudeDecimal.doubleValue();

        float savedLongitude = SharePreferenceUtil.readFlot(context, "userLongitude").floatValue();
        BigDecimal longitudeDecimal = new BigDecimal(String.valueOf(savedLongitude));
        double sentLongitude = longitudeDecimal.doubleValue();

        lockSettingClintBean.setLatitude(sentLatitude);
        lockSettingClintBean.setLongitude(sentLongitude);
        lockSettingClintBean.setProductCode(productCode);
        lockSettingClintBean.setToken(token);
        lockSettingClintBean.setUpdateUser(updateUser + "");
        // User type is fixed at 1, the same value ClintDeleLock passes.
        lockSettingClintBean.setUserType(1);
        lockSettingClintBean.setXtCode(xtCode);

        RetrofitClient.getInstance().mBaseApiService.settingLock(lockSettingClintBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<Object>>(this) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<Object> Lock) {
                        super.onNext(Lock);
                        // Any server message is toasted. Success is judged by the message text
                        // "成功", and only then is the location row redrawn from the "dingwei"
                        // preference.
                        String returnmsg = Lock.getReturnmsg();
                        ToastUtil.showToast(returnmsg);
                        if(returnmsg.equals("成功")){
                            tv_dingwei.setText(SharePreferenceUtil.readString(context,"dingwei"));
                        }
                    }
                });


    }

    /**
     * 删除
     */
    private void ClintDeleLock() {
        // Sends the token, user type 1, updateUser and xtCode. Only return code "0000" finishes
        // this screen and calls LockDtailActivity.finishs(). A null bean returns early, and any
        // other code leaves the screen open.
        RetrofitClient.getInstance().mBaseApiService.deleLock(token, 1, updateUser + "", xtCode)
                .subscribeOn(Schedulers.io())
                .subscribe(new DialogObserver<RetrofitBaseBean<Object>>(this) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<Object> lockin) {
                        super.onNext(lockin);
                        if (lockin == null) {
                            return;
                        }
                        if (lockin.getReturncode().equals("0000")) {
                            finish();
                            LockDtailActivity.finishs();
                        } else {
                            String returnmsg = lockin.getReturnmsg();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult",  "onActivityResult");
    }

    @Override
    protected void onResume() {
        // Runs after onCreate on first show and again on each return, such as from
        // JiFeiLockActivity or LockMapActivity.
        super.onResume();


        String tv_cheweizu = SharePreferenceUtil.readString(this, "tv_cheweizu");
        // The code stored in prefs: this lock's own from onCreate, or the group picked since.
        productCode = SharePreferenceUtil.readString(this, "tv_cheweizuCod");
        // A value other than "diyici" is the group name written by another screen. It is shown and
        // sent to the server with the current alias.
        if (tv_cheweizu.equals("diyici")) {

            // Only redraws the group. A "0" code locks the scan dialog; any other code shows
            // productName and unlocks it.
            if (productCode.equals("0")) {
                this.tv_cheweizu.setText("暂不定义");
                rl_saomaC = 1;
            } else {
                rl_saomaC = 0;
                this.tv_cheweizu.setText(productName);
            }
        }else{
            this.tv_cheweizu.setText(tv_cheweizu);
            // Choosing no group also forces the service off locally and stores code "0" for later
            // reads.
            if (tv_cheweizu.equals("暂不定义")) {
                rl_saomaC = 1;
                this.tv_saoma.setText("已禁用");
                this.tv_fuwu.setBackgroundResource(R.drawable.icon_sweep);
                isDisable = 1;
                this.tv_cheweizu.setText("暂不定义");

                SharePreferenceUtil.write(this,"tv_cheweizuCod","0");
            } else {
                rl_saomaC = 0;
            }
            // The "tv_cheweizu" key is not reset here, so every later resume takes this branch and
            // sends again.
            settingLock(alias);
        }


        // Compares against "开", which the delayed task in onCreate writes after one second.
        if(SharePreferenceUtil.readString(context,"onSetting").equals("开")){
            float longitude1 = SharePreferenceUtil.readFlot(context, "longitude").floatValue();
            // These fields are refreshed for the next map launch, while settingLock reads the same
            // preferences itself. This can be a second request in one resume, after the one from
            // the group branch.
            latitude = SharePreferenceUtil.readFlot(context, "userLatitude").floatValue();
            longitude = SharePreferenceUtil.readFlot(context, "userLongitude").floatValue();
            address = SharePreferenceUtil.readString(context, "dingwei");
            settingLock(alias);
        }
    }
}
