/*
 * Fills ListView rows from item_order_dk for orders with a deduction, showing plate, phone, park
 * name, entry time, deduction length and deduction status. Each row's views are found once and
 * kept in a ViewHolder attached with setTag, then taken back from getTag when the row is recycled.
 */
package com.norvador.security.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.databean.SecurityOrderBean;

import java.util.ArrayList;

public class OrderItemDKAdapter extends BaseAdapter {
    private ArrayList<SecurityOrderBean> list;

    public OrderItemDKAdapter(ArrayList<SecurityOrderBean> list
    ) {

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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        // A new row gets its views looked up once and stored in the tag; a recycled row was made
        // by this method, so its tag is a ViewHolder.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_dk, null);
            holder = new ViewHolder();

            holder.tv_car_plate = (TextView) view.findViewById(R.id.tv_car_plate);
            holder.tv_phone_number = (TextView) view.findViewById(R.id.tv_phone_number);
            holder.tv_parking_address = (TextView) view.findViewById(R.id.tv_parking_address);
            holder.tv_parking_start_time = (TextView) view.findViewById(R.id.tv_parking_start_time);
            holder.tv_parking_durning = (TextView) view.findViewById(R.id.tv_parking_durning);
            holder.tv_dksc = (TextView) view.findViewById(R.id.tv_dksc);
            holder.tv_dk = (TextView) view.findViewById(R.id.tv_dk);

            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();

        }


        final SecurityOrderBean securityOrderBean = list.get(position);


        holder.tv_car_plate.setText(securityOrderBean.getPlateNumber());
        holder.tv_phone_number.setText(securityOrderBean.getContactTelephone());
        holder.tv_parking_address.setText(securityOrderBean.getParkName());
        // The entry time text is always written, but whether it is visible depends on the
        // deduction status below.
        holder.tv_parking_durning.setText("入场时间：" + securityOrderBean.getEnterTime());
        // deductionTime is a string of hours; it must be non-null, and when non-empty must parse
        // as an integer or parseInt throws. Whole multiples of 24 are shown as days, so "48" gives
        // 2天, "30" stays 30小时, and "0" gives 0天.
        if (!securityOrderBean.getDeductionTime().equals("")) {
            if (Integer.parseInt(securityOrderBean.getDeductionTime()) % 24 == 0) {
                holder.tv_dksc.setText("抵扣时长：" + Integer.parseInt(securityOrderBean.getDeductionTime()) / 24 + "天");//显示抵扣时长
            } else {
                holder.tv_dksc.setText("抵扣时长：" + securityOrderBean.getDeductionTime() + "小时");//显示抵扣时长
            }
        } else {
            holder.tv_dksc.setText("抵扣时长：" + "-");//显示抵扣时长
        }

        // Make the status label visible first, since a recycled row may have had it hidden by the
        // last branch.
        holder.tv_dk.setVisibility(View.VISIBLE);
        // Status 3 shows the entry time, statuses 4 and 5 hide it, and any other status hides the
        // status label instead.
        if (securityOrderBean.getDeductionStatus() == 3) {
            holder.tv_dk.setText("已抵扣");//显示逃单抵扣状态
            holder.tv_parking_durning.setVisibility(View.VISIBLE);
        } else if (securityOrderBean.getDeductionStatus() == 4) {
            holder.tv_dk.setText("待抵扣");//显示逃单抵扣状态
            holder.tv_parking_durning.setVisibility(View.GONE);

        } else if (securityOrderBean.getDeductionStatus() == 5) {
            holder.tv_dk.setText("已取消");//显示逃单抵扣状态
            holder.tv_parking_durning.setVisibility(View.GONE);
        } else {
            holder.tv_dk.setVisibility(View.GONE);//显示逃单抵扣状态

        }
        // orderTag must be non-null here, as equals is called on it directly.
        if (securityOrderBean.getOrderTag().equals("场内")) {//当订单为场内订单时，不需要显示预计入场时间
            holder.tv_parking_start_time.setVisibility(View.GONE);
        } else {
            holder.tv_parking_start_time.setVisibility(View.VISIBLE);
            holder.tv_parking_start_time.setText("预计入场时间：" + securityOrderBean.getPlanEnterTime());
        }


        return view;
    }

    /**
     * Cached child views of one row, stored as that row's tag.
     */
    public class ViewHolder {
        //车牌号
        public TextView tv_car_plate;
        //联系电话
        public TextView tv_phone_number;
        //停车场地址名称
        public TextView tv_parking_address;
        //预计入场时间
        public TextView tv_parking_start_time;
        //入场时间
        public TextView tv_parking_durning;
        //抵扣时长
        public TextView tv_dksc;
        //状态
        public TextView tv_dk;
    }
}
