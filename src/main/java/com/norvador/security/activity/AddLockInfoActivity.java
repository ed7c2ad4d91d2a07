/*
 * Collects the details of a new lock and submits them through addLock: alias, the scan-parking
 * enable flag, the billing space group and the location. The lock code and starting coordinates
 * come in the intent from AddLockActivity. The billing group, map coordinates and address are read
 * from shared preferences in onResume. The "tv_cheweizu" key is cleared on create and after each
 * read, so each value is applied only once. The "onSetting" flag reads "关" for the first second
 * after creation and "开" afterwards, and only then are the stored coordinates and address loaded.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.AddLockCanShu;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;

import java.math.BigDecimal;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddLockInfoActivity extends BaseActivity implements View.OnClickListener {

    private ImageView tv_fuwu;
    private Button btn_add;
    private Button btn_back;
    private TextView tv_disuobianhao;
    private EditText tv_cheweihao;
    private TextView tv_dingwei;
    private TextView tv_saoma;
    private RelativeLayout rl_tankuang;
    private Button btn_x;
    private Button btn_kaiqi;
    private Button btn_jinyong;
    private Context context;
    private String token;
    private String parkCode;
    private TextView tv_cheweizu;
    private int updateUser;
    private Intent intent;
    /**
     * btn_kaiqi sets it to 0, and btn_jinyong or a billing group of "暂不定义" sets it to 1. addLock
     * sends it as IsDisable.
     */
    private int isDisable = 1;//1.禁用(默认)；0.启用

    /**
     * Becomes false when the billing group is "暂不定义", which stops tv_saoma from opening the
     * enable/disable dialog.
     */
    private boolean rl_saomaC = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lock_info);
        // Cleared before onResume runs, so a billing group left over from an earlier visit is not
        // shown.
        SharePreferenceUtil.write(this, "tv_cheweizu", "");
        initView();
        initDate();

        // The first onResume runs right after onCreate, before this 1000 ms post fires. It
        // therefore sees "关" and skips loading stored coordinates; later resumes see "开" and load
        // them.
        SharePreferenceUtil.write(context, "onSetting", "关");
        Handler handler1 = new Handler();
        Runnable runnable = new Runnable() {
            public void run() {
                SharePreferenceUtil.write(context, "onSetting", "开");
            }
        };
        handler1.postDelayed(runnable, 1000);//1000是毫秒
    }

    private void initView() {
        tv_fuwu = (ImageView) findViewById(R.id.tv_fuwu);
        btn_add = (Button) findViewById(R.id.btn_add);
        btn_add.setOnClickListener(this);
        btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);
        tv_disuobianhao = (TextView) findViewById(R.id.tv_disuobianhao);
        tv_cheweihao = (EditText) findViewById(R.id.tv_cheweihao);
        tv_dingwei = (TextView) findViewById(R.id.tv_dingwei);
        tv_saoma = (TextView) findViewById(R.id.tv_saoma);
        tv_saoma = (TextView) findViewById(R.id.tv_saoma);
        tv_saoma.setOnClickListener(this);
        rl_tankuang = (RelativeLayout) findViewById(R.id.rl_tankuang);
        btn_x = (Button) findViewById(R.id.btn_x);
        btn_x.setOnClickListener(this);
        btn_kaiqi = (Button) findViewById(R.id.btn_kaiqi);
        btn_kaiqi.setOnClickListener(this);
        btn_jinyong = (Button) findViewById(R.id.btn_jinyong);
        btn_jinyong.setOnClickListener(this);
        tv_cheweizu = (TextView) findViewById(R.id.tv_cheweizu);
        tv_cheweizu.setOnClickListener(this);
        rl_saoma = (RelativeLayout) findViewById(R.id.rl_saoma);
        rl_saoma.setOnClickListener(this);
        rl_dingwei = (RelativeLayout) findViewById(R.id.rl_dingwei);
        rl_dingwei.setOnClickListener(this);
    }


    private RelativeLayout rl_saoma;
    private RelativeLayout rl_dingwei;
    private double longitude = 0;
    private double latitude = 0;
    private String address;

    /**
     * Missing extras give 0 for the coordinates. AddLockActivity sends no "address" extra, so
     * address stays null until onResume loads one from "dingwei".
     */
    private void initDate() {
        context = this;
        intent = getIntent();
        updateUser = SharePreferenceUtil.readInt(context, "MANAGER_ID");
        token = SharePreferenceUtil.readString(context, "TOKEN");
        parkCode = SharePreferenceUtil.readString(context, "SELECTED_PARK_CODE");
        if (intent != null) {
            tv_disuobianhao.setText(intent.getStringExtra("CtCode"));
            longitude = intent.getDoubleExtra("longitude", 0);
            latitude = intent.getDoubleExtra("latitude", 0);
            address = intent.getStringExtra("address");
            tv_dingwei.setText("");
        }
        Log.e("LB+--", "updateUser: " + updateUser);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back://返回
                finish();
                break;
            // Submission is blocked while either label still reads "必填", meaning the
            // enable/disable choice or the billing group has not been set.
            case R.id.btn_add://添加
                //锁扫码
                if (tv_saoma.getText().equals("必填")) {
                    showToast("扫码停车信息不全");
                    return;
                }
                //计费车位组
                if (tv_cheweizu.getText().equals("必填")) {
                    showToast("计费车位组信息不全");
                    return;
                }
                addLock();
                break;
            case R.id.rl_dingwei://定位
                // Passes the current coordinates and an origin tag to the map picker. onResume
                // reads the chosen location back from shared preferences.
                Intent intent = new Intent(this, LockMapActivity.class);
                intent.putExtra("activity", "AddLockInfoActivity");
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);

                startActivity(intent);

                break;
            // Opens the dialog and hides the add button until enable or disable is chosen. It does
            // nothing when the group is "暂不定义", which has already forced the lock to disabled.
            case R.id.rl_saoma:
                if (tv_cheweizu.getText().toString().equals("暂不定义")) {
                    return;
                }
                rl_tankuang.setVisibility(View.VISIBLE);
                btn_add.setVisibility(View.GONE);
                break;
            case R.id.tv_saoma:
                // Unlike rl_saoma, this click opens the dialog without hiding the add button.
                if (rl_saomaC == true) {
                    rl_tankuang.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.btn_x://退出tankuang
                rl_tankuang.setVisibility(View.GONE);
                break;
            case R.id.btn_kaiqi://启用
                tv_saoma.setText("已启用");
                rl_tankuang.setVisibility(View.GONE);
                isDisable = 0;
                btn_add.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_jinyong://禁用
                tv_saoma.setText("已禁用");
                rl_tankuang.setVisibility(View.GONE);
                isDisable = 1;
                btn_add.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_cheweizu:
                Intent intent1 = new Intent(this, JiFeiLockActivity.class);
                intent1.putExtra("activity", "AddLockInfiActivity");
                startActivity(intent1);
            default:
                break;
        }

    }

    /**
     * 添加锁
     */

    private void addLock() {
        AddLockCanShu lockCanShu = new AddLockCanShu();

        lockCanShu.setAddres(address);
        lockCanShu.setAlias(tv_cheweihao.getText().toString());
        lockCanShu.setIsDisable(isDisable);
        float ft = SharePreferenceUtil.readFlot(context, "userLatitude");
        BigDecimal bg = new BigDecimal(String.valueOf(ft));
        double weidu = bg.doubleValue();

        float fl = SharePreferenceUtil.readFlot(context, "userLongitude");
        BigDecimal bg2 = new BigDecimal(String.valueOf(fl));//不会被二进制精度影响
        double jingdu = bg2.doubleValue();

        lockCanShu.setLatitude(weidu);
        lockCanShu.setLongitude(jingdu);
        lockCanShu.setProductCode(SharePreferenceUtil.readString(this, "tv_cheweizuCod"));
        lockCanShu.setToken(token);
        lockCanShu.setUpdateUser(updateUser + "");
        lockCanShu.setUserType(1);
        lockCanShu.setXtCode(tv_disuobianhao.getText().toString());
        lockCanShu.setParkCode(parkCode);
        RetrofitClient.getInstance().mBaseApiService.addLock(lockCanShu)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<String>>(AddLockInfoActivity.this) {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<String> addLockNext) {
                        super.onNext(addLockNext);
                        // Any returncode other than "0000" shows the server message and stays open.
                        if (!addLockNext.getReturncode().equals("0000")) {
                            showToast(addLockNext.getReturnmsg());
                            return;
                        }
                        // Closing on success returns to whatever screen started this one, since
                        // AddLockActivity already finished itself.
                        finish();
                    }
                });
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * A pending billing group takes priority. Stored location data is read only when no group is
     * waiting.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String s = SharePreferenceUtil.readString(this, "tv_cheweizu");
        if (s.length() > 0) {

            tv_cheweizu.setText(s);
            // Taken once, so a location picked on the map afterwards is loaded on the next resume.
            SharePreferenceUtil.write(this, "tv_cheweizu", "");
            // Choosing no billing group forces the lock disabled, locks the dialog and stores
            // product code "0" for addLock.
            if (s.equals("暂不定义")) {
                rl_saomaC = false;
                tv_saoma.setText("已禁用");
                isDisable = 1;

                SharePreferenceUtil.write(this, "tv_cheweizuCod", "0");
            } else {
                rl_saomaC = true;
            }


        } else {
            // Runs only after the 1-second flag from onCreate has flipped. The address label is
            // updated only when "dingwei" is non-empty.
            if (SharePreferenceUtil.readString(context, "onSetting").equals("开")) {

                SharePreferenceUtil.readFlot(context, "longitude");

                latitude = SharePreferenceUtil.readFlot(context, "userLatitude");
                longitude = SharePreferenceUtil.readFlot(context, "userLongitude");

                address = SharePreferenceUtil.readString(context, "dingwei");


                if (SharePreferenceUtil.readString(context, "dingwei").length() > 0) {
                    address = SharePreferenceUtil.readString(context, "dingwei");
                    tv_dingwei.setText(address);
                }


            }
        }
    }
}
