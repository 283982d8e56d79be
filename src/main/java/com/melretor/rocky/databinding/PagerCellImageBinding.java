/*
 * Holds the typed view reference for the pager_cell_image layout and supplies the static methods
 * that create it. Each inflate overload and bind ends in ViewDataBinding, which either inflates
 * R.layout.pager_cell_image or wraps an existing view, and returns the concrete instance for that
 * layout. imageView is fixed at construction and never reassigned.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Binding for the pager_cell_image layout. Each field is a view from that layout with an ID, filled
 * in by the Impl subclass.
 */
public abstract class PagerCellImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Passes the root and the local field count to ViewDataBinding, and keeps the ImageView that the
   * subclass found under the imageView ID.
   */
  protected PagerCellImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static PagerCellImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the inflated root
    // is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerCellImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerCellImageBinding>inflateInternal(inflater, R.layout.pager_cell_image, root, attachToRoot, component);
  }

  @NonNull
  public static PagerCellImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached: the root is null and attachToRoot is
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerCellImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerCellImageBinding>inflateInternal(inflater, R.layout.pager_cell_image, null, false, component);
  }

  public static PagerCellImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerCellImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding class registered for
    // pager_cell_image.
    return (PagerCellImageBinding)bind(component, view, R.layout.pager_cell_image);
  }
}
