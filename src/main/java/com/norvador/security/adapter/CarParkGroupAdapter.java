/*
 * Feeds an expandable list in which each CarParkListItem is a group header showing its title, and
 * the entries of its manageProductLists are the children. Each child row shows an image, title,
 * info and status, and for status 3 it also shows a toggle button. What the toggle does depends on
 * robStatus: 0 opens a QiangCarParkDialog, and any other value asks the callback to close the
 * item. The most recently opened dialog is kept in a field, so the owner can later push a location
 * into it through updateAddress. Input entered in the dialog is forwarded to
 * CarParkGroupAdapterCallback.
 */
package com.norvador.security.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvador.security.R;
import com.norvador.security.activity.ApplyParkDetailActivity;
import com.norvador.security.databean.CarParkChildItem;
import com.norvador.security.databean.CarParkListItem;
import com.norvador.security.view.QiangCarParkDialog;
import com.norvador.security.view.QiangCarParkDialogCallback;

import java.util.List;

public class CarParkGroupAdapter extends BaseExpandableListAdapter {
    private List<CarParkListItem> items;
    private Context mContext;
    private CarParkGroupAdapterCallback callback;
    /**
     * Assigned only when a rob dialog is opened and replaced by each new one; it stays null until
     * the first such click.
     */
    private QiangCarParkDialog dialog;


    public CarParkGroupAdapter(Context mContext, List<CarParkListItem> items, CarParkGroupAdapterCallback callback) {
        this.mContext = mContext;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getGroupCount() {
        // items is used without a null check, and every group needs a non-null manageProductLists
        // for the child counts below.
        return items.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return items.get(groupPosition).getManageProductLists().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return items.get(groupPosition).getManageProductLists().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so the list does not rely on
        // them across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_car_park_list, null);
        }
        CarParkListItem item = items.get(groupPosition);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        title.setText(item.getTitle());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,  boolean isLastChild, View view, ViewGroup viewGroup) {
       // Recycled child rows still hold the previous item's texts and listeners, so all of them
       // are set again below.
       if(view==null){
           view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_car_park_children_list,null);
       }
        CarParkChildItem item = items.get(groupPosition).getManageProductLists().get(childPosition);
       ImageView imageView = view.findViewById(R.id.img_header);

        TextView title =  view.findViewById(R.id.title);
        title.setText(item.getTitle());

        TextView desc =  view.findViewById(R.id.tv_desc);
        desc.setText(item.getInfo());

        Glide.with(mContext).load(item.getImage()).error(R.drawable.img_unlog).into(imageView);

        TextView status =  view.findViewById(R.id.tv_status);
        // Status 3 shows one status text and the toggle button; every other status shows the other
        // text and hides the button.
        if(item.getStatus()==3){
            status.setText("已生效");
        }else{
            status.setText("生成中");
        }
        TextView qiangdan = view.findViewById(R.id.txt_qiangdan);
        if(item.getStatus()==3){
            qiangdan.setVisibility(View.VISIBLE);
        }else{
            qiangdan.setVisibility(View.GONE);
        }
        // Label and background follow robStatus: 0 offers to start, and any other value offers to
        // close.
        if(item.getRobStatus()==0){
            qiangdan.setText("开抢");
            qiangdan.setBackgroundResource(R.color.zxing_viewfinder_laser);
        }else{
            qiangdan.setText("关闭");
            qiangdan.setBackgroundResource(R.color.zxing_possible_result_points);
        }
        RelativeLayout rl_wrap = view.findViewById(R.id.rl_wrap);
        rl_wrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row body opens the detail screen keyed by product code rather than
                // by id.
                ApplyParkDetailActivity.actionStart(mContext,item.getProductCode());
            }
        });
        qiangdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // robStatus is read from the captured item at click time, so a change to that
                // object after binding decides the action even without a rebind.
                if(item.getRobStatus()==0){
                    dialog = new QiangCarParkDialog(mContext, item.getDesc(), item.getLatitude(), item.getLongitude(), new QiangCarParkDialogCallback() {
                        @Override
                        public void enable(String address,String fromDay,String endDay) {
                            // The dialog's address, fromDay and endDay are passed on, in that
                            // order, as the callback's second to fourth arguments, along with the
                            // item.
                            callback.enable(item,address,fromDay,endDay);
                        }

                        @Override
                        public void showMessage(String message) {
                            callback.showMessage(message);
                        }
                    });
                    dialog.show();;
                }else{
                    callback.close(item);
                }
            }
        });
        return view;
    }

    /**
     * Forwards a picked location to the last opened rob dialog; dialog is null until a toggle
     * click has created one, so call this only after that.
     */
    public void updateAddress(double latitude, double longitude, String address) {
        dialog.updateAddress(latitude,longitude,address);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
