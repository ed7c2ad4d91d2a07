/*
 * Entry screen for credit verification. Its start button opens AlipayIdentificationActivity
 * through actionStart, while the login button and the title-bar back action close it. Views come
 * from the data-binding object set in onCreate, so the binding must exist before initView
 * registers the click listeners.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databinding.ActivityAlipayIdentificationIndexBinding;
import com.norvador.security.utils.TitleBuilder;

public class AlipayIdentificationIndexActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAlipayIdentificationIndexBinding binding;
    private Context mContext;

    /**
     * Starts the screen with a plain intent carrying no extras.
     */
    public static void actionStart(Context ctx) {
        Intent intent = new Intent(ctx, AlipayIdentificationIndexActivity.class);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Must be assigned before initView, which reads btnStart and btnLoginBtn from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alipay_identification_index);


        initView();
    }

    private void initView() {
        binding.btnStart.setOnClickListener(this);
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
        switch (v.getId()) {
            // This screen stays on the back stack, so closing the verification screen returns
            // here.
            case R.id.btn_start:
                //身份认证
                AlipayIdentificationActivity.actionStart(mContext);
                break;
            case R.id.btn_login_btn:
                //返回
                finish();
                break;
        }
    }
}
