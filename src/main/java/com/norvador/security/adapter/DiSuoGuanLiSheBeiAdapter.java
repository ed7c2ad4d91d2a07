/*
 * Binds parking-lock devices to a RecyclerView, one LockManagSheBeiBean per row, turning the
 * bean's coded fields into texts and icons. Business status, battery level and lock position each
 * pick a label or drawable. The group row is hidden when productCode is empty, and isDisable
 * chooses the group icon. An optional ItemClickListener, if it is set before binding, receives the
 * row position on taps.
 */
package com.norvador.security.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.databean.LockManagSheBeiBean;

import java.util.List;

//车位锁列表
public class DiSuoGuanLiSheBeiAdapter extends RecyclerView.Adapter<DiSuoGuanLiSheBeiAdapter.ViewHolder> {
    /**
     * Held by reference, and getItemCount reads its size directly, so it must not be null.
     */
    private List<LockManagSheBeiBean> list;

    /**
     * Null until setOnItemClickListener is called; rows bound while it is null get no click
     * handler.
     */
    private DiSuoGuanLiSheBeiAdapter.ItemClickListener mItemClickListener;

    // 定义接口
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    // 设置监听事件对象
    public void setOnItemClickListener(DiSuoGuanLiSheBeiAdapter.ItemClickListener mItemClickListener) {
        // Rows that are already bound keep their state until they are rebound, so set the listener
        // before data is shown or refresh afterwards.
        this.mItemClickListener = mItemClickListener;
    }

    /**
     创建RecyclerView.ViewHolder类

     在RecyclerView.Adapter中，定义一个静态内部类，继承自RecyclerView.ViewHolder，
      所有的item布局中的子View都要作为RecyclerView.ViewHolder类的成员变量，
     并且在构造函数中，通过View.findViewById(int id)方法初始化。

     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_dianchi;
        private ImageView iv_zhuangtai;
        private TextView tv_chehao;
        private TextView tv_zhuangtai;
        private TextView tv_cheweihao;
        private TextView tv_cheweizu;
        private TextView tv_yewutai;
        private TextView tv_cheweizus;
        private ImageView iv_cheweizu;

        public ViewHolder(View view) {
            super(view);
            iv_dianchi = view.findViewById(R.id.iv_dianchi);
            iv_zhuangtai = view.findViewById(R.id.iv_zhuangtai);
            tv_chehao = view.findViewById(R.id.tv_chehao);
            tv_zhuangtai = view.findViewById(R.id.tv_zhuangtai);
            tv_cheweihao = view.findViewById(R.id.tv_cheweihao);
            tv_cheweizu = view.findViewById(R.id.tv_cheweizu);
            tv_yewutai = view.findViewById(R.id.tv_yewutai);
            tv_cheweizus = view.findViewById(R.id.tv_cheweizus);
            iv_cheweizu = view.findViewById(R.id.iv_cheweizu);
        }
    }

    public DiSuoGuanLiSheBeiAdapter(List<LockManagSheBeiBean> list) {
        this.list = list;
    }

    @Override
    public DiSuoGuanLiSheBeiAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false keeps the item layout's params
        // without adding the view to the parent twice.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lv_disuoguanli_shebei, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * onBindViewHolder(),把相应的数据绑定到相应的View中，图片、文字等等。如果设置了点击回调，
     * 也在这里设置点击事件。
     */
    @Override
    public void onBindViewHolder(DiSuoGuanLiSheBeiAdapter.ViewHolder holder, final int position) {
        holder.tv_chehao.setText(list.get(position).getXtCode());
        holder.tv_cheweihao.setText(list.get(position).getAlias());
        holder.tv_cheweizu.setText(list.get(position).getProductName());


        // Codes 0 and 1 have their own labels; every other value falls through to the third label.
        if (list.get(position).getBusinessStatus() == 0) {
            holder.tv_yewutai.setText("无订单");
        } else if (list.get(position).getBusinessStatus() == 1){
            holder.tv_yewutai.setText("地锁订单进行中");
        } else {
            holder.tv_yewutai.setText("临停订单进行中");
        }


        // Battery is compared as text: the two known level strings pick the low and medium icons,
        // and anything else shows the full icon.
        if (list.get(position).getBattery().equals("偏低")) {
            holder.iv_dianchi.setBackgroundResource(R.drawable.icon_electriclow);
        } else if (list.get(position).getBattery().equals("中等")) {
            holder.iv_dianchi.setBackgroundResource(R.drawable.icon_mediumpower);
        } else {
            holder.iv_dianchi.setBackgroundResource(R.drawable.icon_electricfull);
        }

        // Lock status is matched case-sensitively against up, down and UNKNOWN; any other value
        // leaves the icon and text from this holder's previous binding.
        if (list.get(position).getLockStatus().equals("up")) {
            holder.iv_zhuangtai.setBackgroundResource(R.drawable.icon_up);
            holder.tv_zhuangtai.setText("升起状态");
        } else if (list.get(position).getLockStatus().equals("down")) {
            holder.iv_zhuangtai.setBackgroundResource(R.drawable.icon_downs);
            holder.tv_zhuangtai.setText("降下状态");
        } else if (list.get(position).getLockStatus().equals("UNKNOWN")) {
            holder.iv_zhuangtai.setBackgroundResource(R.drawable.icon_close);
            holder.tv_zhuangtai.setText("未知状态");
        }

        // An empty productCode hides the group name, its label and its icon together; the else
        // branch must show them again because holders are recycled.
        if (list.get(position).getProductCode().length() == 0) {
            holder.tv_cheweizu.setVisibility(View.GONE);
            holder.tv_cheweizus.setVisibility(View.GONE);
            holder.iv_cheweizu.setVisibility(View.GONE);
        } else {
            holder.tv_cheweizu.setVisibility(View.VISIBLE);
            holder.tv_cheweizus.setVisibility(View.VISIBLE);
            holder.iv_cheweizu.setVisibility(View.VISIBLE);
        }

        // isDisable 0 picks one scan icon and any other value picks the other; the icon is set
        // even while it is hidden.
        if (list.get(position).getIsDisable() == 0) {
            holder.iv_cheweizu.setBackgroundResource(R.drawable.icon_supportscancode);
        } else {
            holder.iv_cheweizu.setBackgroundResource(R.drawable.icon_sweep);
        }

        // 如果设置了回调，则设置点击事件
        if (mItemClickListener != null) {
            // position is captured at bind time, so after inserts or removals without a rebind the
            // listener reports the old index.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
