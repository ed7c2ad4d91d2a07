/*
 * Collects a phone number and an SMS verification code as the first registration step, then passes
 * both to RegistSetPasswrd. Tapping the get-code text requests an SMS through getAuthCode. On a
 * "0000" reply it locks that text for a 60-second countdown. Tapping the button checks both
 * fields, verifies the code with checkAuthcode and starts the password screen for a result.
 * Requests run on the io scheduler and are delivered to the main thread through DialogObserver.
 * When the password screen returns result code 1, this screen finishes as well, which closes the
 * whole registration flow.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import cn.finalteam.toolsfinal.StringUtils;

import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databinding.ActivityRegistBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.Logger;
import com.norvador.security.utils.TitleBuilder;
import com.norvador.security.view.AlertNorvaDorDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注册第一步
 */

public class RegistActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to the activity itself in onCreate. Dialogs, toasts and every observer created later use
     * it as their Context.
     */
    private Context                   mContext;


    private ActivityRegistBinding binding;

    /**
     * Starts this screen from any Context with no extras, because nothing here reads intent data.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RegistActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_regist);

        initView();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RegistSetPasswrd calls setResult(1) only after the password is saved, so this closes the
        // first step on success. Leaving that screen through its back arrow calls finish() without
        // a result, so this screen stays open.
        if(resultCode == 1){
            finish();
        }

    }

    private void initView() {
        binding.btnLoginBtn.setOnClickListener(this);
        binding.txtGetVcode.setOnClickListener(this);

        binding.btnLoginBtn.setOnClickListener(this);
        new TitleBuilder(this).setTitleText("注册炫停车商户端")
                .setLeftImage(R.drawable.go_back_selector)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_login_btn:
                checkAndNext();
                break;
            case R.id.txt_get_vcode:
                getVcode();
                break;
        }

    }




    private void checkAndNext(){
        final String mobile = binding.detLoginPhoneNumber.getText().toString();
        final String vcode = binding.etPassward.getText().toString();
        // Empty fields stop here with a dialog, before any request is made.
        if(StringUtils.isEmpty(mobile)){
            new AlertNorvaDorDialog(mContext,"手机号码不能为空").show();
            return;
        }
        if(StringUtils.isEmpty(vcode)){
            new AlertNorvaDorDialog(mContext,"验证码不能为空").show();
            return;
        }
        RetrofitClient.getInstance().mBaseApiService
                .checkAuthcode(vcode,mobile).observeOn(AndroidSchedulers.mainThread())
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
            public void onNext(RetrofitBaseBean bean) {
                super.onNext(bean);
                // Any return code other than "0000", including null, shows the server message and
                // stays on this screen. Only "0000" moves on to the password step.
                if(!("0000").equals(bean.getReturncode())) {
                    new AlertNorvaDorDialog(mContext,bean.getReturnmsg()).show();
                }else{
                    Intent intent = new Intent(mContext,
                            RegistSetPasswrd.class);
                    // Both values go along as extras, but RegistSetPasswrd reads back only
                    // "mobile".
                    intent.putExtra("mobile",mobile);
                    intent.putExtra("vcode",vcode);
                    // The screen is started for a result so that onActivityResult can close this
                    // one once the password step reports success.
                    startActivityForResult(intent,1);
                }
            }
        });
    }


    private void getVcode(){
        final String mobile = binding.detLoginPhoneNumber.getText().toString();
        if(StringUtils.isEmpty(mobile)){
            new AlertNorvaDorDialog(mContext,"手机号码不能为空").show();
            return;
        }
        RetrofitClient.getInstance().mBaseApiService.getAuthCode(mobile).observeOn(AndroidSchedulers.mainThread())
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
            public void onNext(RetrofitBaseBean bean) {
                super.onNext(bean);
                if(!("0000").equals(bean.getReturncode())) {
                    new AlertNorvaDorDialog(mContext,bean.getReturnmsg()).show();
                }else{
                    Toast toast = Toast.makeText(mContext,"短信发送成功",
                            Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                    // The countdown starts only after a successful send, so a failed request
                    // leaves the text clickable for another try.
                    smsCountDown();
                }
            }
        });
    }

    private void smsCountDown(){
        // Clicks are disabled first so no second request can go out while the timer runs. onFinish
        // restores both the label and clickability.
        binding.txtGetVcode.setClickable(false);
        CountDownTimer timer = new CountDownTimer( 60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining time to whole seconds. For example,
                // 45600 ms left shows 45 before the suffix.
                binding.txtGetVcode.setText((millisUntilFinished / 1000) + "秒后获取");
            }

            @Override
            public void onFinish() {
                binding.txtGetVcode.setText("获取验证码");
                binding.txtGetVcode.setClickable(true);
            }
        };
        timer.start();
    }
}
