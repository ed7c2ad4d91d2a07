/*
 * Feeds an ExpandableListView where each group is a park and each child is one of that park's
 * products. Group rows show the park title and how many products it has; child rows show the
 * product's first image, loaded with Glide, plus its title and price. Both row kinds keep their
 * views in a small holder stored as the row's tag. Counts and lookups treat a null park list or a
 * null product list as empty.
 */
package com.norvador.security.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norvador.security.R;
import com.norvador.security.databean.SecurityParkBean;
import com.norvador.security.databean.SecurityParkProductBean;

import java.util.ArrayList;

public class ParkProductExpandableAdapter extends BaseExpandableListAdapter {
    private ArrayList<SecurityParkBean> list;
    private Context mContext;

    public ParkProductExpandableAdapter(Context context, ArrayList<SecurityParkBean> list) {
        mContext = context;
        this.list = list;

    }


    @Override
    public int getGroupCount() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * A null product list gives 0 children, which also means the list view never calls
     * getChildView for that park.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (list == null) {
            return 0;
        } else {
            if (list.get(groupPosition).getProductList() == null) {
                return 0;
            } else {
                return list.get(groupPosition).getProductList().size();
            }
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        if (list == null) {
            return null;
        }
        return list.get(groupPosition);
    }

    /**
     * Returns null for a missing park list or product list; otherwise childPosition must be in
     * range.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (list == null) {
            return null;
        } else {
            if (list.get(groupPosition).getProductList() == null) {
                return null;
            } else {
                return list.get(groupPosition).getProductList().get(childPosition);
            }
        }
    }

    /**
     * Ids are positions: group ids are unique among groups, child ids only within one group.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // Inflating with parent and false applies the layout's own parameters without adding the
        // view to the parent, which the list view does itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.expandable_adapter_park_product_group,parent,false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_parking_title = (TextView) convertView.findViewById(R.id.tv_parking_title);
            groupViewHolder.tv_parking_free_num = (TextView) convertView.findViewById(R.id.tv_parking_free_num);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.tv_parking_title.setText(list.get(groupPosition).getTitle());
        // Shows the product count, so a park with 3 products reads "车位: 3", and one with a null
        // product list "车位: 0".
        groupViewHolder.tv_parking_free_num.setText("车位: " + getChildrenCount(groupPosition));


        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;

        // Same holder pattern as the group row, with its own layout and holder type.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.expandable_adapter_park_child,parent,false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.iv_product_img = (ImageView) convertView.findViewById(R.id.iv_product_img);
            childViewHolder.tv_product_title = (TextView) convertView.findViewById(R.id.tv_product_title);
            childViewHolder.tv_product_price = (TextView) convertView.findViewById(R.id.tv_product_price);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }


        // getProductList is non-null here, because getChildrenCount returns 0 for a null list and
        // so no child of such a park is requested.
        SecurityParkProductBean securityParkProductBean = list.get(groupPosition).getProductList().get(childPosition);
        // Only the first image is loaded. When the image list is null or empty, a recycled row's
        // earlier picture (or its pending load) is cleared.
        if (securityParkProductBean.getImageList() != null && securityParkProductBean.getImageList().size() > 0) {
            Glide.with(mContext).load(securityParkProductBean.getImageList().get(0)).into(childViewHolder.iv_product_img);
        } else {
            Glide.clear(childViewHolder.iv_product_img);
            childViewHolder.iv_product_img.setImageDrawable(null);
        }
        childViewHolder.tv_product_title.setText(securityParkProductBean.getTitle());
        childViewHolder.tv_product_price.setText(securityParkProductBean.getPrice());

        return convertView;
    }

    /**
     * Every product row can be selected, so child click listeners on the list receive taps.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    private static class GroupViewHolder {
        //停车场标题
        TextView tv_parking_title;
        //空闲车位数量
        TextView tv_parking_free_num;

    }

    private static class ChildViewHolder {
        //商品图片
        ImageView iv_product_img;
        //商品标题
        TextView tv_product_title;
        //商品价格
        TextView tv_product_price;

    }
}
