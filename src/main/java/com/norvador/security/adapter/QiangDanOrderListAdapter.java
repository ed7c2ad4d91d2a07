/*
 * ListView adapter that fills one row per OrderListResponse. Each row shows creation time, plate,
 * a masked contact phone, planned entry time, parking length and amount. A status icon is chosen
 * from order status codes 1 to 6.
 */
package com.norvador.security.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.databean.OrderListResponse;

import java.util.List;

public class QiangDanOrderListAdapter extends BaseAdapter {

    private List<OrderListResponse> list;


    public QiangDanOrderListAdapter( List<OrderListResponse> list) {
        this.list = list;

    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when given one; inflating with a null parent skips the root's XML
        // layout params.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qiangdan_order_list, null);
        }

        ImageView ivOrderStatus = convertView.findViewById(R.id.iv_order_status);
        TextView tvOrderCreateTime = convertView.findViewById(R.id.tv_order_create_time);
        TextView tvCarNum = convertView.findViewById(R.id.tv_car_num);
        TextView tvMobile = convertView.findViewById(R.id.tv_mobile);

        TextView tvJionTime = convertView.findViewById(R.id.tv_jion_time);
        TextView tvTingcheTime = convertView.findViewById(R.id.tv_tingche_time);
        TextView tvPrice = convertView.findViewById(R.id.tv_price);

        final OrderListResponse data = list.get(position);
        tvOrderCreateTime.setText(data.getCreateTime());
        tvCarNum.setText(data.getPlateNumber());
        // The phone is masked before display by hiddenMobile below.
        tvMobile.setText(hiddenMobile(data.getContactTelephone()));
        tvJionTime.setText("进场时长："+ data.getPlanEnterTime()+"前");
        tvTingcheTime.setText("停车时长："+data.getPlanTimeLength());
        tvPrice.setText("¥"+data.getAmount());

        // Codes outside 1 to 6 set no image, so a recycled row keeps whatever icon it showed for
        // its previous order.
        if (data.getOrderStatus() == 1) {
            //抢单成功
            ivOrderStatus.setImageResource(R.drawable.icon_hassnatched_the_bill);
        } else if (data.getOrderStatus() == 2) {
            //待入场
            ivOrderStatus.setImageResource(R.drawable.icon_tobeadmitted);
        } else if (data.getOrderStatus() == 3) {
            ivOrderStatus.setImageResource(R.drawable.icon_entrance);
        } else if (data.getOrderStatus() == 4) {
            //已完成
            ivOrderStatus.setImageResource(R.drawable.icon_finished);
        } else if (data.getOrderStatus() == 5) {
            //已取消
            ivOrderStatus.setImageResource(R.drawable.icon_order_cancel);
        }else if(data.getOrderStatus() == 6){
            //未入场
            ivOrderStatus.setImageResource(R.drawable.icon_notadmitted);
        }





        return convertView;
    }


    /**
     * Keeps the first three characters and everything from index 7, replacing the four in between
     * with three asterisks; for example 12345678901 becomes 123***8901. The input needs at least 7
     * characters or substring throws, and a null value throws NullPointerException.
     */
    public String hiddenMobile(String mobile) {

        return mobile.substring(0, 3) + "***" + mobile.substring(7);
    }
}
