/*
 * Gives typed access to five nested bindings, stamp1 to stamp5, each built from the
 * recycler_view_stamp_item layout included in recycler_view_stamp. Callers reach each item's own
 * views through these fields. Inflate builds the whole tree with its nested bindings, and bind
 * wraps a tree that already exists. Each public form adds the default binding component and
 * delegates to a deprecated form taking it explicitly.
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
 * Holds the views of the recycler_view_stamp layout that its callers use.
 */
public abstract class RecyclerViewStampBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewStampItemBinding stamp1;

  @NonNull
  public final RecyclerViewStampItemBinding stamp2;

  @NonNull
  public final RecyclerViewStampItemBinding stamp3;

  @NonNull
  public final RecyclerViewStampItemBinding stamp4;

  @NonNull
  public final RecyclerViewStampItemBinding stamp5;

  /**
   * Stores the five item bindings as given. The local field count passed on sizes the base class's
   * observer slots, which the subclass sets to one per item.
   */
  protected RecyclerViewStampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewStampItemBinding stamp1, RecyclerViewStampItemBinding stamp2,
      RecyclerViewStampItemBinding stamp3, RecyclerViewStampItemBinding stamp4,
      RecyclerViewStampItemBinding stamp5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stamp1 = stamp1;
    this.stamp2 = stamp2;
    this.stamp3 = stamp3;
    this.stamp4 = stamp4;
    this.stamp5 = stamp5;
  }

  /**
   * A non-null root supplies layout parameters. The tree is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static RecyclerViewStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class, and the included item bindings are created as part
    // of the same inflation.
    return ViewDataBinding.<RecyclerViewStampBinding>inflateInternal(inflater, R.layout.recycler_view_stamp, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewStampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewStampBinding>inflateInternal(inflater, R.layout.recycler_view_stamp, null, false, component);
  }

  /**
   * Wraps an existing tree of this layout, including its five included items.
   */
  @NonNull
  public static RecyclerViewStampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStampBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewStampBinding)bind(component, view, R.layout.recycler_view_stamp);
  }
}
