/*
 * Shows lock history grouped by day in a RecyclerView. Each list entry supplies a date header, and
 * onBindViewHolder fills that item's log container with one freshly inflated row per log message.
 * The weekday header and each row's time are both taken from updateTime strings, which are parsed
 * as millisecond counts. generateTime turns a count into clock text, and the log's operation type
 * picks each row's colour and label. The adapter keeps the caller's list and context, and the
 * context is used to inflate the rows.
 */
package com.norvador.security.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.databean.LockRiZhiBean;
import com.norvador.security.databean.LockRiZiListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LockLiShiJiLuAdapter extends RecyclerView.Adapter<LockLiShiJiLuAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied, so the item count and every bind read the caller's current
     * contents at that moment.
     */
    private List<LockRiZhiBean> list;
    private Context contexts;
    /**
     * This is static and every ViewHolder constructor reassigns it, so it points at the log
     * container of the most recently created holder; bind uses the bound holder's own instead.
     */
    private static LinearLayout ll_lockJiLu;

    public LockLiShiJiLuAdapter(Context context, List<LockRiZhiBean> list) {
        this.list = list;
        this.contexts = context;
    }

    @Override
    public LockLiShiJiLuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lock_rizhi_rv_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LockLiShiJiLuAdapter.ViewHolder holder, final int position) {
        // This local name shadows the static field of the same name, so rows are added to the
        // container of the holder being bound.
        LinearLayout ll_lockJiLu = (LinearLayout) holder.itemView.findViewById(R.id.ll_lockJiLu);
        String date = list.get(position).getDate();
        holder.tv_riqi.setText(date);
        // Only the first log gives the weekday. With no logs, the weekday text is not touched in
        // this bind. A non-numeric updateTime makes parseLong throw here.
        if (list.get(position).getLockMessageLogs().size() > 0) {
            //传入当前的时间为毫秒Long类型
            Date date1 = new Date(Long.parseLong(list.get(position).getLockMessageLogs().get(0).getUpdateTime()));
            //EEEE在SimpleDateFormat中表示星期
            SimpleDateFormat   format   =   new   SimpleDateFormat("EEEE");
            holder.tv_xingqi.setText(format.format(date1));
        }
        // A reused holder still holds the rows from its previous bind, so without this clear they
        // would pile up on every rebind.
        ll_lockJiLu.removeAllViews();
        for (int i = 0; i < list.get(position).getLockMessageLogs().size(); i++) {
            // Each row is inflated without a parent, so the match-width, wrap-height params are
            // set by hand before it is added. Because rows are new on every bind, the red styling
            // below never needs to be undone for other types.
            View view = LayoutInflater.from(contexts).inflate(R.layout.lockdtail_rvitme, null, false);
            LinearLayout.LayoutParams lpImgs = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lpImgs);
            TextView tv_zhuantai = (TextView) view.findViewById(R.id.tv_zhuantai);
            TextView tv_shijian = (TextView) view.findViewById(R.id.tv_shijian);
            TextView tv_dingdancaozuos = (TextView) view.findViewById(R.id.tv_dingdancaozuo);
            TextView tv_mingzi = (TextView) view.findViewById(R.id.tv_mingzi);
            ImageView iv_yuan = (ImageView) view.findViewById(R.id.iv_yuan);
            tv_zhuantai.setText(list.get(position).getLockMessageLogs().get(i).getContext());
            tv_shijian.setText(generateTime(list.get(position).getLockMessageLogs().get(i).getUpdateTime()));
            tv_mingzi.setText(list.get(position).getLockMessageLogs().get(i).getUpdateUser());
            // Types 4 and 5 turn the row red. Types 4, 1, 2 and 3 set the operation label, and
            // type 1 appends the order code after a bar, so order code 123 ends the label with
            // |123. Type 5 and any unlisted value leave the label as inflated.
            if (list.get(position).getLockMessageLogs().get(i).getOperationType() == 4) {
                iv_yuan.setBackgroundResource(R.drawable.line_red);
                tv_zhuantai.setTextColor(Color.parseColor("#ff6262"));
                tv_dingdancaozuos.setText("强制降下");
            } else if (list.get(position).getLockMessageLogs().get(i).getOperationType() == 5) {
                iv_yuan.setBackgroundResource(R.drawable.line_red);
                tv_zhuantai.setTextColor(Color.parseColor("#ff6262"));
            } else if (list.get(position).getLockMessageLogs().get(i).getOperationType() == 1) {
                tv_dingdancaozuos.setText("订单操作|"+list.get(position).getLockMessageLogs().get(i).getOrderCode());
            } else if (list.get(position).getLockMessageLogs().get(i).getOperationType() == 2) {
                tv_dingdancaozuos.setText("人工操作");
            } else if (list.get(position).getLockMessageLogs().get(i).getOperationType() == 3) {
                tv_dingdancaozuos.setText("外部操作");
            }
            ll_lockJiLu.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_riqi, tv_xingqi;
        private RelativeLayout rl_title;


        public ViewHolder(View itemView) {
            super(itemView);
            ll_lockJiLu = (LinearLayout) itemView.findViewById(R.id.ll_lockJiLu);
            tv_riqi = (TextView) itemView.findViewById(R.id.tv_riqi);
            tv_xingqi = (TextView) itemView.findViewById(R.id.tv_xingqi);
            rl_title = (RelativeLayout) itemView.findViewById(R.id.rl_title);
        }
    }

    /**
     * Turns a millisecond string into clock text. For example, 3725000 gives 3725 s, which is 1 h
     * 2 min 5 s, so "01:02:05". 125000 gives 0 h, so only minutes and seconds are shown: "02:05".
     * Whole days are dropped by the % 24, so an epoch timestamp yields its UTC time of day. A
     * non-numeric string makes parseLong throw.
     */
    public static String generateTime(String time) {
        //毫秒数转成 "时:分:秒" 或 "分:秒" 的文本
        int totalSeconds = (int) (Long.parseLong(time) / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = (totalSeconds / 3600) % 24;
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }else{
            return String.format("%02d:%02d", minutes, seconds);
        }
    }
}
