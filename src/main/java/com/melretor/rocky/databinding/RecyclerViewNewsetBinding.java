/*
 * Exposes the area name, date, header image, store image, store name and total-set views of the
 * recycler_view_newset layout, along with static inflate and bind factories. Each overload ends in
 * inflateInternal or ViewDataBinding.bind with that layout id. The shorter overloads supply
 * DataBindingUtil's default component.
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
 * Holds the views of the recycler_view_newset layout that its callers use.
 */
public abstract class RecyclerViewNewsetBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView totalSet;

  /**
   * Receives the six views already found by the subclass, in this parameter order.
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected RecyclerViewNewsetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaName, TextView dateText, ImageView headerImage, ImageView storeImage,
      TextView storeName, TextView totalSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaName = areaName;
    this.dateText = dateText;
    this.headerImage = headerImage;
    this.storeImage = storeImage;
    this.storeName = storeName;
    this.totalSet = totalSet;
  }

  @NonNull
  public static RecyclerViewNewsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the views are added to root; otherwise
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewNewsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking the component as Object; the type parameter fixes the result
    // type.
    return ViewDataBinding.<RecyclerViewNewsetBinding>inflateInternal(inflater, R.layout.recycler_view_newset, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewNewsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewNewsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached and the caller adds the returned
    // root.
    return ViewDataBinding.<RecyclerViewNewsetBinding>inflateInternal(inflater, R.layout.recycler_view_newset, null, false, component);
  }

  @NonNull
  public static RecyclerViewNewsetBinding bind(@NonNull View view) {
    // Wraps an existing view tree from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewNewsetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding's implementation.
    return (RecyclerViewNewsetBinding)bind(component, view, R.layout.recycler_view_newset);
  }
}
