/*
 * Exposes the imageView of the recycler_view_store_badge layout, with static factories that either
 * inflate that layout or bind to a tree already inflated from it. Overloads without a component
 * forward DataBindingUtil's default component. Every overload ends in ViewDataBinding's
 * inflateInternal or bind with the layout id, which selects the concrete subclass.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_store_badge layout that its callers use.
 */
public abstract class RecyclerViewStoreBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * The single view is held in a final field, fixed for the binding's lifetime.
   */
  protected RecyclerViewStoreBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static RecyclerViewStoreBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStoreBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<RecyclerViewStoreBadgeBinding>inflateInternal(inflater, R.layout.recycler_view_store_badge, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewStoreBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStoreBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewStoreBadgeBinding>inflateInternal(inflater, R.layout.recycler_view_store_badge, null, false, component);
  }

  @NonNull
  public static RecyclerViewStoreBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStoreBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of a recycler_view_store_badge tree; any other view
    // breaks the cast.
    return (RecyclerViewStoreBadgeBinding)bind(component, view, R.layout.recycler_view_store_badge);
  }
}
