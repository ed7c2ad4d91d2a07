/*
 * ListView adapter that lists park names, taking each row's text from the "title" entry of one map
 * in the list.
 */
package com.norvador.security.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvador.security.R;

import java.util.List;
import java.util.Map;

public class SearchParkNameAdapter extends BaseAdapter {

    private List<Map<String, String>> list;
    private String selectParkName;

    public SearchParkNameAdapter(List<Map<String, String>> list) {
        this.list = list;
        this.selectParkName = selectParkName;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never reached for it.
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
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_park_code, null);
        }

        TextView tvName = convertView.findViewById(R.id.tv_park_name);

        Map<String, String> map = list.get(position);

        // Only the "title" key is read; a map without it passes null to setText.
        tvName.setText(map.get("title"));



        return convertView;
    }
}
