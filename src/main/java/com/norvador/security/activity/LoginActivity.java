/*
 * Runs the merchant login screen: it checks that phone and password were entered, sends them
 * through the shared Retrofit service, and on success saves the returned profile and token to
 * SharedPreferences, sets the JPush alias and opens one of two screens. Before that, onCreate may
 * clear the saved session when a specific "tokenM" extra arrives. It keeps an agreement overlay
 * visible until the user confirms once, which is remembered under "isF". It also labels a stored
 * "hj" number, which taps on tv_hj cycle. The back key calls ScreenManager's finishAllActivity and
 * then closes this screen.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.toolsfinal.StringUtils;
import cn.jpush.android.api.JPushInterface;

import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.common.BaseApplication;
import com.norvador.security.databean.LoginResponse;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databinding.ActivityLoginBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.ScreenManager;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.TitleBuilder;
import com.norvador.security.utils.ToastUtil;
import com.norvador.security.view.AlertNorvaDorDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLoginBinding binding;
    private Context mContext;
    private BaseApplication baseApplication;
    private String message;
    private TextView yonghuxieyi;
    private TextView yinsixieyi;
    private RelativeLayout rl_tanchuang;
    private ImageView iv_queren;
    private TextView iv_jujue;
    private TextView tv_hj;
    /**
     * Mirrors the stored "isF" flag: false keeps the agreement overlay visible, and it becomes
     * true once iv_queren is tapped.
     */
    private boolean isF = false;

    private Intent intent; //意图
    /**
     * Filled from the "message1" extra in onNewIntent, where a value of 1 triggers the
     * expired-token toast.
     */
    private int messageType; //意图类型
    private String myOrderIndex;
    private String myBusinessIndex;

    /**
     * Starts with no extras, so onCreate neither shows a dialog nor checks a token.
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * NEW_TASK with CLEAR_TASK starts login in a fresh task with any existing task cleared, so it
     * also works from a non-activity context; initView shows the message in an
     * AlertNorvaDorDialog.
     */
    public static void actionStart(Context context, String message) {
        Intent intent = new Intent(context, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        baseApplication=BaseApplication.getInstance();
        // Read before initView because initView decides from this value whether to show the
        // dialog.
        message = getIntent().getStringExtra("message");

        //获取意图
        intent=getIntent();
        if (intent!=null){
            //判断意图的类型
            String token=intent.getStringExtra("tokenM");
            if (token!=null){
                // Only this exact text clears the session; any other tokenM value is ignored, and
                // the toast repeats the text itself.
                if (token.equals("token已失效 请重新登录")){
                    exitLogin();
                    ToastUtil.showToast(mContext,token);
                }
            }
        }
        // Must run before the blocks below, because rl_tanchuang and tv_hj are only assigned
        // inside initView.
        initView();

        isF=SharePreferenceUtil.readBoolean(this, "isF");
        if (isF==false){
            rl_tanchuang.setVisibility(View.VISIBLE);
        }
        if (isF==true){
            rl_tanchuang.setVisibility(View.GONE);
        }

        // A stored 1 shows "sit" and 2 shows "uat"; any other value leaves the label's layout text
        // unchanged.
        if(SharePreferenceUtil.readInt(LoginActivity.this, "hj")==1){
            tv_hj.setText("sit");
        }else if (SharePreferenceUtil.readInt(LoginActivity.this, "hj")==2){
            tv_hj.setText("uat");
        }
    }

    private void initView() {
        binding.btnLoginBtn.setOnClickListener(this);
        binding.txtReg.setOnClickListener(this);
        rl_tanchuang=(RelativeLayout)findViewById(R.id.rl_tanchuang);
        rl_tanchuang.setOnClickListener(this);
        yonghuxieyi=(TextView)findViewById(R.id.yonghuxieyi);
        yonghuxieyi.setOnClickListener(this);
        yinsixieyi=(TextView)findViewById(R.id.yinsixieyi);
        yinsixieyi.setOnClickListener(this);
        iv_queren=(ImageView)findViewById(R.id.iv_queren);
        iv_queren.setOnClickListener(this);
        iv_jujue=(TextView)findViewById(R.id.iv_jujue);
        iv_jujue.setOnClickListener(this);

        // The title's back arrow only finishes this screen, while the hardware back key also calls
        // finishAllActivity.
        new TitleBuilder(this).setTitleText("登录炫停车商户端").setLeftOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (!StringUtils.isEmpty(message)) {
            new AlertNorvaDorDialog(mContext, message).show();
            message = null;
        }

        // Assigned last in initView; onCreate reads it only after initView returns.
        tv_hj=(TextView)findViewById(R.id.tv_hj);
        tv_hj.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_reg:

                RegistActivity.actionStart(mContext);
                break;
            case R.id.btn_login_btn:
                // The phone is checked first, so if both fields are empty only the phone prompt
                // appears; there is no format check beyond emptiness.
                if (TextUtils.isEmpty(binding.detLoginPhoneNumber.getText())) {
                    showToast("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(binding.etPassward.getText())) {
                    showToast("请输密码");
                    return;
                }
                login(binding.detLoginPhoneNumber.getText().toString(), binding.etPassward.getText().toString());
                break;
            case R.id.yonghuxieyi:
                // Both agreement links open the same activity and differ only by the "wv" extra, 1
                // here and 2 below.
                Intent intent=new Intent(this,YongHuXieYiActivity.class);
                intent.putExtra("wv",1);
                startActivity(intent);
                break;
            case R.id.yinsixieyi:
                Intent intent0=new Intent(this,YongHuXieYiActivity.class);
                intent0.putExtra("wv",2);
                startActivity(intent0);
                break;
            // Declining the agreement closes the login screen without saving "isF", so the overlay
            // appears again next time.
            case R.id.iv_jujue:
                finish();
                break;
            case R.id.iv_queren:
                rl_tanchuang.setVisibility(View.GONE);
                SharePreferenceUtil.write(this, "isF", true);
                isF=true;
                break;
            case R.id.tv_hj:
                // Each tap steps the stored value 0→1 ("sit"), 1→2 ("uat") and 2→0 ("正式"); a
                // stored value outside 0–2 matches no branch, so the tap does nothing.
                if (SharePreferenceUtil.readInt(LoginActivity.this, "hj")==0){
                    SharePreferenceUtil.write(LoginActivity.this, "hj",1);
                    tv_hj.setText("sit");
                }else if (SharePreferenceUtil.readInt(LoginActivity.this, "hj")==1){
                    SharePreferenceUtil.write(LoginActivity.this, "hj",2);
                    tv_hj.setText("uat");
                }else if (SharePreferenceUtil.readInt(LoginActivity.this, "hj")==2){
                    SharePreferenceUtil.write(LoginActivity.this, "hj", 0);
                    tv_hj.setText("正式");
                }

                break;
        }
    }

    /**
     *退出登录
     */
    private void exitLogin(){
        // Overwrites the saved session values with 0 or empty strings and stores an empty
        // PARK_CODE_LIST, then drops the JPush alias using the same sequence number 0 that
        // setAlias uses.
        SharePreferenceUtil.write(mContext, "BUSSINESS_ID", 0);
        SharePreferenceUtil.write(mContext, "PHONE", "");
        SharePreferenceUtil.write(mContext, "NAME", "");
        SharePreferenceUtil.write(mContext, "TOKEN", "");
        SharePreferenceUtil.write(mContext, "USER_PASSWORD", "");
        SharePreferenceUtil.write(mContext, "HEAD_PORTRAIT", "");
        SharePreferenceUtil.write(mContext, "MANAGER_ID", 0);
        SharePreferenceUtil.write(mContext, "SELECTED_PARK_CODE", "");
        ArrayList<String> list = new ArrayList<>();
        SharePreferenceUtil.writeObject(mContext, "PARK_CODE_LIST", list);

        JPushInterface.deleteAlias(mContext, 0);
    }

    public void login(final String loginName, final String password) {
        // The request runs on the io scheduler and its results arrive on the main thread, so
        // onNext can show toasts, start activities and finish this screen.
        RetrofitClient.getInstance().mBaseApiService.login(loginName, password, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<LoginResponse>>(mContext) {

             @Override
            public void onError(Throwable t) {
                super.onError(t);

            }
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onNext(RetrofitBaseBean<LoginResponse> baseMode) {
                super.onNext(baseMode);
                // A null result or a null response body ends silently with no toast.
                if (baseMode == null) {
                    return;
                }
                // 登录失败
                if (!baseMode.getReturncode().equals("0000")) {
                    LoginActivity.this.showToast(baseMode.getReturnmsg());
                    return;
                }
                // 登录成功
                if (baseMode.getResponsebody() == null) {
                    return;
                }
                LoginResponse loginResult = baseMode.getResponsebody();
                MobclickAgent.onProfileSignIn(loginResult.getContactNumber());

                SharePreferenceUtil.write(mContext, "BUSSINESS_ID", loginResult.getbId());
                SharePreferenceUtil.write(mContext, "PHONE", loginResult.getContactNumber());
                SharePreferenceUtil.write(mContext, "HEAD_PORTRAIT", loginResult.getHeadPortrait());
                SharePreferenceUtil.write(mContext, "NAME", loginResult.getName());
                SharePreferenceUtil.write(mContext, "SURNAME", loginResult.getSurname());
                SharePreferenceUtil.write(mContext, "TOKEN", loginResult.getToken());
                SharePreferenceUtil.write(mContext, "TITLE", loginResult.getTitle());
                SharePreferenceUtil.write(mContext, "USER_PHONE", loginName);
                SharePreferenceUtil.write(mContext, "USER_PASSWORD", password);
                SharePreferenceUtil.write(mContext, "MANAGER_ID", loginResult.getId());

                //设置JPush的推送别名为管理员ID
                JPushInterface.setAlias(mContext, 0, loginResult.getId() + "");

                // A bId of 0 leads to RuZhuResultActivity and any other value to MainActivity;
                // login finishes in both cases, so back does not return here.
                if (loginResult.getbId() == 0) {
                    RuZhuResultActivity.actionStart(mContext);
                    finish();
                } else {
                    MainActivity.actionStartQucik(mContext);
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press; any other key returns false without calling the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ScreenManager.getInstance().finishAllActivity();
            finish();
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The release of the back key is handled the same way as the press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ScreenManager.getInstance().finishAllActivity();
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page tracking; the call here is paired with onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //获取意图类型
        messageType = intent.getIntExtra("message1", 0);
        myOrderIndex = intent.getStringExtra("orderindex");//订单号
        myBusinessIndex = intent.getStringExtra("businessindex");
        if (messageType == 1) {
            ToastUtil.showToast(mContext, "token已失效 请重新登录");
        }
    }
}
