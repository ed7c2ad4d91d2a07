/*
 * Feeds a ListView of order notification rows, picking the visible sections and a status icon from
 * the message title text. An edit mode set through setMode slides the body left and shows a
 * selector. The selector's state lives on each MessageListBean, so selections follow the data
 * rather than the recycled view. No holder is cached, so views are found by id on every getView
 * call.
 */
package com.norvador.security.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.databean.MessageListBean;
import com.norvador.security.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class MessageListAdapter extends BaseAdapter{
    private List<MessageListBean> list;
    private Context context;
    private boolean mode = false;

    public MessageListAdapter(Context context, List<MessageListBean> list) {
        this.context = context;
        // The caller's list, kept by reference, so the selection flags set by taps land in it.
        this.list = list;
    }

    public boolean isMode() {
        return mode;
    }

    public void setMode(boolean mode) {
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list == null ? null : list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message_list, null);
        }
        final TextView title = (TextView)view.findViewById(R.id.tv_title);
        final TextView carNum = (TextView)view.findViewById(R.id.tv_car_num);
        final TextView targetAddr = (TextView)view.findViewById(R.id.tv_target_addr);
        final TextView joinTime = (TextView)view.findViewById(R.id.tv_jion_time);
        final TextView tv_jiajia = (TextView) view.findViewById(R.id.tv_jiajia);
        final ImageView orderStatus = (ImageView)view.findViewById(R.id.iv_order_status);
        final ImageView iv_seleceted = (ImageView) view.findViewById(R.id.iv_seleceted);
        final RelativeLayout rl_join_time = (RelativeLayout) view.findViewById(R.id.rl_join_time);
        final RelativeLayout rl_jiajia = (RelativeLayout) view.findViewById(R.id.rl_jiajia);
        final RelativeLayout rl_target_addr = (RelativeLayout) view.findViewById(R.id.rl_target_addr);
        LinearLayout ll_message_body = (LinearLayout) view.findViewById(R.id.ll_message_body);

        final MessageListBean bean = list.get(i);

        title.setText(bean.getTitle());
        carNum.setText(bean.getPlateInfo());
        targetAddr.setText(bean.getDestination());
        // enterTime must be a numeric string of epoch milliseconds; a null or non-numeric value
        // makes Long.parseLong throw out of getView.
        joinTime.setText(DateUtils.formatDateByFormat(new Date(Long.parseLong(bean.getEnterTime())), "yyyy-MM-dd HH:mm"));
        // The markup is shown with the yuan unit appended, so a markup of 5 reads 5元.
        tv_jiajia.setText(bean.getPriceMarkup() + "元");

        // Only the dispatch-message title shows the destination and markup rows; both branches set
        // visibility, so a recycled row never keeps the other row's state.
        if ("派单消息".equals(bean.getTitle())){
            rl_target_addr.setVisibility(View.VISIBLE);
            rl_jiajia.setVisibility(View.VISIBLE);
        } else {
            rl_target_addr.setVisibility(View.GONE);
            rl_jiajia.setVisibility(View.GONE);
        }


        // The title text picks the status icon. Two spellings of the payment-success title map to
        // the same icon, and any unmatched title falls back to the dispatch icon.
        if ("订单取消".equals(bean.getTitle())){
            orderStatus.setImageResource(R.drawable.icon_ordercancelled);
        } else if ("用户支付成功，待入场".equals(bean.getTitle()) || "用户支付成功待入场".equals(bean.getTitle())){
            orderStatus.setImageResource(R.drawable.icon_paysuccess);
        } else if ("用户拒绝您的接单".equals(bean.getTitle())){
            orderStatus.setImageResource(R.drawable.icon_refuse);
        } else if ("派单消息".equals(bean.getTitle())){
            orderStatus.setImageResource(R.drawable.icon_dispatch);
        } else {
            orderStatus.setImageResource(R.drawable.icon_dispatch);
        }

        if (mode) {
            // Moves the body 100 px left in edit mode; resetting it to 0 otherwise matters,
            // because the view may come from an edit-mode row.
            ll_message_body.setTranslationX(-100);
            iv_seleceted.setVisibility(View.VISIBLE);
        } else {
            ll_message_body.setTranslationX(0);
            iv_seleceted.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind, toggles the bean captured here, and updates only
        // this row's selector image.
        iv_seleceted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setSelected(!bean.isSelected());
                if (bean.isSelected()) {
                    iv_seleceted.setImageResource(R.drawable.img_chosen);
                }else {
                    iv_seleceted.setImageResource(R.drawable.img_default);
                }
            }
        });
        // Sets the image from the bean on every bind, so a recycled selector shows this bean's
        // state rather than the previous row's.
        if (bean.isSelected()) {
            iv_seleceted.setImageResource(R.drawable.img_chosen);
        }else {
            iv_seleceted.setImageResource(R.drawable.img_default);
        }
        return view;
    }
}
