/*
 * Holds typed references for the fragment_recycler_view_tab_appbar layout: the included appbar
 * binding, a RecyclerView, a SwipeRefreshLayout and a TabLayout. Instances come from inflate,
 * which builds a new tree from R.layout.fragment_recycler_view_tab_appbar, or bind, which wraps a
 * view already carrying that tree. The overloads without a component supply DataBindingUtil's
 * default component and delegate to the deprecated ones. Those call ViewDataBinding directly.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.melretor.rocky.R;

/**
 * Binding for the fragment_recycler_view_tab_appbar layout. Each field is a view from that layout
 * with an ID, filled in by the Impl subclass.
 */
public abstract class FragmentRecyclerViewTabAppbarBinding extends ViewDataBinding {
  /**
   * Binding of the included appbar layout; its views are reached through this object, not as
   * fields here.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The subclass passes its observed-field count in _localFieldCount, and the four references are
   * stored unchanged.
   */
  protected FragmentRecyclerViewTabAppbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarBinding appBar, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * Delegates with the default component; root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static FragmentRecyclerViewTabAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerViewTabAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecyclerViewTabAppbarBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_tab_appbar, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the result is not attached and gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentRecyclerViewTabAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerViewTabAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecyclerViewTabAppbarBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_tab_appbar, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout using the default component.
   */
  public static FragmentRecyclerViewTabAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerViewTabAppbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecyclerViewTabAppbarBinding)bind(component, view, R.layout.fragment_recycler_view_tab_appbar);
  }
}
