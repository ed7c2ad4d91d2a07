/*
 * Holds references to the views of R.layout.activity_order_detail and provides the static entry
 * points that create a binding for that layout. Callers get an instance in one of two ways:
 * inflate builds a new view tree from the layout, and bind attaches to a tree that already exists.
 * Both go through ViewDataBinding, which produces the concrete subclass. That subclass finds and
 * casts the views, then passes them to the protected constructor in one fixed order. The
 * constructor stores them in public final fields that screen code reads after inflation. The
 * deprecated overloads differ only in taking an explicit binding component instead of the default
 * one.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;

import org.angmarch.views.NiceSpinner;

/**
 * Abstract because a subclass supplies the view lookup and the binding work, such as
 * executeBindings, that ViewDataBinding leaves open.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnKongzhi;
    @NonNull
    public final ImageView btnSure;
    /**
     * Typed as Button, unlike the ImageView fields beside it, so callers get the Button API, such
     * as setting its text, without a cast.
     */
    @NonNull
    public final Button btnX;
    @NonNull
    public final ImageView btnZhipai;
    /**
     * The only EditText among these fields. Read its text at the moment a value is needed, since
     * the field holds the view and not a copy of its contents.
     */
    @NonNull
    public final EditText etDifferencePrice;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivIconEnter;
    @NonNull
    public final ImageView ivIconParkcolor;
    @NonNull
    public final TextView jiajiafei;
    @NonNull
    public final LinearLayout llDeductivleAmount;
    @NonNull
    public final LinearLayout llDingdangenzongI;
    @NonNull
    public final LinearLayout llDingdangenzongT;
    @NonNull
    public final LinearLayout llOrderPreferential;
    @NonNull
    public final LinearLayout llParkingAddress;
    @NonNull
    public final LinearLayout llParkingTitle;
    @NonNull
    public final LinearLayout llSubTitle;
    @NonNull
    public final LinearLayout llTvTime;
    /**
     * NiceSpinner comes from the org.angmarch.views library; nsParkingHour and nsParkingMin are
     * the only spinner fields here.
     */
    @NonNull
    public final NiceSpinner nsParkingHour;
    @NonNull
    public final NiceSpinner nsParkingMin;
    @NonNull
    public final RelativeLayout rlBtnSure;
    @NonNull
    public final RelativeLayout rlContact;
    @NonNull
    public final RelativeLayout rlEnterOutTime;
    @NonNull
    public final RelativeLayout rlFenpei;
    @NonNull
    public final RelativeLayout rlPopDateTimePicker;
    @NonNull
    public final RelativeLayout rlReservationFee;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvBuchajine;
    @NonNull
    public final TextView tvBuchajineS;
    @NonNull
    public final TextView tvCarPlate;
    @NonNull
    public final TextView tvCheweianpai;
    @NonNull
    public final TextView tvCheweihao;
    @NonNull
    public final TextView tvCopyOrder;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateHint;
    @NonNull
    public final TextView tvDifferenceHint;
    @NonNull
    public final TextView tvEnterTag;
    @NonNull
    public final TextView tvEnterTime;
    @NonNull
    public final TextView tvEnterTimeHint;
    @NonNull
    public final TextView tvHourHint;
    @NonNull
    public final TextView tvJiajia;
    @NonNull
    public final TextView tvJine;
    @NonNull
    public final TextView tvKedijine;
    @NonNull
    public final TextView tvKedijineS;
    @NonNull
    public final TextView tvMinHint;
    @NonNull
    public final TextView tvOrderAmount;
    @NonNull
    public final TextView tvOrderAmountHint;
    @NonNull
    public final TextView tvOrderCreateTime;
    @NonNull
    public final TextView tvOrderCreateTimeHint;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvOrderNumHint;
    @NonNull
    public final TextView tvOrderTag;
    @NonNull
    public final TextView tvOrderType;
    @NonNull
    public final TextView tvOutTime;
    @NonNull
    public final TextView tvOutTimeHint;
    @NonNull
    public final TextView tvOverReserveTime;
    @NonNull
    public final TextView tvOverReserveTimeHint;
    @NonNull
    public final TextView tvParkingAddress;
    @NonNull
    public final TextView tvParkingDurning;
    @NonNull
    public final TextView tvParkingDurningHint;
    @NonNull
    public final TextView tvParkingTitle;
    @NonNull
    public final TextView tvPhoneNumber;
    @NonNull
    public final TextView tvPrepaidFee;
    @NonNull
    public final TextView tvPrepaidFeeHint;
    @NonNull
    public final TextView tvPrepaidParkingFee;
    @NonNull
    public final TextView tvPrepaidParkingFeeHint;
    @NonNull
    public final TextView tvRealParkingDurning;
    @NonNull
    public final TextView tvRealParkingDurningHint;
    @NonNull
    public final TextView tvRealPayment;
    @NonNull
    public final TextView tvRelationOrder;
    @NonNull
    public final TextView tvReserveFee;
    @NonNull
    public final TextView tvReserveTime;
    @NonNull
    public final TextView tvReserveTimeHint;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTimeHint;
    @NonNull
    public final TextView tvTop;
    @NonNull
    public final TextView tvYufu;
    @NonNull
    public final TextView tvYufuS;
    /**
     * Held as a plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View vSegmentLine;
    /**
     * The parameters follow the alphabetical order of the field names. A subclass passes the views
     * by position, so adding, removing or renaming a field shifts every later argument, and the
     * subclass's super call must change to match. A mismatch of the same type compiles silently
     * and leaves two fields pointing at each other's views.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnKongzhi
        , ImageView btnSure
        , Button btnX
        , ImageView btnZhipai
        , EditText etDifferencePrice
        , ImageView ivClose
        , ImageView ivIconEnter
        , ImageView ivIconParkcolor
        , TextView jiajiafei
        , LinearLayout llDeductivleAmount
        , LinearLayout llDingdangenzongI
        , LinearLayout llDingdangenzongT
        , LinearLayout llOrderPreferential
        , LinearLayout llParkingAddress
        , LinearLayout llParkingTitle
        , LinearLayout llSubTitle
        , LinearLayout llTvTime
        , NiceSpinner nsParkingHour
        , NiceSpinner nsParkingMin
        , RelativeLayout rlBtnSure
        , RelativeLayout rlContact
        , RelativeLayout rlEnterOutTime
        , RelativeLayout rlFenpei
        , RelativeLayout rlPopDateTimePicker
        , RelativeLayout rlReservationFee
        , RelativeLayout rlTop
        , TextView tvBuchajine
        , TextView tvBuchajineS
        , TextView tvCarPlate
        , TextView tvCheweianpai
        , TextView tvCheweihao
        , TextView tvCopyOrder
        , TextView tvDate
        , TextView tvDateHint
        , TextView tvDifferenceHint
        , TextView tvEnterTag
        , TextView tvEnterTime
        , TextView tvEnterTimeHint
        , TextView tvHourHint
        , TextView tvJiajia
        , TextView tvJine
        , TextView tvKedijine
        , TextView tvKedijineS
        , TextView tvMinHint
        , TextView tvOrderAmount
        , TextView tvOrderAmountHint
        , TextView tvOrderCreateTime
        , TextView tvOrderCreateTimeHint
        , TextView tvOrderNum
        , TextView tvOrderNumHint
        , TextView tvOrderTag
        , TextView tvOrderType
        , TextView tvOutTime
        , TextView tvOutTimeHint
        , TextView tvOverReserveTime
        , TextView tvOverReserveTimeHint
        , TextView tvParkingAddress
        , TextView tvParkingDurning
        , TextView tvParkingDurningHint
        , TextView tvParkingTitle
        , TextView tvPhoneNumber
        , TextView tvPrepaidFee
        , TextView tvPrepaidFeeHint
        , TextView tvPrepaidParkingFee
        , TextView tvPrepaidParkingFeeHint
        , TextView tvRealParkingDurning
        , TextView tvRealParkingDurningHint
        , TextView tvRealPayment
        , TextView tvRelationOrder
        , TextView tvReserveFee
        , TextView tvReserveTime
        , TextView tvReserveTimeHint
        , TextView tvSure
        , TextView tvTimeHint
        , TextView tvTop
        , TextView tvYufu
        , TextView tvYufuS
        , View vSegmentLine
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        // The super call has to come first, so the base state exists before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnKongzhi = btnKongzhi;
        this.btnSure = btnSure;
        this.btnX = btnX;
        this.btnZhipai = btnZhipai;
        this.etDifferencePrice = etDifferencePrice;
        this.ivClose = ivClose;
        this.ivIconEnter = ivIconEnter;
        this.ivIconParkcolor = ivIconParkcolor;
        this.jiajiafei = jiajiafei;
        this.llDeductivleAmount = llDeductivleAmount;
        this.llDingdangenzongI = llDingdangenzongI;
        this.llDingdangenzongT = llDingdangenzongT;
        this.llOrderPreferential = llOrderPreferential;
        this.llParkingAddress = llParkingAddress;
        this.llParkingTitle = llParkingTitle;
        this.llSubTitle = llSubTitle;
        this.llTvTime = llTvTime;
        this.nsParkingHour = nsParkingHour;
        this.nsParkingMin = nsParkingMin;
        this.rlBtnSure = rlBtnSure;
        this.rlContact = rlContact;
        this.rlEnterOutTime = rlEnterOutTime;
        this.rlFenpei = rlFenpei;
        this.rlPopDateTimePicker = rlPopDateTimePicker;
        this.rlReservationFee = rlReservationFee;
        this.rlTop = rlTop;
        this.tvBuchajine = tvBuchajine;
        this.tvBuchajineS = tvBuchajineS;
        this.tvCarPlate = tvCarPlate;
        this.tvCheweianpai = tvCheweianpai;
        this.tvCheweihao = tvCheweihao;
        this.tvCopyOrder = tvCopyOrder;
        this.tvDate = tvDate;
        this.tvDateHint = tvDateHint;
        this.tvDifferenceHint = tvDifferenceHint;
        this.tvEnterTag = tvEnterTag;
        this.tvEnterTime = tvEnterTime;
        this.tvEnterTimeHint = tvEnterTimeHint;
        this.tvHourHint = tvHourHint;
        this.tvJiajia = tvJiajia;
        this.tvJine = tvJine;
        this.tvKedijine = tvKedijine;
        this.tvKedijineS = tvKedijineS;
        this.tvMinHint = tvMinHint;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderAmountHint = tvOrderAmountHint;
        this.tvOrderCreateTime = tvOrderCreateTime;
        this.tvOrderCreateTimeHint = tvOrderCreateTimeHint;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderNumHint = tvOrderNumHint;
        this.tvOrderTag = tvOrderTag;
        this.tvOrderType = tvOrderType;
        this.tvOutTime = tvOutTime;
        this.tvOutTimeHint = tvOutTimeHint;
        this.tvOverReserveTime = tvOverReserveTime;
        this.tvOverReserveTimeHint = tvOverReserveTimeHint;
        this.tvParkingAddress = tvParkingAddress;
        this.tvParkingDurning = tvParkingDurning;
        this.tvParkingDurningHint = tvParkingDurningHint;
        this.tvParkingTitle = tvParkingTitle;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvPrepaidFee = tvPrepaidFee;
        this.tvPrepaidFeeHint = tvPrepaidFeeHint;
        this.tvPrepaidParkingFee = tvPrepaidParkingFee;
        this.tvPrepaidParkingFeeHint = tvPrepaidParkingFeeHint;
        this.tvRealParkingDurning = tvRealParkingDurning;
        this.tvRealParkingDurningHint = tvRealParkingDurningHint;
        this.tvRealPayment = tvRealPayment;
        this.tvRelationOrder = tvRelationOrder;
        this.tvReserveFee = tvReserveFee;
        this.tvReserveTime = tvReserveTime;
        this.tvReserveTimeHint = tvReserveTimeHint;
        this.tvSure = tvSure;
        this.tvTimeHint = tvTimeHint;
        this.tvTop = tvTop;
        this.tvYufu = tvYufu;
        this.tvYufuS = tvYufuS;
        this.vSegmentLine = vSegmentLine;
    }

    /**
     * Inflates R.layout.activity_order_detail with the default binding component. When
     * attachToParent is true and root is non-null, the new tree is added to root; otherwise root,
     * if given, only supplies layout parameters for the tree's top view.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // DataBindingUtil.getDefaultComponent returns null unless a default was registered with
        // setDefaultComponent, and that null is passed on unchanged.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Serves callers that pass a component explicitly. The component is typed as Object and
     * reaches inflateInternal as given.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding
        // created for it. The explicit type argument fixes the result type to this class.
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToParent, component);
    }
    /**
     * Inflates with no parent, so the returned root view is detached and the caller must attach
     * it, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false here gives the same result as the three-argument inflate with no
        // parent and no attachment.
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }
    /**
     * Binds to a view tree already inflated from R.layout.activity_order_detail instead of
     * creating a new one, using the default component.
     */
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for view under this layout id. The cast relies
        // on that layout's binding class extending this one.
        return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
    }
}
