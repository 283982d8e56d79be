/*
 * Gives callers typed access to the countTitle and valueTitle text views of one
 * view_count_logbook_detail layout. Each inflate and bind overload ends in a ViewDataBinding
 * helper with R.layout.view_count_logbook_detail. Those without a component argument first take
 * DataBindingUtil's default. The constructor stores the two views a subclass hands it and does
 * nothing else.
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
 * Holds the views of the view_count_logbook_detail layout that its callers use.
 */
public abstract class ViewCountLogbookDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTitle;

  @NonNull
  public final TextView valueTitle;

  /**
   * countTitle and valueTitle are both TextView, so swapped arguments still compile; position
   * alone decides which field gets which view.
   */
  protected ViewCountLogbookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countTitle, TextView valueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTitle = countTitle;
    this.valueTitle = valueTitle;
  }

  @NonNull
  public static ViewCountLogbookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot pass through; with false, root lends only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCountLogbookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCountLogbookDetailBinding>inflateInternal(inflater, R.layout.view_count_logbook_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCountLogbookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCountLogbookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is inflated detached, without container layout parameters.
    return ViewDataBinding.<ViewCountLogbookDetailBinding>inflateInternal(inflater, R.layout.view_count_logbook_detail, null, false, component);
  }

  @NonNull
  public static ViewCountLogbookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCountLogbookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated view_count_logbook_detail layout.
    return (ViewCountLogbookDetailBinding)bind(component, view, R.layout.view_count_logbook_detail);
  }
}
