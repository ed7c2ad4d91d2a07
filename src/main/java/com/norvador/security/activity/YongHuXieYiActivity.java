/*
 * Shows one of two static agreement texts from the same layout, picking which by an integer extra
 * and hiding the other text view, while the back button simply finishes.
 */
package com.norvador.security.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;

public class YongHuXieYiActivity extends BaseActivity {

    private TextView tv_title, tv_yh, tv_ys;
    private Button btn_back;
    private int urlN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yong_hu_xie_yi);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_back = (Button) findViewById(R.id.btn_back);
        tv_yh = (TextView) findViewById(R.id.tv_yh);
        tv_ys = (TextView) findViewById(R.id.tv_ys);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            // The "wv" extra defaults to 1, so a caller that sends no extra gets the tv_yh text;
            // only exactly 1 selects it, and 0, 2 or any other value selects tv_ys with the second
            // title.
            urlN = intent.getIntExtra("wv", 1);
            if (urlN == 1) {
                tv_title.setText("炫停车商户端用户协议");
                tv_ys.setVisibility(View.GONE);
                tv_yh.setVisibility(View.VISIBLE);
            } else {
                tv_title.setText("炫停车商户端隐私协议");
                tv_ys.setVisibility(View.VISIBLE);
                tv_yh.setVisibility(View.GONE);
            }
        }
    }
}
