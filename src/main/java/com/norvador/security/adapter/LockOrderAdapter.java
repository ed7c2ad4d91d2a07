/*
 * Feeds a ListView with parking orders from the caller's list, showing the product name, the
 * planned entry time with its length, and a status label; a null list counts as empty.
 */
package com.norvador.security.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.databean.SecurityOrderBean;

import java.util.ArrayList;

public class LockOrderAdapter extends BaseAdapter{
    private ArrayList<SecurityOrderBean> list;

    public LockOrderAdapter(ArrayList<SecurityOrderBean> list) {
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
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses the recycled row when one is given, but since no holder is kept, the child views
        // are looked up by id on every call.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lock_order, null);
        }
        TextView tv_parking_title = (TextView)view.findViewById(R.id.tv_parking_title);
        TextView tv_order_status = (TextView)view.findViewById(R.id.tv_order_status);
        TextView tv_parking_time = (TextView)view.findViewById(R.id.tv_parking_time);
        TextView tv_parking_price = (TextView)view.findViewById(R.id.tv_parking_price);

        SecurityOrderBean securityOrderBean = list.get(i);
        tv_parking_title.setText(securityOrderBean.getProductName());
        // Entry time comes first, then the planned length in parentheses, both as the bean returns
        // them.
        tv_parking_time.setText(securityOrderBean.getPlanEnterTime() + " (" + securityOrderBean.getPlanTimeLength() + ")");
        // Status 4 gets the completed label in dark grey and status 3 the parked label in
        // orange-red; no other code is mapped here.
        if(securityOrderBean.getOrderStatus()  == 4){
            tv_order_status.setText("已完成");
            tv_order_status.setTextColor(Color.parseColor("#333333"));
        } else if(securityOrderBean.getOrderStatus() == 3){
            tv_order_status.setText("停靠中");
            tv_order_status.setTextColor(Color.parseColor("#ff4400"));
        }
        securityOrderBean.getOrderStatus();
        return view;
    }
}
