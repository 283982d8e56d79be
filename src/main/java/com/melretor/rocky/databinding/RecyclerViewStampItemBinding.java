/*
 * Exposes the countLabel and stampImageView views of the recycler_view_stamp_item layout, with
 * static factories that create or wrap that tree. The inflate overloads build new views from the
 * layout id, and the bind overloads attach to an existing root. Every public overload without a
 * component argument passes DataBindingUtil's default component to its sibling, which calls
 * ViewDataBinding's inflateInternal or bind.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_stamp_item layout that its callers use.
 */
public abstract class RecyclerViewStampItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countLabel;

  @NonNull
  public final ImageView stampImageView;

  /**
   * _localFieldCount is forwarded unchanged to the base class; the two views are kept in final
   * fields.
   */
  protected RecyclerViewStampItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countLabel, ImageView stampImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLabel = countLabel;
    this.stampImageView = stampImageView;
  }

  @NonNull
  public static RecyclerViewStampItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStampItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewStampItemBinding>inflateInternal(inflater, R.layout.recycler_view_stamp_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewStampItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root carries no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStampItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewStampItemBinding>inflateInternal(inflater, R.layout.recycler_view_stamp_item, null, false, component);
  }

  @NonNull
  public static RecyclerViewStampItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStampItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of a recycler_view_stamp_item tree.
    return (RecyclerViewStampItemBinding)bind(component, view, R.layout.recycler_view_stamp_item);
  }
}
