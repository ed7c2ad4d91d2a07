/*
 * RecyclerView adapter that groups records by date. Each YaoQingRVbean becomes a card showing its
 * date and one child row per entry in getData, with phone, nickname and formatted creation time.
 * Child rows are inflated by hand inside onBindViewHolder rather than by a nested adapter, so
 * every bind rebuilds them from scratch.
 */
package com.norvador.security.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.databean.YaoQingRVbean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class YaoQingJiLuRVadapter extends RecyclerView.Adapter<YaoQingJiLuRVadapter.ViewHolder> {

    private List<YaoQingRVbean> list;
    private Context contexts;
    public YaoQingJiLuRVadapter(Context context, List<YaoQingRVbean> list) {
        this.list = list;
        contexts = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yaoqing_jilu_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_riqi.setText(list.get(position).getDate());
        // Holders are recycled, so rows from the previously bound group must be removed before
        // adding this group's rows.
        holder.ll_jilu.removeAllViews();
        for (int i = 0; i <list.get(position).getData().size() ; i++) {
            // Inflated with no parent, so the explicit LinearLayout params on the next line give
            // each row full width and content height.
            View view = LayoutInflater.from(contexts).inflate(R.layout.yaoqing_ll_item, null, false);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tvDianhua = (TextView) view.findViewById(R.id.tv_dianhua);
            TextView tvMingzi = (TextView) view.findViewById(R.id.tv_mingzi);
            TextView tvRiqi = (TextView) view.findViewById(R.id.tv_riqi);
            tvDianhua.setText(list.get(position).getData().get(i).getmPhone());
            tvMingzi.setText(list.get(position).getData().get(i).getNickname());
            // getCreateTime is treated as epoch milliseconds and formatted in the device's default
            // time zone; for example 0 shows as 1970-01-01 00:00 only when that zone is UTC.
            tvRiqi.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(list.get(position).getData().get(i).getCreateTime())));
            holder.ll_jilu.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        // One card per date group; the number of child rows does not affect this count.
        return list.size();
    }
    /**
     * Caches only the group's date label and the container that receives the child rows.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_jilu;
        private TextView tv_riqi;


        public ViewHolder(View itemView) {
            super(itemView);
            ll_jilu = (LinearLayout) itemView.findViewById(R.id.ll_jilu);
            tv_riqi = (TextView) itemView.findViewById(R.id.tv_riqi);
        }
    }

}
