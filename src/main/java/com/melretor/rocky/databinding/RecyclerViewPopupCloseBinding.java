/*
 * Exposes the single button of the recycler_view_popup_close layout and gives static ways to
 * obtain the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload ends in the library's bind. Both build the concrete subclass,
 * which stores the button through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_popup_close layout that its callers use.
 */
public abstract class RecyclerViewPopupCloseBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  protected RecyclerViewPopupCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and, being final, never replaced for the life of the binding.
    this.button = button;
  }

  @NonNull
  public static RecyclerViewPopupCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true makes root the new view's parent, while false keeps the view unattached but sized with
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewPopupCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewPopupCloseBinding>inflateInternal(inflater, R.layout.recycler_view_popup_close, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewPopupCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewPopupCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached view without parent layout parameters.
    return ViewDataBinding.<RecyclerViewPopupCloseBinding>inflateInternal(inflater, R.layout.recycler_view_popup_close, null, false, component);
  }

  @NonNull
  public static RecyclerViewPopupCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewPopupCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (RecyclerViewPopupCloseBinding)bind(component, view, R.layout.recycler_view_popup_close);
  }
}
