/*
 * Lists comments, each row showing its creation time, its text and two five-star ratings, one from
 * peopleScore and one from productScore. setStar builds the star icons in code on every bind.
 */
package com.norvador.security.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.databean.CommentListBean;
import com.norvador.security.utils.DensityUtils;

import java.util.List;

public class CommentListAdapter extends BaseAdapter {
    private List<CommentListBean> list;
    private Context mContext;

    public CommentListAdapter(Context mContext, List<CommentListBean> list) {
        this.list = list;
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        // A null list shows as empty.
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
        if(view==null){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_comment_list,null);
        }
        TextView tv_time = view.findViewById(R.id.tv_time);
        TextView tv_content = view.findViewById(R.id.tv_content);
        LinearLayout ll_fuwu_star = view.findViewById(R.id.ll_fuwu_star);
        LinearLayout ll_chewei_star = view.findViewById(R.id.ll_chewei_star);

        tv_time.setText(list.get(i).getCreateTime());
        tv_content.setText(list.get(i).getEvaluateContent());
        // Scores are Integer objects that setStar unboxes, so each bean needs both scores set.
        setStar(ll_fuwu_star, list.get(i).getPeopleScore());
        setStar(ll_chewei_star, list.get(i).getProductScore());

        return view;
    }

    private void setStar(LinearLayout layout,Integer num){
        // Clearing first is needed because a recycled row still holds the previous bean's stars;
        // without it, each bind would append five more.
        layout.removeAllViews();
        // The loop always makes five icons, each 15dp square with a 10dp right margin, converted
        // to pixels for the device.
        for(int i = 0;i<5;i++){
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext,15), DensityUtils.dp2px(mContext,15));
            params.setMargins(0,0, DensityUtils.dp2px(mContext,10),0);
            imageView.setLayoutParams(params);
            // The first num icons are full: num 3 fills indices 0 to 2 and leaves 3 and 4 empty, 0
            // or less gives none, and 5 or more fills all five.
            if(num>i){
                imageView.setImageResource(R.drawable.icon_start_full);
            }else{
                imageView.setImageResource(R.drawable.icon_star);
            }
            layout.addView(imageView);
        }
    }
}
