/*
 * Gives typed access to the one view with id view inside the recycler_view_space_ad layout.
 * Inflate builds the tree and its binding together, and bind wraps a tree that already exists.
 * Each public form adds the default binding component and delegates to a deprecated form that
 * takes one explicitly.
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

/**
 * Holds the views of the recycler_view_space_ad layout that its callers use.
 */
public abstract class RecyclerViewSpaceAdBinding extends ViewDataBinding {
  @NonNull
  public final View view;

  /**
   * Keeps the single view as given and passes the local field count to the base class.
   */
  protected RecyclerViewSpaceAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  /**
   * A non-null root supplies layout parameters, and the tree is added to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static RecyclerViewSpaceAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSpaceAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id tells the library which binding class to build.
    return ViewDataBinding.<RecyclerViewSpaceAdBinding>inflateInternal(inflater, R.layout.recycler_view_space_ad, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewSpaceAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSpaceAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewSpaceAdBinding>inflateInternal(inflater, R.layout.recycler_view_space_ad, null, false, component);
  }

  /**
   * Wraps a tree of this layout that is already inflated.
   */
  @NonNull
  public static RecyclerViewSpaceAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSpaceAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewSpaceAdBinding)bind(component, view, R.layout.recycler_view_space_ad);
  }
}
