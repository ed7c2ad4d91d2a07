/*
 * Binds the same item_order row layout as the list adapter into a RecyclerView. MyViewHolder looks
 * up the row's views once when the holder is created. onBindViewHolder then fills them from the
 * SecurityOrderBean at the position, picks the status tag from order status and business type, and
 * sets a click handler on the row. Taps go to an OnItemClickListener given through
 * setItemClickListener, which can be set or replaced at any time because it is read only when the
 * tap happens.
 */
package com.norvador.security.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.databean.SecurityOrderBean;

import java.util.ArrayList;

public class OrderRecyViewAdapter extends RecyclerView.Adapter<OrderRecyViewAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<SecurityOrderBean> list;

    public OrderRecyViewAdapter(Context mContext, ArrayList<SecurityOrderBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public OrderRecyViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read, so every row uses this one layout; the null parent means the
        // root's XML layout parameters are not applied against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order, null);
        return new OrderRecyViewAdapter.MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(OrderRecyViewAdapter.MyViewHolder holder, final int position) {
        // getItemCount returns 0 for a null list, so no bind happens then and list is non-null
        // here.
        final SecurityOrderBean securityOrderBean = list.get(position);
        //订单创建时间
        holder.tv_order_create_time.setText(securityOrderBean.getCreateTime());
        //车牌号
        holder.tv_car_plate.setText(securityOrderBean.getPlateNumber());
        //联系电话
        holder.tv_phone_number.setText(securityOrderBean.getContactTelephone());
        //停车场地址名称
        holder.tv_parking_address.setText(securityOrderBean.getAddress());
        //预计停车时间
        holder.tv_parking_start_time.setText(securityOrderBean.getPlanEnterTime());
        //预计停车时长
        holder.tv_parking_durning.setText("(" + securityOrderBean.getPlanTimeLength() + ")");

        // The reserve image is the same tag_inreseve picture for every row.
        holder.iv_reserve.setImageResource(R.drawable.tag_inreseve);

        // This replaces the address written above, so the view shows the product name.
        holder.tv_parking_address.setText(securityOrderBean.getProductName());

        // The position captured here is the one at bind time. The listener is checked for null
        // only when tapped, so taps before one is set do nothing.
        holder.rl_order_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener == null) {
                    return;
                }
                itemClickListener.onItemClick(securityOrderBean, position);
            }
        });

        // Order status 1 shows tag_topay for business type 1 or 2, status 2 splits by business
        // type, and 3 to 5 each map to one tag. There is no payment or order-type check here and
        // no QR button.
        switch (securityOrderBean.getOrderStatus()) {
            case 1:
                if (securityOrderBean.getBusinessType() == 1) {
                    holder.iv_order_status.setImageResource(R.drawable.tag_topay);
                } else if (securityOrderBean.getBusinessType() == 2) {
                    holder.iv_order_status.setImageResource(R.drawable.tag_topay);
                }
                break;
            case 2:
                if (securityOrderBean.getBusinessType() == 1) {
                    holder.iv_order_status.setImageResource(R.drawable.tag_tobeenter);
                } else if (securityOrderBean.getBusinessType() == 2) {
                    holder.iv_order_status.setImageResource(R.drawable.tag_tubesure);
                }

                break;
            case 3:
                holder.iv_order_status.setImageResource(R.drawable.tag_beingpark);
                break;
            case 4:
                holder.iv_order_status.setImageResource(R.drawable.tag_befinished);
                break;
            case 5:
                holder.iv_order_status.setImageResource(R.drawable.tag_becanceled);
                break;
            default:
                break;
        }

        // A null or empty orderTag hides the overtime marker but keeps its space in the layout.
        if (securityOrderBean.getOrderTag() == null || "".equals(securityOrderBean.getOrderTag())) {
            holder.iv_is_overtime.setVisibility(View.INVISIBLE);
        } else {
            holder.iv_is_overtime.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Holds the row's views, found once in the constructor, so binding does no lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        //订单状态
        ImageView iv_order_status;
        //是否超时
        ImageView iv_is_overtime;
        //订单创建时间
        TextView tv_order_create_time;
        //车牌号
        TextView tv_car_plate;
        //联系电话
        TextView tv_phone_number;
        //停车场地址名称
        TextView tv_parking_address;
        //是否预约
        ImageView iv_reserve;
        //预计停车时间
        TextView tv_parking_start_time;
        //预计停车时长
        TextView tv_parking_durning;

        RelativeLayout rl_order_item;

        public MyViewHolder(View itemView) {
            super(itemView);

            //订单状态
            iv_order_status = (ImageView) itemView.findViewById(R.id.iv_order_status);
            //订单是否超时
            iv_is_overtime = (ImageView) itemView.findViewById(R.id.iv_is_overtime);
            //订单创建时间
            tv_order_create_time = (TextView) itemView.findViewById(R.id.tv_order_create_time);
            //车牌号
            tv_car_plate = (TextView) itemView.findViewById(R.id.tv_car_plate);
            //联系电话
            tv_phone_number = (TextView) itemView.findViewById(R.id.tv_phone_number);
            //停车场地址名称
            tv_parking_address = (TextView) itemView.findViewById(R.id.tv_parking_address);
            //是否预约
            iv_reserve = (ImageView) itemView.findViewById(R.id.iv_reserve);
            //预计停车时间
            tv_parking_start_time = (TextView) itemView.findViewById(R.id.tv_parking_start_time);
            //预计停车时长
            tv_parking_durning = (TextView) itemView.findViewById(R.id.tv_parking_durning);
            //item
            rl_order_item = (RelativeLayout) itemView.findViewById(R.id.rl_order_item);

        }
    }


    /**
     * Optional; while it is null, row taps are ignored.
     */
    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Receives the tapped bean and the position it had when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(SecurityOrderBean securityOrderBean, int position);
    }
}
