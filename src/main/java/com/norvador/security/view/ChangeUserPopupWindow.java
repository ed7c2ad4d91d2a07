/*
 * Full-screen popup that lets the user pick between an old and a new role. The close area
 * dismisses it. The old-role choice starts MainActivity for a result. The new-role choice reads
 * the stored token and asks the server for the qualification status. The request runs on an IO
 * thread and its result arrives on the main thread. Status 2 starts NewMainActivity with the same
 * request code, and any other outcome opens RuZhuResultActivity. Neither role choice dismisses the
 * popup itself, so it stays open behind the started screen.
 */
package com.norvador.security.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.activity.MainActivity;
import com.norvador.security.activity.NewMainActivity;
import com.norvador.security.activity.RuZhuResultActivity;
import com.norvador.security.databean.QualificationsResult;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.Logger;
import com.norvador.security.utils.SharePreferenceUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeUserPopupWindow extends PopupWindow implements View.OnClickListener {
    private RelativeLayout imgClosed;
    private TextView oldRole;
    private TextView newRole;

    private Activity mContext;
    public ChangeUserPopupWindow(Activity context){
        super(context);
        mContext=context;
        // Both dimensions fill the parent, so the popup covers the whole window.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // A fully transparent background, so only the inflated layout is visible.
        ColorDrawable colorDrawable = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(colorDrawable);
        // Inflated with no root, so the size comes from the setWidth and setHeight calls above,
        // not from the layout's own parameters.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_change_user, null, false);
        this.setContentView(contentView);
        initView(contentView);
    }

    private void initView(View contentView) {
        imgClosed = (RelativeLayout) contentView.findViewById(R.id.rl_close);
        imgClosed.setOnClickListener(this);

        oldRole = (TextView) contentView.findViewById(R.id.txt_old_role);
        oldRole.setOnClickListener(this);

        newRole = (TextView) contentView.findViewById(R.id.txt_new_role);
        newRole.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_close:
                this.dismiss();
                break;
            case R.id.txt_old_role:
                Intent intent=new Intent(mContext, MainActivity.class);
                // Request code 153 is also used by the new-role path, so the activity cannot tell
                // the two launches apart by code alone.
                mContext.startActivityForResult(intent,153);
                break;
            case R.id.txt_new_role:

                // The token is stored in shared preferences under the key "TOKEN" and is sent with
                // the qualification request.
                String token=SharePreferenceUtil.readString(mContext,"TOKEN");
                // Work is subscribed on the IO scheduler and delivered on the main thread, so
                // onNext may start activities directly.
                RetrofitClient.getInstance().mBaseApiService.getQualificationsResult(token)
                        .observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(Schedulers.io())
                        .subscribe(new DialogObserver<RetrofitBaseBean<QualificationsResult>>(mContext) {

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Errors are only logged after the base handling; no screen is
                                // opened in that case.
                                Logger.show("retrofit", e.toString());
                            }

                            @Override
                            public void onNext(RetrofitBaseBean<QualificationsResult> bean) {
                                super.onNext(bean);
                                // A null bean or a null response body opens the result screen, the
                                // same as a non-2 status.
                                if (bean!=null&&bean.getResponsebody()!=null){
                                    // Only status 2 leads to the new main screen; every other
                                    // value, including 0, opens RuZhuResultActivity with true.
                                    if (bean.getResponsebody().getStatus()==2) {
                                        mContext.startActivityForResult(new Intent(mContext, NewMainActivity.class), 153);
                                    }else
                                        RuZhuResultActivity.actionStart(mContext, true);
                                }else
                                    RuZhuResultActivity.actionStart(mContext, true);

                            }
                        });
                break;
        }
    }

}
