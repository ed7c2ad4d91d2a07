/*
 * Collects a car park address and a start and end time of day in a modal dialog, then passes them
 * to a QiangCarParkDialogCallback. Tapping the start or end field stores which one is being edited
 * in mode and opens the hour and minute wheels. The confirm button then writes the picked time
 * into that field. The finish button checks that both fields are filled, sends the address text
 * and both times with seconds appended to the callback, and closes.
 */
package com.norvador.security.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.norvador.security.R;
import com.norvador.security.activity.CarRukouActivity;

import java.util.ArrayList;
import java.util.List;

public class QiangCarParkDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private Context dialogContext;
    private TextView txt_from_day, txt_end_day;
    private ImageView img_close;
    private RelativeLayout ll_time;
    private String address;
    private TextView tv_address;
    private QiangCarParkDialogCallback callback;
    /**
     * Selects the field the picker writes to: 1 for start, 2 for end. It stays 0 until either
     * field is tapped.
     */
    private int mode = 0;
    private LinearLayout ll_wrap;
    private WheelView wv_hour, wv_time;
    private double currentLatitude, currentLongitude;

    public QiangCarParkDialog(Context context, String address, double currentLatitude, double currentLongitude, QiangCarParkDialogCallback callback) {
        super(context, R.style.Dialog);
        mContext = context;
        dialogContext = context;
        this.address = address;
        this.callback = callback;
        this.currentLatitude = currentLatitude;
        this.currentLongitude = currentLongitude;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qiang_car_park);
        // Outside touches and the back key cannot close the dialog, so it ends only through
        // img_close or a successful finish.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        tv_address = findViewById(R.id.tv_address);
        tv_address.setText(address);
        RelativeLayout rl_address = findViewById(R.id.rl_address);
        rl_address.setOnClickListener(this);
        img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(this);
        TextView txt_finished = findViewById(R.id.txt_finished);
        txt_finished.setOnClickListener(this);
        TextView tv_time_confim = findViewById(R.id.tv_time_confim);
        tv_time_confim.setOnClickListener(this);
        txt_from_day = findViewById(R.id.txt_from_day);
        txt_from_day.setOnClickListener(this);
        txt_end_day = findViewById(R.id.txt_end_day);
        txt_end_day.setOnClickListener(this);
        ll_time = findViewById(R.id.ll_time);
        // The picker panel starts hidden and appears only after a time field is tapped.
        ll_time.setVisibility(View.GONE);
        ll_wrap = findViewById(R.id.ll_wrap);
        ll_wrap.setOnClickListener(this);
        wv_hour = findViewById(R.id.wv_hour);

        // Items are labelled 0 through 24, which makes 25 entries, so an item's index equals its
        // hour.
        List<String> dataList = new ArrayList<>();
        for (int i = 0; i <= 24; i++) {
            dataList.add(i + "点");
        }

        wv_hour.setCyclic(false);
        wv_hour.setAdapter(new ArrayWheelAdapter(dataList));

        wv_time = findViewById(R.id.wv_time);

        // There are only two minute choices: index 0 means 0 minutes and index 1 means 30.
        List<String> timeList = new ArrayList<>();
        timeList.add("0分");
        timeList.add("30分");

        wv_time.setCyclic(false);
        wv_time.setAdapter(new ArrayWheelAdapter(timeList));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.txt_from_day:
                // Each time the picker opens, both wheels reset to their first item instead of the
                // field's current value.
                mode = 1;
                ll_time.setVisibility(View.VISIBLE);
                wv_hour.setCurrentItem(0);
                wv_time.setCurrentItem(0);
                break;
            case R.id.txt_end_day:
                mode = 2;
                ll_time.setVisibility(View.VISIBLE);
                wv_hour.setCurrentItem(0);
                wv_time.setCurrentItem(0);
                break;
            case R.id.ll_wrap:
                ll_time.setVisibility(View.GONE);
                break;
            case R.id.rl_address:
                CarRukouActivity.actionStart(mContext, address, currentLatitude, currentLongitude);
                break;
            case R.id.txt_finished:
                // Both fields must be non-empty. If either is empty, the callback shows a message
                // and the dialog stays open.
                if ("".equals(txt_from_day.getText().toString())) {
                    callback.showMessage("开始日期不能为空");
                    return;
                }
                if ("".equals(txt_end_day.getText().toString())) {
                    callback.showMessage("结束日期不能为空");
                    return;
                }
                // Seconds are appended, so "09:30" is sent as "09:30:00". The address is read from
                // tv_address, so text set by updateAddress is what gets sent.
                callback.enable(tv_address.getText().toString(), txt_from_day.getText().toString() + ":00", txt_end_day.getText().toString() + ":00");
                dismiss();
                break;
            case R.id.tv_time_confim:
                int hour = wv_hour.getCurrentItem();
                int time = wv_time.getCurrentItem();
                // For example, hour item 9 and minute item 1 give hourText "09" and minuteText
                // "30", so the field reads "09:30".
                time = time == 0 ? 0 : 30;
                String hourText = hour >= 10 ? "" + hour : 0 + "" + hour;
                String minuteText = time == 0 ? "00" : "30";
                // Any mode other than 1 writes to the end field.
                if (mode == 1)
                    txt_from_day.setText(hourText + ":" + minuteText);
                else
                    txt_end_day.setText(hourText + ":" + minuteText);
                ll_time.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Replaces only the shown address text, which is what txt_finished submits. It needs onCreate
     * to have run first so that tv_address is set.
     */
    public void updateAddress(double latitude, double longitude, String address) {
        tv_address.setText(address);
    }
}
