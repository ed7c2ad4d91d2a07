/*
 * Shows a list of parking-space applications, one row per ApplyParkListBean, with edit and delete
 * actions that appear or hide according to each application's status. Edit opens
 * ApplyParkEditActivity for the row's id. Delete first asks for confirmation, then calls the
 * delete endpoint through RetrofitClient with the stored token. Only when the server answers with
 * return code "0000" is the id reported to ApplyParkListAdapterCallback; any other code is shown
 * in an alert dialog.
 */
package com.norvador.security.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvador.security.R;
import com.norvador.security.activity.ApplyParkEditActivity;
import com.norvador.security.databean.ApplyParkListBean;
import com.norvador.security.databean.RetrofitBaseBean;
import com.norvador.security.net.DialogObserver;
import com.norvador.security.net.RetrofitClient;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.view.AlertNorvaDorDialog;
import com.norvador.security.view.ConfirmNorvaDorDialog;

import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyParkListAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so changes the caller makes to this list show up after
     * notifyDataSetChanged.
     */
    private List<ApplyParkListBean> list;
    private Context mContext;
    /**
     * Receives the id of each application the server has confirmed as deleted.
     */
    private ApplyParkListAdapterCallback callback;

    public ApplyParkListAdapter(Context mContext, List<ApplyParkListBean> list, ApplyParkListAdapterCallback callback){
        this.mContext = mContext;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list == null ? null : list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are plain positions, so they shift when items are removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Recycled rows are reused as they are, so every listener, text and visibility below must
        // be set again for the current bean.
        if(view==null){
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_apply_park_list,null);
        }
        ApplyParkListBean bean = list.get(i);
        TextView txt_edit = view.findViewById(R.id.txt_edit);
        TextView txt_del = view.findViewById(R.id.txt_del);
        // Deletion is confirmed in a dialog first, and only that dialog's confirm button starts
        // the network call for this row's id.
        txt_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmNorvaDorDialog dialog = new ConfirmNorvaDorDialog(mContext
                        , "确定要删除当前申请车位?"
                        , new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delGrabProduct(bean.getId());
                    }
                });
                dialog.show();
            }
        });
        txt_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApplyParkEditActivity.actionStart(mContext, bean.getId());
            }
        });
        ImageView img_chewei = view.findViewById(R.id.img_chewei);
        // Only the first entry of applyImages is shown, read by the key imageUrl; get(0) is called
        // without a check, so each bean is expected to carry at least one image map.
        Map mapImg = bean.getApplyImages().get(0);
        // If loading fails, the default icon drawable is shown instead.
        Glide.with(mContext).load(mapImg.get("imageUrl")).error(R.drawable.icon_touxiang).into(img_chewei);
        TextView title = view.findViewById(R.id.tv_title);
        title.setText(bean.getProductName());
        TextView desc = view.findViewById(R.id.tv_desc);
        desc.setText(bean.getPrice());
        TextView status = view.findViewById(R.id.tv_status);
        // Status 1 hides both actions, 2 shows only delete, and 3 shows edit and delete; any other
        // status leaves the visibility the recycled row already had.
        if(bean.getStatus()==1){
            status.setText("待审核");
            txt_edit.setVisibility(View.GONE);
            txt_del.setVisibility(View.GONE);
        }else if(bean.getStatus()==2){
            status.setText("已通过");
            txt_edit.setVisibility(View.GONE);
            txt_del.setVisibility(View.VISIBLE);
        }else if(bean.getStatus()==3){
            status.setText("驳回");
            txt_edit.setVisibility(View.VISIBLE);
            txt_del.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Deletes one application on the server and, on success, reports productId to the callback.
     */
    private void delGrabProduct(int productId){
        String token = SharePreferenceUtil.readString(mContext,"TOKEN");
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the dialogs and the callback below run on the UI thread.
        RetrofitClient.getInstance().mBaseApiService.delGrabProduct(productId,token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DialogObserver<RetrofitBaseBean<Object>>(mContext) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(RetrofitBaseBean<Object> baseRespose) {
                        super.onNext(baseRespose);
                        // A null response is dropped silently, with no alert and no callback.
                        if (baseRespose == null) {
                            return;
                        }
                        // Any code other than "0000" shows the server's returnmsg and stops, so
                        // the row stays in place.
                        if (!"0000".equals(baseRespose.getReturncode())) {
                            AlertNorvaDorDialog dialog = new AlertNorvaDorDialog(mContext,baseRespose.getReturnmsg());
                            dialog.show();
                            return;
                        }
                        // The adapter does not change its own list here; removing the row and
                        // refreshing the view are left to the callback.
                        callback.deleteParkSuccess(productId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
