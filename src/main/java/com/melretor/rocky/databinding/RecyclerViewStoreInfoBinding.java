/*
 * Exposes the desc, label and value text views of the recycler_view_store_info layout, with static
 * factories that return them together. The inflate overloads create the tree from the layout id,
 * and the bind overloads wrap an existing root. Overloads that take no component supply
 * DataBindingUtil's default and delegate. The delegate calls ViewDataBinding's inflateInternal or
 * bind.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_store_info layout that its callers use.
 */
public abstract class RecyclerViewStoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  /**
   * All three views are TextViews, stored once in final fields.
   */
  protected RecyclerViewStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, TextView label, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.label = label;
    this.value = value;
  }

  @NonNull
  public static RecyclerViewStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewStoreInfoBinding>inflateInternal(inflater, R.layout.recycler_view_store_info, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent, so it gets no layout parameters from a container.
    return ViewDataBinding.<RecyclerViewStoreInfoBinding>inflateInternal(inflater, R.layout.recycler_view_store_info, null, false, component);
  }

  @NonNull
  public static RecyclerViewStoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding class by this layout id, so view must be the root of such a
    // tree.
    return (RecyclerViewStoreInfoBinding)bind(component, view, R.layout.recycler_view_store_info);
  }
}
