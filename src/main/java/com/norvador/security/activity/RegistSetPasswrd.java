/*
 * Second registration step. It takes the mobile number passed by RegistActivity, checks that the
 * two entered passwords match and are at least seven characters long, and sends them with
 * savePassword. On a "0000" reply it shows a toast, sets result code 1 and finishes, which makes
 * RegistActivity finish too.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databinding.ActivityRegistSetPasswrdBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.Logger;
import com.norvador.security.utils.TitleBuilder;
import com.norvador.security.view.AlertNorvaDorDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注册输入密码
 */

public class RegistSetPasswrd extends BaseActivity implements View.OnClickListener {

    private Context                   mContext;
    /**
     * Filled from the "mobile" extra in initView. It is null if the screen starts without that
     * extra, and it is passed unchanged to savePassword.
     */
    private String mobile;
    private ActivityRegistSetPasswrdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_regist_set_passwrd);

        initView();

    }

    private void initView() {
        binding.btnLoginBtn.setOnClickListener(this);
        mobile = getIntent().getStringExtra("mobile");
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
        if(v.getId() == R.id.btn_login_btn){
            setPassword();
        }

    }


    private void setPassword(){
        final String password1 = binding.detLoginPhoneNumber.getText().toString();
        final String password2 = binding.etPassward.getText().toString();
        // Equality is checked before length, so two different short entries report the mismatch
        // dialog, not the length dialog.
        if(!password1.equals(password2)){
            new AlertNorvaDorDialog(mContext,"两次密码输入不一致").show();
            return;
        }
        // Six characters fail and seven pass. After both checks, the two identical passwords are
        // sent together with the mobile number.
        if(password1.length() <7){
            new AlertNorvaDorDialog(mContext,"密码必须是7-10位数字或字母").show();
            return;
        }

        RetrofitClient.getInstance().mBaseApiService.savePassword(mobile,password1,password2)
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
            public void onNext(RetrofitBaseBean bean) {
                super.onNext(bean);
                // A non-"0000" code shows the server message and keeps the typed passwords, so the
                // user can retry.
                if(!("0000").equals(bean.getReturncode())) {
                    new AlertNorvaDorDialog(mContext,bean.getReturnmsg()).show();
                }else{
                    Toast toast = Toast.makeText(mContext,"注册成功",
                            Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                    // Result code 1 is the value RegistActivity.onActivityResult waits for before
                    // closing itself. Setting it before finish() makes sure it is delivered.
                    setResult(1);
                    finish();
                }
            }
        });
    }


}
