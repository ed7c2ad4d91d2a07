/*
 * Gives typed access to the nine views of the activity_message_detail_list layout, including a
 * ListView inside a PullToRefreshView and a title bar. Static factories inflate that layout
 * through ViewDataBinding.inflateInternal or attach to an existing view through
 * ViewDataBinding.bind, always with R.layout.activity_message_detail_list. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that
 * take a component. The protected constructor is the only place the final fields are set.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;
import com.norvador.security.view.PullToRefreshView;

public abstract class ActivityMessageDetailListBinding extends ViewDataBinding {
  /**
   * Nine final view references, read directly by callers instead of looking views up by id.
   */
  public final ImageView ivTitlebarLeft;
  public final ListView lvMessageDetail;
  public final PullToRefreshView pullrefreshLayout;
  public final RelativeLayout rlNoMessage;
  public final RelativeLayout rlTitlebar;
  public final TextView tvAllSelect;
  public final TextView tvDelete;
  public final TextView tvTitle;
  public final TextView tvTitlebarRight;

  /**
   * Copies each view as given, without null checks. The five TextView parameters share one type,
   * so a subclass passing them in the wrong order would compile but mislabel the fields.
   */
  protected ActivityMessageDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTitlebarLeft, ListView lvMessageDetail,
      PullToRefreshView pullrefreshLayout, RelativeLayout rlNoMessage, RelativeLayout rlTitlebar,
      TextView tvAllSelect, TextView tvDelete, TextView tvTitle, TextView tvTitlebarRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitlebarLeft = ivTitlebarLeft;
    this.lvMessageDetail = lvMessageDetail;
    this.pullrefreshLayout = pullrefreshLayout;
    this.rlNoMessage = rlNoMessage;
    this.rlTitlebar = rlTitlebar;
    this.tvAllSelect = tvAllSelect;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
    this.tvTitlebarRight = tvTitlebarRight;
  }

  /**
   * When attachToRoot is false, a non-null root only lends layout parameters; when true, the
   * inflated view is added to root.
   */
  public static ActivityMessageDetailListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDetailListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivityMessageDetailListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_detail_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null parent and false, so the view is returned detached and without parent layout
   * parameters.
   */
  public static ActivityMessageDetailListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDetailListBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityMessageDetailListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_detail_list, null, false, bindingComponent);
  }

  /**
   * Expects a view already inflated from activity_message_detail_list, since that layout id is
   * what the lookup is made against.
   */
  public static ActivityMessageDetailListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDetailListBinding bind(View view, Object bindingComponent) {
    return (ActivityMessageDetailListBinding)bind(bindingComponent, view, R.layout.activity_message_detail_list);
  }
}
