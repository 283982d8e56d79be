/*
 * Exposes typed references to the views of the fragment_user_badge_history layout, and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this same
 * layout resource. A concrete subclass finds the views, and this class only stores them in final
 * fields.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melretor.rocky.R;
import com.melretor.rocky.view.BadgeView;

public abstract class FragmentUserBadgeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView badge;

  @NonNull
  public final ConstraintLayout blurBaseLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final View topBg;

  /**
   * The view arguments must arrive in the order of the fields. _localFieldCount tells
   * ViewDataBinding how many observable local fields it tracks, and each field is assigned exactly
   * once here.
   */
  protected FragmentUserBadgeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView badge, ConstraintLayout blurBaseLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, Toolbar toolBar, View topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.blurBaseLayout = blurBaseLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolBar = toolBar;
    this.topBg = topBg;
  }

  @NonNull
  public static FragmentUserBadgeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component, which is null unless one was set, and
    // forwards it to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBadgeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBadgeHistoryBinding>inflateInternal(inflater, R.layout.fragment_user_badge_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBadgeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBadgeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentUserBadgeHistoryBinding>inflateInternal(inflater, R.layout.fragment_user_badge_history, null, false, component);
  }

  public static FragmentUserBadgeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBadgeHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_user_badge_history, because the layout
    // id passed here tells bind which binding to build.
    return (FragmentUserBadgeHistoryBinding)bind(component, view, R.layout.fragment_user_badge_history);
  }
}
