/*
 * Shows the state of the user's settlement application and routes onward from it. Each time the
 * screen resumes, it fetches QualificationsResult with the stored "TOKEN" and maps the status to
 * one of four panels through updateStatusPage. When the status is 2, it opens NewMainActivity
 * instead and finishes once that screen returns. Panel buttons lead to RuZhuActivity to apply or
 * to RuZhuDetailActivity to view the submission. The title shows a back arrow only when the screen
 * is started with showBack true.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.QualificationsResult;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databinding.ActivityRuZhuResultBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.Logger;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.TitleBuilder;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RuZhuResultActivity extends BaseActivity implements View.OnClickListener {

    private Context    mContext;

    private ActivityRuZhuResultBinding binding;
    /**
     * Read from the "showBack" extra. The one-argument actionStart sets no extra, so the value
     * defaults to false and the title has no back arrow.
     */
    private boolean showBack;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context,RuZhuResultActivity.class);
        context.startActivity(intent);
    }

    public static void actionStart(Context context,boolean showBack) {
        Intent intent = new Intent(context,RuZhuResultActivity.class);
        intent.putExtra("showBack",showBack);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ru_zhu_result);
        showBack = getIntent().getBooleanExtra("showBack",false);
        initView();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate refreshes the panel each time the user comes
        // back, for example after submitting from RuZhuActivity.
        loadData();

    }

    private void loadData() {
        String token = SharePreferenceUtil.readString(mContext,"TOKEN");
        RetrofitClient.getInstance().mBaseApiService.getQualificationsResult(token).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new DialogObserver<RetrofitBaseBean<QualificationsResult>>(mContext) {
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
            public void onNext(RetrofitBaseBean<QualificationsResult> bean) {
                super.onNext(bean);
                // The return code is not checked here. A missing bean or body shows panel 2
                // whatever the code is, and a present body is used even on a non-"0000" reply.
                if(bean != null && bean.getResponsebody() != null){
                    int status = bean.getResponsebody().getStatus();
                    // Statuses map to panels as follows: 1 to 1, 3 to 0 with the refusal reason,
                    // and 4 to 3. Any other value changes nothing and leaves the last shown panel
                    // in place.
                    if(status == 1){
                        updateStatusPage(1);
                    }else if(status == 2){
                        //申请通过
                        Intent intent = new Intent(mContext,
                                NewMainActivity.class);
                        // Request code 153 lets onActivityResult finish this screen whenever
                        // NewMainActivity returns, whatever result code it gives.
                        startActivityForResult(intent,153);
                    }else if(status == 3){
                        //审批不通过
                        updateStatusPage(0);
                        // The refusal reason replaces txt2's text each time a status-3 result is
                        // loaded.
                        binding.txt2.setText((bean.getResponsebody().getRefuseReason()));
                    }else if(status == 4){
                        updateStatusPage(3);
                    }
                }else {
                    updateStatusPage(2);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 153){
            finish();
        }
    }

    /**
     *
     * @param type 0:有人或者单位
     *             1:审批中
     *             2:未申请
     *             3:直营车场
     */
    private void updateStatusPage(int type) {
        // Each branch shows exactly one of rl1 to rl4 and hides the other three. A type outside 0
        // to 3 leaves visibility unchanged.
        if(type == 0){
            binding.rl1.setVisibility(View.VISIBLE);
            binding.rl2.setVisibility(View.GONE);
            binding.rl3.setVisibility(View.GONE);
            binding.rl4.setVisibility(View.GONE);
        }else if(type == 1){
            binding.rl1.setVisibility(View.GONE);
            binding.rl2.setVisibility(View.VISIBLE);
            binding.rl3.setVisibility(View.GONE);
            binding.rl4.setVisibility(View.GONE);
        }else if(type == 2){
            binding.rl1.setVisibility(View.GONE);
            binding.rl2.setVisibility(View.GONE);
            binding.rl3.setVisibility(View.VISIBLE);
            binding.rl4.setVisibility(View.GONE);
        }else if(type == 3){
            binding.rl1.setVisibility(View.GONE);
            binding.rl2.setVisibility(View.GONE);
            binding.rl3.setVisibility(View.GONE);
            binding.rl4.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        if(showBack){
            new TitleBuilder(this).setTitleText("炫停车商户端")
                    .setLeftImage(R.drawable.go_back_selector)
                    .setLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
        }else {
            // Without showBack, the title gets no left image and no listener.
            new TitleBuilder(this).setTitleText("炫停车商户端");
        }

        // The three submit views share this activity as their listener, and onClick tells them
        // apart by id.
        binding.txtSubmit3.setOnClickListener(this);
        binding.txtSubmit2.setOnClickListener(this);
        binding.txtSubmit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // txt_submit and txt_submit_3 both open the same RuZhuActivity screen with no extras.
            case R.id.txt_submit:
                //有人
                RuZhuActivity.actionStart(mContext);
                break;
            case R.id.txt_submit_3:
                //单位
                RuZhuActivity.actionStart(mContext);
                break;
            case R.id.txt_submit_2:
                //详情
                RuZhuDetailActivity.actionStart(mContext);
                break;
        }

    }


}
