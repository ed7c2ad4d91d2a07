/*
 * Shows the message log of one parking lock in a RecyclerView. It is given a list of
 * LockRiZhiBean, but only the first bean is read. That bean's lockMessageLogs supply the row count
 * and, for each row, the text, time, operation type and user. generateTime turns a millisecond
 * timestamp string into an mm:ss or hh:mm:ss string.
 */
package com.norvador.security.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.databean.LockRiZhiBean;

import java.util.List;

//车位锁日志详情
public class LockDtailRvItemAdapter extends RecyclerView.Adapter<LockDtailRvItemAdapter.ViewHolder> {
    /**
     * Only index 0 is ever read; an empty list yields zero rows.
     */
    private List<LockRiZhiBean> list;

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_yuan;
        private TextView tv_zhuantai;
        private TextView tv_shijian;
        private TextView tv_dingdancaozuo;
        private TextView tv_mingzi;

        public ViewHolder(View view) {
            super(view);
            iv_yuan = view.findViewById(R.id.iv_yuan);
            tv_zhuantai = view.findViewById(R.id.tv_zhuantai);
            tv_shijian = view.findViewById(R.id.tv_shijian);
            tv_dingdancaozuo = view.findViewById(R.id.tv_dingdancaozuo);
            tv_mingzi = view.findViewById(R.id.tv_mingzi);
        }
    }

    public LockDtailRvItemAdapter(List<LockRiZhiBean> list) {
        this.list = list;
    }

    @Override
    public LockDtailRvItemAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lockdtail_rvitme, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LockDtailRvItemAdapter.ViewHolder holder, int position) {
        holder.tv_zhuantai.setText(list.get(0).getLockMessageLogs().get(position).getContext());

        holder.tv_shijian.setText(generateTime(list.get(0).getLockMessageLogs().get(position).getUpdateTime()));

        // Operation types 1 to 5 each have a label; any other value leaves the text the recycled
        // holder showed before.
        switch (list.get(0).getLockMessageLogs().get(position).getOperationType()) {
            case 1:
                holder.tv_dingdancaozuo.setText("订单操作");
                break;
            case 2:
                holder.tv_dingdancaozuo.setText("人工操作");
                break;
            case 3:
                holder.tv_dingdancaozuo.setText("外部操作");
                break;
            case 4:
                holder.tv_dingdancaozuo.setText("电量警报");
                break;
            case 5:
                holder.tv_dingdancaozuo.setText("状态异常警报");
                break;
        }

        holder.tv_mingzi.setText(list.get(0).getLockMessageLogs().get(position).getUpdateUser());

    }

    @Override
    public int getItemCount() {
        // The size check keeps get(0) from being read on an empty list.
        if (list.size() > 0) {
            return list.get(0).getLockMessageLogs().size();
        }else
            return 0;
    }

    // 函数说明，传入一个时间戳，转化为时间
    public static String generateTime(String time){
        // Takes a millisecond count as a decimal string, drops the fraction of a second and keeps
        // hours modulo 24. Example: "3725000" gives 3725 s, that is 5 s, 2 min and 1 h, so
        // "01:02:05"; "125000" gives 125 s with zero hours, so "02:05".
        int shi, fen, miao;
        //先将得到的time从毫秒转为秒，不保存毫秒
        int second = (int) (Long.parseLong(time)/1000);
        miao = second % 60; // 得到除60后的余数再赋值给miao，得到的就是秒了
        fen = (second / 60) % 60; // 总秒数除60再对60取余，就能得到60进制下的分钟
        shi = (second / 3600) % 24; // 总秒数除60再除60再对24取余，就能得到24进制下的小时
        // 这里本应该还有个天，但我们忽略不计了
        if (shi > 0) {
            return String.format("%02d:%02d:%02d", shi, fen, miao);
        } else {
            return String.format("%02d:%02d", fen, miao);
        }
    }
}
