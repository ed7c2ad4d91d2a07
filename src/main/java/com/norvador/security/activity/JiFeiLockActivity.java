/*
 * Shows a paged list of JiFeiLockBean entries for the selected park and business id, filled by
 * pull-to-refresh and load-more through ClintData. The page counter and beanList tie the parts
 * together. A refresh resets page to 1 and empties the list, each load-more raises page, and every
 * successful reply is appended to the list the adapter shows. Tapping an entry stores its title
 * and product code in shared preferences and closes the screen, while btn_budingyi stores the text
 * "暂不定义" instead. settingLock sends a separate lock settings request built from the intent extras.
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

import com.norvador.security.R;
import com.norvador.security.adapter.JiFeiLockAdapter;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.JiFeiLockBean;
import com.norvador.security.databean.LockSettingClintBean;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JiFeiLockActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView rv_jifei_lock;
    private Button btn_back;
    private Button btn_budingyi;
    private SmartRefreshLayout jifei_swipeRefreshLayout;
    /**
     * The adapter shows this same list, so a refresh empties it and each successful page is
     * appended to it.
     */
    private List<JiFeiLockBean> beanList = new ArrayList<>();
    private JiFeiLockAdapter jiFeiLockAdapter;
    //页码
    private int page = 1;
    /**
     * Each request asks for 10 entries per page.
     */
    private int pageSize = 10;
    private Context context;
    private String token;
    private String parkCode;
    private Integer manage;
    private String alias;
    private String productCode;
    private String updateUser;
    private String xtCode;
    private Integer isDisable;
    private String activity;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_fei_lock);
        // The intent is stored first because initDate reads its extras.
        intent = getIntent();
        // The views must be found before initDate, which attaches the adapter and listeners to
        // them.
        initView();
        initDate();
    }

    private void initView() {
        rv_jifei_lock = (RecyclerView) findViewById(R.id.rv_jifei_lock);
        btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);
        btn_budingyi = (Button) findViewById(R.id.btn_budingyi);
        btn_budingyi.setOnClickListener(this);
        jifei_swipeRefreshLayout = (SmartRefreshLayout) findViewById(R.id.jifei_swipeRefreshLayout);
        rv_jifei_lock = (RecyclerView) findViewById(R.id.rv_jifei_lock);
    }

    private void initDate() {
        context = this;
        token = SharePreferenceUtil.readString(this, "TOKEN");
        parkCode = SharePreferenceUtil.readString(context, "SELECTED_PARK_CODE");
        manage = SharePreferenceUtil.readInt(context, "BUSSINESS_ID");
        // isDisable defaults to 0 when the extra is absent; the string extras stay null when
        // absent.
        if (intent != null) {
            alias = intent.getStringExtra("alias");
            isDisable = intent.getIntExtra("isDisable", 0);
            productCode = intent.getStringExtra("productCode");
            updateUser = intent.getStringExtra("updateUser");
            xtCode = intent.getStringExtra("xtCode");
            activity = intent.getStringExtra("activity");
        }
        Log.e("lb", parkCode + "    " + manage);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_jifei_lock.setLayoutManager(linearLayoutManager);
        jiFeiLockAdapter = new JiFeiLockAdapter(this, beanList);
        rv_jifei_lock.setAdapter(jiFeiLockAdapter);
        jifei_swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        jifei_swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        jifei_swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over from the first page, so after loading three pages the next
                // request asks for page 1 of an empty list.
                page = 1;
                if (beanList.size() > 0) {
                    beanList.clear();
                    jiFeiLockAdapter.notifyDataSetChanged();
                }
                ClintData();
                // The refresh indicator is closed as soon as the request is sent, not when its
                // reply arrives.
                jifei_swipeRefreshLayout.finishRefresh();
            }
        });
        jifei_swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request. If the request fails, onError steps
                // it back, so the next load-more asks for the same page again.
                page++;
                ClintData();
                refreshLayout.finishLoadMore();
            }
        });
        // The listeners are set before autoRefresh, because autoRefresh triggers onRefresh and
        // that is what performs the first load.
        jifei_swipeRefreshLayout.setEnableLoadMore(true);
        jifei_swipeRefreshLayout.autoRefresh();

        jiFeiLockAdapter.setOnItemClickListener(new JiFeiLockAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped position indexes beanList directly, the list the adapter displays,
                // and both values are written before the screen closes.
                SharePreferenceUtil.write(JiFeiLockActivity.this, "tv_cheweizu", beanList.get(position).getTitle());
                SharePreferenceUtil.write(JiFeiLockActivity.this, "tv_cheweizuCod", beanList.get(position).getProductCode());
                if (activity.equals("AddLockInfiActivity")) {
                    finish();
                } else {
                    finish();
                }


            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_budingyi:
                // Only the title key is written here, so any product code stored earlier under
                // "tv_cheweizuCod" stays in place.
                SharePreferenceUtil.write(this, "tv_cheweizu", "暂不定义");
                if (activity.equals("AddLockInfiActivity")) {
                    finish();
                } else {
                    finish();
                }
                break;
        }
    }

    private void ClintData() {
        // Sends the current page and page size along with the token, business id and park code, so
        // the page value at call time picks the slice.
        RetrofitClient.getInstance().mBaseApiService.lodJiFeiLockList(token, manage, parkCode,page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DialogObserver<RetrofitBaseBean<ArrayList<JiFeiLockBean>>>(this) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Because a failed refresh also steps back, page drops from 1 to 0, and
                        // the next load-more asks for page 1 again.
                        page--;
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<ArrayList<JiFeiLockBean>> retrofitBaseBean) {
                        super.onNext(retrofitBaseBean);
                        // Any other return message adds nothing, and page keeps the value it was
                        // given before the request.
                        if (retrofitBaseBean.getReturnmsg().equals("成功")) {
                            ArrayList<JiFeiLockBean> responsebody = retrofitBaseBean.getResponsebody();
                            // The entries are appended rather than replaced, which is why
                            // onRefresh clears the list before asking for page 1.
                            beanList.addAll(responsebody);
                            jiFeiLockAdapter.notifyDataSetChanged();
                        }

                    }
                });

    }
    /**
     * Builds the settings request from the alias argument and the extras read in initDate.
     * Latitude and longitude are fixed at 500 and the user type at 1, and the address is sent
     * empty.
     */
    public void settingLock(String alias) {
        LockSettingClintBean lockSettingClintBean = new LockSettingClintBean();
        lockSettingClintBean.setAddres("");
        lockSettingClintBean.setAlias(alias);
        lockSettingClintBean.setIsDisable(isDisable);
        lockSettingClintBean.setLatitude(500);
        lockSettingClintBean.setLongitude(500);
        lockSettingClintBean.setProductCode(productCode);
        lockSettingClintBean.setToken(token);
        // Concatenating with "" turns a missing updateUser extra into the text "null" rather than
        // a null value.
        lockSettingClintBean.setUpdateUser("" + updateUser);
        lockSettingClintBean.setUserType(1);
        lockSettingClintBean.setXtCode(xtCode);

        RetrofitClient.getInstance().mBaseApiService.settingLock(lockSettingClintBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<Object>>(this) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<Object> objectRetrofitBaseBean) {
                        super.onNext(objectRetrofitBaseBean);
                        if (objectRetrofitBaseBean == null) {
                            return;
                        }
                        String returncode = objectRetrofitBaseBean.getReturncode();
                        // A return code of "0000" ends silently; any other code shows the reply's
                        // message as a toast.
                        if (returncode.equals("0000")) {
                            return;
                        }
                        showToast(objectRetrofitBaseBean.getReturnmsg());
                    }
                });
    }
}
