/*
 * Shows one parking order, fetched by the code and type passed in the launching intent, and lets
 * the user act on it. Each server reply is stored in data and redraws the whole screen by its
 * status; status 1 also starts a once-a-second countdown to 900 seconds after the order's creation
 * time. Every action button opens a dialog, sends one request, and on a non-null reply refetches
 * the detail instead of changing views itself. Each redraw also fetches the order's tracking log
 * and rebuilds it as a timeline. The timer field is shared by updateView, refreshTimeCut, onStop
 * and cancel, and each of them may cancel it.
 */
package com.norvador.security.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.toolsfinal.StringUtils;

import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.DingDanGengZongBean;
import com.norvador.security.databean.GrabOrderDetailResponse;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databinding.ActivityParkOrderDetailBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.DensityUtils;
import com.norvador.security.utils.Logger;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.TitleBuilder;
import com.norvador.security.view.CommentNorvaDorDialog;
import com.norvador.security.view.CommentNorvaDorDialogCallback;
import com.norvador.security.view.ConfirmNorvaDorDialog;
import com.norvador.security.view.EnterParkNorvaDorDialog;
import com.norvador.security.view.EnterParkNorvaDorDialogCallback;
import com.norvador.security.view.SettingNorvaDorDialog;
import com.norvador.security.view.SettingNorvaDorDialogCallback;
import com.norvador.security.view.TipNorvaDorDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ParkOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in onCreate before initView runs, because initView attaches listeners through it;
     * nearly every view is reached through this binding.
     */
    private ActivityParkOrderDetailBinding binding;
    private Context mContext;
    /**
     * Read from the intent in initView; the detail request sends it together with orderType, and
     * the tracking request sends it alone.
     */
    private String orderCode;
    /**
     * Defaults to 0 when the intent carries no orderType extra.
     */
    private int orderType;
    /**
     * Null until the first detail reply with a body arrives, then replaced whole by each later
     * reply; the click handlers and the countdown read it.
     */
    private GrabOrderDetailResponse data;
    /**
     * A java.util.Timer cannot be scheduled again once cancelled, so updateView creates a new one
     * for each status-1 draw; it stays null until the first such draw.
     */
    private Timer timer;
    /**
     * Countdown length in seconds: the order is counted down to 900 s, that is 15 minutes, after
     * its createTime.
     */
    private final int MAX_TIME = 900;
    /**
     * Seconds left as of the last tick. refreshTimeCut keeps it between ticks to tell the first
     * tick below zero from later ones.
     */
    private long currentTime = 0;

    private LinearLayout ll_dingdangenzongT, ll_dingdangenzongI;
    /**
     * Reused across fetches: each tracking reply clears it and refills it, so rows are never
     * appended twice.
     */
    private ArrayList<DingDanGengZongBean> dingDanGengZongBeans = new ArrayList<>();

    private RelativeLayout rl_wait_enter;
    private Button btn_x;

    /**
     * The extra keys written here must match the ones initView reads.
     */
    public static void actionStart(Context context, String orderCode, int orderType) {
        Intent starter = new Intent(context, ParkOrderDetailActivity.class);
        starter.putExtra("orderCode", orderCode);
        starter.putExtra("orderType", orderType);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_park_order_detail);
        // initView has to run before initData, since the request built in initData uses the
        // orderCode and orderType read in initView.
        initView();
        initData();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The timer is still null when the order has never been drawn in status 1.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onRestart() {
        // Back on screen: the refetch redraws the order and starts the countdown again.
        super.onRestart();
        initData();
    }

    /**
     * Fetches the order detail and redraws the whole screen from it. Every action below calls this
     * again after the server replies, rather than patching views locally. A null bean is ignored
     * and a reply without a body shows its message; both leave the current view as it is.
     */
    private void initData() {
        // The session token is read from preferences on every request rather than cached, so a
        // token written later is picked up.
        String token = SharePreferenceUtil.readString(mContext, "TOKEN");
        Observable<RetrofitBaseBean<GrabOrderDetailResponse>> observable = RetrofitClient.getInstance().mBaseApiService.grabOrderDetail(token, orderType, orderCode);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<GrabOrderDetailResponse>>(mContext) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<GrabOrderDetailResponse> bean) {
                        super.onNext(bean);
                        if (bean == null) {
                            return;
                        }
                        if (bean.getResponsebody() == null) {
                            showToast(bean.getReturnmsg());
                            return;
                        }
                        // data is replaced before updateView runs, because updateView and
                        // everything it calls read only this field.
                        data = bean.getResponsebody();
                        updateView();
                    }

                });


    }

    private void updateView() {
        // Every optional view is hidden first, so each status branch below only has to show its
        // own set; without this reset, views from the previous status would stay visible after a
        // refetch.
        binding.btnCancel.setVisibility(View.GONE);
        binding.btnRuchang.setVisibility(View.GONE);
        binding.txtNotEnter.setVisibility(View.GONE);
        binding.btnJiesuan.setVisibility(View.GONE);
        binding.orderSortTime.setVisibility(View.GONE);
        binding.tvTipInfo.setVisibility(View.GONE);
        binding.imgTip.setVisibility(View.GONE);
        binding.llJinchu.setVisibility(View.GONE);
        binding.llPayTip.setVisibility(View.GONE);
        binding.rlOutTime.setVisibility(View.GONE);
        binding.rlRealMoney.setVisibility(View.GONE);
        binding.btnComment.setVisibility(View.GONE);
        binding.llJujue.setVisibility(View.GONE);
        binding.tvTingkaoZhong.setVisibility(View.GONE);
        binding.llComment.setVisibility(View.GONE);
        // A countdown from an earlier draw stops here; status 1 below starts a new one.
        if (timer != null) {
            timer.cancel();
        }
        // Only statuses 1 to 6 are handled; any other value leaves all optional views hidden and
        // the status text as it was.
        if (data.getOrderStatus() == 1) {
            binding.txtOrderStatus.setText("已抢单");
            binding.tvTipInfo.setVisibility(View.VISIBLE);
            binding.imgTip.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.btnCancel.setVisibility(View.VISIBLE);
            binding.llPayTip.setVisibility(View.VISIBLE);
            binding.orderSortTime.setVisibility(View.VISIBLE);
            //开始定时器
            timer = new Timer();
            // With delay 0 and period 1000 ms the first tick runs at once. TimerTask runs on the
            // timer's own thread, so the work is posted to the UI thread because refreshTimeCut
            // changes views.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshTimeCut();
                        }
                    });
                }
            }, 0, 1000);
        } else if (data.getOrderStatus() == 2) {
            binding.txtOrderStatus.setText("待入场");
            binding.btnRuchang.setVisibility(View.VISIBLE);
            binding.txtNotEnter.setVisibility(View.VISIBLE);
        } else if (data.getOrderStatus() == 3) {
            binding.txtOrderStatus.setText("已入场");
            binding.btnJiesuan.setVisibility(View.VISIBLE);
            binding.llJinchu.setVisibility(View.VISIBLE);
            binding.tvTingkaoZhong.setVisibility(View.VISIBLE);
        } else if (data.getOrderStatus() == 4) {
            binding.txtOrderStatus.setText("已完成");
            binding.llJinchu.setVisibility(View.VISIBLE);
            // An actual amount of 0 leaves the exit-time and paid-amount rows hidden.
            if (data.getActualParkAmount() != 0) {
                binding.tvOutTime.setText(data.getOutTime());
                binding.tvRealMoney.setText("¥" + data.getActualParkAmount());
                binding.rlOutTime.setVisibility(View.VISIBLE);
                binding.rlRealMoney.setVisibility(View.VISIBLE);
            }
            if (data.getIsEvaluate() == 0) {
                binding.llComment.setVisibility(View.GONE);
                binding.btnComment.setVisibility(View.VISIBLE);
            } else {
                binding.llComment.setVisibility(View.VISIBLE);
                binding.btnComment.setVisibility(View.GONE);
                // orderScore is parsed as an int and sets how many of the five stars are filled;
                // setStar shows the scale.
                setStar(binding.llCommentStart, Integer.parseInt(data.getOrderScore()));
                binding.tvCommentDate.setText(data.getEvaluateContent());
            }
        } else if (data.getOrderStatus() == 5) {
            binding.txtOrderStatus.setText("已取消");
            // The refusal row is shown only when the server sent a non-empty refusal text.
            if (!StringUtils.isEmpty(data.getRefusal())) {
                binding.llJujue.setVisibility(View.VISIBLE);
                binding.txtJujue.setText(data.getRefusal());
            } else {
                binding.llJujue.setVisibility(View.GONE);
            }
        } else if (data.getOrderStatus() == 6) {
            binding.txtOrderStatus.setText("未入场");
            // The reset at the top of updateView changes only visibility, so the tip text and icon
            // set here stay on those views for later draws.
            binding.tvTipInfo.setText("用户未入场");
            binding.tvTipInfo.setVisibility(View.VISIBLE);
            binding.imgTip.setVisibility(View.VISIBLE);
            binding.imgTip.setImageResource(R.drawable.icon_xinghao);
            binding.llPayTip.setVisibility(View.VISIBLE);
            binding.orderSortTime.setVisibility(View.GONE);
        }
        binding.txtCarNum.setText(data.getPlateNumber());
        // hiddenMobile needs a phone string of at least 7 characters; see its example below.
        binding.txtMobile.setText(hiddenMobile(data.getPhone()));
        binding.tvTitle.setText(data.getParkDestination());
        binding.tvJuli.setText("距您约" + data.getDistance() + "米");
        binding.tvJionTime.setText(data.getPlanEnterTime());
        binding.tvJiajia.setText(data.getPriceMarkup() + "元");
        binding.tvStandTime.setText(data.getPlanTimeLength());
        binding.tvStepTime.setText(data.getWalkDistance() + "米");
        // A range is shown only when the end bound is neither "1000" nor empty. For example, start
        // "10" and end "50" give "10~50", while an end of "1000" shows the fixed text instead.
        if ((!"1000".equals(data.getEndCostScope()) && !"".equals(data.getEndCostScope()))) {
            binding.tvWantNeedMoney.setText(data.getStartCostScope() + "~" + data.getEndCostScope());
        } else {
            binding.tvWantNeedMoney.setText("不限");
        }
        binding.tvYuyueMoney.setText("¥" + data.getServiceAmount());
        binding.tvJiajiaMoney.setText("¥" + data.getPriceMarkup());
        // The parentheses group the two amounts before the currency sign is joined. With numeric
        // amounts 20 and 5 the text is ¥25, not ¥205.
        binding.tvTotalMoney.setText("¥" + (data.getServiceAmount() + data.getPriceMarkup()));
        binding.tvOrderNum.setText(data.getOrderCode());
        binding.tvOrderDate.setText(data.getCreateTime());
        binding.tvJinchuTime.setText(data.getEnterTime());//入场时间
        // Runs after each redraw, so every refetch also reloads the tracking timeline.
        initGenZongDate();//请求订单跟踪接口
    }

    private void initView() {
        orderCode = getIntent().getStringExtra("orderCode");
        orderType = getIntent().getIntExtra("orderType", 0);
        binding.imgXinghao.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.txtNotEnter.setOnClickListener(this);
        // Paint.setFlags replaces the paint's whole flag set with only the underline flag.
        binding.txtNotEnter.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.btnRuchang.setOnClickListener(this);
        binding.btnJiesuan.setOnClickListener(this);
        binding.btnComment.setOnClickListener(this);
        binding.tvOrderNumCopy.setOnClickListener(this);
        /*订单跟踪*/
        ll_dingdangenzongT = (LinearLayout) findViewById(R.id.ll_dingdangenzongT);
        ll_dingdangenzongT.setOnClickListener(this);
        ll_dingdangenzongI = (LinearLayout) findViewById(R.id.ll_dingdangenzongI);
        rl_wait_enter = (RelativeLayout) findViewById(R.id.rl_wait_enter);
        rl_wait_enter.setOnClickListener(this);
        btn_x = (Button) findViewById(R.id.btn_x);
        btn_x.setOnClickListener(this);
        // The title bar's left arrow finishes the activity.
        new TitleBuilder(this).setTitleText("订单详情")
                .setLeftImage(R.drawable.go_back_selector)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    //刷新倒计时
    private void refreshTimeCut() {
        //算订单剩余时间
        if (data == null) {
            return;
        }
        String createTime = data.getCreateTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date createDate;
        try {
            // If createTime does not parse, the tick returns early and the text from the previous
            // tick stays on screen.
            createDate = simpleDateFormat.parse(createTime);
        } catch (Exception e) {
            return;
        }
        Calendar nowTime = Calendar.getInstance();
        // The calendar ends up holding the deadline, creation time plus MAX_TIME seconds, and not
        // the current time.
        nowTime.setTime(createDate);
        nowTime.add(Calendar.SECOND, MAX_TIME);
        long targetSecond = nowTime.getTime().getTime();
        long currentUnixTime = System.currentTimeMillis();
        // Because currentTime starts at 0, the first tick after the activity is created counts as
        // not yet expired, so an order already past its deadline also triggers one refetch.
        long lastTime = currentTime;
        // Integer division truncates. For example, a deadline 125,500 ms ahead gives 125, the
        // decrement below makes it 124, and the text reads 2 minutes and 4 seconds.
        currentTime = (targetSecond - currentUnixTime) / 1000;
        Logger.show("fadan", "targetSecond=" + targetSecond + ",currentUnixTime=" + currentUnixTime);
        --currentTime;
        long leavminute = currentTime / 60;
        long leavsecond = currentTime - 60 * leavminute;
        binding.orderSortTime.setText("倒计时：" + leavminute + "分" + leavsecond + "秒");

        // After expiry the timer stops and the detail is refetched once, so the new status from the
        // server replaces this branch. The toast tells the user the order was cancelled. A later
        // countdown that starts already expired only stops its timer.
        if (currentTime < 0) {
            // refreshTimeCut only runs from a scheduled tick, so timer is set here; cancelling it
            // stops any further ticks.
            timer.cancel();
            if (lastTime >= 0) {
                initData();
                showToast("订单取消");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every handler below but the tracking panel's reads data, which is set only once the
        // detail response has arrived; until then those taps do nothing.
        if (data == null && v.getId() != R.id.btn_x && v.getId() != R.id.rl_wait_enter) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_xinghao:
                // Brand and colour are joined with a single space in the tip dialog.
                new TipNorvaDorDialog(mContext, "车辆型号", data.getVehicleBrand() + " " + data.getCarColor()).show();
                break;
            case R.id.btn_cancel:
                // cancel runs only when the user confirms in the dialog.
                new ConfirmNorvaDorDialog(mContext, "确认取消吗？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel();
                    }
                }).show();

                break;
            case R.id.txt_not_enter:
                new ConfirmNorvaDorDialog(mContext, "确认用户无法到达吗？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Logger.show("TAG", "confirm!!!");
                        String token = SharePreferenceUtil.readString(mContext, "TOKEN");
                        // The request uses the order code from the last drawn reply. Any non-null
                        // reply triggers a refetch whatever its content, and errors are shown as
                        // the exception text.
                        Observable<RetrofitBaseBean<Object>> observable = RetrofitClient.getInstance().mBaseApiService.noEnterPark(token, data.getOrderCode());
                        observable.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<RetrofitBaseBean<Object>>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        showToast(e.toString());
                                    }

                                    @Override
                                    public void onNext(RetrofitBaseBean<Object> bean) {
                                        if (bean == null) {
                                            return;
                                        }
                                        initData();
                                    }
                                });
                    }
                }).show();

                break;
            case R.id.btn_ruchang:
                // The dialog returns a date string and an hour:minute string; ":00" is appended
                // for seconds, so "08:30" is sent as "08:30:00" after the date and a space.
                new EnterParkNorvaDorDialog(mContext, "", new EnterParkNorvaDorDialogCallback() {
                    @Override
                    public void setting(String dateStr, String timeStr) {
                        String token = SharePreferenceUtil.readString(mContext, "TOKEN");
                        // The order's own longitude and latitude are sent with the chosen entry
                        // time.
                        Observable<RetrofitBaseBean<Object>> observable = RetrofitClient.getInstance().mBaseApiService.enterPark(token, data.getOrderCode(), dateStr + " " + timeStr + ":00", data.getLongitude(), data.getLatitude());
                        observable.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<RetrofitBaseBean<Object>>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        showToast(e.toString());
                                    }

                                    @Override
                                    public void onNext(RetrofitBaseBean<Object> bean) {
                                        if (bean == null) {
                                            return;
                                        }
                                        initData();
                                    }
                                });

                    }
                }).show();

                break;
            case R.id.btn_jiesuan:
                new SettingNorvaDorDialog(mContext, "", new SettingNorvaDorDialogCallback() {
                    @Override
                    public void setting(String dateStr, String timeStr, int feeType, int payType) {
                        String token = SharePreferenceUtil.readString(mContext, "TOKEN");
                        // The exit time is built the same way as the entry time and sent with the
                        // order's coordinates and the chosen payType.
                        Observable<RetrofitBaseBean<Object>> observable = RetrofitClient.getInstance().mBaseApiService.outPark(token, data.getOrderCode(),
                                dateStr + " " + timeStr + ":00", data.getLongitude(), data.getLatitude(), payType);
                        observable.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<RetrofitBaseBean<Object>>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        showToast(e.toString());
                                    }

                                    @Override
                                    public void onNext(RetrofitBaseBean<Object> bean) {
                                        if (bean == null) {
                                            return;
                                        }
                                        initData();
                                    }
                                });


                    }
                }).show();
                break;
            case R.id.btn_comment:
                new CommentNorvaDorDialog(mContext, "", new CommentNorvaDorDialogCallback() {
                    @Override
                    public void comment(int grade, String content) {
                        String token = SharePreferenceUtil.readString(mContext, "TOKEN");
                        // The rating is filed under the manager id kept in preferences, together
                        // with the grade and text from the dialog.
                        int managerId = SharePreferenceUtil.readInt(mContext, "MANAGER_ID");
                        Observable<RetrofitBaseBean<Object>> observable = RetrofitClient.getInstance().mBaseApiService.evaluate(token, managerId, grade, content, data.getOrderCode());
                        observable.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DialogObserver<RetrofitBaseBean<Object>>(mContext) {
                                    @Override
                                    public void onCompleted() {
                                        super.onCompleted();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }

                                    @Override
                                    public void onNext(RetrofitBaseBean<Object> bean) {
                                        super.onNext(bean);
                                        if (bean == null) {
                                            return;
                                        }
                                        initData();
                                    }

                                });

                    }
                }).show();
                break;
            case R.id.tv_order_num_copy:
                // The label string is only the clip's description; the order code is what gets
                // copied.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", data.getOrderCode());
                clipboardManager.setPrimaryClip(mClipData);
                showToast("复制成功");
                break;
            case R.id.btn_x:// 订单跟踪
                // Both tracking-panel cases only toggle visibility and read nothing from data,
                // which is why the guard at the top of onClick lets them through.
                ll_dingdangenzongT.setVisibility(View.GONE);
                break;
            case R.id.rl_wait_enter: // 订单跟踪
                ll_dingdangenzongT.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 订单跟踪
     */
    private void initGenZongDate() {
        // Unlike the other requests this one sends no token, only the order code.
        Observable<RetrofitBaseBean<ArrayList<DingDanGengZongBean>>> observable = RetrofitClient.getInstance().mBaseApiService.getOrderGenZong(orderCode);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RetrofitBaseBean<ArrayList<DingDanGengZongBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are ignored, so the timeline keeps whatever rows were drawn before.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(RetrofitBaseBean<ArrayList<DingDanGengZongBean>> bean) {
                        // A reply without a body leaves the list and the timeline unchanged.
                        if (bean == null || bean.getResponsebody() == null) {
                            return;
                        }
                        String returnmsg = bean.getReturnmsg();
                        ArrayList<DingDanGengZongBean> responsebody = bean.getResponsebody();
                        if (dingDanGengZongBeans.size() > 0) {
                            dingDanGengZongBeans.clear();
                        }
                        dingDanGengZongBeans.addAll(responsebody);
                        initGenZongView();
                    }
                });


    }

    private void initGenZongView() {
        // An empty list leaves any rows already inflated in place, because removeAllViews only
        // runs when there are entries.
        if (dingDanGengZongBeans.size() > 0) {
            ll_dingdangenzongI.removeAllViews();
            for (int i = 0; i < dingDanGengZongBeans.size(); i++) {
                // With a null parent, the item root's XML layout params are not applied, so width
                // and height are set explicitly on the next line.
                View view = LayoutInflater.from(mContext).inflate(R.layout.ll_dingdangenzong_item, null, false);
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                ImageView iv_yuan1 = (ImageView) view.findViewById(R.id.iv_yuan1);
                ImageView iv_yuan2 = (ImageView) view.findViewById(R.id.iv_yuan2);
                TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
                TextView tv_shijian = (TextView) view.findViewById(R.id.tv_shijian);
                ImageView tv_xian = (ImageView) view.findViewById(R.id.tv_xian);
                tv_info.setText(dingDanGengZongBeans.get(i).getLogDescription());
                try {
                    // cTime is converted through Long and read as milliseconds since the epoch. If
                    // that conversion throws, the row keeps the layout's default time text and the
                    // error is only printed.
                    tv_shijian.setText(new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(new Long(dingDanGengZongBeans.get(i).getcTime()))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The decorations differ by position. A single entry hides tv_xian and iv_yuan1.
                // With three entries, row 0 hides tv_xian and iv_yuan2, row 1 hides iv_yuan2, and
                // row 2 hides iv_yuan1.
                if (dingDanGengZongBeans.size() == 1) {
                    tv_xian.setVisibility(View.GONE);
                    iv_yuan1.setVisibility(View.GONE);
                } else {
                    if (i == 0) {
                        tv_xian.setVisibility(View.GONE);
                        iv_yuan2.setVisibility(View.GONE);
                    } else if (i == dingDanGengZongBeans.size() - 1) {
                        iv_yuan1.setVisibility(View.GONE);
                    } else {
                        iv_yuan2.setVisibility(View.GONE);
                    }
                }
                ll_dingdangenzongI.addView(view);
            }
        }
    }

    //隐藏手机号
    public String hiddenMobile(String mobile) {
        // Keeps the first three characters and everything from index 7 on, replacing indices 3 to
        // 6 with three asterisks. For example, "12345678901" becomes "123***8901". A string
        // shorter than 7 characters makes substring throw.
        return mobile.substring(0, 3) + "***" + mobile.substring(7);
    }

    private void cancel() {
        String token = SharePreferenceUtil.readString(mContext, "TOKEN");
        // Only reached from the confirm dialog opened by onClick, which has already checked that
        // data is set.
        Observable<RetrofitBaseBean<Object>> observable = RetrofitClient.getInstance().mBaseApiService.cancelOrder(token, data.getOrderCode());
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RetrofitBaseBean<Object>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.toString());
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<Object> bean) {
                        if (bean == null) {
                            return;
                        }
                        // initData only starts the request, so the timer is cancelled right away,
                        // before the new detail arrives. If the new status is 1 again, updateView
                        // starts a fresh timer.
                        initData();
                        if (timer != null) {
                            timer.cancel();
                        }
                    }
                });


    }

    /**
     * Always draws exactly five 15 dp icons with a 10 dp right margin, filling the first level of
     * them. A level of 3 gives three full stars and two empty ones; a level of 5 or more fills all
     * five, and 0 or less fills none.
     */
    private void setStar(LinearLayout layout, Integer level) {
        layout.removeAllViews();
        for (int i = 0; i < 5; i++) {
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext, 15), DensityUtils.dp2px(mContext, 15));
            layoutParams.setMargins(0, 0, DensityUtils.dp2px(mContext, 10), 0);
            imageView.setLayoutParams(layoutParams);
            if (level > i) {
                imageView.setImageResource(R.drawable.icon_start_full);
            } else {
                imageView.setImageResource(R.drawable.icon_star);
            }
            layout.addView(imageView);
        }
    }
}
