/*
 * Exposes the progress bar of the recycler_view_loading layout through static inflate and bind
 * factories. Each overload ends in inflateInternal or ViewDataBinding.bind with that layout id,
 * and the shorter overloads supply DataBindingUtil's default component.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_loading layout that its callers use.
 */
public abstract class RecyclerViewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Receives the progress bar already found by the subclass. _localFieldCount is the number of
   * observed fields that subclass tracks.
   */
  protected RecyclerViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static RecyclerViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the views are added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking the component untyped; the type parameter fixes the result type.
    return ViewDataBinding.<RecyclerViewLoadingBinding>inflateInternal(inflater, R.layout.recycler_view_loading, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean nothing is attached; the caller adds the returned root.
    return ViewDataBinding.<RecyclerViewLoadingBinding>inflateInternal(inflater, R.layout.recycler_view_loading, null, false, component);
  }

  @NonNull
  public static RecyclerViewLoadingBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding's implementation.
    return (RecyclerViewLoadingBinding)bind(component, view, R.layout.recycler_view_loading);
  }
}
