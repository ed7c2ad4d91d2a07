/*
 * Shows a fixed error screen whose title bar reads "加载失败" and whose back icon closes it;
 * actionStart opens it from any Context.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.utils.TitleBuilder;

/**
 * 错误界面
 */
public class ErrorPageActivity extends BaseActivity {

    private Context mContext;

    /**
     * 界面跳转
     * @param context
     */
    public static void actionStart(Context context){
        context.startActivity(new Intent(context, ErrorPageActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_error_page);

        initView();
    }
    /**
     * 初始化控件
     */
    private void initView(){

        TitleBuilder titleBuilder = new TitleBuilder(this);
        titleBuilder.setTitleText("加载失败").setLeftImage(R.drawable.icon_back)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The back icon only finishes this activity, so the user returns to the
                        // activity below it in the back stack.
                        finish();
                    }
                });
    }

}
