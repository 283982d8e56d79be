/*
 * Exposes the search view, refresh layout and recycler view of the
 * fragment_recycler_view_search_appbar layout as public final fields. It also supplies static
 * factories for this binding type. Inflate overloads pass the layout's resource ID to
 * ViewDataBinding.inflateInternal, and bind overloads pass it to ViewDataBinding.bind. When no
 * component is given, DataBindingUtil.getDefaultComponent() is used. A subclass resolves the three
 * views and hands them to the protected constructor.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melretor.rocky.R;

/**
 * Binding for the fragment_recycler_view_search_appbar layout. Each field is a view from that
 * layout with an ID, filled in by the Impl subclass.
 */
public abstract class FragmentRecyclerViewSearchAppbarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * This is the AppCompat SearchView from androidx.appcompat.widget, not
   * android.widget.SearchView; code that casts it to the framework class would fail.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * The local field count goes to ViewDataBinding for its observed-field table; the views are
   * stored in the order given.
   */
  protected FragmentRecyclerViewSearchAppbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentRecyclerViewSearchAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerViewSearchAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view stays
    // unattached.
    return ViewDataBinding.<FragmentRecyclerViewSearchAppbarBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_search_appbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecyclerViewSearchAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerViewSearchAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root detached.
    return ViewDataBinding.<FragmentRecyclerViewSearchAppbarBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_search_appbar, null, false, component);
  }

  public static FragmentRecyclerViewSearchAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerViewSearchAppbarBinding bind(@NonNull View view, @Nullable Object component) {
    // If the binding found for this layout ID belongs to another class, the cast throws
    // ClassCastException.
    return (FragmentRecyclerViewSearchAppbarBinding)bind(component, view, R.layout.fragment_recycler_view_search_appbar);
  }
}
