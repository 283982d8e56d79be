/*
 * Holds typed references to the popover_brush layout's three Button and View pairs, prefixed l, m
 * and s, all fixed at construction. The static inflate and bind methods go through ViewDataBinding
 * with R.layout.popover_brush and return the subclass instance for that layout.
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
 * Binding for the popover_brush layout. Each field is a view from that layout with an ID, filled in
 * by the Impl subclass.
 */
public abstract class PopoverBrushBinding extends ViewDataBinding {
  @NonNull
  public final Button lBrushButton;

  /**
   * Declared as a plain View, so any view type under this ID fits the field.
   */
  @NonNull
  public final View lBrushSelectView;

  @NonNull
  public final Button mBrushButton;

  @NonNull
  public final View mBrushSelectView;

  @NonNull
  public final Button sBrushButton;

  @NonNull
  public final View sBrushSelectView;

  /**
   * Parameters are grouped by prefix, with each Button followed by its View, and the subclass has
   * to supply them in this same order.
   */
  protected PopoverBrushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button lBrushButton, View lBrushSelectView, Button mBrushButton, View mBrushSelectView,
      Button sBrushButton, View sBrushSelectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lBrushButton = lBrushButton;
    this.lBrushSelectView = lBrushSelectView;
    this.mBrushButton = mBrushButton;
    this.mBrushSelectView = mBrushSelectView;
    this.sBrushButton = sBrushButton;
    this.sBrushSelectView = sBrushSelectView;
  }

  @NonNull
  public static PopoverBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopoverBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopoverBrushBinding>inflateInternal(inflater, R.layout.popover_brush, root, attachToRoot, component);
  }

  @NonNull
  public static PopoverBrushBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the unattached form that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopoverBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, which leaves attaching the root to the
    // caller.
    return ViewDataBinding.<PopoverBrushBinding>inflateInternal(inflater, R.layout.popover_brush, null, false, component);
  }

  public static PopoverBrushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopoverBrushBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding resolves for popover_brush.
    return (PopoverBrushBinding)bind(component, view, R.layout.popover_brush);
  }
}
