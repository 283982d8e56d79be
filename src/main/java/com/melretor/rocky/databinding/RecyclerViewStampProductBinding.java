/*
 * Exposes the desc, image, stamp and title views of the recycler_view_stamp_product layout. It
 * offers static inflate and bind factories that return them as one object. Factories without a
 * component look up DataBindingUtil's default and delegate to the overload that takes one. That
 * overload calls ViewDataBinding's inflateInternal or bind with this layout's id, which chooses
 * the concrete subclass.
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
 * Holds the views of the recycler_view_stamp_product layout that its callers use.
 */
public abstract class RecyclerViewStampProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView stamp;

  @NonNull
  public final TextView title;

  /**
   * Here stamp is a TextView, unlike the stamp field of the detail binding, which is an ImageView.
   */
  protected RecyclerViewStampProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc, ImageView image, TextView stamp, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.image = image;
    this.stamp = stamp;
    this.title = title;
  }

  @NonNull
  public static RecyclerViewStampProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStampProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has nothing to attach to, and the tree is returned
    // unparented.
    return ViewDataBinding.<RecyclerViewStampProductBinding>inflateInternal(inflater, R.layout.recycler_view_stamp_product, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewStampProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStampProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewStampProductBinding>inflateInternal(inflater, R.layout.recycler_view_stamp_product, null, false, component);
  }

  @NonNull
  public static RecyclerViewStampProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStampProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from the layout id; a view from another layout
    // makes this cast fail.
    return (RecyclerViewStampProductBinding)bind(component, view, R.layout.recycler_view_stamp_product);
  }
}
