/*
 * Park spot detail screen started without extras: it inflates its layout through data binding and
 * sets a title bar whose back image finishes the activity. It loads no data and registers no views
 * with its own click handler.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databinding.ActivityParkDetailBinding;
import com.norvador.security.utils.TitleBuilder;

public class ParkDetailActivity extends BaseActivity implements View.OnClickListener {
    private Context mContext;
    private ActivityParkDetailBinding binding;

    /**
     * No extras are put on the intent, so the screen shows only what its layout defines.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ParkDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_park_detail);
        initView();
    }

    private void initView() {
        new TitleBuilder(this)
                .setTitleText("车位详情页")
                .setLeftImage(R.drawable.go_back_selector)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * Nothing in this activity sets it as a listener, so this handler is not reached from the
     * views set up here.
     */
    @Override
    public void onClick(View v) {

    }
}
