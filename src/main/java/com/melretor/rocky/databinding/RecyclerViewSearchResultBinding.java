/*
 * Exposes the desc and text views of the recycler_view_search_result layout, with static factories
 * for the binding. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated versions. Those versions pass R.layout.recycler_view_search_result to
 * inflateInternal or ViewDataBinding.bind. The subclass passes the found views to the protected
 * constructor.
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
 * Holds the views of the recycler_view_search_result layout that its callers use.
 */
public abstract class RecyclerViewSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView text;

  /**
   * Both parameters are TextView, so swapping them compiles and silently mislabels the fields. The
   * caller must keep the order desc, text.
   */
  protected RecyclerViewSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.text = text;
  }

  /**
   * With attachToRoot false, root only lends layout parameters. With true, the row is added to it.
   */
  @NonNull
  public static RecyclerViewSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library builds.
    return ViewDataBinding.<RecyclerViewSearchResultBinding>inflateInternal(inflater, R.layout.recycler_view_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so no container layout parameters apply.
    return ViewDataBinding.<RecyclerViewSearchResultBinding>inflateInternal(inflater, R.layout.recycler_view_search_result, null, false, component);
  }

  @NonNull
  public static RecyclerViewSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists. The cast relies on the library matching this layout id.
    return (RecyclerViewSearchResultBinding)bind(component, view, R.layout.recycler_view_search_result);
  }
}
