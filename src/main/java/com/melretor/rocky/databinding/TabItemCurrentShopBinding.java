/*
 * Exposes two views of the tab_item_current_shop layout: frame, typed only as a plain View, and
 * image, an ImageView. The inflate overloads create them from the layout, and the bind overloads
 * wrap a view that is already inflated. Overloads without a component use DataBindingUtil's
 * default one and forward to the deprecated overloads, which give this layout's resource id to
 * ViewDataBinding. A subclass supplies the views to the protected constructor.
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
 * Holds the views of the tab_item_current_shop layout that its callers use.
 */
public abstract class TabItemCurrentShopBinding extends ViewDataBinding {
  @NonNull
  public final View frame;

  @NonNull
  public final ImageView image;

  /**
   * frame is typed as View, so the subclass's cast for it accepts any view type the layout uses
   * for that id.
   */
  protected TabItemCurrentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View frame, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.image = image;
  }

  @NonNull
  public static TabItemCurrentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemCurrentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabItemCurrentShopBinding>inflateInternal(inflater, R.layout.tab_item_current_shop, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemCurrentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemCurrentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root gets no layout params from a parent.
    return ViewDataBinding.<TabItemCurrentShopBinding>inflateInternal(inflater, R.layout.tab_item_current_shop, null, false, component);
  }

  @NonNull
  public static TabItemCurrentShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemCurrentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by this layout id, so the cast only holds for views inflated
    // from tab_item_current_shop.
    return (TabItemCurrentShopBinding)bind(component, view, R.layout.tab_item_current_shop);
  }
}
