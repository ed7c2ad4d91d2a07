/*
 * ListView adapter that renders each QiangDanListBean as an order row with destination, plate,
 * vehicle brand and colour, planned entry time, parking length and price, plus a button. The
 * button's background reflects isGrabInt. Tapping it opens QiangDanDetailActivity with the bean's
 * order code, the adapter-wide productCode and four boolean flags from the bean.
 */
package com.norvador.security.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.activity.qiangdan.QiangDanDetailActivity;
import com.norvador.security.databean.QiangDanListBean;
import com.norvador.security.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class QiangDanListAdapter extends BaseAdapter {


    private Context mContext;
    private List<QiangDanListBean> list;
    /**
     * Same value for every row, passed unchanged to the detail screen.
     */
    private String productCode;

    public QiangDanListAdapter(Context mContext, List<QiangDanListBean> list,String productCode) {
        this.mContext = mContext;
        this.list = list;
        this.productCode=productCode;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows instead of throwing.
        return list==null ? 0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list==null ? null:list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView==null){
            // Inflating with a null parent means the item root's XML layout params are not
            // applied; a recycled convertView is reused as is.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qiangdan_list,null);
        }

        final QiangDanListBean data=list.get(position);

        // Views are looked up on every call because no holder is cached on the row.
        TextView tvTitle=convertView.findViewById(R.id.tv_address);
        TextView tvCarNum=convertView.findViewById(R.id.tv_car_num);
        TextView tvCarType=convertView.findViewById(R.id.tv_car_type);
        TextView tvCarColor=convertView.findViewById(R.id.tv_car_color);
        TextView tvJionTime=convertView.findViewById(R.id.tv_jion_time);
        TextView tvJionStandTime=convertView.findViewById(R.id.tv_jion_stand_time);
        TextView tvPrice = convertView.findViewById(R.id.tv_price);
        TextView tvQiangdan = convertView.findViewById(R.id.tv_qiangdan);
        tvTitle.setText(data.getParkDestination());
        tvCarNum.setText(data.getPlateNumber());
        tvCarType.setText(data.getVehicleBrand());
        tvCarColor.setText(data.getCarColor());
        // getPlanEnterTime must hold epoch milliseconds as text; Long.parseLong throws
        // NumberFormatException on null or non-numeric values.
        tvJionTime.setText("进场时长："+ DateUtils.formatDateByFormat(new Date(Long.parseLong(data.getPlanEnterTime())),"yyyy-MM-dd HH:mm")+" 前");
        tvJionStandTime.setText("停车时长："+data.getPlanTimeLength());
        tvPrice.setText(data.getPrice()+"元");
        // Red when isGrabInt is true, grey otherwise; the click listener below is attached in both
        // cases.
        if(data.isGrabInt()){
            tvQiangdan.setBackgroundResource(R.drawable.bg_btn_red);
        }else {
            tvQiangdan.setBackgroundResource(R.drawable.bg_btn_gray_0);
        }

        // data is final, so the listener opens the bean bound at this position; a reused row gets
        // a new listener that replaces the old one.
        tvQiangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QiangDanDetailActivity.actionStart(mContext,data.getIntentorderCode(),productCode,data.isGrabInt(),data.isCostState(),data.isDistanceState(),data.isFreeSta());
            }
        });



        return convertView;
    }
}
