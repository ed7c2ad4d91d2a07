/*
 * Gives typed access to the views of the activity_message layout and provides static factories
 * that either inflate that layout or bind to a view already built from it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_message, and each bind overload
 * ends in ViewDataBinding.bind with the same id. The short overloads only add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take a component.
 * The view fields are final and are filled once by the protected constructor.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  /**
   * Twelve view references, assigned only in the constructor; callers read them directly instead
   * of looking views up by id.
   */
  public final ImageView ivFadanMessage;
  public final ImageView ivOrderMessage;
  public final ImageView ivPushMessage;
  public final ImageView ivSystemMessage;
  public final RelativeLayout rlFadanMessage;
  public final RelativeLayout rlOrderMessage;
  public final RelativeLayout rlPushMessage;
  public final RelativeLayout rlSystemMessage;
  public final TextView tvFadanContent;
  public final TextView tvOrderMessageContent;
  public final TextView tvPushMessageContent;
  public final TextView tvSysMessageContent;

  /**
   * Stores each view exactly as passed, with no null checks. Several parameters share a type, so a
   * swapped argument in a subclass would still compile but point a field at the wrong view.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFadanMessage, ImageView ivOrderMessage, ImageView ivPushMessage,
      ImageView ivSystemMessage, RelativeLayout rlFadanMessage, RelativeLayout rlOrderMessage,
      RelativeLayout rlPushMessage, RelativeLayout rlSystemMessage, TextView tvFadanContent,
      TextView tvOrderMessageContent, TextView tvPushMessageContent,
      TextView tvSysMessageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFadanMessage = ivFadanMessage;
    this.ivOrderMessage = ivOrderMessage;
    this.ivPushMessage = ivPushMessage;
    this.ivSystemMessage = ivSystemMessage;
    this.rlFadanMessage = rlFadanMessage;
    this.rlOrderMessage = rlOrderMessage;
    this.rlPushMessage = rlPushMessage;
    this.rlSystemMessage = rlSystemMessage;
    this.tvFadanContent = tvFadanContent;
    this.tvOrderMessageContent = tvOrderMessageContent;
    this.tvPushMessageContent = tvPushMessageContent;
    this.tvSysMessageContent = tvSysMessageContent;
  }

  /**
   * With attachToRoot false and a non-null root, LayoutInflater uses root only for layout
   * parameters and the caller must add the view; with true the inflated view is added to root.
   */
  public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivityMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent (null, false), so the result has no parent layout parameters until the
   * caller adds it somewhere.
   */
  public static ActivityMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ActivityMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, null, false, bindingComponent);
  }

  /**
   * For a view hierarchy already inflated from activity_message; the layout id passed down must
   * match that hierarchy.
   */
  public static ActivityMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(View view, Object bindingComponent) {
    return (ActivityMessageBinding)bind(bindingComponent, view, R.layout.activity_message);
  }
}
