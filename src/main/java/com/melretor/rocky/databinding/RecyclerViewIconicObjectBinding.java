/*
 * Exposes the root ConstraintLayout and the count, icon and name views of the
 * recycler_view_iconic_object layout, along with static inflate and bind factories. Each factory
 * ends in inflateInternal or ViewDataBinding.bind with that layout id. The shorter overloads
 * supply DataBindingUtil's default component.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_iconic_object layout that its callers use.
 */
public abstract class RecyclerViewIconicObjectBinding extends ViewDataBinding {
  /**
   * The layout's root; the implementation passes slot 0, the root view, here.
   */
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final CardView countBase;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconBase;

  @NonNull
  public final TextView nameText;

  /**
   * Views arrive already located, in this parameter order, from the subclass. _localFieldCount is
   * the number of observed fields the subclass tracks.
   */
  protected RecyclerViewIconicObjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout baseLayout, CardView countBase, TextView countText,
      ImageView icon, CardView iconBase, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.countBase = countBase;
    this.countText = countText;
    this.icon = icon;
    this.iconBase = iconBase;
    this.nameText = nameText;
  }

  @NonNull
  public static RecyclerViewIconicObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated views are
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewIconicObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking the component untyped; the type parameter fixes the result type.
    return ViewDataBinding.<RecyclerViewIconicObjectBinding>inflateInternal(inflater, R.layout.recycler_view_iconic_object, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewIconicObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not taken from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewIconicObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so nothing is attached; the caller adds the returned root.
    return ViewDataBinding.<RecyclerViewIconicObjectBinding>inflateInternal(inflater, R.layout.recycler_view_iconic_object, null, false, component);
  }

  @NonNull
  public static RecyclerViewIconicObjectBinding bind(@NonNull View view) {
    // Wraps views that were already inflated rather than creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewIconicObjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding's implementation.
    return (RecyclerViewIconicObjectBinding)bind(component, view, R.layout.recycler_view_iconic_object);
  }
}
