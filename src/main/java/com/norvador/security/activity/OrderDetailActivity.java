/*
 * Shows one parking order fetched from the server and lets the operator act on it: confirm entry
 * or exit, assign a space, open lock control, call the contact, copy the order code and open a
 * tracking log. onCreate reads the launch extras, binds the views, seeds the clock fields, then
 * picks one of two loaders by currentType; onResume runs the same load again. Each successful
 * detail reply fills shared fields (bussinessType, orderStatus, supplementAmount, orderCode,
 * lockSel, manualInput, xtCode) that the click handlers and the time picker read later, and ends
 * by requesting the tracking log for orderCode. A successful entry or exit reply reseeds the clock
 * and reloads the page.
 */
package com.norvador.security.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databean.DingDanGengZongBean;
import com.norvador.security.databean.ResponPayDetailBean;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.databean.SecurityOrderDetailResponse;
import com.norvador.security.databinding.ActivityOrderDetailBinding;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.DateTools;
import com.norvador.security.utils.Logger;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.TelPhoneUtil;
import com.norvador.security.utils.TitleBuilder;
import com.norvador.security.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.angmarch.views.NiceSpinner;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Compared with orderStatus only inside showDateTimePicker. Status 2 labels the panel for
     * entry and its confirm calls securityEnterPark; status 3 labels it for exit, shows the
     * difference field and calls securityOutPark. Any other status leaves the hint labels as the
     * layout has them, and confirm then only closes the panel.
     */
    private static final int STATUS_WAIT_ENTER = 2;
    private static final int STATUS_WAIT_OUT = 3;
    /**
     * Always this activity; it serves as the context for inflaters, dialogs and observers, and is
     * cast back to Activity for the phone permission request.
     */
    private Context mContext;
    /**
     * Set once in onCreate from the order detail layout; the loaders reach most views through it,
     * so it must exist before initView runs and before any reply arrives.
     */
    private ActivityOrderDetailBinding binding;
    /**
     * Kept as a field because each reply retitles the page by business type and order type after
     * initView has built the bar.
     */
    private TitleBuilder titleBuilder;
    /**
     * Taken from the launch intent, replaced by an empty string in initViewForData when absent,
     * and then sent with the detail, entry and exit requests.
     */
    private String orderNo;
    private String parkCode;
    /**
     * Filled from each detail reply; until one arrives a contact tap passes the empty string to
     * TelPhoneUtil.
     */
    private String contactPhone = "";
    /**
     * Read once in onCreate from shared preferences under "TOKEN" and sent with every detail
     * request; a token stored later is not seen until the activity is created again.
     */
    private String token;
    /**
     * Business type from the latest reply, 0 until one arrives. It chooses the title and layout
     * branch in the loaders, and in onClick decides whether confirm opens the time picker (1),
     * goes straight to securityEnterPark (2) or does nothing (any other value).
     */
    private int bussinessType = 0;
    /**
     * initData fills these with "0" to "23" and "0" to "59" in order, so a spinner index equals
     * the hour or minute it shows; showDateTimePicker stores the clicked index directly as
     * mSelectHour or mSelectMin.
     */
    private ArrayList<String> hourList = new ArrayList<>();
    private ArrayList<String> minList = new ArrayList<>();
    private String mSelectDateTime = "";
    /**
     * Order status from the latest reply; showDateTimePicker compares it with the two status
     * constants to choose between entry and exit.
     */
    private int orderStatus;
    /**
     * First set from the reply, then overwritten by the picker's difference field just before
     * securityOutPark sends it.
     */
    private float supplementAmount;
    /**
     * Order code from the latest reply. It keys the tracking request and is passed to the
     * assignment and lock control screens; the copy action reads the label that shows it.
     */
    private String orderCode;
    /**
     * 1 when this screen was opened from a related-order link; the loaders then hide that link, so
     * following links stops after one hop. It reads 0 when the extra is absent.
     */
    private int fromRelative;
    /**
     * "2" or "3" sends initViewForData to loadOrderDetailForCurrentType; any other value,
     * including the null left by the related-order overload, uses loadOrderDetail, which also
     * checks it for "1".
     */
    private String currentType;
    /**
     * Every successful reply resets it to false, and only the bussinessType 2 branches set it
     * true, so the confirmation dialog in onClick appears only after a reply for such an order.
     */
    private boolean needShowDialog = false;

    /**
     * Opens the detail from a list and passes currentType; fromRelative is not put, so the new
     * screen reads 0 and keeps its related-order link.
     */
    public static void actionStart(Context context, String orderNo, String parkCode, String type) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("parkCode", parkCode);
        intent.putExtra("currentType", type);
        context.startActivity(intent);
    }

    /**
     * Opens a related order; fromRelative 1 hides the link in the new screen, and with no
     * currentType extra that screen loads through loadOrderDetail.
     */
    public static void actionStart(Context context, String orderNo, String parkCode, int fromRelative) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("parkCode", parkCode);
        intent.putExtra("fromRelative", fromRelative);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The content is bound before anything else because initView wires listeners through
        // binding and finds the remaining views by id in this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        // Extras and the token are read before initViewForData because the detail request carries
        // orderNo, parkCode and token.
        orderNo = getIntent().getStringExtra("orderNo");
        parkCode = getIntent().getStringExtra("parkCode");
        token = SharePreferenceUtil.readString(mContext, "TOKEN");
        fromRelative = getIntent().getIntExtra("fromRelative", 0);
        currentType = getIntent().getStringExtra("currentType");
        // Views first, then clock seeding, then the network load; reply handlers write to views
        // found in initView, so this order has to hold.
        initView();
        initData();
        initViewForData();
        // Writes 4 under the "leixing" preference key each time the screen is created, after the
        // load has been started.
        SharePreferenceUtil.write(mContext, "leixing", 4);
    }

    private void initView() {
        // The back arrow on the left of the title bar simply finishes the activity; nothing is
        // returned to the caller.
        titleBuilder = new TitleBuilder(this)
                .setTitleText("订单详情")
                .setLeftImage(R.drawable.go_back_selector)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // This activity is the single click listener for every actionable view; onClick tells them
        // apart by view id.
        binding.btnSure.setOnClickListener(this);
        binding.rlContact.setOnClickListener(this);
        binding.tvCopyOrder.setOnClickListener(this);
        // Views used outside the binding's typed fields are looked up by id and kept in fields,
        // since the loaders show, hide and relabel them after each reply.
        btn_zhipai = (ImageView) findViewById(R.id.btn_zhipai);
        btn_zhipai.setOnClickListener(this);
        btn_kongzhi = (ImageView) findViewById(R.id.btn_kongzhi);
        btn_kongzhi.setOnClickListener(this);
        rl_fenpei = (RelativeLayout) findViewById(R.id.rl_fenpei);
        tv_cheweihao = (TextView) findViewById(R.id.tv_cheweihao);
        tv_cheweianpai = (TextView) findViewById(R.id.tv_cheweianpai);
        jiajiafei = (TextView) findViewById(R.id.jiajiafei);
        tv_jiajia = (TextView) findViewById(R.id.tv_jiajia);
        tv_jine = (TextView) findViewById(R.id.tv_jine);
        tv_kedijineS = (TextView) findViewById(R.id.tv_kedijineS);
        tv_buchajineS = (TextView) findViewById(R.id.tv_buchajineS);
        tv_buchajine = (TextView) findViewById(R.id.tv_buchajine);
        rl_top = (RelativeLayout) findViewById(R.id.rl_top);
        // rl_top opens the tracking panel ll_dingdangenzongT and btn_x closes it again;
        // ll_dingdangenzongT also gets this listener but has no case in onClick, so a tap on it
        // changes nothing.
        rl_top.setOnClickListener(this);
        ll_dingdangenzongT = (LinearLayout) findViewById(R.id.ll_dingdangenzongT);
        ll_dingdangenzongT.setOnClickListener(this);
        ll_dingdangenzongI = (LinearLayout) findViewById(R.id.ll_dingdangenzongI);
        btn_x = (Button) findViewById(R.id.btn_x);
        btn_x.setOnClickListener(this);
        tv_yufuS = (TextView) findViewById(R.id.tv_yufuS);
        tv_yufu = (TextView) findViewById(R.id.tv_yufu);
    }

    /**
     * Tracking entries from the latest tracking reply; initGenZongDate replaces the contents and
     * initGenZongView draws one row per entry.
     */
    private ArrayList<DingDanGengZongBean> dingDanGengZongBeans = new ArrayList<DingDanGengZongBean>();
    /**
     * Copied from each detail reply: xtCode goes to the lock control screen, arrangeContent and
     * alias fill the assigned space text.
     */
    private String xtCode;
    private String productCode;
    private String arrangeContent;
    private String alias;
    private RelativeLayout rl_top;// 订单跟踪布局
    private LinearLayout ll_dingdangenzongT, ll_dingdangenzongI;
    private Button btn_x;
    private ImageView btn_zhipai;
    private ImageView btn_kongzhi;
    private TextView tv_cheweihao;
    private TextView tv_cheweianpai;
    private TextView jiajiafei;
    private TextView tv_jiajia;
    private TextView tv_jine;
    private TextView tv_kedijineS;
    private TextView tv_buchajineS;
    private TextView tv_buchajine;
    private RelativeLayout rl_fenpei;
    /**
     * Both come from the reply and are passed to the assignment screen; when both are 0 the
     * loaders hide the assign button regardless of the other switches.
     */
    private Integer lockSel;//0-关闭，1-开启
    private Integer manualInput;//0不开启，1开启
    private TextView tv_yufuS;
    private TextView tv_yufu;

    /**
     * Today's year, zero-based month and day, taken in initData; every opening of the picker
     * resets its date to these and the date dialog starts from them.
     */
    private int mCurYear, mCurMonth, mCurDay;
    /**
     * Month and day text such as "03月5日", month padded to two digits and day not; mSelectYear,
     * mSelectHour and mSelectMin complete the chosen moment.
     */
    private String mSelectDate;
    private int mSelectHour, mSelectMin, mSelectYear;
    /**
     * Chosen moment in epoch milliseconds that securityEnterPark and securityOutPark send;
     * initData sets it to now and the picker's confirm overwrites it.
     */
    private long mSelectLong;

    /**
     * Seeds the spinner lists and the clock fields from the current time. It runs in onCreate and
     * again after each successful entry or exit reply, so a later picker and a monthly
     * confirmation start from the moment of that run, not from the tap.
     */
    private void initData() {
        // Clearing first keeps a rerun from appending a second set of 24 hours and 60 minutes to
        // the spinner data.
        hourList.clear();
        minList.clear();
        for (int i = 0; i < 24; i++) {
            hourList.add(String.valueOf(i));
        }
        for (int i = 0; i < 60; i++) {
            minList.add(String.valueOf(i));
        }
        // One Calendar read supplies all fields, so year, month, day, hour and minute describe the
        // same instant.
        Calendar calendar = Calendar.getInstance();
        mCurYear = calendar.get(Calendar.YEAR);
        mCurMonth = calendar.get(Calendar.MONTH);
        mCurDay = calendar.get(Calendar.DAY_OF_MONTH);
        mSelectDate = DateTools.getCurrentDate("MM月dd日");
        // The picker preselects this hour and minute; mSelectLong below is what a monthly
        // confirmation sends, since that path shows no picker.
        mSelectHour = calendar.get(Calendar.HOUR_OF_DAY);
        mSelectMin = calendar.get(Calendar.MINUTE);
        mSelectLong = DateTools.currentTimeMillis();
    }

    /**
     * Blanks null order and park values so the request carries empty strings. Called from
     * onCreate, onResume and after a successful entry or exit, so the page is refetched each time.
     */
    private void initViewForData() {
        if (orderNo == null) {
            orderNo = "";
        }
        if (parkCode == null) {
            parkCode = "";
        }
        // The literal comes first so a null currentType falls through to loadOrderDetail without a
        // null check.
        if ("2".equals(currentType) || "3".equals(currentType)) {
            loadOrderDetailForCurrentType();
        } else {
            loadOrderDetail();
        }
    }

    /**
     * Loads the detail for screens opened with currentType "2" or "3". It sends the same request
     * as loadOrderDetail and follows mostly the same layout rules, but it makes the preferential
     * list visible when it fills it, sets the overtime text only for parking orders, treats only
     * bussinessType 3 as a lock order, and at the end always shows the prepaid parking fee rows
     * while hiding the markup, prepaid, reservation fee and total rows, whatever the branches set.
     */
    private void loadOrderDetailForCurrentType() {
        // The request runs on the io scheduler and its callbacks on the main thread, which the
        // view updates in onNext require.
        RetrofitClient.getInstance().mBaseApiService
                .securityOrderDetail(token, orderNo, parkCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<SecurityOrderDetailResponse>>(mContext) {
                    // Both pass straight to DialogObserver; an error adds nothing here, so the
                    // screen keeps whatever it showed before.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<SecurityOrderDetailResponse> value) {
                        super.onNext(value);
                        // A null reply or a reply without a body leaves the screen untouched.
                        if (value == null) {
                            return;
                        }
                        // Any return code other than "0000" counts as failure: the server message
                        // is toasted and the activity finishes, so the operator is sent back
                        // instead of seeing an unfilled page.
                        if (!"0000".equals(value.getReturncode())) {
                            ToastUtil.showToast(value.getReturnmsg());
                            finish();
                            return;
                        }
                        if (value.getResponsebody() == null) {
                            return;
                        }
                        // Final so the related-order listener below can still read it after this
                        // callback returns.
                        final SecurityOrderDetailResponse response = value.getResponsebody();
                        binding.tvCarPlate.setText(response.getPlateNumber());
                        binding.tvPhoneNumber.setText(response.getContactTelephone());
                        binding.tvParkingTitle.setText(response.getParkName());
                        binding.tvParkingAddress.setText(response.getProductName());
                        binding.tvParkingDurning.setText(response.getPlanTimeLength());
                        // Amounts are joined to the sign as returned, so the value's own string
                        // form follows "¥"; the two prepaid lines put a space after the sign.
                        binding.tvOrderAmount.setText("¥" + response.getAmount());
                        binding.tvPrepaidParkingFee.setText("¥ " + response.getAdvanceAmount());
                        // Kept for later steps: onClick reads bussinessType, the picker reads
                        // orderStatus, and securityOutPark sends supplementAmount unless the
                        // picker overwrites it first.
                        bussinessType = response.getBusinessType();
                        orderStatus = response.getOrderStatus();
                        supplementAmount = response.getSupplementAmount();
                        binding.tvPrepaidFee.setText("¥ " + response.getServiceAmount());
                        // Both rows lists are emptied before refilling because onResume and
                        // successful actions reload this same screen; without this the rows would
                        // pile up.
                        binding.llOrderPreferential.removeAllViews();
                        binding.llDeductivleAmount.removeAllViews();
                        // Reset here and set again only in the monthly branch, so a reply of
                        // another type turns off a dialog requirement left by an earlier reply.
                        needShowDialog = false;
                        // Hidden when there is no related order or when this screen came from a
                        // link; this only ever hides, so once hidden the link stays hidden for
                        // later replies on this screen.
                        if ("".equals(response.getAssociatedNo()) || fromRelative == 1) {
                            binding.tvRelationOrder.setVisibility(View.GONE);
                        }
                        // The listener captures this reply's response and parkCode; the next reply
                        // replaces the listener with one bound to its own data.
                        binding.tvRelationOrder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                OrderDetailActivity.actionStart(mContext, response.getAssociatedNo(), parkCode, 1);
                            }
                        });
                        // Shown by default; the branches below hide it for states that have no
                        // entry or exit times to show.
                        binding.rlEnterOutTime.setVisibility(View.VISIBLE);
                        // Business type 1 splits by order type: type 1 gets the reservation title
                        // and a link to the related parking record, type 2 the parking title and a
                        // link to the related reservation.
                        if (bussinessType == 1)
                        {
                            binding.tvEnterTime.setText(response.getEnterTime());
                            binding.tvOutTime.setText(response.getOutTime());
                            binding.tvPrepaidParkingFee.setVisibility(View.VISIBLE);
                            binding.tvPrepaidParkingFeeHint.setVisibility(View.VISIBLE);
                            binding.tvPrepaidFee.setVisibility(View.VISIBLE);
                            binding.tvPrepaidFeeHint.setVisibility(View.VISIBLE);
                            if (response.getOrderType() == 1)//1-预约单2-停车单
                            {
                                titleBuilder.setTitleText("预约单详情");
                                binding.tvOrderTag.setVisibility(View.VISIBLE);
                                binding.tvRelationOrder.setText("查看关联停车记录");
                                // Reservations start with the time row hidden; product type 2
                                // turns it back on below, and the status switch can hide it again.
                                binding.rlEnterOutTime.setVisibility(View.GONE);
                                if (response.getProductType() == 1)//1-包停2-计费
                                {
                                    binding.tvOrderTag.setBackgroundResource(R.drawable.pic_book);
                                    // Product type 1 hides the prepaid parking fee rows that were
                                    // just shown for business type 1.
                                    binding.tvPrepaidParkingFee.setVisibility(View.GONE);
                                    binding.tvPrepaidParkingFeeHint.setVisibility(View.GONE);
                                } else if (response.getProductType() == 2)//1-包停2-计费
                                {
                                    binding.tvOrderTag.setBackgroundResource(R.drawable.pic_jf);
                                    binding.rlEnterOutTime.setVisibility(View.VISIBLE);
                                }

                                // Payment status 1 or 4 shows the awaiting-payment label with both
                                // confirm and assign hidden; 2 goes through the order status
                                // switch; any other value is shown as cancelled.
                                if (response.getPaymentStatus() == 1 || response.getPaymentStatus() == 4)
                                {
                                    binding.tvOrderType.setText("待付款");
                                    binding.btnSure.setVisibility(View.GONE);
                                    btn_zhipai.setVisibility(View.GONE);
                                } else if (response.getPaymentStatus() == 2) {
                                    // Only paid reservations reach this switch. Inside the
                                    // business type 1 branch the first arm always matches, so
                                    // statuses 1 and 2 show the awaiting-entry label, the enter
                                    // background and the assign button, and hide the time row.
                                    switch (response.getOrderStatus()) {
                                        case 1:
                                        case 2:
                                            if (bussinessType == 1) {
                                                binding.tvOrderType.setText("待入场");
                                                binding.btnSure.setBackgroundResource(R.drawable.selector_btn_besureenter);
                                                btn_zhipai.setVisibility(View.VISIBLE);
                                                binding.rlEnterOutTime.setVisibility(View.GONE);
                                            } else if (bussinessType == 2) {
                                                binding.tvOrderType.setText("待确认");
                                                binding.btnSure.setBackgroundResource(R.drawable.selector_btn_sure);
                                                btn_zhipai.setVisibility(View.GONE);
                                            }

                                            // Before entry there is no exit time or real duration,
                                            // so those rows are hidden and the confirm button is
                                            // shown for the picker.
                                            binding.tvOutTime.setVisibility(View.GONE);
                                            binding.tvOutTimeHint.setVisibility(View.GONE);
                                            binding.tvRealParkingDurningHint.setVisibility(View.GONE);
                                            binding.tvRealParkingDurning.setVisibility(View.GONE);
                                            binding.btnSure.setVisibility(View.VISIBLE);
                                            break;
                                        case 3:
                                            // While parked the confirm button switches to the exit
                                            // background, so the next confirm opens the picker for
                                            // status 3, the exit case.
                                            binding.tvOrderType.setText("停靠中");
                                            binding.btnSure.setVisibility(View.VISIBLE);
                                            binding.tvOutTime.setVisibility(View.GONE);
                                            binding.tvOutTimeHint.setVisibility(View.GONE);
                                            binding.tvRealParkingDurningHint.setVisibility(View.GONE);
                                            binding.tvRealParkingDurning.setVisibility(View.GONE);

                                            binding.btnSure.setBackgroundResource(R.drawable.selector_btn_besureout);
                                            // The difference rows are hidden while parked; the
                                            // later zero-supplement check only hides them, and
                                            // nothing in this loader shows them again.
                                            tv_buchajine.setVisibility(View.GONE);
                                            tv_buchajineS.setVisibility(View.GONE);
                                            break;
                                        case 4:
                                            // A completed reservation leaves the time row as the
                                            // product type set it: hidden for product type 1,
                                            // shown for product type 2.
                                            binding.tvOrderType.setText("已完成");
                                            binding.tvOutTime.setVisibility(View.VISIBLE);
                                            binding.tvOutTimeHint.setVisibility(View.VISIBLE);
                                            binding.tvRealParkingDurningHint.setVisibility(View.VISIBLE);
                                            binding.tvRealParkingDurning.setVisibility(View.VISIBLE);
                                            binding.btnSure.setVisibility(View.GONE);
                                            break;
                                        case 5:
                                            // Cancelled orders show no action and no times.
                                            binding.tvOrderType.setText("取消订单");
                                            binding.btnSure.setVisibility(View.GONE);
                                            binding.rlEnterOutTime.setVisibility(View.GONE);
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    binding.tvOrderType.setText("取消订单");
                                    binding.btnSure.setVisibility(View.GONE);
                                    binding.rlEnterOutTime.setVisibility(View.GONE);
                                }

                                // Each pay detail becomes one inflated row holding the payment
                                // method and its amount behind "- ¥ "; the list is made visible
                                // only when there is at least one detail.
                                if (response.getResponPayDetail() != null && response.getResponPayDetail().size() > 0) {
                                    binding.llOrderPreferential.setVisibility(View.VISIBLE);
                                    for (ResponPayDetailBean detailBean : response.getResponPayDetail()) {
                                        RelativeLayout item = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_order_preferential, null);
                                        ((TextView) item.findViewById(R.id.tv_preferential_title)).setText(detailBean.getPaymentMethod());
                                        ((TextView) item.findViewById(R.id.tv_preferential_amount)).setText("- ¥ " + detailBean.getActualAmount());
                                        binding.llOrderPreferential.addView(item);
                                    }
                                }

                            } else if (response.getOrderType() == 2) {
                                titleBuilder.setTitleText("停车单详情");
                                binding.tvOrderTag.setVisibility(View.VISIBLE);
                                // Parking orders drop the reservation fee row; the link now points
                                // to the related reservation.
                                binding.rlReservationFee.setVisibility(View.GONE);
                                binding.tvRelationOrder.setText("查看关联预约记录");

                                if (response.getProductType() == 1)//1-包停2-计费
                                    binding.tvOrderTag.setBackgroundResource(R.drawable.pic_book);
                                else if (response.getProductType() == 2)//1-包停2-计费
                                    binding.tvOrderTag.setBackgroundResource(R.drawable.pic_jf);

                                // A non-empty order tag is shown as the overtime text in #ff4400;
                                // a null or empty tag shows the fixed not-overtime text in
                                // #2bb784.
                                if (response.getOrderTag() != null && !"".equals(response.getOrderTag())) {
                                    binding.tvOverReserveTime.setText(response.getOrderTag());
                                    binding.tvOverReserveTime.setTextColor(Color.parseColor("#ff4400"));
                                } else {
                                    binding.tvOverReserveTime.setTextColor(Color.parseColor("#2bb784"));
                                    binding.tvOverReserveTime.setText("未超时");
                                }

                                // Parking orders switch on order status directly, with no payment
                                // status check, unlike reservations.
                                switch (response.getOrderStatus()) {
                                    case 1:
                                    case 2:
                                        if (bussinessType == 1) {
                                            binding.tvOrderType.setText("待入场");
                                            binding.btnSure.setBackgroundResource(R.drawable.selector_btn_besureenter);
                                            btn_zhipai.setVisibility(View.VISIBLE);
                                            binding.rlEnterOutTime.setVisibility(View.GONE);
                                        } else if (bussinessType == 2) {
                                            binding.tvOrderType.setText("待确认");
                                            binding.btnSure.setBackgroundResource(R.drawable.selector_btn_sure);
                                            btn_zhipai.setVisibility(View.GONE);
                                        }
                                        // Statuses 1 and 2 hide the time row even after the first
                                        // arm already did, since a parking order has not yet
                                        // entered.
                                        binding.rlEnterOutTime.setVisibility(View.GONE);
                                        binding.tvOutTime.setVisibility(View.GONE);
                                        binding.tvOutTimeHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurningHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurning.setVisibility(View.GONE);
                                        binding.btnSure.setVisibility(View.VISIBLE);
                                        break;
                                    case 3:
                                        // Once parked, the time row shows the entry time while the
                                        // exit time and real duration rows stay hidden.
                                        binding.rlEnterOutTime.setVisibility(View.VISIBLE);
                                        binding.tvOrderType.setText("停靠中");
                                        binding.btnSure.setVisibility(View.VISIBLE);
                                        binding.tvOutTime.setVisibility(View.GONE);
                                        binding.tvOutTimeHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurningHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurning.setVisibility(View.GONE);
                                        binding.btnSure.setBackgroundResource(R.drawable.selector_btn_besureout);

                                        // While parked a single row shows the deductible amount
                                        // cut to whole units by the int cast, so 12.8 shows "¥
                                        // 12".
                                        RelativeLayout preferentialItem = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_order_preferential, null);
                                        ((TextView) preferentialItem.findViewById(R.id.tv_preferential_title)).setText("可抵金额:");
                                        TextView amount = (TextView) preferentialItem.findViewById(R.id.tv_preferential_amount);
                                        amount.setText("¥ " + (int) response.getDeductionAmount());
                                        amount.setTextColor(Color.parseColor("#333333"));
                                        binding.llDeductivleAmount.addView(preferentialItem);

                                        tv_buchajineS.setVisibility(View.GONE);
                                        tv_buchajine.setVisibility(View.GONE);
                                        break;
                                    case 4:
                                        // A completed parking order shows every time row and hides
                                        // the action button.
                                        binding.tvOrderType.setText("已完成");
                                        binding.tvOutTime.setVisibility(View.VISIBLE);
                                        binding.tvOutTimeHint.setVisibility(View.VISIBLE);
                                        binding.tvRealParkingDurningHint.setVisibility(View.VISIBLE);
                                        binding.tvRealParkingDurning.setVisibility(View.VISIBLE);
                                        binding.rlEnterOutTime.setVisibility(View.VISIBLE);
                                        binding.btnSure.setVisibility(View.GONE);

                                        // The order amount row adds deduction and supplement
                                        // before the int cast: 10.5 and 3.8 give 14.3, shown as "¥
                                        // 14". The deductible row that follows is cast on its own.
                                        RelativeLayout amountItem = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_order_preferential, null);
                                        ((TextView) amountItem.findViewById(R.id.tv_preferential_title)).setText("订单金额:");
                                        TextView tv_amount = (TextView) amountItem.findViewById(R.id.tv_preferential_amount);
                                        tv_amount.setText("¥ " + (int) (response.getDeductionAmount() + response.getSupplementAmount()));
                                        tv_amount.setTextColor(Color.parseColor("#333333"));
                                        binding.llDeductivleAmount.addView(amountItem);

                                        RelativeLayout ikedItem = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_order_preferential, null);
                                        ((TextView) ikedItem.findViewById(R.id.tv_preferential_title)).setText("可抵金额:");
                                        TextView iked = (TextView) ikedItem.findViewById(R.id.tv_preferential_amount);
                                        iked.setText("¥ " + (int) response.getDeductionAmount());
                                        iked.setTextColor(Color.parseColor("#333333"));
                                        binding.llDeductivleAmount.addView(ikedItem);

                                        // The supplement row appears only for a positive
                                        // supplement and, in this loader, prints it uncast, so 3.8
                                        // shows "¥ 3.8".
                                        if (response.getSupplementAmount() > 0) {
                                            RelativeLayout ibufajine = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_order_preferential, null);
                                            ((TextView) ibufajine.findViewById(R.id.tv_preferential_title)).setText("补差金额:");
                                            TextView buchajine = (TextView) ibufajine.findViewById(R.id.tv_preferential_amount);
                                            buchajine.setText("¥ " + response.getSupplementAmount());
                                            buchajine.setTextColor(Color.parseColor("#333333"));
                                            binding.llDeductivleAmount.addView(ibufajine);
                                        }
                                        break;
                                    case 5:
                                        binding.tvOrderType.setText("取消订单");
                                        // A cancelled order keeps its time row only when it has a
                                        // non-empty enter time, so orders cancelled before entry
                                        // show none.
                                        if (response.getEnterTime() != null && !"".equals(response.getEnterTime())) {
                                            binding.rlEnterOutTime.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.rlEnterOutTime.setVisibility(View.GONE);
                                        }
                                        binding.btnSure.setVisibility(View.GONE);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else if (bussinessType == 2)//月租单
                        {
                            // Monthly orders (business type 2) show only the date part of the
                            // planned window: splitting on a space and taking element 0 keeps the
                            // text before the first space.
                            titleBuilder.setTitleText("月租单详情");
                            // The only place that turns needShowDialog on, so confirm asks first
                            // only for these orders.
                            needShowDialog = true;
                            binding.tvEnterTime.setText(response.getPlanEnterTime().split(" ")[0]);
                            binding.tvOutTime.setText(response.getPlanOutTime().split(" ")[0]);
                            // The order tag and service fee rows are hidden; the prepaid parking
                            // hint set visible here is shown anyway by the common lines at the end
                            // of this loader.
                            binding.tvOrderTag.setVisibility(View.GONE);
                            binding.tvPrepaidFee.setVisibility(View.GONE);
                            binding.tvPrepaidFeeHint.setVisibility(View.GONE);
                            binding.tvPrepaidParkingFee.setVisibility(View.GONE);
                            binding.tvPrepaidParkingFeeHint.setVisibility(View.VISIBLE);
                            binding.rlEnterOutTime.setVisibility(View.GONE);

                            //优惠信息
                            if (response.getResponPayDetail() != null && response.getResponPayDetail().size() > 0) {
                                // The discount list is filled before the status logic for monthly
                                // orders, unlike the lock branch, which fills it after.
                                binding.llOrderPreferential.setVisibility(View.VISIBLE);
                                for (ResponPayDetailBean detailBean : response.getResponPayDetail()) {
                                    RelativeLayout item = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_order_preferential, null);
                                    ((TextView) item.findViewById(R.id.tv_preferential_title)).setText(detailBean.getPaymentMethod());
                                    ((TextView) item.findViewById(R.id.tv_preferential_amount)).setText("- ¥ " + detailBean.getActualAmount());
                                    binding.llOrderPreferential.addView(item);
                                }
                            }

                            // Same payment rules as reservations, except awaiting payment here
                            // leaves the assign button as it was; the assign switch after the
                            // branches decides it anyway.
                            if (response.getPaymentStatus() == 1 || response.getPaymentStatus() == 4) {
                                binding.tvOrderType.setText("待付款");
                                binding.btnSure.setVisibility(View.GONE);
                            } else if (response.getPaymentStatus() == 2) {
                                switch (response.getOrderStatus()) {
                                    case 1:
                                    case 2:
                                        // In this branch bussinessType is 2, so statuses 1 and 2
                                        // take the second arm: the awaiting-confirmation label,
                                        // the plain confirm background and no assign button.
                                        if (bussinessType == 1) {
                                            binding.tvOrderType.setText("待入场");
                                            binding.btnSure.setBackgroundResource(R.drawable.selector_btn_besureenter);
                                            btn_zhipai.setVisibility(View.VISIBLE);
                                            binding.rlEnterOutTime.setVisibility(View.GONE);
                                        } else if (bussinessType == 2) {
                                            binding.tvOrderType.setText("待确认");
                                            binding.btnSure.setBackgroundResource(R.drawable.selector_btn_sure);
                                            btn_zhipai.setVisibility(View.GONE);
                                        }
                                        binding.tvOutTime.setVisibility(View.GONE);
                                        binding.tvOutTimeHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurningHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurning.setVisibility(View.GONE);
                                        binding.btnSure.setVisibility(View.VISIBLE);
                                        break;
                                    case 3:
                                        // A parked monthly order gets the exit background, though
                                        // onClick sends bussinessType 2 to securityEnterPark, not
                                        // to the picker.
                                        binding.tvOrderType.setText("停靠中");
                                        binding.btnSure.setVisibility(View.VISIBLE);
                                        binding.tvOutTime.setVisibility(View.GONE);
                                        binding.tvOutTimeHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurningHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurning.setVisibility(View.GONE);
                                        binding.btnSure.setBackgroundResource(R.drawable.selector_btn_besureout);
                                        tv_buchajine.setVisibility(View.GONE);
                                        tv_buchajineS.setVisibility(View.GONE);
                                        break;
                                    case 4:
                                        binding.tvOrderType.setText("已完成");
                                        binding.tvOutTime.setVisibility(View.VISIBLE);
                                        binding.tvOutTimeHint.setVisibility(View.VISIBLE);
                                        binding.tvRealParkingDurningHint.setVisibility(View.VISIBLE);
                                        binding.tvRealParkingDurning.setVisibility(View.VISIBLE);
                                        binding.btnSure.setVisibility(View.GONE);
                                        break;
                                    case 5:
                                        // Cancelled monthly orders hide the button and times
                                        // alike.
                                        binding.tvOrderType.setText("取消订单");
                                        binding.btnSure.setVisibility(View.GONE);
                                        binding.rlEnterOutTime.setVisibility(View.GONE);
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                binding.tvOrderType.setText("取消订单");
                                binding.btnSure.setVisibility(View.GONE);
                                binding.rlEnterOutTime.setVisibility(View.GONE);
                            }
                        } else if (bussinessType == 3) {
                            // Lock orders use the reported enter and out times, not planned ones,
                            // and hide every prepaid and service row.
                            titleBuilder.setTitleText("地锁单详情");
                            binding.tvEnterTime.setText(response.getEnterTime());
                            binding.tvOutTime.setText(response.getOutTime());
                            binding.tvOrderTag.setVisibility(View.GONE);
                            binding.tvPrepaidFee.setVisibility(View.GONE);
                            binding.tvPrepaidFeeHint.setVisibility(View.GONE);
                            binding.tvPrepaidParkingFee.setVisibility(View.GONE);
                            binding.tvPrepaidParkingFeeHint.setVisibility(View.GONE);
                            // Awaiting payment also hides the time row for lock orders, since
                            // nothing has entered yet.
                            if (response.getPaymentStatus() == 1 || response.getPaymentStatus() == 4) {
                                binding.tvOrderType.setText("待付款");
                                binding.rlEnterOutTime.setVisibility(View.GONE);
                                binding.btnSure.setVisibility(View.GONE);
                            } else if (response.getPaymentStatus() == 2) {
                                // bussinessType is 3 here, so neither inner arm of case 1 and 2
                                // matches: those statuses only hide the times and show the button
                                // with whatever background it already had.
                                switch (response.getOrderStatus()) {
                                    case 1:
                                    case 2:
                                        if (bussinessType == 1) {
                                            binding.tvOrderType.setText("待入场");
                                            binding.btnSure.setBackgroundResource(R.drawable.selector_btn_besureenter);
                                            btn_zhipai.setVisibility(View.VISIBLE);
                                            binding.rlEnterOutTime.setVisibility(View.GONE);
                                        } else if (bussinessType == 2) {
                                            binding.tvOrderType.setText("待确认");
                                            binding.btnSure.setBackgroundResource(R.drawable.selector_btn_sure);
                                            btn_zhipai.setVisibility(View.GONE);
                                        }
                                        binding.rlEnterOutTime.setVisibility(View.GONE);
                                        binding.tvOutTime.setVisibility(View.GONE);
                                        binding.tvOutTimeHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurningHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurning.setVisibility(View.GONE);
                                        binding.btnSure.setVisibility(View.VISIBLE);
                                        break;
                                    case 3:
                                        binding.tvOrderType.setText("停靠中");
                                        // While parked the time row is shown again, after the
                                        // default visibility or an earlier reply may have hidden
                                        // it.
                                        binding.rlEnterOutTime.setVisibility(View.VISIBLE);
                                        binding.btnSure.setVisibility(View.VISIBLE);
                                        binding.tvOutTime.setVisibility(View.GONE);
                                        binding.tvOutTimeHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurningHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurning.setVisibility(View.GONE);
                                        binding.btnSure.setBackgroundResource(R.drawable.selector_btn_besureout);
                                        tv_buchajine.setVisibility(View.GONE);
                                        tv_buchajineS.setVisibility(View.GONE);
                                        break;
                                    case 4:
                                        binding.tvOrderType.setText("已完成");
                                        binding.tvOutTime.setVisibility(View.VISIBLE);
                                        binding.tvOutTimeHint.setVisibility(View.VISIBLE);
                                        binding.tvRealParkingDurningHint.setVisibility(View.VISIBLE);
                                        binding.tvRealParkingDurning.setVisibility(View.VISIBLE);
                                        binding.rlEnterOutTime.setVisibility(View.VISIBLE);
                                        binding.btnSure.setVisibility(View.GONE);
                                        break;
                                    case 5:
                                        binding.tvOrderType.setText("取消订单");
                                        // As for parking orders, cancellation keeps the times only
                                        // when an enter time exists.
                                        if (response.getEnterTime() != null && !"".equals(response.getEnterTime())) {
                                            binding.rlEnterOutTime.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.rlEnterOutTime.setVisibility(View.GONE);
                                        }
                                        binding.btnSure.setVisibility(View.GONE);
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                // Any payment status outside 1, 2 and 4 counts as cancelled, and
                                // the enter time decides whether times stay.
                                binding.tvOrderType.setText("取消订单");
                                if (response.getEnterTime() != null && !"".equals(response.getEnterTime())) {
                                    binding.rlEnterOutTime.setVisibility(View.VISIBLE);
                                } else {
                                    binding.rlEnterOutTime.setVisibility(View.GONE);
                                }
                                binding.btnSure.setVisibility(View.GONE);
                            }

                            //优惠信息
                            if (response.getResponPayDetail() != null && response.getResponPayDetail().size() > 0) {
                                // Discount rows for lock orders are added after the status logic;
                                // the list becomes visible only when there are details.
                                binding.llOrderPreferential.setVisibility(View.VISIBLE);
                                for (ResponPayDetailBean detailBean : response.getResponPayDetail()) {
                                    RelativeLayout item = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_order_preferential, null);
                                    ((TextView) item.findViewById(R.id.tv_preferential_title)).setText(detailBean.getPaymentMethod());
                                    ((TextView) item.findViewById(R.id.tv_preferential_amount)).setText("- ¥ " + detailBean.getActualAmount());
                                    binding.llOrderPreferential.addView(item);
                                }
                            }
                        }

                        // Runs after every branch, so an empty duration hides its rows even for
                        // statuses that showed them.
                        if (String.valueOf(response.getParkingTimeLength()).length() == 0) {
                            binding.tvRealParkingDurning.setVisibility(View.GONE);
                            binding.tvRealParkingDurningHint.setVisibility(View.GONE);
                        }
                        // The text is set even when hidden, so a later status that shows the rows
                        // needs no refill.
                        binding.tvRealParkingDurning.setText(response.getParkingTimeLength());

                        binding.tvRealPayment.setText("¥" + response.getReceivableAmount());
                        // The full planned entry is set first; for monthly orders the next step
                        // keeps only the part before the first space.
                        binding.tvReserveTime.setText(response.getPlanEnterTime());

                        if (bussinessType == 2) {
                            binding.tvReserveTime.setText(response.getPlanEnterTime().split(" ")[0]);
                        }

                        // Set before initGenZongDate at the end, which requests the tracking log
                        // for this code.
                        orderCode = response.getOrderCode();
                        // This label is what the copy action reads, so copying gives the reply's
                        // order code.
                        binding.tvOrderNum.setText(orderCode);
                        binding.tvOrderCreateTime.setText(response.getCreateTime());
                        // Kept for the contact tap. The assign and lock switches below run after
                        // all status branches, so their result replaces whatever visibility those
                        // branches gave the two buttons.
                        contactPhone = response.getContactTelephone();
                        //指派开关
                        if (response.getAssignPark() == 1) {
                            //0-关闭，1-开启
                            btn_zhipai.setVisibility(View.VISIBLE);
                        } else {
                            btn_zhipai.setVisibility(View.GONE);
                        }
                        //控制开关
                        if (response.getControlLock() == 1) {
                            // The lock control button shows only when controlLock is exactly 1.
                            btn_kongzhi.setVisibility(View.VISIBLE);
                        } else {
                            btn_kongzhi.setVisibility(View.GONE);
                        }

                        lockSel = response.getLockSel();
                        // lockSel is also written to the log at error level under the tag
                        // "lockSel".
                        Log.e("lockSel", "" + String.valueOf(lockSel));
                        manualInput = response.getManualInput();
                        xtCode = response.getXtCode();
                        productCode = response.getProductCode();
                        arrangeContent = response.getArrangeContent();
                        alias = response.getAlias();
                        // Arrange type sets how the assigned space reads: 0 hides the space row
                        // and uses the appoint background; 1 shows the entered space with the
                        // manual-input label; 2 shows the on-site arrangement text; 3 shows the
                        // lock alias with its number. Types 1 to 3 switch the assign button to the
                        // reassign background, and any other value leaves the row as before.
                        if (response.getArrangeType() == 0) {
                            // 未分配车位

                            rl_fenpei.setVisibility(View.GONE);
                            btn_zhipai.setBackgroundResource(R.drawable.button_appoint);
                        } else if (response.getArrangeType() == 1) {
                            // 人工输入车位
                            tv_cheweihao.setText(arrangeContent);
                            tv_cheweianpai.setText("人工输入");
                            rl_fenpei.setVisibility(View.VISIBLE);
                            btn_zhipai.setBackgroundResource(R.drawable.button_reassign);
                        } else if (response.getArrangeType() == 2) {
                            // 现场安排
                            tv_cheweianpai.setText("现场安排");
                            tv_cheweihao.setText("到现场后由工作人员安排");
                            rl_fenpei.setVisibility(View.VISIBLE);
                            btn_zhipai.setBackgroundResource(R.drawable.button_reassign);
                        } else if (response.getArrangeType() == 3) {
                            // 地锁指定车位
                            tv_cheweihao.setText(alias);
                            tv_cheweianpai.setText("地锁|编号" + arrangeContent);
                            rl_fenpei.setVisibility(View.VISIBLE);
                            btn_zhipai.setBackgroundResource(R.drawable.button_reassign);
                        }

                        // Runs after the assign switch, so when both flags are 0 the assign button
                        // is hidden even if assignPark is 1.
                        if (lockSel == 0 && manualInput == 0) {
                            btn_zhipai.setVisibility(View.GONE);
                        }
                        // The markup, total, deduction and supplement texts are filled for every
                        // order; the lines below decide which of them stay visible.
                        jiajiafei.setText("¥" + response.getPriceMarkup());
                        tv_jine.setText("合计订单金额：¥" + response.getAmount());
                        tv_kedijineS.setText("¥" + response.getDeductionAmount());
                        tv_buchajineS.setText("¥" + response.getSupplementAmount());

                        // A zero supplement hides the difference rows; a nonzero one leaves them
                        // as the status branch set them, which is hidden while parked.
                        if (response.getSupplementAmount() == 0f) {
                            tv_buchajine.setVisibility(View.GONE);
                            tv_buchajineS.setVisibility(View.GONE);
                        }
                        // In this loader the markup rows are always hidden.
                        tv_jiajia.setVisibility(View.GONE);
                        jiajiafei.setVisibility(View.GONE);

                        // The prepaid text is set and shown, then the last lines hide it again
                        // with the reservation fee and total rows, so the final state is prepaid
                        // parking fee rows shown and tv_yufu, tv_yufuS, tv_jine and the
                        // reservation fee row hidden.
                        tv_yufu.setText("¥" + response.getAdvanceAmount());
                        tv_yufu.setVisibility(View.VISIBLE);
                        tv_yufuS.setVisibility(View.VISIBLE);
                        binding.tvPrepaidParkingFeeHint.setVisibility(View.VISIBLE);
                        binding.tvPrepaidParkingFee.setVisibility(View.VISIBLE);
                        binding.rlReservationFee.setVisibility(View.GONE);
                        tv_yufuS.setVisibility(View.GONE);
                        tv_yufu.setVisibility(View.GONE);
                        tv_jine.setVisibility(View.GONE);
                        // Requested last, once orderCode holds this reply's code.
                        initGenZongDate();
                    }
                });
    }

    /**
     * Loads the detail for every other currentType, including null from the related-order link.
     * Compared with the other loader, it fills tv_yufu and shows it only for reservations of
     * product type 2 with a nonzero advance, shows the real duration while a business type 1 order
     * is parked, leaves the discount list's visibility to its layout, casts the supplement row to
     * int, sets the overtime text for reservations as well, treats every business type other than
     * 1 and 2 as a lock order, and hides the markup row only when currentType is "1".
     */
    private void loadOrderDetail() {
        RetrofitClient.getInstance().mBaseApiService
                .securityOrderDetail(token, orderNo, parkCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<SecurityOrderDetailResponse>>(mContext) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<SecurityOrderDetailResponse> value) {
                        // Same guards as the other loader: no reply or no body leaves the screen
                        // alone, and a return code other than "0000" toasts the message and closes
                        // the screen.
                        super.onNext(value);
                        if (value == null) {
                            return;
                        }
                        if (!"0000".equals(value.getReturncode())) {
                            ToastUtil.showToast(value.getReturnmsg());
                            value.getReturnmsg();
                            finish();
                            return;
                        }
                        if (value.getResponsebody() == null) {
                            return;
                        }
                        final SecurityOrderDetailResponse response = value.getResponsebody();
                        binding.tvCarPlate.setText(response.getPlateNumber());
                        binding.tvPhoneNumber.setText(response.getContactTelephone());
                        binding.tvParkingTitle.setText(response.getParkName());
                        binding.tvParkingAddress.setText(response.getProductName());
                        binding.tvParkingDurning.setText(response.getPlanTimeLength());
                        binding.tvOrderAmount.setText("¥" + response.getAmount());
                        binding.tvPrepaidParkingFee.setText("¥ " + response.getAdvanceAmount());
                        bussinessType = response.getBusinessType();
                        orderStatus = response.getOrderStatus();
                        supplementAmount = response.getSupplementAmount();
                        binding.tvPrepaidFee.setText("¥ " + response.getServiceAmount());
                        // Emptied before refilling, since onResume and successful actions reload
                        // this screen on top of earlier rows.
                        binding.llOrderPreferential.removeAllViews();
                        binding.llDeductivleAmount.removeAllViews();
                        needShowDialog = false;
                        // The prepaid text is filled up front; its rows become visible only
                        // further down, for reservations of product type 2 with a nonzero advance.
                        tv_yufu.setText("¥" + response.getAdvanceAmount());
                        if ("".equals(response.getAssociatedNo()) || fromRelative == 1) {
                            binding.tvRelationOrder.setVisibility(View.GONE);
                        }
                        // The link opens the related order with fromRelative 1, so the opened
                        // screen hides its own link.
                        binding.tvRelationOrder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                OrderDetailActivity.actionStart(mContext, response.getAssociatedNo(), parkCode, 1);
                            }
                        });
                        // Shown by default; the branches hide it where the order has no times to
                        // show yet.
                        binding.rlEnterOutTime.setVisibility(View.VISIBLE);
                        if (bussinessType == 1)
                        {
                            binding.tvEnterTime.setText(response.getEnterTime());
                            binding.tvOutTime.setText(response.getOutTime());
                            binding.tvPrepaidParkingFee.setVisibility(View.VISIBLE);
                            binding.tvPrepaidParkingFeeHint.setVisibility(View.VISIBLE);
                            binding.tvPrepaidFee.setVisibility(View.VISIBLE);
                            binding.tvPrepaidFeeHint.setVisibility(View.VISIBLE);
                            if (response.getOrderType() == 1)//1-预约单2-停车单
                            {
                                titleBuilder.setTitleText("预约单详情");
                                binding.tvOrderTag.setVisibility(View.VISIBLE);
                                binding.tvRelationOrder.setText("查看关联停车记录");
                                binding.rlEnterOutTime.setVisibility(View.GONE);
                                if (response.getProductType() == 1)//1-包停2-计费
                                {
                                    binding.tvOrderTag.setBackgroundResource(R.drawable.pic_book);
                                    // Product type 1 reservations hide the prepaid parking fee
                                    // rows shown just above.
                                    binding.tvPrepaidParkingFee.setVisibility(View.GONE);
                                    binding.tvPrepaidParkingFeeHint.setVisibility(View.GONE);
                                } else if (response.getProductType() == 2)//1-包停2-计费
                                {
                                    binding.tvOrderTag.setBackgroundResource(R.drawable.pic_jf);
                                    // Product type 2 reservations start with times and real
                                    // duration visible; the status switch below hides them again
                                    // before entry.
                                    binding.rlEnterOutTime.setVisibility(View.VISIBLE);
                                    binding.tvRealParkingDurning.setVisibility(View.VISIBLE);
                                    binding.tvRealParkingDurningHint.setVisibility(View.VISIBLE);
                                    // Only a zero advance (0f) keeps the prepaid rows hidden; any
                                    // other value shows the amount set earlier.
                                    if (response.getAdvanceAmount() != 0f) {
                                        tv_yufuS.setVisibility(View.VISIBLE);
                                        tv_yufu.setVisibility(View.VISIBLE);
                                    }
                                }


                                if (response.getPaymentStatus() == 1 || response.getPaymentStatus() == 4)
                                {
                                    binding.tvOrderType.setText("待付款");
                                    binding.btnSure.setVisibility(View.GONE);
                                    btn_zhipai.setVisibility(View.GONE);
                                } else if (response.getPaymentStatus() == 2) {
                                    // Only paid reservations reach this switch; inside the
                                    // business type 1 branch its first arm always applies to
                                    // statuses 1 and 2.
                                    switch (response.getOrderStatus()) {
                                        case 1:
                                        case 2:
                                            if (bussinessType == 1) {
                                                binding.tvOrderType.setText("待入场");
                                                binding.btnSure.setBackgroundResource(R.drawable.selector_btn_besureenter);
                                                btn_zhipai.setVisibility(View.VISIBLE);
                                                // Before entry the time row is hidden, which
                                                // overrides the product type 2 setting above.
                                                binding.rlEnterOutTime.setVisibility(View.GONE);
                                            } else if (bussinessType == 2) {
                                                binding.tvOrderType.setText("待确认");
                                                binding.btnSure.setBackgroundResource(R.drawable.selector_btn_sure);
                                                btn_zhipai.setVisibility(View.GONE);
                                            }
                                            binding.tvOutTime.setVisibility(View.GONE);
                                            binding.tvOutTimeHint.setVisibility(View.GONE);
                                            binding.tvRealParkingDurningHint.setVisibility(View.GONE);
                                            binding.tvRealParkingDurning.setVisibility(View.GONE);
                                            binding.btnSure.setVisibility(View.VISIBLE);
                                            break;
                                        case 3:
                                            binding.tvOrderType.setText("停靠中");
                                            binding.btnSure.setVisibility(View.VISIBLE);
                                            binding.tvOutTime.setVisibility(View.GONE);
                                            binding.tvOutTimeHint.setVisibility(View.GONE);
                                            // Unlike the other loader, a parked reservation keeps
                                            // the real duration rows visible.
                                            binding.tvRealParkingDurningHint.setVisibility(View.VISIBLE);
                                            binding.tvRealParkingDurning.setVisibility(View.VISIBLE);
                                            binding.btnSure.setBackgroundResource(R.drawable.selector_btn_besureout);
                                            tv_buchajineS.setVisibility(View.GONE);
                                            tv_buchajine.setVisibility(View.GONE);
                                            break;
                                        case 4:
                                            // A completed reservation keeps the time row as the
                                            // product type left it: hidden for product type 1,
                                            // shown for product type 2.
                                            binding.tvOrderType.setText("已完成");
                                            binding.tvOutTime.setVisibility(View.VISIBLE);
                                            binding.tvOutTimeHint.setVisibility(View.VISIBLE);
                                            binding.tvRealParkingDurningHint.setVisibility(View.VISIBLE);
                                            binding.tvRealParkingDurning.setVisibility(View.VISIBLE);
                                            binding.btnSure.setVisibility(View.GONE);
                                            break;
                                        case 5:
                                            binding.tvOrderType.setText("取消订单");
                                            binding.btnSure.setVisibility(View.GONE);
                                            binding.rlEnterOutTime.setVisibility(View.GONE);
                                            break;
                                        default:
                                            break;
                                    }
                                } else {
                                    // Any payment status outside 1, 2 and 4 shows the reservation
                                    // as cancelled, with no button and no times.
                                    binding.tvOrderType.setText("取消订单");
                                    binding.btnSure.setVisibility(View.GONE);
                                    binding.rlEnterOutTime.setVisibility(View.GONE);
                                }

                                // Discount rows are added without touching the list's visibility,
                                // so whether they show depends on the list's layout state.
                                if (response.getResponPayDetail() != null && response.getResponPayDetail().size() > 0) {
                                    for (ResponPayDetailBean detailBean : response.getResponPayDetail()) {
                                        RelativeLayout item = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_order_preferential, null);
                                        ((TextView) item.findViewById(R.id.tv_preferential_title)).setText(detailBean.getPaymentMethod());
                                        ((TextView) item.findViewById(R.id.tv_preferential_amount)).setText("- ¥ " + detailBean.getActualAmount());
                                        binding.llOrderPreferential.addView(item);
                                    }
                                }

                                // Reservations get the overtime text here as well, set after the
                                // status logic.
                                if (response.getOrderTag() != null && !"".equals(response.getOrderTag())) {
                                    binding.tvOverReserveTime.setText(response.getOrderTag());
                                    binding.tvOverReserveTime.setTextColor(Color.parseColor("#ff4400"));
                                } else {
                                    binding.tvOverReserveTime.setTextColor(Color.parseColor("#2bb784"));
                                    binding.tvOverReserveTime.setText("未超时");
                                }
                            } else if (response.getOrderType() == 2) {
                                titleBuilder.setTitleText("停车单详情");
                                binding.tvOrderTag.setVisibility(View.VISIBLE);
                                // Parking orders hide the reservation fee row and relabel the link
                                // to point to the related reservation.
                                binding.rlReservationFee.setVisibility(View.GONE);
                                binding.tvRelationOrder.setText("查看关联预约记录");
                                if (response.getProductType() == 1)//1-包停2-计费
                                    binding.tvOrderTag.setBackgroundResource(R.drawable.pic_book);
                                else if (response.getProductType() == 2)//1-包停2-计费
                                    binding.tvOrderTag.setBackgroundResource(R.drawable.pic_jf);

                                if (response.getOrderTag() != null && !"".equals(response.getOrderTag())) {
                                    binding.tvOverReserveTime.setText(response.getOrderTag());
                                    binding.tvOverReserveTime.setTextColor(Color.parseColor("#ff4400"));
                                } else {
                                    binding.tvOverReserveTime.setTextColor(Color.parseColor("#2bb784"));
                                    binding.tvOverReserveTime.setText("未超时");
                                }

                                // Parking orders switch on order status alone, with no payment
                                // status check.
                                switch (response.getOrderStatus()) {
                                    case 1:
                                    case 2:
                                        if (bussinessType == 1) {
                                            binding.tvOrderType.setText("待入场");
                                            binding.btnSure.setBackgroundResource(R.drawable.selector_btn_besureenter);
                                            btn_zhipai.setVisibility(View.VISIBLE);
                                            binding.rlEnterOutTime.setVisibility(View.GONE);
                                        } else if (bussinessType == 2) {
                                            binding.tvOrderType.setText("待确认");
                                            binding.btnSure.setBackgroundResource(R.drawable.selector_btn_sure);
                                            btn_zhipai.setVisibility(View.GONE);
                                        }
                                        binding.rlEnterOutTime.setVisibility(View.GONE);
                                        binding.tvOutTime.setVisibility(View.GONE);
                                        binding.tvOutTimeHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurningHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurning.setVisibility(View.GONE);
                                        binding.btnSure.setVisibility(View.VISIBLE);
                                        break;
                                    case 3:
                                        // The parked state shows the time row and real duration
                                        // while the exit time stays hidden, then adds the
                                        // deductible row.
                                        binding.tvOrderType.setText("停靠中");
                                        binding.btnSure.setVisibility(View.VISIBLE);
                                        binding.rlEnterOutTime.setVisibility(View.VISIBLE);
                                        binding.tvOutTime.setVisibility(View.GONE);
                                        binding.tvOutTimeHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurningHint.setVisibility(View.VISIBLE);
                                        binding.tvRealParkingDurning.setVisibility(View.VISIBLE);
                                        binding.btnSure.setBackgroundResource(R.drawable.selector_btn_besureout);
                                        RelativeLayout preferentialItem = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_order_preferential, null);
                                        ((TextView) preferentialItem.findViewById(R.id.tv_preferential_title)).setText("可抵金额:");
                                        TextView amount = (TextView) preferentialItem.findViewById(R.id.tv_preferential_amount);
                                        // The int cast drops the fraction, so 12.8 shows "¥ 12".
                                        amount.setText("¥ " + (int) response.getDeductionAmount());
                                        amount.setTextColor(Color.parseColor("#333333"));
                                        binding.llDeductivleAmount.addView(preferentialItem);
                                        tv_buchajineS.setVisibility(View.GONE);
                                        tv_buchajine.setVisibility(View.GONE);
                                        break;
                                    case 4:
                                        binding.tvOrderType.setText("已完成");
                                        binding.tvOutTime.setVisibility(View.VISIBLE);
                                        binding.tvOutTimeHint.setVisibility(View.VISIBLE);
                                        binding.tvRealParkingDurningHint.setVisibility(View.VISIBLE);
                                        binding.tvRealParkingDurning.setVisibility(View.VISIBLE);
                                        binding.rlEnterOutTime.setVisibility(View.VISIBLE);
                                        binding.btnSure.setVisibility(View.GONE);
                                        RelativeLayout amountItem = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_order_preferential, null);
                                        ((TextView) amountItem.findViewById(R.id.tv_preferential_title)).setText("订单金额:");
                                        TextView tv_amount = (TextView) amountItem.findViewById(R.id.tv_preferential_amount);
                                        // Deduction and supplement are added before the cast, so
                                        // 10.5 and 3.8 give 14.3 and show "¥ 14".
                                        tv_amount.setText("¥ " + (int) (response.getDeductionAmount() + response.getSupplementAmount()));
                                        tv_amount.setTextColor(Color.parseColor("#333333"));
                                        binding.llDeductivleAmount.addView(amountItem);

                                        RelativeLayout ikedItem = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_order_preferential, null);
                                        ((TextView) ikedItem.findViewById(R.id.tv_preferential_title)).setText("可抵金额:");
                                        TextView iked = (TextView) ikedItem.findViewById(R.id.tv_preferential_amount);
                                        iked.setText("¥ " + (int) response.getDeductionAmount());
                                        iked.setTextColor(Color.parseColor("#333333"));
                                        binding.llDeductivleAmount.addView(ikedItem);

                                        if (response.getSupplementAmount() > 0) {
                                            RelativeLayout ibufajine = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_order_preferential, null);
                                            ((TextView) ibufajine.findViewById(R.id.tv_preferential_title)).setText("补差金额:");
                                            TextView buchajine = (TextView) ibufajine.findViewById(R.id.tv_preferential_amount);
                                            // Here the supplement row is cast to int too, so 3.8
                                            // shows "¥ 3", while the other loader prints it
                                            // uncast.
                                            buchajine.setText("¥ " + (int) response.getSupplementAmount());
                                            buchajine.setTextColor(Color.parseColor("#333333"));
                                            binding.llDeductivleAmount.addView(ibufajine);
                                        }

                                        break;
                                    case 5:
                                        // A cancelled parking order keeps its times only when an
                                        // enter time is present.
                                        binding.tvOrderType.setText("取消订单");
                                        if (response.getEnterTime() != null && !"".equals(response.getEnterTime())) {
                                            binding.rlEnterOutTime.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.rlEnterOutTime.setVisibility(View.GONE);
                                        }
                                        binding.btnSure.setVisibility(View.GONE);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else if (bussinessType == 2)//月租单
                        {
                            // Monthly orders show only the date part of the planned window, taken
                            // before the first space.
                            titleBuilder.setTitleText("月租单详情");
                            // The only place in this loader that turns needShowDialog on, so only
                            // monthly orders get the confirmation dialog.
                            needShowDialog = true;
                            binding.tvEnterTime.setText(response.getPlanEnterTime().split(" ")[0]);
                            binding.tvOutTime.setText(response.getPlanOutTime().split(" ")[0]);
                            binding.tvOrderTag.setVisibility(View.GONE);
                            binding.tvPrepaidFee.setVisibility(View.GONE);
                            binding.tvPrepaidFeeHint.setVisibility(View.GONE);
                            binding.tvPrepaidParkingFee.setVisibility(View.GONE);
                            // Unlike the other loader, monthly orders here also hide the prepaid
                            // parking hint, and no later line shows it again.
                            binding.tvPrepaidParkingFeeHint.setVisibility(View.GONE);
                            binding.rlEnterOutTime.setVisibility(View.GONE);

                            //优惠信息
                            if (response.getResponPayDetail() != null && response.getResponPayDetail().size() > 0) {
                                // Discount rows are added but the list's visibility is left as the
                                // layout has it.
                                for (ResponPayDetailBean detailBean : response.getResponPayDetail()) {
                                    RelativeLayout item = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_order_preferential, null);
                                    ((TextView) item.findViewById(R.id.tv_preferential_title)).setText(detailBean.getPaymentMethod());
                                    ((TextView) item.findViewById(R.id.tv_preferential_amount)).setText("- ¥ " + detailBean.getActualAmount());
                                    binding.llOrderPreferential.addView(item);
                                }
                            }

                            if (response.getPaymentStatus() == 1 || response.getPaymentStatus() == 4) {
                                binding.tvOrderType.setText("待付款");
                                binding.btnSure.setVisibility(View.GONE);
                            } else if (response.getPaymentStatus() == 2) {
                                // bussinessType is 2 here, so statuses 1 and 2 show the
                                // awaiting-confirmation label and the plain confirm background.
                                switch (response.getOrderStatus()) {
                                    case 1:
                                    case 2:
                                        if (bussinessType == 1) {
                                            binding.tvOrderType.setText("待入场");
                                            binding.btnSure.setBackgroundResource(R.drawable.selector_btn_besureenter);
                                            btn_zhipai.setVisibility(View.VISIBLE);
                                            binding.rlEnterOutTime.setVisibility(View.GONE);
                                        } else if (bussinessType == 2) {
                                            binding.tvOrderType.setText("待确认");
                                            binding.btnSure.setBackgroundResource(R.drawable.selector_btn_sure);
                                            btn_zhipai.setVisibility(View.GONE);
                                        }
                                        binding.tvOutTime.setVisibility(View.GONE);
                                        binding.tvOutTimeHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurningHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurning.setVisibility(View.GONE);
                                        binding.btnSure.setVisibility(View.VISIBLE);
                                        break;
                                    case 3:
                                        // Parked monthly orders get the exit background while
                                        // onClick still routes bussinessType 2 to
                                        // securityEnterPark.
                                        binding.tvOrderType.setText("停靠中");
                                        binding.btnSure.setVisibility(View.VISIBLE);
                                        binding.tvOutTime.setVisibility(View.GONE);
                                        binding.tvOutTimeHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurningHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurning.setVisibility(View.GONE);
                                        binding.btnSure.setBackgroundResource(R.drawable.selector_btn_besureout);

                                        tv_buchajineS.setVisibility(View.GONE);
                                        tv_buchajine.setVisibility(View.GONE);

                                        break;
                                    case 4:
                                        binding.tvOrderType.setText("已完成");
                                        binding.tvOutTime.setVisibility(View.VISIBLE);
                                        binding.tvOutTimeHint.setVisibility(View.VISIBLE);
                                        binding.tvRealParkingDurningHint.setVisibility(View.VISIBLE);
                                        binding.tvRealParkingDurning.setVisibility(View.VISIBLE);
                                        binding.btnSure.setVisibility(View.GONE);
                                        break;
                                    case 5:
                                        binding.tvOrderType.setText("取消订单");
                                        binding.rlEnterOutTime.setVisibility(View.GONE);
                                        binding.btnSure.setVisibility(View.GONE);
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                // Any payment status outside 1, 2 and 4 shows the monthly order as
                                // cancelled.
                                binding.tvOrderType.setText("取消订单");
                                binding.btnSure.setVisibility(View.GONE);
                                binding.rlEnterOutTime.setVisibility(View.GONE);
                            }
                        } else {
                            // Every business type other than 1 and 2, including 0 or unknown
                            // values, lands in this lock layout with the reported times.
                            titleBuilder.setTitleText("地锁单详情");
                            binding.tvEnterTime.setText(response.getEnterTime());
                            binding.tvOutTime.setText(response.getOutTime());
                            binding.tvOrderTag.setVisibility(View.GONE);
                            binding.tvPrepaidFee.setVisibility(View.GONE);
                            binding.tvPrepaidFeeHint.setVisibility(View.GONE);
                            binding.tvPrepaidParkingFee.setVisibility(View.GONE);
                            binding.tvPrepaidParkingFeeHint.setVisibility(View.GONE);
                            // Awaiting payment hides both the times and the button for lock
                            // orders.
                            if (response.getPaymentStatus() == 1 || response.getPaymentStatus() == 4) {
                                binding.tvOrderType.setText("待付款");
                                binding.rlEnterOutTime.setVisibility(View.GONE);
                                binding.btnSure.setVisibility(View.GONE);
                            } else if (response.getPaymentStatus() == 2) {
                                // Neither inner arm of case 1 and 2 matches in this branch, so
                                // those statuses hide the times and show the button with its
                                // existing background.
                                switch (response.getOrderStatus()) {
                                    case 1:
                                    case 2:
                                        if (bussinessType == 1) {
                                            binding.tvOrderType.setText("待入场");
                                            binding.btnSure.setBackgroundResource(R.drawable.selector_btn_besureenter);
                                            btn_zhipai.setVisibility(View.VISIBLE);
                                            binding.rlEnterOutTime.setVisibility(View.GONE);
                                        } else if (bussinessType == 2) {
                                            binding.tvOrderType.setText("待确认");
                                            binding.btnSure.setBackgroundResource(R.drawable.selector_btn_sure);
                                            btn_zhipai.setVisibility(View.GONE);
                                        }
                                        binding.rlEnterOutTime.setVisibility(View.GONE);
                                        binding.tvOutTime.setVisibility(View.GONE);
                                        binding.tvOutTimeHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurningHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurning.setVisibility(View.GONE);
                                        binding.btnSure.setVisibility(View.VISIBLE);
                                        break;
                                    case 3:
                                        // While parked the times are shown and the exit background
                                        // is set, with the difference rows hidden.
                                        binding.tvOrderType.setText("停靠中");
                                        binding.btnSure.setVisibility(View.VISIBLE);
                                        binding.rlEnterOutTime.setVisibility(View.VISIBLE);
                                        binding.tvOutTime.setVisibility(View.GONE);
                                        binding.tvOutTimeHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurningHint.setVisibility(View.GONE);
                                        binding.tvRealParkingDurning.setVisibility(View.GONE);
                                        binding.btnSure.setBackgroundResource(R.drawable.selector_btn_besureout);
                                        tv_buchajineS.setVisibility(View.GONE);
                                        tv_buchajine.setVisibility(View.GONE);

                                        break;
                                    case 4:
                                        // Completed lock orders show every time row and no action
                                        // button.
                                        binding.tvOrderType.setText("已完成");
                                        binding.tvOutTime.setVisibility(View.VISIBLE);
                                        binding.tvOutTimeHint.setVisibility(View.VISIBLE);
                                        binding.tvRealParkingDurningHint.setVisibility(View.VISIBLE);
                                        binding.tvRealParkingDurning.setVisibility(View.VISIBLE);
                                        binding.rlEnterOutTime.setVisibility(View.VISIBLE);
                                        binding.btnSure.setVisibility(View.GONE);
                                        break;
                                    case 5:
                                        binding.tvOrderType.setText("取消订单");
                                        if (response.getEnterTime() != null && !"".equals(response.getEnterTime())) {
                                            binding.rlEnterOutTime.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.rlEnterOutTime.setVisibility(View.GONE);
                                        }
                                        binding.btnSure.setVisibility(View.GONE);
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                // Cancelled lock orders keep the times only if an enter time
                                // exists.
                                binding.tvOrderType.setText("取消订单");

                                if (response.getEnterTime() != null && !"".equals(response.getEnterTime())) {
                                    binding.rlEnterOutTime.setVisibility(View.VISIBLE);
                                } else {
                                    binding.rlEnterOutTime.setVisibility(View.GONE);
                                }

                                binding.btnSure.setVisibility(View.GONE);
                            }

                            //优惠信息
                            if (response.getResponPayDetail() != null && response.getResponPayDetail().size() > 0) {
                                // Lock orders fill the discount rows after the status logic, again
                                // without touching the list's visibility.
                                for (ResponPayDetailBean detailBean : response.getResponPayDetail()) {
                                    RelativeLayout item = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_order_preferential, null);
                                    ((TextView) item.findViewById(R.id.tv_preferential_title)).setText(detailBean.getPaymentMethod());
                                    ((TextView) item.findViewById(R.id.tv_preferential_amount)).setText("- ¥ " + detailBean.getActualAmount());
                                    binding.llOrderPreferential.addView(item);
                                }
                            }

                        }

                        binding.tvRealPayment.setText("¥" + response.getReceivableAmount());
                        // The full planned entry is shown, cut to the text before the first space
                        // for monthly orders.
                        binding.tvReserveTime.setText(response.getPlanEnterTime());
                        if (bussinessType == 2) {
                            binding.tvReserveTime.setText(response.getPlanEnterTime().split(" ")[0]);
                        }
                        // Runs after every branch, so an empty duration hides its rows even where
                        // a status showed them.
                        if (String.valueOf(response.getParkingTimeLength()).length() == 0) {
                            binding.tvRealParkingDurning.setVisibility(View.GONE);
                            binding.tvRealParkingDurningHint.setVisibility(View.GONE);
                        }
                        binding.tvRealParkingDurning.setText(response.getParkingTimeLength());
                        // Set before initGenZongDate below, which requests the tracking log for
                        // this code.
                        orderCode = response.getOrderCode();
                        binding.tvOrderNum.setText(orderCode);
                        binding.tvOrderCreateTime.setText(response.getCreateTime());
                        // Kept for the contact tap. The assign switch runs after the status
                        // branches, so its result replaces what they set for btn_zhipai; the flag
                        // check below can still hide it.
                        contactPhone = response.getContactTelephone();
                        //指派开关
                        if (response.getAssignPark() == 1) {
                            //0-关闭，1-开启
                            btn_zhipai.setVisibility(View.VISIBLE);
                        } else {
                            btn_zhipai.setVisibility(View.GONE);
                        }
                        //控制开关
                        if (response.getControlLock() == 1) {
                            // The lock control button shows only when controlLock is exactly 1.
                            btn_kongzhi.setVisibility(View.VISIBLE);
                        } else {
                            btn_kongzhi.setVisibility(View.GONE);
                        }

                        lockSel = response.getLockSel();
                        Log.e("lockSel", "" + String.valueOf(lockSel));
                        manualInput = response.getManualInput();
                        xtCode = response.getXtCode();
                        productCode = response.getProductCode();
                        arrangeContent = response.getArrangeContent();
                        alias = response.getAlias();
                        // Same arrange type rules as the other loader: 0 hides the space row, 1 to
                        // 3 show it with their text and the reassign background.
                        if (response.getArrangeType() == 0) {
                            // 未分配车位

                            rl_fenpei.setVisibility(View.GONE);
                            btn_zhipai.setBackgroundResource(R.drawable.button_appoint);
                        } else if (response.getArrangeType() == 1) {
                            // 人工输入车位
                            tv_cheweihao.setText(arrangeContent);
                            tv_cheweianpai.setText("人工输入");
                            rl_fenpei.setVisibility(View.VISIBLE);
                            btn_zhipai.setBackgroundResource(R.drawable.button_reassign);
                        } else if (response.getArrangeType() == 2) {
                            // 现场安排
                            tv_cheweianpai.setText("现场安排");
                            tv_cheweihao.setText("到现场后由工作人员安排");
                            rl_fenpei.setVisibility(View.VISIBLE);
                            btn_zhipai.setBackgroundResource(R.drawable.button_reassign);
                        } else if (response.getArrangeType() == 3) {
                            // 地锁指定车位
                            tv_cheweihao.setText(alias);
                            tv_cheweianpai.setText("地锁|编号" + arrangeContent);
                            rl_fenpei.setVisibility(View.VISIBLE);
                            btn_zhipai.setBackgroundResource(R.drawable.button_reassign);
                        }

                        // When both lockSel and manualInput are 0 the assign button is hidden,
                        // whatever assignPark said.
                        if (lockSel == 0 && manualInput == 0) {
                            btn_zhipai.setVisibility(View.GONE);
                        }
                        jiajiafei.setText("¥" + response.getPriceMarkup());
                        tv_jine.setText("合计订单金额：¥" + response.getAmount());
                        tv_kedijineS.setText("¥" + response.getDeductionAmount());
                        tv_buchajineS.setText("¥" + response.getSupplementAmount());

                        // A zero supplement hides the difference rows; a nonzero one leaves them
                        // as the status branch set them.
                        if (response.getSupplementAmount() == 0f) {
                            tv_buchajine.setVisibility(View.GONE);
                            tv_buchajineS.setVisibility(View.GONE);
                        }
                        // Only currentType "1" hides the markup rows here; for any other value,
                        // including null, they stay as the layout and earlier replies left them.
                        if ("1".equals(currentType)) {
                            tv_jiajia.setVisibility(View.GONE);
                            jiajiafei.setVisibility(View.GONE); // 加价费用
                        }
                        // Requested last, after orderCode holds this reply's code.
                        initGenZongDate();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Every registered view arrives here and is told apart by id; buttons that open other
        // screens pass values from the last reply, so a tap before the first reply passes whatever
        // the fields held.
        switch (v.getId()) {
            case R.id.btn_sure:
                // needShowDialog is true only after a monthly reply, so the dialog path ends in
                // securityEnterPark; without it, type 1 opens the time picker, type 2 enters
                // directly and any other type does nothing.
                if (needShowDialog) {
                    //一个提示框
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    // The dialog uses an inflated layout whose text asks whether to confirm the
                    // order, with its own cancel and confirm buttons.
                    View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_normal_hint, null);
                    ((TextView) dialogView.findViewById(R.id.tv_dialog_context)).setText("是否要确认订单");
                    Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
                    builder.setView(dialogView);
                    // Not cancelable, so only its two buttons can close the dialog.
                    builder.setCancelable(false);
                    // show() returns the dialog it built; the button handlers close it through the
                    // final copies below.
                    AlertDialog dialog = builder.show();
                    final AlertDialog finalDialog1 = dialog;
                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finalDialog1.dismiss();
                        }
                    });

                    Button btn_sure = (Button) dialogView.findViewById(R.id.btn_sure);
                    final AlertDialog finalDialog = dialog;
                    btn_sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The action starts before the dialog closes; for a monthly order
                            // securityEnterPark sends mSelectLong as seeded by initData, not the
                            // time of the tap.
                            if (bussinessType == 1) showDateTimePicker();
                            else if (bussinessType == 2) {
                                securityEnterPark();
                            }
                            finalDialog.dismiss();
                        }
                    });
                } else {
                    if (bussinessType == 1) showDateTimePicker();
                    else if (bussinessType == 2) {
                        securityEnterPark();
                    }
                }

                break;
            case R.id.rl_contact:
                // Without the permission this tap only requests it; the call is placed on a later tap
                // made while the permission is held.
                if (PermissionChecker.checkSelfPermission(mContext, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                    //申请权限
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{"android.permission.CALL_PHONE"}, 10010);
                    return;
                }
                // Dials contactPhone from the last detail reply through TelPhoneUtil.
                TelPhoneUtil.callPhone(mContext, contactPhone);
                break;
            case R.id.tv_copy_order:
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the text tvOrderNum shows as plain text with no label, then confirms with
                // a toast.
                ClipData clipData = ClipData.newPlainText(null, binding.tvOrderNum.getText());
                cmb.setPrimaryClip(clipData);
                ToastUtil.showToast("复制成功");
                break;
            case R.id.btn_zhipai:
                // The assignment screen gets the order code and both flags; onResume reloads this
                // screen on return, so a new assignment appears here.
                Intent intent = new Intent(this, FenPeiCardActivity.class);
                intent.putExtra("orderCode", orderCode);
                intent.putExtra("lockSel", lockSel);
                intent.putExtra("manualInput", manualInput);
                startActivity(intent);
                break;
            case R.id.btn_kongzhi:
                // Lock control gets a caller name string together with xtCode and orderCode from
                // the last reply.
                Intent intent1 = new Intent(this, LockDtailActivity.class);
                intent1.putExtra("activity", "OrderDetailActivity");
                intent1.putExtra("xtCode", xtCode);
                intent1.putExtra("orderCode", orderCode);
                startActivity(intent1);

                break;
            case R.id.rl_top:
                ll_dingdangenzongT.setVisibility(View.VISIBLE);
                break;

            case R.id.btn_x:
                // Closing only hides the panel; its rows stay until the next tracking reply
                // redraws them.
                ll_dingdangenzongT.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    /**
     * Fetches the tracking log for orderCode and replaces the held list with it before redrawing.
     * A reply without a list leaves the held list and its rows as they are.
     */
    private void initGenZongDate() {
        RetrofitClient.getInstance().mBaseApiService.getOrderGenZong(orderCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogObserver<RetrofitBaseBean<ArrayList<DingDanGengZongBean>>>(mContext) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<ArrayList<DingDanGengZongBean>> value) {
                        super.onNext(value);
                        value.getReturnmsg();
                        // The return code is not checked here; any reply that carries a list
                        // replaces the held entries.
                        ArrayList<DingDanGengZongBean> responsebody = value.getResponsebody();
                        if (responsebody == null) {
                            return;
                        }
                        // An empty list still empties the held entries, but initGenZongView then
                        // draws nothing and the rows already on screen stay.
                        if (dingDanGengZongBeans.size() > 0) {
                            dingDanGengZongBeans.clear();
                        }
                        dingDanGengZongBeans.addAll(responsebody);
                        initGenZongView();
                    }
                });
    }

    /**
     * Draws one row per held entry into ll_dingdangenzongI; with no entries it returns without
     * touching the container. A failure while building or formatting a row's time leaves that
     * label at its layout default and the row is still added.
     */
    private void initGenZongView() {
        if (dingDanGengZongBeans.size() > 0) {
            ll_dingdangenzongI.removeAllViews();// 移除所有子View，防止多次添加
            for (int i = 0; i < dingDanGengZongBeans.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.ll_dingdangenzong_item, null, false);
                // match_parent x wrap_content
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                ImageView iv_yuan1 = (ImageView) view.findViewById(R.id.iv_yuan1);
                ImageView iv_yuan2 = (ImageView) view.findViewById(R.id.iv_yuan2);
                TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
                TextView tv_shijian = (TextView) view.findViewById(R.id.tv_shijian);
                ImageView tv_xian = (ImageView) view.findViewById(R.id.tv_xian);
                try {
                    String ctime;
                    // A new formatter per row, using the device's default time zone and locale,
                    // turns the value into text such as "03月05日 14:30".
                    SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
                    Date date = new Date(new Long(dingDanGengZongBeans.get(i).getcTime()));// 最后转换成一个 Date 对象
                    ctime = sdf.format(date);
                    tv_shijian.setText(ctime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The description is set outside the try, so it appears even when the time could
                // not be formatted.
                tv_info.setText(dingDanGengZongBeans.get(i).getLogDescription());
                // Decoration by position: a lone entry hides tv_xian and iv_yuan1; with three
                // entries, row 0 hides tv_xian and iv_yuan2, row 1 hides iv_yuan2 and row 2 hides
                // iv_yuan1.
                if (dingDanGengZongBeans.size() == 1) {
                    tv_xian.setVisibility(View.GONE);
                    iv_yuan1.setVisibility(View.GONE);
                } else if (i == 0) {
                    tv_xian.setVisibility(View.GONE);
                    iv_yuan2.setVisibility(View.GONE);
                } else if (i == dingDanGengZongBeans.size() - 1) {
                    iv_yuan1.setVisibility(View.GONE);
                } else {
                    iv_yuan2.setVisibility(View.GONE);
                }
                ll_dingdangenzongI.addView(view);
            }
        }
    }

    /**
     * Shows the in-page panel for choosing an entry or exit time. Each opening resets the date to
     * today's date from initData but keeps the last chosen hour and minute, relabels by
     * orderStatus and rebinds confirm, which builds mSelectLong and calls the matching request.
     */
    private void showDateTimePicker() {

        binding.rlPopDateTimePicker.setVisibility(View.VISIBLE);
        // Same view as binding.rlPopDateTimePicker, looked up by id for the slide-in animation at
        // the end.
        final RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_pop_date_time_picker);

        // Closing only hides the panel; chosen hour, minute and date stay in the fields for the
        // next opening.
        ImageView close = (ImageView) findViewById(R.id.iv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlPopDateTimePicker.setVisibility(View.GONE);
            }
        });

        TextView tv_date_hint = (TextView) findViewById(R.id.tv_date_hint);
        final TextView tv_date = (TextView) findViewById(R.id.tv_date);
        TextView tv_time_hint = (TextView) findViewById(R.id.tv_time_hint);
        NiceSpinner hour_spinner = (NiceSpinner) findViewById(R.id.ns_parking_hour);
        // The data is attached again on every opening and the selected index comes from
        // mSelectHour, which after initData is the current hour.
        hour_spinner.attachDataSource(hourList);
        hour_spinner.setSelectedIndex(mSelectHour);
        hour_spinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked index is the hour itself because hourList holds "0" to "23" in
                // order.
                mSelectHour = i;
            }
        });

        NiceSpinner min_spinner = (NiceSpinner) findViewById(R.id.ns_parking_min);
        min_spinner.attachDataSource(minList);
        // The minute spinner preselects mSelectMin, kept from initData or the last pick.
        min_spinner.setSelectedIndex(mSelectMin);
        min_spinner.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Same index-equals-value rule as the hour spinner, using minList.
                mSelectMin = i;
            }
        });

        TextView tv_difference_hint = (TextView) findViewById(R.id.tv_difference_hint);
        final EditText et_difference_price = (EditText) findViewById(R.id.et_difference_price);

        TextView tv_sure = (TextView) findViewById(R.id.tv_sure);

        // The year is reset with the date, so an earlier pick in another year is dropped on
        // reopening.
        mSelectYear = mCurYear;
        // Rebuilt from today's date: month index 2 and day 5 give "03月5日".
        mSelectDate = String.format("%02d", mCurMonth + 1) + "月" + mCurDay + "日";
        // The label takes mSelectDate after the reset, so it shows the date that would be sent.
        tv_date.setText(mSelectDate);
        tv_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on today's date, not on the last pick; the chosen year is
                // stored separately so it is part of the parsed text.
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        mSelectYear = year;
                        // Month from the dialog is zero-based, hence the + 1 before padding.
                        mSelectDate = String.format("%02d", month + 1) + "月" + day + "日";
                        tv_date.setText(mSelectDate);
                    }
                }, mCurYear, mCurMonth, mCurDay).show();
            }
        });

        // For entry the difference field is hidden, though confirm still parses whatever text it
        // holds.
        if (orderStatus == STATUS_WAIT_ENTER) {
            tv_date_hint.setText("入场日期");
            tv_time_hint.setText("入场时间");
            tv_difference_hint.setVisibility(View.GONE);
            et_difference_price.setVisibility(View.GONE);
        } else if (orderStatus == STATUS_WAIT_OUT) {
            // For exit the difference field is shown; its value replaces supplementAmount before
            // securityOutPark sends it.
            tv_date_hint.setText("出场日期");
            tv_time_hint.setText("出场时间");
            tv_difference_hint.setVisibility(View.VISIBLE);
            et_difference_price.setVisibility(View.VISIBLE);
        }

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parsed date gives the start of the chosen day; hour and minute are then
                // added in milliseconds, so 14:30 adds 50,400,000 + 1,800,000 = 52,200,000. The
                // largest case, 23:59, adds 86,340,000, which fits in an int.
                mSelectLong = DateTools.getTimeString2long(mSelectYear + "年" + mSelectDate, "yyyy年MM月dd日");
                mSelectLong += mSelectHour * 3600 * 1000 + mSelectMin * 60 * 1000;
                try {
                    // Whole numbers only: "15" becomes 15.0f and an empty field becomes 0, while
                    // "12.5" or any other text throws NumberFormatException, shows the error toast
                    // and leaves the panel open with no request sent.
                    if (et_difference_price.getText().toString() != null && !"".equals(et_difference_price.getText().toString())) {
                        supplementAmount = Integer.valueOf(et_difference_price.getText().toString());
                    } else {
                        supplementAmount = 0.0f;
                    }

                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请输入正确的差价金额");
                    return;
                }
                // The request starts and the panel then closes; for statuses other than 2 and 3
                // nothing is sent and the panel just closes.
                if (orderStatus == STATUS_WAIT_ENTER) securityEnterPark();
                else if (orderStatus == STATUS_WAIT_OUT) securityOutPark();
                binding.rlPopDateTimePicker.setVisibility(View.GONE);
            }
        });

        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.activity_translate_in);
        // The panel slides in each time it opens.
        relativeLayout.startAnimation(animation);
    }

    /**
     * Confirms entry for orderNo at mSelectLong, formatted as "yyyy-MM-dd HH:mm:ss" and logged,
     * with the manager id read from preferences under "MANAGER_ID". The server message is toasted
     * on every reply; on "0000" the clock is reseeded and the detail reloaded, which also brings
     * the picker back to the current time. A plain Observer is used, so an error shows only the
     * exception text as a toast.
     */
    private void securityEnterPark() {
        int managerId = SharePreferenceUtil.readInt(mContext, "MANAGER_ID");
        String inTime = DateTools.timeLong2Str(mSelectLong, "yyyy-MM-dd HH:mm:ss");
        Logger.show("OrderDetail", inTime);
        RetrofitClient.getInstance().mBaseApiService.securityEnterPark(managerId, orderNo, inTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RetrofitBaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(e.toString());
                    }

                    @Override
                    public void onNext(RetrofitBaseBean value) {
                        ToastUtil.showToast(value.getReturnmsg());
                        // Only "0000" triggers the reload; any other code leaves the page as it
                        // was, after the toast.
                        if (value.getReturncode().equals("0000")) {
                            initData();
                            initViewForData();
                        }
                    }
                });
    }

    /**
     * Confirms exit like securityEnterPark, also sending supplementAmount, which the picker's
     * confirm has just set from the difference field.
     */
    private void securityOutPark() {
        String outTime = DateTools.timeLong2Str(mSelectLong, "yyyy-MM-dd HH:mm:ss");
        int managerId = SharePreferenceUtil.readInt(mContext, "MANAGER_ID");
        RetrofitClient.getInstance().mBaseApiService.securityOutPark(managerId, orderNo, outTime, supplementAmount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RetrofitBaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(e.toString());
                    }

                    @Override
                    public void onNext(RetrofitBaseBean value) {
                        ToastUtil.showToast(value.getReturnmsg());
                        // On "0000" the clock is reseeded and the page reloaded, so the completed
                        // state and amounts come from the server.
                        if (value.getReturncode().equals("0000")) {
                            initData();
                            initViewForData();
                        }
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from assignment or lock control refreshes the
        // page; on first launch this is a second load straight after the one started in onCreate.
        initViewForData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
