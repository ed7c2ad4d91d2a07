/*
 * Typed view-holder for the comment-list layout, exposing an image view and a list view as final
 * references that a subclass fills. Static factories either inflate R.layout.activity_comment_list
 * or bind an existing view. Overloads without a component argument forward to the deprecated ones
 * with DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.norvador.security.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.norvador.security.R;

public abstract class ActivityCommentListBinding extends ViewDataBinding {
  public final ImageView imgDefault;
  public final ListView listview;

  /**
   * The arguments come in field order, image view first, and this order must match what the
   * subclass passes.
   */
  protected ActivityCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDefault, ListView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDefault = imgDefault;
    this.listview = listview;
  }

  public static ActivityCommentListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivityCommentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_list, root, attachToRoot, bindingComponent);
  }

  public static ActivityCommentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentListBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflated with no parent and not attached, so the returned root is not yet part of any view
    // tree.
    return (ActivityCommentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_comment_list, null, false, bindingComponent);
  }

  public static ActivityCommentListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentListBinding bind(View view, Object bindingComponent) {
    // The layout id selects which binding type is built for the view, and the cast assumes that
    // type is this class.
    return (ActivityCommentListBinding)bind(bindingComponent, view, R.layout.activity_comment_list);
  }
}
