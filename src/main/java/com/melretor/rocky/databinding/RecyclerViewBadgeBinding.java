/*
 * Gives typed access to the recycler_view_badge layout's single BadgeView, which is set once in
 * the constructor. The static inflate and bind overloads go through ViewDataBinding with
 * R.layout.recycler_view_badge and cast the result. The forms without a component pass
 * DataBindingUtil's default component.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.view.BadgeView;

/**
 * Binding for the recycler_view_badge layout. Each field is a view from that layout with an ID,
 * filled in by the Impl subclass.
 */
public abstract class RecyclerViewBadgeBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView badge;

  /**
   * Receives the BadgeView that the subclass found under the badge ID and hands the rest to
   * ViewDataBinding.
   */
  protected RecyclerViewBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
  }

  @NonNull
  public static RecyclerViewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewBadgeBinding>inflateInternal(inflater, R.layout.recycler_view_badge, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the detached form that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached.
    return ViewDataBinding.<RecyclerViewBadgeBinding>inflateInternal(inflater, R.layout.recycler_view_badge, null, false, component);
  }

  public static RecyclerViewBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved for recycler_view_badge.
    return (RecyclerViewBadgeBinding)bind(component, view, R.layout.recycler_view_badge);
  }
}
