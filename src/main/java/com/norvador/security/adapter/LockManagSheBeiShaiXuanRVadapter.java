/*
 * Binds a RecyclerView of filter groups, each row showing a group title and a run of tappable tag
 * views rebuilt on every bind. Selection state lives in the shared BaseApplication in two places:
 * each tag item's select flag in lockManagSheBeiBiaoQians, and biaoqianList, a list of
 * father-code/title-code pairs that getList hands to callers. Binding highlights a tag when
 * biaoqianList holds a pair matching its group and title code. A tap drops every pair of its group
 * before it either selects the tapped tag or clears its flag, so each tap leaves at most one pair
 * for that group.
 */
package com.norvador.security.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.common.BaseApplication;
import com.norvador.security.databean.LockManagSheBeiBiaoQian;
import com.norvador.security.databean.LockManagSheBeiBiaoQianItem;
import com.norvador.security.databean.LockManagSheBeititleCodeParames;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LockManagSheBeiShaiXuanRVadapter extends RecyclerView.Adapter<LockManagSheBeiShaiXuanRVadapter.ViewHolder> {

    /**
     * Same reference as the constructor's datas argument; each entry is one row, and its
     * getScreenSons are the tags in that row.
     */
    private List<LockManagSheBeiBiaoQian> list;
    private ItemClickListener mItemClickListener;
    private Context contexts;
    private int item = -1;

    /**
     * Selected background; this one instance is the background of every highlighted tag, and
     * drawable1 plays the same role for unselected tags.
     */
    private GradientDrawable drawable;
    private GradientDrawable drawable1;
    private BaseApplication baseApplication = BaseApplication.getInstance();


    public LockManagSheBeiShaiXuanRVadapter(Context context, List<LockManagSheBeiBiaoQian> datas) {
        contexts = context;
        list = new ArrayList<>();
        // Replaces the empty list just created, so the adapter and the caller share one list.
        list = datas;

        drawable= new GradientDrawable();

        drawable.setColor(Color.parseColor("#2bb784"));
        drawable.setCornerRadius(50);


        drawable1= new GradientDrawable();

        drawable1.setColor(Color.parseColor("#f4f4f4"));
        drawable1.setCornerRadius(50);

    }

    @Override
    public LockManagSheBeiShaiXuanRVadapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lockmanag_shebei_shaixuan_rvitem, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final LockManagSheBeiShaiXuanRVadapter.ViewHolder holder, final int position) {
        // Holders are recycled, so the tags of the row bound here before must be cleared, or they
        // would pile up ahead of the new ones.
        holder.ll_biaoqian.removeAllViews();
        final LockManagSheBeiBiaoQian father = list.get(position);


        holder.tv_title.setText(list.get(position).getFather_title());



        for (int i = 0; i < list.get(position).getScreenSons().size(); i++) {

            final int finalI = i;

            // Inflated with no parent, so no layout parameters come from the item XML root;
            // tvParams supplies wrap-content size and pixel margins of 50 left, 10 top and 5
            // bottom.
            final TextView mTV = (TextView) LayoutInflater.from(contexts).inflate(R.layout.lockmanag_shebei_shaixuan_rvll,null, false);
            final LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            tvParams.setMargins(50, 10, 0, 5);
            mTV.setLayoutParams(tvParams);
            mTV.setBackgroundDrawable(drawable1);


            // 如果是选中的标签，显示选中背景
            if (baseApplication.biaoqianList.size()>0) {
                for (LockManagSheBeititleCodeParames titlecodes : baseApplication.biaoqianList) {
                    // A match needs both codes: tag i's title code, taken from the application's
                    // lockManagSheBeiBiaoQians entry at this position, and this row's father code,
                    // so equal title codes in different groups stay apart.
                    if (titlecodes.getTitle_code().equals(baseApplication.lockManagSheBeiBiaoQians.get(position).getScreenSons().get(i).getTitle_code()) && titlecodes.getFather_code().equals(father.getFather_code())) {
                        final LinearLayout.LayoutParams tvParamst = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        );
                        tvParamst.setMargins(50, 10, 0, 5);
                        mTV.setLayoutParams(tvParamst);
                        mTV.setBackgroundDrawable(drawable);
                    }
                }
            }




            mTV.setText(list.get(position).getScreenSons().get(i).getTitle());
            mTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // The tapped tag's parent is this row's ll_biaoqian, so every tag of the same
                    // group goes back to the unselected background before the new state is
                    // decided.
                    LinearLayout linearLayout = (LinearLayout) v.getParent();

                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        linearLayout.getChildAt(i).setBackgroundDrawable(drawable1);
                    }


                    // 移除同一分组中已选中的标签
                    if (baseApplication.biaoqianList.size()!=0) {
                        // Removes through the iterator, because deleting from biaoqianList inside
                        // a for-each loop would throw ConcurrentModificationException.
                        Iterator<LockManagSheBeititleCodeParames> it = baseApplication.biaoqianList.iterator();
                        while(it.hasNext()){
                            LockManagSheBeititleCodeParames titlecodes = it.next();
                            // Every stored pair of this group goes, whatever its title code, so a
                            // tapped selected tag ends with no pair and a tapped unselected tag
                            // gets a fresh one below.
                            if (titlecodes.getFather_code().equals(father.getFather_code())) {
                                if (baseApplication.biaoqianList.contains(titlecodes)) {
                                    it.remove();
                                    Log.e("Kestrel", "移除"+titlecodes.getTitle_code()+"==数据还剩="+baseApplication.biaoqianList.size());
                                }
                            }
                        }

                    }




                    // The flag is read from the application's list. If it is clear, every tag in
                    // father is unflagged, and then only this one is flagged, highlighted and
                    // recorded.
                    if (!baseApplication.lockManagSheBeiBiaoQians.get(position).getScreenSons().get(finalI).getSelect()) { // 选中
                        for (LockManagSheBeiBiaoQianItem titleItem : father.getScreenSons()) {
                            titleItem.setSelect(false);
                        }
                        v.setBackgroundDrawable(drawable);
                        baseApplication.lockManagSheBeiBiaoQians.get(position).getScreenSons().get(finalI).setSelect(true);



                        // 添加标签
                        LockManagSheBeititleCodeParames titlecodes = new LockManagSheBeititleCodeParames();
                        titlecodes.setFather_code(list.get(position).getFather_code());
                        titlecodes.setTitle_code(list.get(position).getScreenSons().get(finalI).getTitle_code());
                        baseApplication.biaoqianList.add(titlecodes);

                        Log.e("Kestrel", "添加了"+titlecodes.getTitle_code()+"==数据有="+baseApplication.biaoqianList.size());

                    } else {
                        // Tapping a selected tag only clears its flag; the background reset and
                        // the pair removal above already show and record it as unselected.
                        baseApplication.lockManagSheBeiBiaoQians.get(position).getScreenSons().get(finalI).setSelect(false);
                    }

                }
            });

            holder.ll_biaoqian.addView(mTV);

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_title;
        private LinearLayout ll_biaoqian;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            ll_biaoqian = (LinearLayout) itemView.findViewById(R.id.ll_biaoqian);
        }
    }
    private void selectBTN() {
    }

    public List<LockManagSheBeititleCodeParames> getListNull(){

        return null;

    }

    /**
     * Returns the application's live list, so the caller sees later taps, and its own edits change
     * what the next bind highlights.
     */
    public List<LockManagSheBeititleCodeParames> getList(){

        return baseApplication.biaoqianList;

    }

    public void setOnItemClickListener(ItemClickListener clickListener) {
        mItemClickListener = clickListener;
    }


    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
