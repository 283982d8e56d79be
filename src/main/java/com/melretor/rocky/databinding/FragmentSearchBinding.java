/*
 * Holds typed references for the fragment_search layout: the included AppbarSearchDummyBinding, a
 * SwipeRefreshLayout, a FrameLayout and a TabLayout. inflate creates a tree from
 * R.layout.fragment_search, and bind wraps an existing one. The overloads that lack a component
 * supply DataBindingUtil's default component and delegate to deprecated forms, which call
 * ViewDataBinding with the layout id. The constructor sets every reference exactly once.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.melretor.rocky.R;

/**
 * Binding for the fragment_search layout. Each field is a view from that layout with an ID, filled
 * in by the Impl subclass.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * Binding of the included appbar_search_dummy layout, typed as AppbarSearchDummyBinding rather
   * than AppbarBinding.
   */
  @NonNull
  public final AppbarSearchDummyBinding appBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout subContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * _localFieldCount comes from the subclass and is handed to ViewDataBinding unchanged.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarSearchDummyBinding appBar, SwipeRefreshLayout refreshLayout, FrameLayout subContent,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.refreshLayout = refreshLayout;
    this.subContent = subContent;
    this.tabLayout = tabLayout;
  }

  /**
   * Uses the default component; root supplies layout parameters, and attachToRoot controls whether
   * the tree is added to it.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is not attached and has no container layout
   * parameters.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * view must be the root of a fragment_search tree.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
