/*
 * Exposes the seven named views of recycler_view_newset_detail_header, typed as text or image
 * views, and offers static factories that either inflate the layout or attach to an existing view.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload ends in the library's bind lookup. Either way, the concrete subclass chosen there
 * fills the fields through the protected constructor. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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
 * Holds the views of the recycler_view_newset_detail_header layout that its callers use.
 */
public abstract class RecyclerViewNewsetDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView gymName;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView totalText;

  /**
   * The subclass calls this with views already found in the inflated tree, and the arguments are
   * stored in the order given. Swapping two views of the same type would compile, yet a field
   * would then point at the wrong view.
   */
  protected RecyclerViewNewsetDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView areaName, TextView dateText, TextView gymName,
      ImageView headerImage, ImageView storeImage, TextView storeName, TextView totalText) {
    // _localFieldCount is the number of observed fields the subclass tracks; the implementation in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaName = areaName;
    this.dateText = dateText;
    this.gymName = gymName;
    this.headerImage = headerImage;
    this.storeImage = storeImage;
    this.storeName = storeName;
    this.totalText = totalText;
  }

  @NonNull
  public static RecyclerViewNewsetDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new view to root, while false uses root
    // only for layout parameters; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewNewsetDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewNewsetDetailHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_newset_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewNewsetDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewNewsetDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<RecyclerViewNewsetDetailHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_newset_detail_header, null, false, component);
  }

  @NonNull
  public static RecyclerViewNewsetDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewNewsetDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast from the ViewDataBinding the
    // library gives back.
    return (RecyclerViewNewsetDetailHeaderBinding)bind(component, view, R.layout.recycler_view_newset_detail_header);
  }
}
