/*
 * Gives typed access to the three views of the recycler_view_search_spray layout: a count text, a
 * store image and a store name. The inflate methods build the view tree and its binding in one
 * step. The bind methods attach a binding to a view tree that already exists. Each public form
 * fills in the library's default binding component and passes it to a deprecated form that takes
 * the component explicitly. Instances come from a concrete subclass, which looks up the three
 * views and hands them to the protected constructor.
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
 * Holds the views of the recycler_view_search_spray layout that its callers use.
 */
public abstract class RecyclerViewSearchSprayBinding extends ViewDataBinding {
  @NonNull
  public final TextView sprayCount;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final TextView storeName;

  /**
   * Stores the looked-up views as they arrive. The local field count goes to the base class, which
   * sizes its observer slots from it.
   */
  protected RecyclerViewSearchSprayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sprayCount, ImageView storeImage, TextView storeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sprayCount = sprayCount;
    this.storeImage = storeImage;
    this.storeName = storeName;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. Root may be null, in which case
   * no parent layout parameters are applied.
   */
  @NonNull
  public static RecyclerViewSearchSprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchSprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the inflated tree.
    return ViewDataBinding.<RecyclerViewSearchSprayBinding>inflateInternal(inflater, R.layout.recycler_view_search_spray, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewSearchSprayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached and gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchSprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewSearchSprayBinding>inflateInternal(inflater, R.layout.recycler_view_search_spray, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout in a binding instead of inflating a new one.
   */
  @NonNull
  public static RecyclerViewSearchSprayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchSprayBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewSearchSprayBinding)bind(component, view, R.layout.recycler_view_search_spray);
  }
}
