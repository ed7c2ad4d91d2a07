/*
 * Lists lock groups in a RecyclerView, each item titled with a group's product name and holding
 * one freshly inflated row per lock device. onBindViewHolder maps each device's business status,
 * battery, lock status, product code and disable flag onto texts, icons and visibility. A tap on a
 * device row passes the fixed value 3 and the device's code to ClindDingDanFenPei on the
 * FenPeiCardActivity given as the context. The adapter keeps the caller's list and context and
 * reads both again at tap time.
 */
package com.norvador.security.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.activity.FenPeiCardActivity;
import com.norvador.security.databean.LockManagCheWeiZuBean;
import com.norvador.security.databean.LockManagCheWeiZuItmeBean;

import java.util.List;

public class LockManagCheweizuwuAdapter extends RecyclerView.Adapter<LockManagCheweizuwuAdapter.ViewHolder> {
    /**
     * Kept by reference; the tap handlers look devices up in it by position and index when tapped.
     */
    private List<LockManagCheWeiZuBean> list;
    private Context contexts;

    public LockManagCheweizuwuAdapter(Context context, List<LockManagCheWeiZuBean> list) {
        this.list = list;
        this.contexts = context;
    }

    @Override
    public LockManagCheweizuwuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_disuoguanli_cheweizu, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LockManagCheweizuwuAdapter.ViewHolder holder, final int position) {
        holder.tv_title.setText(list.get(position).getProductName());
        // A recycled or rebound holder still holds the device rows of its last bind.
        holder.ll_cheweizulist.removeAllViews();
        for (int i = 0; i < list.get(position).getLockEquipVos().size(); i++) {
            // Each row is inflated without a parent, so its params are set by hand. Being new on
            // every bind, it needs no resetting of earlier icons or visibility.
            View view = LayoutInflater.from(contexts).inflate(R.layout.lv_disuoguanli_shebei, null, false);
            LinearLayout.LayoutParams lpImgs = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(lpImgs);
            TextView tv_chehao = (TextView) view.findViewById(R.id.tv_chehao);
            TextView tv_zhuangtai = (TextView) view.findViewById(R.id.tv_zhuangtai);
            TextView tv_cheweihao = (TextView) view.findViewById(R.id.tv_cheweihao);
            TextView tv_cheweizu = (TextView) view.findViewById(R.id.tv_cheweizu);
            TextView tv_cheweizu2 = (TextView) view.findViewById(R.id.tv_cheweizus);
            TextView tv_yewutai = (TextView) view.findViewById(R.id.tv_yewutai);
            ImageView iv_dianchi = (ImageView) view.findViewById(R.id.iv_dianchi);
            ImageView iv_cheweizu = (ImageView) view.findViewById(R.id.iv_cheweizu);
            ImageView iv_zhuangtai = (ImageView) view.findViewById(R.id.iv_zhuangtai);
            tv_chehao.setText(list.get(position).getLockEquipVos().get(i).getXtCode());
            tv_zhuangtai.setText(list.get(position).getLockEquipVos().get(i).getLockStatus());
            tv_cheweihao.setText(list.get(position).getLockEquipVos().get(i).getAlias());
            tv_cheweizu.setText(list.get(position).getLockEquipVos().get(i).getProductName());
            tv_yewutai.setText(list.get(position).getLockEquipVos().get(i).getBusinessStatus()+"");
            // 0 and 1 have their own texts; every other status value falls through to the third
            // text.
            if(list.get(position).getLockEquipVos().get(i).getBusinessStatus()==0){
                tv_yewutai.setText("无订单");
            }else if(list.get(position).getLockEquipVos().get(i).getBusinessStatus()==1){
                tv_yewutai.setText("地锁订单进行中");
            }else{
                tv_yewutai.setText("临停订单进行中");
            }
            // Exact string match on battery; any unmatched value shows the full icon, and a null
            // battery throws on equals.
            if (list.get(position).getLockEquipVos().get(i).getBattery().equals("偏低")) {
                iv_dianchi.setBackgroundResource(R.drawable.icon_electriclow);
            }else if(list.get(position).getLockEquipVos().get(i).getBattery().equals("中等")){
                iv_dianchi.setBackgroundResource(R.drawable.icon_mediumpower);
            }else{
                iv_dianchi.setBackgroundResource(R.drawable.icon_electricfull);
            }
            // Only up, down and UNKNOWN, matched case-sensitively, replace the raw status text
            // written above. Other values keep that raw text and the layout's icon.
            if (list.get(position).getLockEquipVos().get(i).getLockStatus().equals("up")) {
                iv_zhuangtai.setBackgroundResource(R.drawable.icon_up);
                tv_zhuangtai.setText("升起状态");
            } else if (list.get(position).getLockEquipVos().get(i).getLockStatus().equals("down")) {
                iv_zhuangtai.setBackgroundResource(R.drawable.icon_downs);
                tv_zhuangtai.setText("降下状态");
            } else if(list.get(position).getLockEquipVos().get(i).getLockStatus().equals("UNKNOWN")){
                iv_zhuangtai.setBackgroundResource(R.drawable.icon_close);
                tv_zhuangtai.setText("未知状态");
            }
            // An empty product code hides the group name, its label and the group icon, and a
            // non-empty code shows them again. A null code throws.
            if(list.get(position).getLockEquipVos().get(i).getProductCode().length()==0){
                tv_cheweizu.setVisibility(View.GONE);
                tv_cheweizu2.setVisibility(View.GONE);
                iv_cheweizu.setVisibility(View.GONE);
            }else{
                tv_cheweizu.setVisibility(View.VISIBLE);
                tv_cheweizu2.setVisibility(View.VISIBLE);
                iv_cheweizu.setVisibility(View.VISIBLE);
            }
            // Disable flag 0 selects one icon and any other value selects the other, whether or
            // not the icon is visible.
            if(list.get(position).getLockEquipVos().get(i).getIsDisable()==0) {
                iv_cheweizu.setBackgroundResource(R.drawable.icon_supportscancode);
            }else{
                iv_cheweizu.setBackgroundResource(R.drawable.icon_sweep);
            }
            // Copy of the loop index so the anonymous listener can capture it; each row's listener
            // gets its own copy.
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Concatenating with an empty string yields a String, turning a null code into
                    // the text "null". The context must be a FenPeiCardActivity, or the cast on
                    // the next line throws ClassCastException when a row is tapped.
                    String xtCode = list.get(position).getLockEquipVos().get(finalI).getXtCode()+"";
                    ((FenPeiCardActivity)contexts).ClindDingDanFenPei(3,xtCode);
                }
            });
            holder.ll_cheweizulist.addView(view);
            holder.btn_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private Button btn_title;
        private TextView tv_title, tv_chehao, tv_zhuangtai, tv_cheweihao, tv_cheweizu, tv_yewutai;
        private RelativeLayout rl_title;
        private ImageView iv_zhuangtai, iv_dianchi;
        private LinearLayout ll_cheweizulist;


        public ViewHolder(View itemView) {
            super(itemView);
            ll_cheweizulist = (LinearLayout) itemView.findViewById(R.id.ll_cheweizulist);
            btn_title = (Button) itemView.findViewById(R.id.btn_title);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            iv_zhuangtai = (ImageView) itemView.findViewById(R.id.iv_zhuangtai);
            tv_chehao = (TextView) itemView.findViewById(R.id.tv_chehao);
            tv_zhuangtai = (TextView) itemView.findViewById(R.id.tv_zhuangtai);
            tv_cheweihao = (TextView) itemView.findViewById(R.id.tv_cheweihao);
            tv_cheweizu = (TextView) itemView.findViewById(R.id.tv_cheweizu);
            tv_yewutai = (TextView) itemView.findViewById(R.id.tv_yewutai);
            rl_title = (RelativeLayout) itemView.findViewById(R.id.rl_title);
        }
    }
}
