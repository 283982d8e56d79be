/*
 * Exposes the count and title TextViews of the tab_item_value layout. The inflate overloads create
 * them from the layout, and the bind overloads wrap a view that is already inflated. Overloads
 * without a component fill in DataBindingUtil's default one and forward to the deprecated
 * overloads, which pass this layout's resource id to ViewDataBinding. A subclass supplies both
 * views through the protected constructor.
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
 * Holds the views of the tab_item_value layout that its callers use.
 */
public abstract class TabItemValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView title;

  /**
   * Both parameters are TextViews, so if the subclass passed them in the wrong order, count and
   * title would swap without any cast error.
   */
  protected TabItemValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.title = title;
  }

  @NonNull
  public static TabItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabItemValueBinding>inflateInternal(inflater, R.layout.tab_item_value, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root gets no layout params from a parent.
    return ViewDataBinding.<TabItemValueBinding>inflateInternal(inflater, R.layout.tab_item_value, null, false, component);
  }

  @NonNull
  public static TabItemValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is found from this layout id, so the cast only holds for views inflated
    // from tab_item_value.
    return (TabItemValueBinding)bind(component, view, R.layout.tab_item_value);
  }
}
