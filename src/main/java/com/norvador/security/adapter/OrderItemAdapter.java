/*
 * Fills rows of a ListView with order data from a list of SecurityOrderBean, building each row
 * from item_order in getView. For each row the child views are looked up afresh and the text
 * fields are filled. A nested check of order type, payment status, order status and business type
 * then picks the status tag image and decides whether the QR button is shown. The tapy value given
 * at construction changes how the planned enter time is shown, and a tap on the QR button is
 * passed to the OnOederQRClickListen callback with the row position.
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
import com.norvador.security.databean.SecurityOrderBean;

import java.util.ArrayList;

/**
 * 订单列表adapter
 */
public class OrderItemAdapter extends BaseAdapter {
    /**
     * Receives QR button taps; it may be null, in which case the click handler at the end of
     * getView ignores the tap.
     */
    private OnOederQRClickListen onOederQRClickListen;

    /**
     * Callback for the QR button on a row; DDQRClic gets the adapter position of the row whose
     * button was tapped.
     */
    public interface OnOederQRClickListen {
        void DDQRClic(int position);
    }

    /**
     * Display mode chosen by the caller; when it is 2, the planned enter time is cut to the part
     * before the first space.
     */
    private int tapy;
    private Context context;
    private ArrayList<SecurityOrderBean> list;

    public OrderItemAdapter(ArrayList<SecurityOrderBean> list,
                            int tapy,
                            Context context, OnOederQRClickListen onOederQRClickListen) {
        this.list = list;
        this.tapy = tapy;
        this.context = context;
        this.onOederQRClickListen = onOederQRClickListen;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so the id of an order changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused as is; no holder is kept, so every findViewById below runs on
        // each call. Inflating with a null parent means the root's layout parameters from the XML
        // are not applied against the parent.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, null);
        }

        ImageView iv_order_status = (ImageView) view.findViewById(R.id.iv_order_status);
        ImageView iv_is_overtime = (ImageView) view.findViewById(R.id.iv_is_overtime);
        ImageView iv_ddqr = (ImageView) view.findViewById(R.id.iv_qrdd);
        // Hide the QR button first, since a recycled row may still show it from an earlier order;
        // only the business type 2 branches below turn it back on.
        iv_ddqr.setVisibility(View.GONE);
        //订单创建时间
        TextView tv_order_create_time = (TextView) view.findViewById(R.id.tv_order_create_time);
        //车牌号
        TextView tv_car_plate = (TextView) view.findViewById(R.id.tv_car_plate);
        //联系电话
        TextView tv_phone_number = (TextView) view.findViewById(R.id.tv_phone_number);
        //停车场地址名称
        TextView tv_parking_address = (TextView) view.findViewById(R.id.tv_parking_address);
        //是否预约
        ImageView iv_reserve = (ImageView) view.findViewById(R.id.iv_reserve);
        //预计停车时间
        TextView tv_parking_start_time = (TextView) view.findViewById(R.id.tv_parking_start_time);
        //预计停车时长
        TextView tv_parking_durning = (TextView) view.findViewById(R.id.tv_parking_durning);
        //item
        RelativeLayout rl_order_item = (RelativeLayout) view.findViewById(R.id.rl_order_item);
        // getCount returned a positive size for this position, so list is non-null here.
        final SecurityOrderBean securityOrderBean = list.get(position);
        tv_order_create_time.setText(securityOrderBean.getCreateTime());

        tv_car_plate.setText(securityOrderBean.getPlateNumber());
        tv_phone_number.setText(securityOrderBean.getContactTelephone());
        tv_parking_address.setText(securityOrderBean.getParkName());
        tv_parking_start_time.setText(securityOrderBean.getPlanEnterTime());
        // The length is wrapped in parentheses, so a value of 2 is shown as (2).
        tv_parking_durning.setText("(" + securityOrderBean.getPlanTimeLength() + ")");


        // In mode 2 only the text before the first space is kept, so "A B" shows as "A", and a
        // value with no space is shown whole. getPlanEnterTime must not return null here.
        if (tapy == 2) {
            tv_parking_start_time.setText(securityOrderBean.getPlanEnterTime().split(" ")[0]);
        }

        // Order types 1 and 4 look at payment status first, while type 2 goes straight to order
        // status; any other order type leaves both tag images as they were.
        if (securityOrderBean.getOrderType() == 1) {
            iv_reserve.setBackgroundResource(R.drawable.img_tag_revform);
            // Payment status 1 or 4 shows tag_topay whatever the order status is.
            if (securityOrderBean.getPaymentStatus() == 1 || securityOrderBean.getPaymentStatus() == 4) {
                iv_order_status.setImageResource(R.drawable.tag_topay);

            } else if (securityOrderBean.getPaymentStatus() == 2) {
                // Only payment status 2 reaches this switch. Order status 1 and 2 are handled
                // alike: business type 1 shows tag_tobeenter, business type 2 shows tag_tubesure
                // and reveals the QR button. For example order type 1, payment 2, order status 2,
                // business type 2 gives tag_tubesure with the QR button visible.
                switch (securityOrderBean.getOrderStatus()) {
                    case 1:
                        if (securityOrderBean.getBusinessType() == 1) {
                            iv_order_status.setImageResource(R.drawable.tag_tobeenter);
                        } else if (securityOrderBean.getBusinessType() == 2) {
                            iv_order_status.setImageResource(R.drawable.tag_tubesure);
                            iv_ddqr.setVisibility(View.VISIBLE);

                        }
                        break;
                    case 2:
                        if (securityOrderBean.getBusinessType() == 1) {
                            iv_order_status.setImageResource(R.drawable.tag_tobeenter);
                        } else if (securityOrderBean.getBusinessType() == 2) {
                            iv_order_status.setImageResource(R.drawable.tag_tubesure);
                            iv_ddqr.setVisibility(View.VISIBLE);
                        }

                        break;
                    case 3:
                        iv_order_status.setImageResource(R.drawable.tag_beingpark);
                        break;
                    case 4:
                        iv_order_status.setImageResource(R.drawable.tag_befinished);
                        break;
                    case 5:
                        iv_order_status.setImageResource(R.drawable.tag_becanceled);
                        break;
                    default:
                        break;
                }

            } else if (securityOrderBean.getPaymentStatus() == 3) {
                // Payment status 3 shows the tag_becanceled image without looking at order status.
                iv_order_status.setImageResource(R.drawable.tag_becanceled);
            }
        } else if (securityOrderBean.getOrderType() == 2) {
            iv_reserve.setBackgroundResource(R.drawable.img_tag_pform);
            // Order type 2 has no payment check: the same order-status mapping used for paid
            // orders above applies directly.
            switch (securityOrderBean.getOrderStatus()) {
                case 1:
                    if (securityOrderBean.getBusinessType() == 1) {
                        iv_order_status.setImageResource(R.drawable.tag_tobeenter);
                    } else if (securityOrderBean.getBusinessType() == 2) {
                        iv_order_status.setImageResource(R.drawable.tag_tubesure);
                        iv_ddqr.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    if (securityOrderBean.getBusinessType() == 1) {
                        iv_order_status.setImageResource(R.drawable.tag_tobeenter);
                    } else if (securityOrderBean.getBusinessType() == 2) {
                        iv_order_status.setImageResource(R.drawable.tag_tubesure);
                        iv_ddqr.setVisibility(View.VISIBLE);

                    }
                    break;
                case 3:
                    iv_order_status.setImageResource(R.drawable.tag_beingpark);
                    break;
                case 4:
                    iv_order_status.setImageResource(R.drawable.tag_befinished);
                    break;
                case 5:
                    iv_order_status.setImageResource(R.drawable.tag_becanceled);
                    break;
                default:
                    break;
            }
        } else if (securityOrderBean.getOrderType() == 4) {
            // Order type 4 follows the same payment and status rules as type 1; only the
            // icon_bucha tag image differs.
            iv_reserve.setBackgroundResource(R.drawable.icon_bucha);
            if (securityOrderBean.getPaymentStatus() == 1 || securityOrderBean.getPaymentStatus() == 4) {
                iv_order_status.setImageResource(R.drawable.tag_topay);

            } else if (securityOrderBean.getPaymentStatus() == 2) {
                switch (securityOrderBean.getOrderStatus()) {
                    case 1:
                        if (securityOrderBean.getBusinessType() == 1) {
                            iv_order_status.setImageResource(R.drawable.tag_tobeenter);
                        } else if (securityOrderBean.getBusinessType() == 2) {
                            iv_order_status.setImageResource(R.drawable.tag_tubesure);
                            iv_ddqr.setVisibility(View.VISIBLE);

                        }
                        break;
                    case 2:
                        if (securityOrderBean.getBusinessType() == 1) {
                            iv_order_status.setImageResource(R.drawable.tag_tobeenter);
                        } else if (securityOrderBean.getBusinessType() == 2) {
                            iv_order_status.setImageResource(R.drawable.tag_tubesure);
                            iv_ddqr.setVisibility(View.VISIBLE);
                        }

                        break;
                    case 3:
                        iv_order_status.setImageResource(R.drawable.tag_beingpark);
                        break;
                    case 4:
                        iv_order_status.setImageResource(R.drawable.tag_befinished);
                        break;
                    case 5:
                        iv_order_status.setImageResource(R.drawable.tag_becanceled);
                        break;
                    default:
                        break;
                }

            } else if (securityOrderBean.getPaymentStatus() == 3) {
                iv_order_status.setImageResource(R.drawable.tag_becanceled);
            }
        }
        // This replaces the park name set earlier, so the address view ends up showing the product
        // name.
        tv_parking_address.setText(securityOrderBean.getProductName());
        // A null or empty orderTag hides the overtime marker; INVISIBLE keeps its space in the
        // layout so the row does not shift.
        if (securityOrderBean.getOrderTag() == null || "".equals(securityOrderBean.getOrderTag())) {
            iv_is_overtime.setVisibility(View.INVISIBLE);
        } else {
            iv_is_overtime.setVisibility(View.VISIBLE);
        }
        if (tapy == 2) {
            String planEnterDate = securityOrderBean.getPlanEnterTime().split(" ")[0];
        } else {
            securityOrderBean.getPlanEnterTime();
        }

        // A new listener is set on every call so the captured position matches the order now shown
        // in this possibly recycled row.
        iv_ddqr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOederQRClickListen != null) {
                    onOederQRClickListen.DDQRClic(position);
                }
            }
        });
        return view;
    }
}
