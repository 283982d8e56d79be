/*
 * Exposes the date, desc, stamp and title views of the recycler_view_stamp_detail layout, and
 * offers static factories that return them bundled. Each inflate overload builds a new tree from
 * the layout. Each bind overload wraps a tree that was already inflated from it. All paths end in
 * ViewDataBinding helpers keyed by the layout id. The overloads that take no component fetch
 * DataBindingUtil's default component and forward it.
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
 * Holds the views of the recycler_view_stamp_detail layout that its callers use.
 */
public abstract class RecyclerViewStampDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView stamp;

  @NonNull
  public final TextView title;

  /**
   * The views are stored once in final fields, so a binding keeps the same view instances for as
   * long as it lives.
   */
  protected RecyclerViewStampDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, TextView desc, ImageView stamp, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.desc = desc;
    this.stamp = stamp;
    this.title = title;
  }

  @NonNull
  public static RecyclerViewStampDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static RecyclerViewStampDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewStampDetailBinding>inflateInternal(inflater, R.layout.recycler_view_stamp_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewStampDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStampDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewStampDetailBinding>inflateInternal(inflater, R.layout.recycler_view_stamp_detail, null, false, component);
  }

  @NonNull
  public static RecyclerViewStampDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of a tree inflated from recycler_view_stamp_detail.
   */
  @NonNull
  @Deprecated
  public static RecyclerViewStampDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewStampDetailBinding)bind(component, view, R.layout.recycler_view_stamp_detail);
  }
}
