/*
 * Declares the binding for R.layout.fragment_training_list, which exposes an included app bar, a
 * RecyclerView and a SwipeRefreshLayout as final fields. No variable is declared. The static
 * inflate and bind methods create the concrete binding through ViewDataBinding, using the default
 * component unless one is passed in.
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

import com.melretor.rocky.R;

public abstract class FragmentTrainingListBinding extends ViewDataBinding {
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stores the three views that a subclass takes from its mapped binding array; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected FragmentTrainingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appBar, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
   */
  @NonNull
  public static FragmentTrainingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated; the component is passed through untyped.
    return ViewDataBinding.<FragmentTrainingListBinding>inflateInternal(inflater, R.layout.fragment_training_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given a parent's layout
   * parameters.
   */
  @NonNull
  public static FragmentTrainingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainingListBinding>inflateInternal(inflater, R.layout.fragment_training_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_training_list instead of inflating a new
   * one.
   */
  public static FragmentTrainingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the fragment_training_list layout id and casts the result to this
    // type.
    return (FragmentTrainingListBinding)bind(component, view, R.layout.fragment_training_list);
  }
}
