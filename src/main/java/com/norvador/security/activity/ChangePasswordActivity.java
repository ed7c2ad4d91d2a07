/*
 * Lets a logged-in staff member change the password. Tapping confirm checks the three trimmed
 * fields in order: old, new, confirmation, then that the two new values match. The first failed
 * check shows a toast and stops. When all checks pass, the stored staff id and the three values go
 * to the server on an IO thread, and the reply is handled on the main thread. On success it opens
 * the login screen and closes; otherwise it shows the server's message.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databinding.ActivityChangePasswordBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.TitleBuilder;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    private ActivityChangePasswordBinding binding;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        initView();
    }

    private void initView() {
        new TitleBuilder(this).setTitleText("修改密码").setLeftImage(R.drawable.go_back_selector).setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the confirm button is registered, and onClick handles only its id.
        binding.tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_sure:
                // Trimming makes a whitespace-only entry count as empty and strips surrounding
                // spaces before anything is compared or sent.
                String oldPassword = binding.etOldPassword.getText().toString().trim();
                String newPassword = binding.etNewPassword.getText().toString().trim();
                String newPasswordAgain = binding.etNewPasswordAgain.getText().toString().trim();

                // Checks run in this order and stop at the first failure, e.g. with every field
                // empty only the old-password prompt appears.
                if(oldPassword == null || "".equals(oldPassword)){
                    showToast("请输入旧密码");
                    return;
                }
                if(newPassword == null || "".equals(newPassword)){
                    showToast("请输入新密码");
                    return;
                }
                if(newPasswordAgain == null || "".equals(newPasswordAgain)){
                    showToast("请输入新密码确认");
                    return;
                }
                // Exact, case-sensitive comparison of the trimmed values, so "abc" and " abc "
                // match but "abc" and "ABC" do not.
                if(!newPasswordAgain.equals(newPassword)){
                    showToast("新密码和新密码确认需要一致");
                    return;
                }

                // Both new values are sent even though they are already known to be equal, because
                // the server call takes all three.
                updatePassword(oldPassword,newPassword,newPasswordAgain);

                break;
        }
    }

    /**
     * 修改密码
     * @param oldPassword
     * @param newPassword
     * @param newPasswordAgain
     */
    private void updatePassword(String oldPassword,String newPassword,String newPasswordAgain){
        // The staff id comes from shared preferences under MANAGER_ID rather than from the intent.
        int managerId = SharePreferenceUtil.readInt(context, "MANAGER_ID");
        // The request runs on the IO scheduler and callbacks are delivered on the main thread,
        // which lets onNext show toasts and start activities.
        RetrofitClient.getInstance().mBaseApiService.updSecutiryStaffPwd(managerId,oldPassword,newPassword,newPasswordAgain)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean>(context) {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onNext(RetrofitBaseBean retrofitBaseBean) {
                        super.onNext(retrofitBaseBean);
                        // Either of these two return codes counts as success; any other code leads
                        // to the server's returnmsg being shown.
                        if(retrofitBaseBean.getReturncode().equals("0000") || retrofitBaseBean.getReturncode().equals("200")){
                            showToast("修改成功");
                            // After success the login screen is opened and this screen is closed,
                            // so navigation continues from login.
                            LoginActivity.actionStart(context);
                            finish();
                        }else{
                            showToast(retrofitBaseBean.getReturnmsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors get only DialogObserver's own handling; no extra message is shown
                        // here.
                        super.onError(e);
                    }
                });

    }
}
