/*
 * Binds each ParkingList entry to a card holding a title and a collapsible LinearLayout of
 * inflated device rows. onCreateViewHolder stores the parent RecyclerView in viewGroup.
 * onBindViewHolder later uses it as the layout parent when inflating those rows, so binding relies
 * on a holder having been created first. Tapping the title button shows or hides the rows and sets
 * the container height to match. It then asks for a relayout 200 ms later through the shared
 * Handler.
 */
package com.norvador.security.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.databean.ParkingList;

import java.util.List;

public class ParkingListAdapter extends RecyclerView.Adapter<ParkingListAdapter.ViewHolder>{

    private List<ParkingList> parkingLists;
    private Context contexts;

    public ParkingListAdapter(Context context, List<ParkingList> objects) {
        parkingLists = objects;
        contexts = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept so that onBindViewHolder can inflate child rows against the RecyclerView; without
        // it those rows would have no parent to derive their layout params from.
        this.viewGroup = parent;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_disuoguanli_cheweizu, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }
    /**
     * Handler() with no Looper argument binds to the looper of the thread that builds the adapter,
     * so the delayed requestLayout calls run on that thread.
     */
    private Handler handler = new Handler();
    private ViewGroup viewGroup;
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final ParkingList pList = parkingLists.get(position);
        holder.title.setText(pList.getTitle());
        // Holders are recycled, so rows from the previous binding are cleared, and every bind
        // starts with the list hidden.
        holder.ll_rv_item.removeAllViews();
        holder.ll_rv_item.setVisibility(View.GONE);
        for (int i = 0; i <= parkingLists.size(); i++) {
            // attachToRoot is false, so viewGroup only supplies layout params; the row is attached
            // by the addView below.
            View view = LayoutInflater.from(contexts).inflate(R.layout.lv_disuoguanli_shebei, viewGroup,false);
            holder.ll_rv_item.addView(view);
        }
        // Toggle the expanded state of the item list
        holder.iv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Visibility alone decides which way the toggle goes; the height is then set to
                // match it.
                if(holder.ll_rv_item.getVisibility() == View.GONE){
                    holder.ll_rv_item.setVisibility(View.VISIBLE);
                    // The height is set through the plain layout params, whatever layout holds
                    // ll_rv_item (the card's vertical LinearLayout).
                    ViewGroup.LayoutParams layoutParams= holder.ll_rv_item.getLayoutParams();
                    layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                    // The new height takes effect only when requestLayout runs, 200 ms after the
                    // tap.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            holder.ll_rv_item.requestLayout();
                        }
                    }, 200);
                }else{
                    holder.ll_rv_item.setVisibility(View.GONE);
                    ViewGroup.LayoutParams layoutParams= holder.ll_rv_item.getLayoutParams();
                    // Collapsing sets the height to 0 as well as hiding the container; the next
                    // expand restores WRAP_CONTENT.
                    layoutParams.height=0;
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            holder.ll_rv_item.requestLayout();
                        }
                    }, 200);

                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // One card per ParkingList; the list is held by reference, so later changes to it show
        // only after a notify call.
        return parkingLists.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        private View iv_title;
        private LinearLayout ll_rv_item;
        private TextView title;
        private TextView chewezu;
        private TextView cheweihao;
        private TextView chepai;
        private TextView yewutai;
        private TextView zhuangtai;
        private ImageView dianchiIV;
        private ImageView zhuangtaiIV;

        /**
         * Only the title text, the toggle button and the row container are looked up; iv_title is
         * typed as a plain View, so any view type in the layout works as the button.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            iv_title = itemView.findViewById(R.id.btn_title);
            ll_rv_item = (LinearLayout) itemView.findViewById(R.id.ll_cheweizulist);
        }
    }

}
