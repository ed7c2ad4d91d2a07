/*
 * Lets the user pick an exit date and time and enter an amount, then passes all three to a
 * SettingNorvaDorDialogCallback. The day field opens a platform date picker that starts at today's
 * date, recorded by initData. The time field shows an inline panel with hour and minute wheels,
 * whose confirm button writes a padded "HH:MM" string. The main confirm button checks day, time
 * and amount in that order, shows an alert and stays open on the first empty one, and otherwise
 * reports the values with a fixed type of 1 and dismisses.
 */
package com.norvador.security.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.finalteam.toolsfinal.StringUtils;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.norvador.security.R;
import com.norvador.security.utils.DateTools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SettingNorvaDorDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private String title;
    private ImageView img_close;
    private TextView txt_confirm;
    private TextView txt_day;
    /**
     * Holds the amount, which confirm parses as an int, so the text must be a whole number within
     * int range.
     */
    private EditText txt_money;
    private TextView txt_time;
    private LinearLayout ll_day_pickup;
    private TextView txt_day_confirm;
    private WheelView wv_hour;
    private WheelView wv_time;
    private String mSelectDate;
    private String mSelectDateTime = "";
    /**
     * Today's year, zero-based month and day of month, set by initData and used as the date
     * picker's starting date.
     */
    private int mCurYear;
    private int mCurMonth;
    private int mCurDay;
    /**
     * May be null; confirm then dismisses without reporting anything.
     */
    private SettingNorvaDorDialogCallback setting;

    public SettingNorvaDorDialog(Context context, String title, SettingNorvaDorDialogCallback setting) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.title = title;
        this.setting = setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting_flash_park);
        setCanceledOnTouchOutside(false);
        // Neither outside touches nor the back key close the dialog; only the close icon or a
        // valid confirm does.
        setCancelable(false);

        img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(this);
        txt_confirm = findViewById(R.id.txt_confirm);
        txt_confirm.setOnClickListener(this);
        txt_day = findViewById(R.id.txt_day);
        txt_day.setOnClickListener(this);
        txt_time = findViewById(R.id.txt_time);
        txt_time.setOnClickListener(this);
        txt_money = findViewById(R.id.txt_money);
        txt_money.setOnClickListener(this);
        txt_day_confirm = findViewById(R.id.txt_day_confirm);
        txt_day_confirm.setOnClickListener(this);

        ll_day_pickup = findViewById(R.id.ll_day_pickup);

        wv_hour = findViewById(R.id.wv_hour);
        List<String> hour = new ArrayList<>();
        for (int i = 0; i <= 24; i++) {
            // Hour labels run from "0点" to "24点", 25 items, and the selected index becomes the
            // hour.
            hour.add(i + "点");
        }
        wv_hour.setCyclic(false);
        wv_hour.setAdapter(new ArrayWheelAdapter(hour));
        wv_time = findViewById(R.id.wv_time);
        List<String> time = new ArrayList<>();
        // Minute labels are zero-padded to two digits, e.g. "05分". The item index is used directly
        // as the minute, as with the hour wheel.
        for (int i = 0; i <= 60; i++) {
            if (i < 10) {
                time.add("0" + i + "分");
            } else {
                time.add(i + "分");
            }
        }
        wv_time.setCyclic(false);
        wv_time.setAdapter(new ArrayWheelAdapter(time));
        // Called after all views are bound, so today's date is set before the first click.
        initData();
    }

    private void initData() {
        Calendar calendar = Calendar.getInstance();
        mCurYear = calendar.get(Calendar.YEAR);
        mCurMonth = calendar.get(Calendar.MONTH);
        mCurDay = calendar.get(Calendar.DAY_OF_MONTH);
        mSelectDate = DateTools.getCurrentDate("MM月dd日");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.txt_confirm:
                if (StringUtils.isEmpty(txt_day.getText().toString())) {
                    new AlertNorvaDorDialog(mContext, "出场日期不能为空").show();
                    return;
                }
                if (StringUtils.isEmpty(txt_time.getText().toString())) {
                    new AlertNorvaDorDialog(mContext, "出场时间不能为空").show();
                    return;
                }
                // The amount is checked only for emptiness; the parse below depends on the field
                // holding digits.
                if (StringUtils.isEmpty(txt_money.getText().toString())) {
                    new AlertNorvaDorDialog(mContext, "金额不能为空").show();
                    return;
                }
                if (setting != null) {
                    // The type argument is always 1 here; the date and time are the displayed
                    // texts, as "Y-MM-d" and "HH:MM".
                    setting.setting(txt_day.getText().toString(), txt_time.getText().toString(), 1, Integer.parseInt(txt_money.getText().toString()));
                }
                dismiss();
                break;
            case R.id.txt_time:
                // Shows the wheel panel until txt_day_confirm hides it.
                ll_day_pickup.setVisibility(View.VISIBLE);
                break;
            case R.id.txt_day_confirm:
                int hour = wv_hour.getCurrentItem();
                int min = wv_time.getCurrentItem();
                // Both parts are padded to two digits. Hour item 9 with minute item 0 gives
                // "09:00"; minute item 45 gives "09:45".
                String hourText = hour >= 10 ? String.valueOf(hour) : "0" + hour;
                String minText = min >= 10 ? String.valueOf(min) : "0" + min;
                txt_time.setText(hourText + ":" + minText);
                ll_day_pickup.setVisibility(View.GONE);
                break;
            case R.id.txt_day:
                // txt_day is only written inside onDateSet, so this month-day string is replaced
                // before anything displays it, and cancelling the picker keeps the old text.
                mSelectDate = String.format("%02d", mCurMonth + 1) + "月" + mCurDay + "日";
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Month is zero-based, hence +1; only the month is padded, so month index
                        // 10 and day 3 give "Y-11-3" for year Y.
                        mSelectDate = year + "-" + String.format("%02d", month + 1) + "-" + dayOfMonth;
                        txt_day.setText(mSelectDate);
                    }
                }, mCurYear, mCurMonth, mCurDay).show();
                break;
        }
    }
}
