/*
 * Gives callers typed access to the image and title views of one tab_item_view layout. The static
 * inflate and bind overloads all end in ViewDataBinding helpers with R.layout.tab_item_view. The
 * overloads without a component argument first fetch the default one from DataBindingUtil. Finding
 * the views in the tree is left to a subclass, which passes them to the constructor.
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
 * Holds the views of the tab_item_view layout that its callers use.
 */
public abstract class TabItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Only stores the views it receives; _bindingComponent, _root and _localFieldCount go unchanged
   * to ViewDataBinding.
   */
  protected TabItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the new view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabItemViewBinding>inflateInternal(inflater, R.layout.tab_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<TabItemViewBinding>inflateInternal(inflater, R.layout.tab_item_view, null, false, component);
  }

  @NonNull
  public static TabItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view that is already the root of an inflated tab_item_view layout.
    return (TabItemViewBinding)bind(component, view, R.layout.tab_item_view);
  }
}
