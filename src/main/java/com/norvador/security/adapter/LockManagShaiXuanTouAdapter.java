/*
 * Adapter over a list of maps whose item count is the list size; onCreateViewHolder returns null
 * and onBindViewHolder does nothing.
 */
package com.norvador.security.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public class LockManagShaiXuanTouAdapter extends RecyclerView.Adapter<LockManagShaiXuanTouAdapter.ViewHolder> {
    private List<Map<String, Object>> list;

    /**
     * Stored by reference, so the count follows later changes the caller makes to the list.
     */
    public LockManagShaiXuanTouAdapter(List<Map<String, Object>> list) {
        this.list = list;
    }

    @Override
    public LockManagShaiXuanTouAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(LockManagShaiXuanTouAdapter.ViewHolder holder, int position) {


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
