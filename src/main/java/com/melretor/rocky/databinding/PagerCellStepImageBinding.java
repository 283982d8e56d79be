/*
 * Gives typed access to the pager_cell_step_image layout: the imageView reference plus a bindable
 * ImageItem slot. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.pager_cell_step_image and return the concrete subclass, which implements setItem.
 * getItem reads the mItem field that setItem writes.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.model.ImageItem;

/**
 * Binding for the pager_cell_step_image layout. Each field is a view from that layout with an ID,
 * filled in by the Impl subclass.
 */
public abstract class PagerCellStepImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Written by the subclass's setItem, either directly or through setVariable; it stays null until
   * the first call.
   */
  @Bindable
  protected ImageItem mItem;

  protected PagerCellStepImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Implemented by the subclass, which stores the value in mItem.
   */
  public abstract void setItem(@Nullable ImageItem item);

  @Nullable
  public ImageItem getItem() {
    return mItem;
  }

  @NonNull
  public static PagerCellStepImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot controls whether the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerCellStepImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerCellStepImageBinding>inflateInternal(inflater, R.layout.pager_cell_step_image, root, attachToRoot, component);
  }

  @NonNull
  public static PagerCellStepImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerCellStepImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the root
    // view itself.
    return ViewDataBinding.<PagerCellStepImageBinding>inflateInternal(inflater, R.layout.pager_cell_step_image, null, false, component);
  }

  public static PagerCellStepImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerCellStepImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding resolves for pager_cell_step_image.
    return (PagerCellStepImageBinding)bind(component, view, R.layout.pager_cell_step_image);
  }
}
