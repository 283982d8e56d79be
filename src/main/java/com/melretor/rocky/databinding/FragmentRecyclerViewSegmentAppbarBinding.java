/*
 * Exposes the fragment_recycler_view_segment_appbar layout's views as public final fields: the app
 * bar binding, tab layout, recycler view with its refresh layout, an empty-state frame and the
 * root constraint layout. It also provides static factories for this binding type. Inflate
 * overloads end in ViewDataBinding.inflateInternal with the layout's resource ID, and bind
 * overloads end in ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them to the
 * protected constructor.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.melretor.rocky.R;

/**
 * Binding for the fragment_recycler_view_segment_appbar layout. Each field is a view from that
 * layout with an ID, filled in by the Impl subclass.
 */
public abstract class FragmentRecyclerViewSegmentAppbarBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app bar layout rather than a view; the app bar's own views
   * are reached through it.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final FrameLayout emptyBaseLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds the layout's ConstraintLayout that has the rootLayout ID, as a typed field next to the
   * untyped root View kept by ViewDataBinding.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The TabLayout comes from the Material Components library.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * A subclass must pass the views in this alphabetical order; the local field count goes to
   * ViewDataBinding, which sizes its observed-field table from it.
   */
  protected FragmentRecyclerViewSegmentAppbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarBinding appBar, FrameLayout emptyBaseLayout,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ConstraintLayout rootLayout,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyBaseLayout = emptyBaseLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentRecyclerViewSegmentAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerViewSegmentAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentRecyclerViewSegmentAppbarBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_segment_appbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecyclerViewSegmentAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerViewSegmentAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return ViewDataBinding.<FragmentRecyclerViewSegmentAppbarBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_segment_appbar, null, false, component);
  }

  public static FragmentRecyclerViewSegmentAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerViewSegmentAppbarBinding bind(@NonNull View view, @Nullable Object component) {
    // If the binding found for this layout ID is of another class, the cast throws
    // ClassCastException.
    return (FragmentRecyclerViewSegmentAppbarBinding)bind(component, view, R.layout.fragment_recycler_view_segment_appbar);
  }
}
