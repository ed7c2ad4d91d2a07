/*
 * Feeds a ListView of message rows through the view-holder pattern, with an edit mode switched by
 * setMode. In edit mode each row slides left and shows a selector image. The selector's state is
 * kept on the MessageBean, so selections survive scrolling and recycling, and the caller can read
 * them back from its own list. Mode is read only in getView, so a change reaches visible rows once
 * they are rebound, for example after notifyDataSetChanged.
 */
package com.norvador.security.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.databean.MessageBean;
import com.norvador.security.utils.DateTools;

import java.util.ArrayList;

public class MessageDetailAdapter extends BaseAdapter {
    private ArrayList<MessageBean> list;
    private Context mContext;
    private int messageType;
    private boolean mode = false;

    public MessageDetailAdapter(Context context, int messageType, ArrayList<MessageBean> list) {
        this.mContext = context;
        // Kept by reference and never copied, so the selection flags set by taps show up in the
        // caller's list.
        this.list = list;
        this.messageType = messageType;
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        if (list == null) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean isMode() {
        return mode;
    }

    public void setMode(boolean mode) {
        this.mode = mode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_message_detail, parent, false);
            holder = new ViewHolder();
            holder.rl_message_detail = (RelativeLayout) convertView.findViewById(R.id.rl_message_detail);
            holder.iv_message_head = (ImageView) convertView.findViewById(R.id.iv_message_head);
            holder.tv_message_head = (TextView) convertView.findViewById(R.id.tv_message_head);
            holder.tv_message_date = (TextView) convertView.findViewById(R.id.tv_message_date);
            holder.tv_message_detail_content = (TextView) convertView.findViewById(R.id.tv_message_detail_content);
            holder.iv_seleceted = (ImageView) convertView.findViewById(R.id.iv_seleceted);
            // The holder rides on the view's tag, so recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MessageBean bean = list.get(position);
        final ViewHolder finalHolder = holder;
        if (mode) {
            // A shift of -60 px moves the content left to make room for the selector; normal mode
            // resets it to 0, because a recycled row may still carry the shift.
            finalHolder.rl_message_detail.setTranslationX(-60);
            finalHolder.iv_seleceted.setVisibility(View.VISIBLE);
        } else {
            finalHolder.rl_message_detail.setTranslationX(0);
            finalHolder.iv_seleceted.setVisibility(View.GONE);
        }
        if (bean != null) {
            finalHolder.tv_message_head.setText("炫停车");
            finalHolder.tv_message_detail_content.setText(bean.getContent());
            if (bean.isSelected()) {
                finalHolder.iv_seleceted.setImageResource(R.drawable.img_chosen);
            } else {
                finalHolder.iv_seleceted.setImageResource(R.drawable.img_default);
            }
            // A new listener is set on every bind and captures this bean and holder, so a recycled
            // selector always toggles the bean now shown.
            finalHolder.iv_seleceted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bean.setSelected(!bean.isSelected());
                    if (bean.isSelected()) {
                        finalHolder.iv_seleceted.setImageResource(R.drawable.img_chosen);
                    } else {
                        finalHolder.iv_seleceted.setImageResource(R.drawable.img_default);
                    }
                }
            });
            finalHolder.tv_message_date.setText(DateTools.advanceStringFormat(bean.getCreate_time(), "yyyy-MM-dd HH:mm:ss"));
        }
        return convertView;
    }

    /**
     * Caches the row's child views; iv_seleceted is the edit-mode selector image.
     */
    private class ViewHolder {
        RelativeLayout rl_message_detail;
        ImageView iv_message_head;
        TextView tv_message_head;
        TextView tv_message_date;
        TextView tv_message_detail_content;
        ImageView iv_seleceted;
    }

}
