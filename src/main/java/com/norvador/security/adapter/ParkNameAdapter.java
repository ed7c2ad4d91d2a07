/*
 * Lists parks by title in a ListView using item_park_code, drawing the selected park in dark bold
 * text and the others in lighter normal text. Which row is highlighted comes from each
 * SecurityParkBean's isSelected flag, so changing the highlight means updating those flags before
 * the rows are drawn again.
 */
package com.norvador.security.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.databean.SecurityParkBean;

import java.util.ArrayList;

public class ParkNameAdapter extends BaseAdapter {
    private ArrayList<SecurityParkBean> list;
    private String selectParkName;//选中的停车场的名称

    public ParkNameAdapter(String selectParkName, ArrayList<SecurityParkBean> list) {

        this.list = list;
        this.selectParkName = selectParkName;
    }

    public void setSelectParkName(String selectParkName) {
        this.selectParkName = selectParkName;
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
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_park_code, null);

        }
        // No holder is kept, so the text view is looked up on every call.
        TextView tv_park_name = (TextView) view.findViewById(R.id.tv_park_name);

        SecurityParkBean securityParkBean = list.get(position);

        tv_park_name.setText(securityParkBean.getTitle());
        // Both branches set colour and typeface, so a recycled row never keeps the style of the
        // park it showed before.
        if(securityParkBean.isSelected())
        {
            tv_park_name.setTextColor(Color.parseColor("#333333"));
            tv_park_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        else
        {
            tv_park_name.setTextColor(Color.parseColor("#666666"));
            tv_park_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }


        return view;

    }
}
