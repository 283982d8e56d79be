/*
 * Gives typed access to the one view with id view in the recycler_view_space layout. Inflate
 * creates the view tree and its binding together, and bind wraps a tree inflated elsewhere. The
 * public forms supply the default binding component and delegate to deprecated forms that accept
 * one explicitly.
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
 * Holds the views of the recycler_view_space layout that its callers use.
 */
public abstract class RecyclerViewSpaceBinding extends ViewDataBinding {
  @NonNull
  public final View view;

  /**
   * Stores the single view unchanged and passes the local field count through to the base class.
   */
  protected RecyclerViewSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  /**
   * Root, when not null, supplies layout parameters. Attachment happens only when attachToRoot is
   * true.
   */
  @NonNull
  public static RecyclerViewSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library chooses the binding class from this layout id.
    return ViewDataBinding.<RecyclerViewSpaceBinding>inflateInternal(inflater, R.layout.recycler_view_space, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewSpaceBinding>inflateInternal(inflater, R.layout.recycler_view_space, null, false, component);
  }

  /**
   * Wraps a tree of this layout that was already inflated.
   */
  @NonNull
  public static RecyclerViewSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewSpaceBinding)bind(component, view, R.layout.recycler_view_space);
  }
}
