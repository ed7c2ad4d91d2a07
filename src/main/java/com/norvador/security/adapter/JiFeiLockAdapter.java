/*
 * Binds a list of JiFeiLockBean to RecyclerView rows inflated from item_ji_fei_lock, showing each
 * bean's title. The adapter keeps the caller's list, so the caller changes that list and notifies
 * the adapter when rows need updating. The row click listener is set separately and reaches only
 * rows bound after it was registered.
 */
package com.norvador.security.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.databean.JiFeiLockBean;

import java.util.List;

/**
 * One row per billing lock product, showing its title. A row click reports its position.
 */
public class JiFeiLockAdapter extends RecyclerView.Adapter<JiFeiLockAdapter.ViewHolder> {
    private Context mContext;
    private List<JiFeiLockBean> list;

    /**
     * This may stay null. In that case rows are bound without a click handler.
     */
    private JiFeiLockAdapter.ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(JiFeiLockAdapter.ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
        }
    }

    /**
     * The list is kept by reference, and getItemCount reads its current size on every call.
     */
    public JiFeiLockAdapter(Context context, List<JiFeiLockBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public JiFeiLockAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only for its layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ji_fei_lock, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JiFeiLockAdapter.ViewHolder holder, final int position) {
        holder.tv_title.setText(list.get(position).getTitle());
        // Rows bound before a listener is set get no handler until they are bound again.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This reports the position captured when the row was last bound.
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
