/*
 * Exposes the single text view of the recycler_view_update_date row and gives static factories for
 * the binding. The inflate overloads create the row from the layout, attached to a parent or
 * detached, and bind wraps a row that already exists. Each one ends in a ViewDataBinding call
 * keyed by this layout id. The overloads without a component supply DataBindingUtil's default one.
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
 * Holds the views of the recycler_view_update_date layout that its callers use.
 */
public abstract class RecyclerViewUpdateDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected RecyclerViewUpdateDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    // _localFieldCount sizes the base class's observed-field tracking. The shown implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static RecyclerViewUpdateDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params, which is the usual case inside a
    // list adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUpdateDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for the new row as this type.
    return ViewDataBinding.<RecyclerViewUpdateDateBinding>inflateInternal(inflater, R.layout.recycler_view_update_date, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewUpdateDateBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is created with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUpdateDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false produce a detached row.
    return ViewDataBinding.<RecyclerViewUpdateDateBinding>inflateInternal(inflater, R.layout.recycler_view_update_date, null, false, component);
  }

  @NonNull
  public static RecyclerViewUpdateDateBinding bind(@NonNull View view) {
    // Wraps an existing row view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUpdateDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from recycler_view_update_date.
    return (RecyclerViewUpdateDateBinding)bind(component, view, R.layout.recycler_view_update_date);
  }
}
