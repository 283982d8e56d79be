/*
 * Holds typed references for the fragment_recycler_view_tab_subtab layout, which has two included
 * bindings, appbar and recycler_view_help, plus four views. inflate builds the tree from
 * R.layout.fragment_recycler_view_tab_subtab, and bind wraps an existing tree. The
 * default-component overloads forward to deprecated ones that take an explicit component and call
 * ViewDataBinding. The subclass supplies every reference once, through the protected constructor.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.melretor.rocky.R;

/**
 * Binding for the fragment_recycler_view_tab_subtab layout. Each field is a view from that layout
 * with an ID, filled in by the Impl subclass.
 */
public abstract class FragmentRecyclerViewTabSubtabBinding extends ViewDataBinding {
  /**
   * Included appbar binding; its own views live inside it.
   */
  @NonNull
  public final AppbarBinding appBar;

  /**
   * Included recycler_view_help binding, the second of the two nested bindings.
   */
  @NonNull
  public final RecyclerViewHelpBinding help;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout subContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * With two included bindings, the subclass passes a _localFieldCount of 2, one for each.
   */
  protected FragmentRecyclerViewTabSubtabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarBinding appBar, RecyclerViewHelpBinding help,
      ProgressBar progressBar, SwipeRefreshLayout refreshLayout, FrameLayout subContent,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.help = help;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.subContent = subContent;
    this.tabLayout = tabLayout;
  }

  /**
   * Default-component form; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentRecyclerViewTabSubtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerViewTabSubtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecyclerViewTabSubtabBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_tab_subtab, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the root view gets no container layout parameters.
   */
  @NonNull
  public static FragmentRecyclerViewTabSubtabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerViewTabSubtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecyclerViewTabSubtabBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_tab_subtab, null, false, component);
  }

  /**
   * view should be the root of a fragment_recycler_view_tab_subtab tree.
   */
  public static FragmentRecyclerViewTabSubtabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerViewTabSubtabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecyclerViewTabSubtabBinding)bind(component, view, R.layout.fragment_recycler_view_tab_subtab);
  }
}
