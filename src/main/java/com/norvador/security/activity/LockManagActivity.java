/*
 * Hosts a two-page pager (a device list and a parking-group list) with a tag filter panel and a
 * search box above it. onCreate must run initView, initDatas and initEvents in that order:
 * initDatas fills views found by initView, and it creates the fragments that the text watcher and
 * click handlers later call. Filter options live in the application-wide list
 * baseApplication.lockManagSheBeiBiaoQians, which shaixuantouClint fills from the network only
 * while it is empty. Ticked tags sit in baseApplication.biaoqianList and are handed to the device
 * fragment's initSheBeiDate. setSheBeiShuLiang turns those tags and a count message into the
 * status label.
 */
package com.norvador.security.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.adapter.LockManagSheBeiShaiXuanRVadapter;
import com.norvador.security.adapter.LockManagVPadapte;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.common.BaseApplication;
import com.norvador.security.databean.LockManagSheBeiBiaoQian;
import com.norvador.security.databean.LockManagSheBeititleCodeParames;
import com.norvador.security.databean.ParkingList;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.view.LockManagCheweizuTabFragment;
import com.norvador.security.view.LockManageSheiBeiTabFragment;
import com.norvador.security.view.LockMangeVP;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the click listener itself, so every clickable view registered in initView is routed
 * through the single switch in onClick.
 */
public class LockManagActivity extends BaseActivity implements View.OnClickListener {

    private LockManagVPadapte lockManagVPadapte;
    private List<Fragment> fragmentList;
    private LockMangeVP mViewPager;
    private LinearLayout ll_cheweizu, ll_shebei;
    private ImageView iv_sousuo, iv_tishi;
    private RecyclerView recyclerView;
    private Button btn_queren, btn_back, btn_zhuangtai1, btn_adddisuo, btn_adds, btn_xianshisuoyou, btn_zhuangtai;
    private TextView tv_shebei, tv_cheweizu, tv_quxiao, tv_tishi, tv_ppp, tv_disuoshuliang, tv_zhuangtai;
    private EditText et_sousuo;
    private RelativeLayout rl_shaixuan, rl_sousuo, rl_shebeizhuangtai;
    private Button v_shebei, v_cheweizu, btn_suoyouzhuangtai;
    private BaseApplication baseApplication;

    private List<ParkingList> parkList = new ArrayList<>();


    private List<LockManagSheBeiBiaoQian> lockManagSheBeiBiaoQians = new ArrayList<>();
    private LockManagSheBeiShaiXuanRVadapter lockManagSheBeiShaiXuanRVadapter;
    /**
     * Kept as a direct reference because the search watcher and several buttons call the device
     * fragment's load methods on it; it is null until initDatas runs.
     */
    private LockManageSheiBeiTabFragment lockManageSheiBeiTabFragment;
    private LockManagCheweizuTabFragment lockManagCheweizuTabFragment;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_manag);

        // Records this screen's name in preferences under the key FenPeiCheWeiAcitivity each time
        // the screen is created.
        SharePreferenceUtil.write(this, "FenPeiCheWeiAcitivity", "LockManagActivity");

        // initDatas dereferences tv_disuoshuliang, mViewPager and recyclerView, and initEvents
        // dereferences mViewPager, so initView must come first.
        initView();
        initDatas();
        initEvents();


    }

    private void initView() {


        mViewPager = (LockMangeVP) findViewById(R.id.id_stickynavlayout_viewpager);
        btn_back = (Button) findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);


        rl_shebeizhuangtai = (RelativeLayout) findViewById(R.id.rl_shebeizhuangtai);
        tv_disuoshuliang = (TextView) findViewById(R.id.tv_disuoshuliang);
        btn_adds = (Button) findViewById(R.id.btn_adds);

        btn_adds.setOnClickListener(this);
        btn_zhuangtai = (Button) findViewById(R.id.btn_zhuangtai);
        btn_zhuangtai.setOnClickListener(this);

        btn_zhuangtai1 = (Button) findViewById(R.id.btn_zhuangtai1);
        tv_zhuangtai = (TextView) findViewById(R.id.tv_shebei_zhuangtai);
        tv_ppp = (TextView) findViewById(R.id.tv_ppp);


        ll_shebei = (LinearLayout) findViewById(R.id.ll_shebei);
        ll_shebei.setOnClickListener(this);
        ll_cheweizu = (LinearLayout) findViewById(R.id.ll_cheweizu);
        ll_cheweizu.setOnClickListener(this);
        iv_tishi = (ImageView) findViewById(R.id.iv_tishi);

        tv_tishi = (TextView) findViewById(R.id.tv_tishi);
        btn_adddisuo = (Button) findViewById(R.id.btn_adddisuo);
        btn_adddisuo.setOnClickListener(this);
        rl_shaixuan = (RelativeLayout) findViewById(R.id.rl_shaixuan);
        recyclerView = (RecyclerView) findViewById(R.id.rv_biaoqian);
        iv_sousuo = (ImageView) findViewById(R.id.iv_sousuo);
        iv_sousuo.setOnClickListener(this);
        rl_sousuo = (RelativeLayout) findViewById(R.id.rl_sousuo);
        et_sousuo = (EditText) findViewById(R.id.et_sousuo);
        tv_quxiao = (TextView) findViewById(R.id.tv_quxiao);
        tv_quxiao.setOnClickListener(this);

        v_shebei = (Button) findViewById(R.id.v_shebei);
        v_cheweizu = (Button) findViewById(R.id.v_cheweizu);
        btn_queren = (Button) findViewById(R.id.btn_queren);
        btn_queren.setOnClickListener(this);
        btn_xianshisuoyou = (Button) findViewById(R.id.btn_xianshisuoyou);
        btn_xianshisuoyou.setOnClickListener(this);
        // The application object carries the filter options and the selected tags, so this state
        // outlives the screen and is shared with the adapter and the fragment.
        baseApplication = BaseApplication.getInstance();

        // Only afterTextChanged does any work; the other two callbacks are required by the
        // interface.
        et_sousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches only when the text is longer than two characters: typing "ab" does
                // nothing, "abc" reloads the device fragment with "abc" and no tag list. Deleting
                // back to two or fewer characters leaves the last results; tv_quxiao is the path
                // that reloads everything.
                if (et_sousuo.getText().length() > 2) {
                    lockManageSheiBeiTabFragment.initDate(et_sousuo.getText().toString(), null);
                }
            }
        });


    }

    private void initEvents() {


        // The device-status bar belongs to the device page, so it is shown on page 0 and hidden on
        // page 1.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    rl_shebeizhuangtai.setVisibility(View.VISIBLE);
                }
                if (position == 1) {
                    rl_shebeizhuangtai.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initDatas() {
        intent = getIntent();
        // The count arrives as a string extra and has the unit text appended, e.g. "5" displays as
        // "5个地锁".
        tv_disuoshuliang.setText(intent.getStringExtra("lockNumber") + "个地锁");
        tv_ppp.setText(intent.getStringExtra("selectedParkName"));
        fragmentList = new ArrayList<>();
        lockManageSheiBeiTabFragment = LockManageSheiBeiTabFragment.newInstance();
        lockManagCheweizuTabFragment = LockManagCheweizuTabFragment.newInstance();

        // List order fixes page indexes: device fragment at 0 and group fragment at 1, matching
        // onPageSelected and the ll_shebei and ll_cheweizu handlers.
        fragmentList.add(lockManageSheiBeiTabFragment);
        fragmentList.add(lockManagCheweizuTabFragment);

        lockManagVPadapte = new LockManagVPadapte(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(lockManagVPadapte);
        mViewPager.setCurrentItem(0);


        // The adapter is given the application-wide list itself, so items appended in
        // shaixuantouClint appear after notifyDataSetChanged without a new adapter.
        lockManagSheBeiShaiXuanRVadapter = new LockManagSheBeiShaiXuanRVadapter(this, baseApplication.lockManagSheBeiBiaoQians);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(lockManagSheBeiShaiXuanRVadapter);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Toggles the filter panel: opening shows or fetches the options; closing hides both
            // the list and the panel and restores the screen icon.
            case R.id.btn_zhuangtai:
                if (recyclerView.getVisibility() == View.GONE) {
                    recyclerView.setVisibility(View.VISIBLE);
                    btn_zhuangtai1.setBackgroundResource(R.drawable.icon_down);
                    shaixuantouClint();
                } else {
                    recyclerView.setVisibility(View.GONE);
                    rl_shaixuan.setVisibility(View.GONE);
                    btn_zhuangtai1.setBackgroundResource(R.drawable.icon_screen);
                }

                break;
            case R.id.btn_adds:
                startActivity(new Intent(this, AddLockActivity.class));
                break;
            case R.id.btn_xianshisuoyou:

                // Show all: the fragment gets the adapter's getListNull value, the stored
                // selection is emptied, and every option in every group is unticked so the next
                // opening starts with nothing selected.
                lockManageSheiBeiTabFragment.initSheBeiDate(lockManagSheBeiShaiXuanRVadapter.getListNull());
                rl_shaixuan.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                if (baseApplication.biaoqianList.size() > 0) {
                    baseApplication.biaoqianList.clear();
                }
                for (int i = 0; i < baseApplication.lockManagSheBeiBiaoQians.size(); i++) {
                    for (int j = 0; j < baseApplication.lockManagSheBeiBiaoQians.get(i).getScreenSons().size(); j++) {
                        baseApplication.lockManagSheBeiBiaoQians.get(i).getScreenSons().get(j).setSelect(false);
                    }
                }
                btn_zhuangtai1.setBackgroundResource(R.drawable.icon_screen);
                break;
            case R.id.btn_queren:
                // getList runs first and its return value is discarded; the fragment then receives
                // the application-wide biaoqianList as the filter.
                lockManagSheBeiShaiXuanRVadapter.getList();
                lockManageSheiBeiTabFragment.initSheBeiDate(baseApplication.biaoqianList);
                rl_shaixuan.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                btn_zhuangtai1.setBackgroundResource(R.drawable.icon_screen);
                break;
            case R.id.iv_sousuo:
                // Opening search also closes the filter panel so only one of the two panels is
                // shown at a time.
                rl_sousuo.setVisibility(View.VISIBLE);
                iv_sousuo.setVisibility(View.GONE);
                btn_zhuangtai1.setBackgroundResource(R.drawable.icon_screen);
                recyclerView.setVisibility(View.GONE);
                rl_shaixuan.setVisibility(View.GONE);
                break;

            case R.id.tv_quxiao:
                rl_sousuo.setVisibility(View.GONE);
                iv_sousuo.setVisibility(View.VISIBLE);
                // Clearing the box fires the watcher with length 0, which does nothing, so the
                // next line does the reload with an empty keyword and the current tag selection.
                et_sousuo.setText("");
                lockManageSheiBeiTabFragment.initDate("", baseApplication.biaoqianList);
                break;
            case R.id.ll_shebei:
                mViewPager.setCurrentItem(0);
                v_shebei.setVisibility(View.VISIBLE);
                v_cheweizu.setVisibility(View.GONE);
                break;

            case R.id.ll_cheweizu:
                // The group page has no filter, so switching to it also closes the filter panel
                // and resets its icon.
                mViewPager.setCurrentItem(1);
                v_shebei.setVisibility(View.GONE);
                v_cheweizu.setVisibility(View.VISIBLE);
                btn_zhuangtai1.setBackgroundResource(R.drawable.icon_screen);
                recyclerView.setVisibility(View.GONE);
                rl_shaixuan.setVisibility(View.GONE);
                break;

            case R.id.btn_adddisuo:
                // Same destination as btn_adds; this button sits in the empty-list hint that
                // setSheBeiShuLiang hides.
                startActivity(new Intent(this, AddLockActivity.class));
                break;
            default:
                break;
        }

    }

    /**
     * Serialises each title_code and father_code pair as a JSON object followed by ";" and
     * prepends it, so the stored order is reversed: [A, B] becomes "{B};{A};". An empty list
     * writes nothing and leaves any earlier spBiaoQian value in place.
     */
    public void spBiaoQian(List<LockManagSheBeititleCodeParames> parkList) {
        Gson gson = new Gson();

        String json = "";
        if (parkList.size() > 0) {
            json = "";
            String lvjing = "";
            for (int i = 0; i <= parkList.size() - 1; i++) {
                Map<String, String> parmas = new HashMap<>();
                parmas.put("title_code", parkList.get(i).getTitle_code());
                parmas.put("father_code", parkList.get(i).getFather_code());
                lvjing = gson.toJson(parmas);
                json = lvjing + ";" + json;
            }
            SharePreferenceUtil.write(this, "spBiaoQian", json);
        }


    }


    private void shaixuantouClint() {
        // Options already in the application object are reused without a request; only an empty
        // list triggers the network call.
        if (baseApplication.lockManagSheBeiBiaoQians.size() > 0) {
            rl_shaixuan.setVisibility(View.VISIBLE);
            lockManagSheBeiShaiXuanRVadapter.notifyDataSetChanged();
        } else {
            // The request runs on an IO thread and results are delivered on the main thread, so
            // the adapter and views can be touched in onNext.
            RetrofitClient.getInstance().mBaseApiService.shaixuantou()
                    .subscribeOn(Schedulers.io())//定义订阅者(被观察者)执行动作所在的线程
                    .observeOn(AndroidSchedulers.mainThread()) // 观察处理结果执行动作所在线程
                    .subscribe(new DialogObserver<RetrofitBaseBean<ArrayList<LockManagSheBeiBiaoQian>>>(this) {

                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }

                        @Override
                        public void onNext(RetrofitBaseBean<ArrayList<LockManagSheBeiBiaoQian>> retrofitBaseBean) {
                            super.onNext(retrofitBaseBean);
                            // A null response or body returns early; the list stays empty, so the
                            // next opening of the panel sends the request again.
                            if (retrofitBaseBean == null) {
                                return;
                            }
                            if (retrofitBaseBean.getResponsebody() == null) {
                                return;
                            } else {

                                String returnmsg = retrofitBaseBean.getReturnmsg();

                                ArrayList<LockManagSheBeiBiaoQian> responsebody = retrofitBaseBean.getResponsebody();
                                // Appends to the shared list, so later openings of this or any new
                                // instance of the screen take the cached branch above.
                                baseApplication.lockManagSheBeiBiaoQians.addAll(responsebody);


                                lockManagSheBeiShaiXuanRVadapter.notifyDataSetChanged();

                                // The panel is only shown here when more than two groups arrived.
                                // With one or two groups the list is filled but stays hidden until
                                // the next toggle, where the size > 0 branch shows it.
                                if (baseApplication.lockManagSheBeiBiaoQians.size() > 2) {
                                    rl_shaixuan.setVisibility(View.VISIBLE);
                                }
                            }


                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }


    }

    /**
     * With no options loaded, the label shows the default text and the message in brackets, and
     * the empty-list hint stays unless the message is something other than "0". Once options exist
     * the hint is always hidden and the label shows either the default text or the selected tag
     * titles.
     */
    public void setSheBeiShuLiang(String message) {
        if (baseApplication.lockManagSheBeiBiaoQians.size() == 0) {
            tv_zhuangtai.setText("所以状态（" + message + "）");
            if (!message.equals("0")) {
                iv_tishi.setVisibility(View.GONE);
                tv_tishi.setVisibility(View.GONE);
                btn_adddisuo.setVisibility(View.GONE);
            }
        } else {
            iv_tishi.setVisibility(View.GONE);
            tv_tishi.setVisibility(View.GONE);
            btn_adddisuo.setVisibility(View.GONE);
            if (baseApplication.biaoqianList.size() == 0) {
                tv_zhuangtai.setText("所以状态（" + message + "）");
            } else {
                String biaoqianName = "";
                for (int i = 0; i < baseApplication.biaoqianList.size(); i++) {
                    // Each selected tag is matched to its option group by father_code.
                    String jianyi = baseApplication.biaoqianList.get(i).getFather_code();

                    for (int j = 0; j < baseApplication.lockManagSheBeiBiaoQians.size(); j++) {
                        if (jianyi.equals(baseApplication.lockManagSheBeiBiaoQians.get(j).getFather_code())) {
                            // title_code is a 1-based position in the matching group's screenSons:
                            // title_code "2" picks index 1. It must parse as an integer between 1
                            // and that group's size.
                            biaoqianName = biaoqianName + baseApplication.lockManagSheBeiBiaoQians.get(j).getScreenSons().get(Integer.parseInt(baseApplication.biaoqianList.get(i).getTitle_code()) - 1).getTitle() + "&";
                        }
                    }


                }
                // Drops the trailing separator, e.g. "A&B&" becomes "A&B", before the count is
                // appended in brackets.
                biaoqianName = biaoqianName.substring(0, biaoqianName.length() - 1);
                tv_zhuangtai.setText(biaoqianName + "（" + message + "）");
            }


        }

    }
}
