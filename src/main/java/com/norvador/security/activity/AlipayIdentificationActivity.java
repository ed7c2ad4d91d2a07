/*
 * Shows the credit-verification screen, whose title-bar back action and login button both just
 * close it. The layout is attached through data binding, so views come from the binding object
 * rather than findViewById. actionStart is how AlipayIdentificationIndexActivity opens it.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databinding.ActivityAlipayIdentificationBinding;
import com.norvador.security.utils.TitleBuilder;

public class AlipayIdentificationActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAlipayIdentificationBinding binding;

    /**
     * Starts the screen with a plain intent that carries no extras, so it needs no input.
     */
    public static void actionStart(Context ctx) {
        Intent intent = new Intent(ctx, AlipayIdentificationActivity.class);
        ctx.startActivity(intent);
    }
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding must be set before initView, which reads binding.btnLoginBtn.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alipay_identification);


        initView();

    }

    private void initView() {
        binding.btnLoginBtn.setOnClickListener(this);
        new TitleBuilder(this).setTitleText("信用认证")
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Only btn_login_btn is registered with this listener; the title-bar back button has its
        // own handler.
        switch (v.getId()) {
            case R.id.btn_login_btn:
                //返回
                finish();
                break;
        }
    }
}
