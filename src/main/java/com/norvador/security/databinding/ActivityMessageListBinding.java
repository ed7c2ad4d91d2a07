/*
 * Gives typed access to the nine views of the activity_message_list layout: a title bar, a
 * ListView held in a PullToRefreshView, a no-message panel and select and delete text views.
 * Inflate overloads go through ViewDataBinding.inflateInternal and bind overloads through
 * ViewDataBinding.bind, both with R.layout.activity_message_list. Overloads lacking a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Its fields
 * and view ids match those of ActivityMessageDetailListBinding, but it points at its own layout.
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

public abstract class ActivityMessageListBinding extends ViewDataBinding {
  /**
   * Final references set once in the constructor; callers use them instead of id lookups.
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
   * Assigns each view as received, with no checks; a subclass must keep the parameter order, since
   * same-typed views swapped would still compile.
   */
  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitlebarLeft, ListView lvMessageDetail, PullToRefreshView pullrefreshLayout,
      RelativeLayout rlNoMessage, RelativeLayout rlTitlebar, TextView tvAllSelect,
      TextView tvDelete, TextView tvTitle, TextView tvTitlebarRight) {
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
   * A non-null root with attachToRoot false only provides layout parameters; with true the result
   * is added to root.
   */
  public static ActivityMessageListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivityMessageListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached, with a null parent and false, so no parent layout parameters apply.
   */
  public static ActivityMessageListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityMessageListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message_list, null, false, bindingComponent);
  }

  /**
   * Meant for a view already inflated from activity_message_list, the layout id the lookup uses.
   */
  public static ActivityMessageListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBinding bind(View view, Object bindingComponent) {
    return (ActivityMessageListBinding)bind(bindingComponent, view, R.layout.activity_message_list);
  }
}
