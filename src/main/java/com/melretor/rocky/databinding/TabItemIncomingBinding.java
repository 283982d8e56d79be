/*
 * Exposes the label1 and label2 TextViews of the tab_item_incoming layout. The inflate overloads
 * build them from the layout, and the bind overloads wrap a view that is already inflated.
 * Overloads lacking a component use DataBindingUtil's default and delegate to the deprecated
 * overloads, which pass this layout's resource id to ViewDataBinding. A subclass hands both views
 * to the protected constructor.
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
 * Holds the views of the tab_item_incoming layout that its callers use.
 */
public abstract class TabItemIncomingBinding extends ViewDataBinding {
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  /**
   * label1 precedes label2; both are TextViews, so a swapped order in the subclass would cast
   * without error but exchange the fields.
   */
  protected TabItemIncomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label1, TextView label2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label1 = label1;
    this.label2 = label2;
  }

  @NonNull
  public static TabItemIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabItemIncomingBinding>inflateInternal(inflater, R.layout.tab_item_incoming, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching mean the root gets no layout params from a parent.
    return ViewDataBinding.<TabItemIncomingBinding>inflateInternal(inflater, R.layout.tab_item_incoming, null, false, component);
  }

  @NonNull
  public static TabItemIncomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemIncomingBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is found from this layout id, so the cast only holds for a
    // tab_item_incoming view.
    return (TabItemIncomingBinding)bind(component, view, R.layout.tab_item_incoming);
  }
}
