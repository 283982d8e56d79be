/*
 * Exposes the two id'd views of recycler_view_user_stamp, a TextView and an ImageView, as public
 * final fields. Instances are created by inflating that layout or by binding a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component to
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.recycler_view_user_stamp. The view instances themselves come from
 * RecyclerViewUserStampBindingImpl.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_user_stamp layout that its callers use.
 */
public abstract class RecyclerViewUserStampBinding extends ViewDataBinding {
  /**
   * countLabel is a plain TextView; the caller must set its text, since nothing in these bindings
   * does.
   */
  @NonNull
  public final TextView countLabel;

  @NonNull
  public final ImageView stampImageView;

  /**
   * The order of countLabel and then stampImageView must match slots 1 and 2 as cast in
   * RecyclerViewUserStampBindingImpl.
   */
  protected RecyclerViewUserStampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countLabel, ImageView stampImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLabel = countLabel;
    this.stampImageView = stampImageView;
  }

  /**
   * A null root attaches nothing; otherwise attachToRoot decides whether the inflated tree joins
   * root.
   */
  @NonNull
  public static RecyclerViewUserStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewUserStampBinding>inflateInternal(inflater, R.layout.recycler_view_user_stamp, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static RecyclerViewUserStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewUserStampBinding>inflateInternal(inflater, R.layout.recycler_view_user_stamp, null, false, component);
  }

  /**
   * The two-argument bind casts its result, so view must come from recycler_view_user_stamp.
   */
  @NonNull
  public static RecyclerViewUserStampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserStampBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewUserStampBinding)bind(component, view, R.layout.recycler_view_user_stamp);
  }
}
