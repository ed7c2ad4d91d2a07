/*
 * ListView adapter showing AMap search PoiItem results. Each row shows the item's area name from
 * getAdName as the title and its POI title as the address line.
 */
package com.norvador.security.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.norvador.security.R;

import java.util.List;

public class SearchParkItemAdapter extends BaseAdapter {

    private List<PoiItem> list;

    public SearchParkItemAdapter(List<PoiItem> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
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
        if (convertView == null) {
            // Reuses a recycled row when given one; inflating with a null parent skips the root's
            // XML layout params.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_park, null);
        }

        TextView tvTitle = convertView.findViewById(R.id.tv_title);
        TextView tvAddress = convertView.findViewById(R.id.tv_address);

        PoiItem item=list.get(position);
        // The fields cross over: tv_title gets getAdName and tv_address gets getTitle.
        tvTitle.setText(item.getAdName());
        tvAddress.setText(item.getTitle());


        return convertView;
    }
}
