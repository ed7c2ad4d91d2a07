/*
 * Lets the user arrange a parking space for the order code passed in, either as an on-site
 * arrangement or by typing a space into a text field. onCreate reads the park code, business id
 * and token from shared preferences and the lockSel, manualInput and orderCode extras. initDate
 * then loads LockManagCheWeiZuBean entries into the RecyclerView and hides the list, the text
 * field and the confirm button according to those extras. Both arrangement buttons end in
 * ClindDingDanFenPei, which sends the request and closes the screen only when the reply reports
 * success.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.adapter.LockManagCheweizuwuAdapter;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.LockManagCheWeiZuBean;
import com.norvador.security.databean.LockManagCheWeiZuClintBean;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FenPeiCardActivity extends BaseActivity implements View.OnClickListener {
    private Button btn_xianchanganpai;
    private Button btn_queren;
    private Button btn_back;
    private EditText et_anpai;
    private RecyclerView rv_fenpei;
    /**
     * The adapter is given this same list instance, so onNext refills it in place and then
     * notifies the adapter instead of building a new list.
     */
    private ArrayList<LockManagCheWeiZuBean> lockManagSheBeiBeans = new ArrayList<>();
    private LockManagCheweizuwuAdapter lockManagCheweizuAdapter;
    private Context context;
    private Intent intent;
    private ImageView iv_wu;
    private TextView tv_wu;
    /**
     * These two extras default to 0 when absent, and initDate treats 0 as "hide": lockSel hides
     * the list, and manualInput hides the text field and confirm button.
     */
    private Integer lockSel;
    private Integer manualInput;
    private String orderCode;
    private String parkCode;
    private Integer manage;
    private String token;
    private int arrangeType;
    private String arrangeContent;
    private String kw;
    private String ctCord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fen_pei_card);
        context = this;
        // Saves this screen's name in shared preferences under the given key; the value is not
        // read back within this screen.
        SharePreferenceUtil.write(this, "FenPeiCheWeiAcitivity", "FenPeiCardActivity");
        // The park code and business id go into the list request, and the token and park code go
        // into the arrangement request.
        parkCode = SharePreferenceUtil.readString(context, "SELECTED_PARK_CODE");
        manage = SharePreferenceUtil.readInt(context, "BUSSINESS_ID");
        token = SharePreferenceUtil.readString(context, "TOKEN");
        intent = getIntent();
        if (intent != null) {
            lockSel = intent.getIntExtra("lockSel", 0);
            manualInput = intent.getIntExtra("manualInput", 0);
            orderCode = intent.getStringExtra("orderCode");
        }
        btn_xianchanganpai = (Button) findViewById(R.id.btn_xianchanganpai);
        btn_xianchanganpai.setOnClickListener(this);
        btn_queren = (Button) findViewById(R.id.btn_queren);
        btn_queren.setOnClickListener(this);
        et_anpai = (EditText) findViewById(R.id.et_anpai);
        rv_fenpei = (RecyclerView) findViewById(R.id.rv_fenpei);
        btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);
        iv_wu = (ImageView) findViewById(R.id.iv_wu);
        tv_wu = (TextView) findViewById(R.id.tv_wu);
        intent = getIntent();
        // The layout manager and adapter are attached before initDate subscribes, so the first
        // reply can be shown as soon as it arrives.
        lockManagCheweizuAdapter = new LockManagCheweizuwuAdapter(context, lockManagSheBeiBeans);
        rv_fenpei.setLayoutManager(new LinearLayoutManager(context));
        rv_fenpei.setAdapter(lockManagCheweizuAdapter);
        initDate();
    }

    /**
     * Sends the list request, then sets the visibility of the list, text field and confirm button
     * right away, without waiting for the reply.
     */
    private void initDate() {
        LockManagCheWeiZuClintBean lockManagCheWeiZuClintBean = new LockManagCheWeiZuClintBean();
        // The business id is sent as text, so for example 12 becomes "12".
        lockManagCheWeiZuClintBean.setManage(manage + "");
        lockManagCheWeiZuClintBean.setParkCode(parkCode);
        // Only entries with status 2 are requested.
        lockManagCheWeiZuClintBean.setStatus(2);
        // The request runs on an IO thread and the callbacks run on the main thread, which is what
        // lets onNext touch the views and adapter.
        RetrofitClient.getInstance().mBaseApiService.lockCheWeiZuList(lockManagCheWeiZuClintBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DialogObserver<RetrofitBaseBean<ArrayList<LockManagCheWeiZuBean>>>(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(RetrofitBaseBean<ArrayList<LockManagCheWeiZuBean>> retrofitBaseBean) {
                super.onNext(retrofitBaseBean);
                // A null reply or a null body leaves whatever the list already holds on screen.
                if (retrofitBaseBean == null) {
                    return;
                }
                if (retrofitBaseBean.getResponsebody() == null) {
                    return;
                }
                retrofitBaseBean.getReturnmsg();
                ArrayList<LockManagCheWeiZuBean> lockManagCheWeiZuBeanses = retrofitBaseBean.getResponsebody();
                // The list is cleared before the new entries are added, so a repeated load
                // replaces the entries instead of appending to them.
                if (lockManagSheBeiBeans.size() > 0) {
                    lockManagSheBeiBeans.clear();
                }
                lockManagSheBeiBeans.addAll(lockManagCheWeiZuBeanses);
                lockManagCheweizuAdapter.notifyDataSetChanged();
                // An empty reply shows the placeholder image and text in place of the list.
                if (lockManagSheBeiBeans.size() == 0) {
                    iv_wu.setVisibility(View.VISIBLE);
                    tv_wu.setVisibility(View.VISIBLE);
                } else {
                    iv_wu.setVisibility(View.GONE);
                    tv_wu.setVisibility(View.GONE);
                }
            }
        });
        // With lockSel 0 the list stays hidden even if entries arrive, since this runs once after
        // subscribing.
        if (lockSel==0){
            rv_fenpei.setVisibility(View.GONE);
        }else {
            rv_fenpei.setVisibility(View.VISIBLE);
        }
        // There is no else branch here, so with a nonzero manualInput the field and button keep
        // the visibility set in the layout.
        if (manualInput==0){
            et_anpai.setVisibility(View.GONE);
            btn_queren.setVisibility(View.GONE);
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_xianchanganpai:
                // The field records the choice, but the request uses the literal passed in: type 2
                // with empty content.
                arrangeType=2;
               ClindDingDanFenPei(2, "");
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_queren:
                // Only the length is checked, so a field holding just two spaces (length 2) is
                // still sent as the arrangement content.
                if (et_anpai.getText().length()>0){
                    arrangeType=1;
                    // Concatenating with "" turns the field's text into a String before it is
                    // stored and sent.
                    arrangeContent=""+et_anpai.getText();
                    ClindDingDanFenPei(1, arrangeContent);
                }else {
                    showToast("车位为空");
                }

                break;
        }
    }


    /**
     * Only a reply whose return message is "成功" closes this screen; any other shows its message.
     */
    public void ClindDingDanFenPei(final int arrangeType, final String arrangeContent) {

        Log.e("****", orderCode+ "    "+parkCode+"   "+arrangeType+ "    "+arrangeContent);
        // subscribeOn still moves the request to the IO thread even though it comes after
        // observeOn, and the callbacks are delivered on the main thread.
        RetrofitClient.getInstance().mBaseApiService.DingDanFenPei(token, orderCode, parkCode, arrangeType, arrangeContent)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new DialogObserver<RetrofitBaseBean<String>>(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(RetrofitBaseBean<String> retrofitBaseBean) {
                super.onNext(retrofitBaseBean);

                // Putting the constant first means a null return message counts as a failure
                // instead of throwing.
                if (!"成功".equals(retrofitBaseBean.getReturnmsg())) {
                    showToast(retrofitBaseBean.getReturnmsg());
                    return;
                }

                // Reached only on success; after a failure the screen stays open so the user can
                // try again.
                finish();
            }
        });
    }
}
