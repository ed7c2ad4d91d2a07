/*
 * Shows one parking lock's details and sends that lock's commands to the server. onCreate wires
 * the views and reads the calling screen's name and the lock's xtCode from the intent, then
 * requests the lock details and its log list; onResume requests the details again. Each detail
 * response fills the views and caches fields such as status, coordinates, alias and productCode,
 * which later taps read: the raise and lower buttons check status, the settings button forwards
 * the cached fields, and the locate call sends the cached coordinates. Opened from an order, the
 * screen hides the log and settings views and sends commands with that order's code; opened from
 * device management, it shows them and sends commands with no order.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.adapter.LockDtailRvItemAdapter;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.LockDtailBean;
import com.norvador.security.databean.LockRiZhiBean;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One listener handles every registered tap; onClick dispatches on the view id, so a new clickable
 * view needs both a setOnClickListener call in initView and a case there.
 */
public class LockDtailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_dianchi;
    private TextView tv_chehao;
    private TextView tv_zhuangtai;
    private Context context;
    private String token;
    private String xtCode;
    private RecyclerView id_lock_viewpager;
    private TextView tv_lishijilu;
    private TextView tv_chakanquanbu;
    private Intent intent;
    private Button btn_fanhui;
    private Button btn_go, btn_xiangling, btn_shuaxin, btn_setting;
    private TextView tv_title, tv_riqi, tv_dingdanzhuangtai, tv_disuoshuliang;
    private RelativeLayout zhongjian1;
    private Button btn_back;
    private Button btn_shengqi, btn_jiangxia;
    /**
     * Copied from each detail response. Zero selects the scan-code icon and any other value
     * selects the alternate icon. It is also forwarded to the settings screen.
     */
    private int isDisable;
    private View v_rightb, v_jiebangdingdan;
    private ImageView iv_saomiao;
    /**
     * Server status text for the lock's position, or the value set locally after a successful
     * raise or lower. It stays null until the first detail response arrives.
     */
    private String status;
    /**
     * Only initBaseDate sets these, not the refresh path. xiangLingLock sends them as text and the
     * settings screen receives them as doubles; both are 0.0 until a full detail response arrives.
     */
    private double latitude, longitude;
    private String alias;
    private String productName;
    private String address, productCode;

    private LockDtailRvItemAdapter lockDtailRvItemAdapter;
    /**
     * The adapter holds this same list instance, so initListDate must clear and refill it rather
     * than replace it, or notifyDataSetChanged would show stale rows.
     */
    private ArrayList<LockRiZhiBean> lockRiZhiBeans = new ArrayList<>();
    /**
     * Caller name from the "activity" extra. Only "OrderDetailActivity" and
     * "LockManagSheBeiActivity" change the layout or let the raise and lower buttons send
     * anything; any other value leaves the layout defaults and makes those two buttons do nothing.
     */
    private String activity;
    /**
     * Read from the intent only on the order path, and sent as the order number with opType 1.
     */
    private String orderCode;
    /** The detail screen opened last; finishs() closes it once its lock is deleted. */
    private static LockDtailActivity shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_dtail);
        // context must be set before initView runs, because initView reads the token through it;
        // shown is set here so finishs can reach this instance.
        context = this;
        shown = this;

        initView();
        // Because onResume also calls initBaseDate, the first start sends the detail request
        // twice, once from here and once on resume.
        initBaseDate();
        initListDate();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_xiangling:
                xiangLingLock();
                break;
            case R.id.btn_shuaxin:
                // Refresh uses the lighter detail call, which leaves the cached coordinates and
                // the order section as they were, and then reloads the log list.
                initBaseDateShuaXin();
                initListDate();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_chakanquanbu:
                Intent intent = new Intent(this, LockLiShiJiLuActivity.class);
                // Only xtCode is passed, so the history screen identifies the lock by that code
                // alone.
                intent.putExtra("xtCode", xtCode);
                startActivity(intent);
                break;
            case R.id.v_jiebangdingdan:
                jieBangLock();
                break;
            case R.id.btn_setting:
                // Before a detail response there is no lock to edit; settings would fail on the
                // null productCode.
                if (productCode == null) return;
                Intent in = new Intent(this, LockSettingActivity.class);
                in.putExtra("xtCode", xtCode);
                in.putExtra("productName", productName);
                in.putExtra("alias", alias);
                in.putExtra("isDisable", isDisable);
                in.putExtra("productCode", productCode);
                in.putExtra("latitude", latitude);
                in.putExtra("longitude", longitude);
                in.putExtra("address", address);
                // The cached lock coordinates are saved under the user location keys before
                // settings opens; before the first full detail load both values are 0.0.
                SharePreferenceUtil.write(context,"userLongitude",longitude);
                SharePreferenceUtil.write(context,"userLatitude",latitude);
                startActivity(in);
                break;
            case R.id.btn_fanhui:
                finish();
                break;
            case R.id.btn_shengqi:
                // status only changes from a detail response or a successful shengJiangLock, so a
                // tap in the direction the lock already faces ("升起" means raised) sends no
                // request; while status is still null, either tap is sent.
                if ("升起".equals(status)) {
                    return;
                }
                // opType 1 ties the command to the order code taken from the intent, while opType
                // 2 sends an empty order number for the device-management path.
                if (activity.equals("OrderDetailActivity")) {
                    shengJiangLock("up", 1, orderCode);
                } else if (activity.equals("LockManagSheBeiActivity")) {
                    shengJiangLock("up", 2, "");
                }
                break;
            case R.id.btn_jiangxia:
                // Mirrors the raise case: a lock already reported lowered sends nothing, and the
                // same caller check picks opType 1 with the order or opType 2 without.
                if ("降下".equals(status)) {
                    return;
                }
                if (activity.equals("OrderDetailActivity")) {
                    shengJiangLock("down", 1, orderCode);
                } else if (activity.equals("LockManagSheBeiActivity")) {
                    shengJiangLock("down", 2, "");
                }
                break;

        }
    }

    /**
     * Binds the views, attaches the log adapter and reads the token and intent extras. It must run
     * before any request, because xtCode and token used by every call are set here.
     */
    private void initView() {

         id_lock_viewpager = (RecyclerView) findViewById(R.id.id_lock_viewpager);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lockDtailRvItemAdapter = new LockDtailRvItemAdapter(lockRiZhiBeans);
        id_lock_viewpager.setLayoutManager(lm);
        id_lock_viewpager.setAdapter(lockDtailRvItemAdapter);


        btn_shengqi = findViewById(R.id.btn_shengqi);
        btn_shengqi.setOnClickListener(this);
        btn_jiangxia = findViewById(R.id.btn_jiangxia);
        btn_jiangxia.setOnClickListener(this);
        btn_xiangling = findViewById(R.id.btn_xiangling);
        btn_xiangling.setOnClickListener(this);
        v_jiebangdingdan = findViewById(R.id.v_jiebangdingdan);
        v_jiebangdingdan.setOnClickListener(this);
        btn_setting = (Button) findViewById(R.id.btn_setting);
        btn_setting.setOnClickListener(this);
        tv_chehao = (TextView) findViewById(R.id.tv_chehao);//车位号
        tv_title = (TextView) findViewById(R.id.tv_title);//title
        btn_shuaxin = (Button) findViewById(R.id.btn_shuaxin);
        btn_shuaxin.setOnClickListener(this);
        tv_dingdanzhuangtai = (TextView) findViewById(R.id.tv_dingdanzhuangtai);
        tv_zhuangtai = (TextView) findViewById(R.id.tv_zhuangtai);

        iv_dianchi = (ImageView) findViewById(R.id.iv_dianchi);//电池图片
        tv_lishijilu = (TextView) findViewById(R.id.tv_lishijilu);
        tv_chakanquanbu = (TextView) findViewById(R.id.tv_chakanquanbu);
        tv_chakanquanbu.setOnClickListener(this);
        btn_go = findViewById(R.id.btn_go);
        zhongjian1 = (RelativeLayout) findViewById(R.id.zhongjian1);
        btn_fanhui = findViewById(R.id.btn_fanhui);
        btn_fanhui.setOnClickListener(this);
        iv_saomiao = findViewById(R.id.iv_saomiao);
        btn_back = findViewById(R.id.btn_back);
        btn_back.setOnClickListener(this);
        v_rightb = findViewById(R.id.v_rightb);
        tv_disuoshuliang = findViewById(R.id.tv_disuoshuliang);
        tv_riqi = (TextView) findViewById(R.id.tv_riqi);
        // The token comes from preferences under "TOKEN" and is sent with the detail, unbind and
        // raise/lower calls; the log and locate calls send no token.
        token = SharePreferenceUtil.readString(context, "TOKEN");
        intent = getIntent();
        if (intent != null) {
            activity = intent.getStringExtra("activity");
            // The order path hides the log list and its links, btn_go, the middle section and
            // settings, and shows btn_fanhui as the way back. The alias label stays empty until
            // the detail response fills it.
            if (activity.equals("OrderDetailActivity")) {
                xtCode = intent.getStringExtra("xtCode");
                orderCode = intent.getStringExtra("orderCode");
                id_lock_viewpager.setVisibility(View.GONE);
                tv_lishijilu.setVisibility(View.GONE);
                tv_chakanquanbu.setVisibility(View.GONE);
                btn_go.setVisibility(View.GONE);
                zhongjian1.setVisibility(View.GONE);
                btn_setting.setVisibility(View.GONE);
                btn_fanhui.setVisibility(View.VISIBLE);
            } else if (activity.equals("LockManagSheBeiActivity")) {
                xtCode = intent.getStringExtra("xtCode");
                // The device path shows the alias passed as "Alias" at once; the detail response
                // later overwrites it with the server's alias.
                tv_chehao.setText(intent.getStringExtra("Alias"));
                id_lock_viewpager.setVisibility(View.VISIBLE);
                tv_lishijilu.setVisibility(View.VISIBLE);
                tv_chakanquanbu.setVisibility(View.VISIBLE);
                btn_go.setVisibility(View.VISIBLE);
                btn_setting.setVisibility(View.VISIBLE);
                btn_fanhui.setVisibility(View.GONE);
            }
        }
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        // "EEEE" formats only the full weekday name in the device's default locale, such as
        // "Monday" in an English locale, with no date part.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        String String_Date = sdf.format(date);
        tv_riqi.setText(String_Date);
    }


    /**
     * Full detail load: the call runs on an IO thread and onNext runs on the main thread, updating
     * every view and every cached field, coordinates included. Each callback passes through
     * DialogObserver first via the super calls.
     */
    private void initBaseDate() {
        Log.e("*******", token + "    " + xtCode);
        RetrofitClient.getInstance().mBaseApiService
                .lockDtail(xtCode, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<LockDtailBean>>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<LockDtailBean> tokenRetrofitBaseBean) {
                        super.onNext(tokenRetrofitBaseBean);
                        // A null body, with any return code, leaves the screen as it is.
                        if (tokenRetrofitBaseBean == null) return;
                        if (tokenRetrofitBaseBean.getResponsebody() == null)
                            return;
                        LockDtailBean lockDtailBean = tokenRetrofitBaseBean.getResponsebody();
                        // The title always takes the server's xtCode, and the status label appends
                        // "状态" to the raw status text.
                        tv_title.setText("地锁-" + lockDtailBean.getXtCode());
                        tv_zhuangtai.setText(lockDtailBean.getStatus() + "状态");
                        tv_chehao.setText(lockDtailBean.getAlias());
                        // Only the two listed battery texts pick the low or medium image; any
                        // other text shows the full battery image.
                        if (lockDtailBean.getBatteryStatus().equals("偏低")) {
                            iv_dianchi.setBackgroundResource(R.drawable.picture_electriclow);
                        } else if (lockDtailBean.getBatteryStatus().equals("中等")) {
                            iv_dianchi.setBackgroundResource(R.drawable.picture_mediumpower);
                        } else {
                            iv_dianchi.setBackgroundResource(R.drawable.picture_electricfull);
                        }
                        if (lockDtailBean.getIsDisable() == 0) {
                            iv_saomiao.setBackgroundResource(R.drawable.icon_supportscancode);
                        } else {
                            iv_saomiao.setBackgroundResource(R.drawable.disuokongzhi_saomiao_b);
                        }
                        isDisable = lockDtailBean.getIsDisable();
                        alias = lockDtailBean.getAlias();
                        productName = lockDtailBean.getProductName();
                        address = lockDtailBean.getAddress();
                        isDisable = lockDtailBean.getIsDisable();
                        // This is the only place the coordinates are refreshed, so the settings
                        // screen and the locate call depend on at least one full load having
                        // completed.
                        latitude = lockDtailBean.getLatitude();
                        longitude = lockDtailBean.getLongitude();
                        productCode = lockDtailBean.getProductCode();
                        status = lockDtailBean.getStatus();
                        // Each of the two known statuses picks its own pair of button images; any
                        // other status text shows icon_risechoosen and icon_downchoosen together.
                        if (status.equals("降下")) {
                            btn_shengqi.setBackgroundResource(R.drawable.icon_risechoosen);
                            btn_jiangxia.setBackgroundResource(R.drawable.icon_downss);
                        } else if (status.equals("升起")) {
                            btn_shengqi.setBackgroundResource(R.drawable.icon_rise);
                            btn_jiangxia.setBackgroundResource(R.drawable.icon_downchoosen);
                        } else {
                            btn_shengqi.setBackgroundResource(R.drawable.icon_risechoosen);
                            btn_jiangxia.setBackgroundResource(R.drawable.icon_downchoosen);
                        }
                        //设置  “订锁状态”
                        if (lockDtailBean.getBusinessStatus() == 0) {
                            tv_dingdanzhuangtai.setText("无订单");
                            v_jiebangdingdan.setVisibility(View.GONE);
                            v_rightb.setVisibility(View.GONE);
                            tv_disuoshuliang.setVisibility(View.GONE);
                        } else if (lockDtailBean.getBusinessStatus() == 1) {
                            tv_dingdanzhuangtai.setText("地锁订单进行中|" + lockDtailBean.getOrderCode());
                            v_jiebangdingdan.setVisibility(View.GONE);
                            v_rightb.setVisibility(View.GONE);
                            tv_disuoshuliang.setVisibility(View.GONE);
                        } else if (lockDtailBean.getBusinessStatus() == 2) {
                            tv_dingdanzhuangtai.setText("临停订单进行中|" + lockDtailBean.getOrderCode());
                            v_jiebangdingdan.setVisibility(View.VISIBLE);
                            v_rightb.setVisibility(View.VISIBLE);
                            tv_disuoshuliang.setVisibility(View.VISIBLE);
                        }

                    }

                });
    }

    /**
     * Refresh variant that calls lockDtailShuaXin. It updates the title, status, alias, buttons,
     * battery and scan icon, but not the coordinates or the order section. subscribeOn still moves
     * the request to an IO thread even though it comes after observeOn, and results arrive on the
     * main thread.
     */
    private void initBaseDateShuaXin() {
        Log.e("*******", token + "    " + xtCode);
        RetrofitClient.getInstance().mBaseApiService
                .lockDtailShuaXin(xtCode, token)
                .observeOn(AndroidSchedulers.mainThread())
                //这里设置在工作线程里执行！
                .subscribeOn(Schedulers.io())
                .subscribe(new DialogObserver<RetrofitBaseBean<LockDtailBean>>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<LockDtailBean> tokenRetrofitBaseBean) {
                        super.onNext(tokenRetrofitBaseBean);
                        if (tokenRetrofitBaseBean == null) return;
                        if (tokenRetrofitBaseBean.getResponsebody() == null)
                            return;
                        LockDtailBean lockDtailBean = new LockDtailBean();
                        lockDtailBean = tokenRetrofitBaseBean.getResponsebody();
                        tv_title.setText("地锁-" + lockDtailBean.getXtCode());
                        tv_zhuangtai.setText(lockDtailBean.getStatus() + "状态");
                        tv_chehao.setText(lockDtailBean.getAlias());

                        productName = lockDtailBean.getProductName();
                        productCode = lockDtailBean.getProductCode();
                        isDisable = lockDtailBean.getIsDisable();
                        status = lockDtailBean.getStatus();
                        alias = lockDtailBean.getAlias();
                        address = lockDtailBean.getAddress();
                        // Same status-to-image mapping as initBaseDate, so the two methods must be
                        // changed together to stay consistent.
                        if (status.equals("降下")) {
                            btn_shengqi.setBackgroundResource(R.drawable.icon_risechoosen);
                            btn_jiangxia.setBackgroundResource(R.drawable.icon_downss);
                        } else if (status.equals("升起")) {
                            btn_shengqi.setBackgroundResource(R.drawable.icon_rise);
                            btn_jiangxia.setBackgroundResource(R.drawable.icon_downchoosen);
                        } else {
                            btn_shengqi.setBackgroundResource(R.drawable.icon_risechoosen);
                            btn_jiangxia.setBackgroundResource(R.drawable.icon_downchoosen);
                        }
                        if (lockDtailBean.getBatteryStatus().equals("偏低")) {
                            iv_dianchi.setBackgroundResource(R.drawable.picture_electriclow);
                        } else if (lockDtailBean.getBatteryStatus().equals("中等")) {
                            iv_dianchi.setBackgroundResource(R.drawable.picture_mediumpower);
                        } else {
                            iv_dianchi.setBackgroundResource(R.drawable.picture_electricfull);
                        }
                        if (lockDtailBean.getIsDisable() == 0) {
                            iv_saomiao.setBackgroundResource(R.drawable.icon_supportscancode);
                        } else {
                            iv_saomiao.setBackgroundResource(R.drawable.disuokongzhi_saomiao_b);
                        }
                    }
                });
    }

    /**
     * Loads this lock's log entries, sending the current time formatted as yyyy-MM-dd HH:mm:ss
     * with the fixed numeric arguments shown. It uses a plain Observer whose onError is empty, so
     * a failed load leaves the current rows in place.
     */
    private void initListDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowdate = formatter.format(new Date(System.currentTimeMillis()));
        RetrofitClient.getInstance().mBaseApiService
                .lockRiZhi(nowdate, 0, xtCode, 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RetrofitBaseBean<ArrayList<LockRiZhiBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<ArrayList<LockRiZhiBean>> arrayListRetrofitBaseBean) {
                        String returnmsg = arrayListRetrofitBaseBean.getReturnmsg();
                        ArrayList<LockRiZhiBean> list = arrayListRetrofitBaseBean.getResponsebody();
                        // A null list keeps the old rows; any non-null list, even an empty one,
                        // replaces them, so an empty response clears the view.
                        if (list == null) return;
                        if (lockRiZhiBeans.size() > 0) {
                            lockRiZhiBeans.clear();
                        }
                        lockRiZhiBeans.addAll(list);
                        lockDtailRvItemAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Unbinds the lock's current order with opType 2 and an empty order number. After a reply it
     * reloads the details so the order text and unbind controls reflect the new state.
     */
    private void jieBangLock() {
        RetrofitClient.getInstance().mBaseApiService
                .jieBangLock(xtCode, token, 2, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<Object>>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<Object> objectRetrofitBaseBean) {
                        super.onNext(objectRetrofitBaseBean);
                        // Return codes 1345 and 1340 with no body end handling without reloading;
                        // any other reply, including other failures, triggers initBaseDate.
                        if (objectRetrofitBaseBean.getReturncode().equals("1345") && objectRetrofitBaseBean.getResponsebody() == null)
                            return;
                        if (objectRetrofitBaseBean.getReturncode().equals("1340") && objectRetrofitBaseBean.getResponsebody() == null)
                            return;
                        String returnmsg = objectRetrofitBaseBean.getReturnmsg();
                        initBaseDate();
                    }

                });
    }

    /**
     * Sends the cached coordinates as text built by string concatenation, so before any full
     * detail load they go out as "0.0". The server's message is shown as a toast whatever its
     * content.
     */
    private void xiangLingLock() {
        RetrofitClient.getInstance()
                .mBaseApiService
                .xiangLingLock(latitude + "", longitude + "", xtCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<Object>>(LockDtailActivity.this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<Object> tRetrofitBaseBean) {
                        super.onNext(tRetrofitBaseBean);
                        ToastUtil.showToast(tRetrofitBaseBean.getReturnmsg());
                        if (tRetrofitBaseBean.getReturnmsg().equals("成功")) {

                        }
                    }
                });

    }

    /**
     * Sends a raise or lower command for this lock. The server message is toasted first; then
     * codes 1344 or 1340 with no body end handling, and only a message equal to "成功" updates
     * status and the button images locally, without reloading the details.
     */
    private void shengJiangLock(String op, int opType, String orderNo) {
        RetrofitClient.getInstance()
                .mBaseApiService
                .shengJiangLock(xtCode, token, op, opType, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<String>>(LockDtailActivity.this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<String> tRetrofitBaseBean) {
                        super.onNext(tRetrofitBaseBean);
                        String msg = tRetrofitBaseBean.getReturnmsg();
                        ToastUtil.showToast(msg);

                        if (tRetrofitBaseBean.getReturncode().equals("1344") && tRetrofitBaseBean.getResponsebody() == null)
                            return;
                        if (tRetrofitBaseBean.getReturncode().equals("1340") && tRetrofitBaseBean.getResponsebody() == null)
                            return;
                        // Setting status here is what turns a second tap in the same direction
                        // into a no-op in onClick, until a detail response reports a different
                        // position.
                        if (msg.equals("成功")) {
                            if (op.equals("down")) {
                                status = "降下";
                                btn_shengqi.setBackgroundResource(R.drawable.icon_risechoosen);
                                btn_jiangxia.setBackgroundResource(R.drawable.icon_downss);
                            } else if (op.equals("up")) {
                                status = "升起";
                                btn_shengqi.setBackgroundResource(R.drawable.icon_rise);
                                btn_jiangxia.setBackgroundResource(R.drawable.icon_downchoosen);
                            }
                        }
                    }
                });
    }

    /**
     * Finishes whichever detail screen was created most recently. shown starts null, so this may
     * only be called after at least one instance has gone through onCreate.
     */
    public static void finishs() {
        shown.finish();
    }

    /**
     * Reloads the full details whenever the screen comes back to the front, so changes made while
     * another screen was shown, such as in settings, appear here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initBaseDate();
    }
}
