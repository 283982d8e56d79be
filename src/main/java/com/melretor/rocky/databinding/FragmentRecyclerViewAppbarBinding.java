/*
 * Typed access to the views of fragment_recycler_view_appbar: an included app bar binding, a blur
 * layer made of a constraint layout and an image, two recycler views, and a swipe-refresh
 * container. It declares no binding variables, so callers only read views from these final fields.
 * The static methods inflate or attach the layout by id through ViewDataBinding, and the shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melretor.rocky.R;

public abstract class FragmentRecyclerViewAppbarBinding extends ViewDataBinding {
  /**
   * This is the included app bar's own binding, not a plain view.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final ConstraintLayout blurBaseLayout;

  @NonNull
  public final ImageView blurImageView;

  @NonNull
  public final RecyclerView newSetRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected FragmentRecyclerViewAppbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarBinding appBar, ConstraintLayout blurBaseLayout,
      ImageView blurImageView, RecyclerView newSetRecyclerView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.blurBaseLayout = blurBaseLayout;
    this.blurImageView = blurImageView;
    this.newSetRecyclerView = newSetRecyclerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentRecyclerViewAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerViewAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentRecyclerViewAppbarBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_appbar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecyclerViewAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerViewAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentRecyclerViewAppbarBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_appbar, null, false, component);
  }

  public static FragmentRecyclerViewAppbarBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerViewAppbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRecyclerViewAppbarBinding)bind(component, view, R.layout.fragment_recycler_view_appbar);
  }
}
