/*
 * Gives typed access to the recycler_view_blank layout, which exposes no identified views, so the
 * binding carries nothing beyond its root. The static inflate and bind factories all route through
 * ViewDataBinding.inflateInternal or the base bind method with that layout's resource id. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() as the component.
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
 * Binding for the recycler_view_blank layout. Each field is a view from that layout with an ID,
 * filled in by the Impl subclass.
 */
public abstract class RecyclerViewBlankBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because there are no id'd views to expose.
   */
  protected RecyclerViewBlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyclerViewBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    // Otherwise root, if given, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is handed to inflateInternal as is and may be null.
    return ViewDataBinding.<RecyclerViewBlankBinding>inflateInternal(inflater, R.layout.recycler_view_blank, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached and without parent layout params.
    return ViewDataBinding.<RecyclerViewBlankBinding>inflateInternal(inflater, R.layout.recycler_view_blank, null, false, component);
  }

  public static RecyclerViewBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewBlankBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding attached to, or created for, view under R.layout.recycler_view_blank
    // and narrows it to this type.
    return (RecyclerViewBlankBinding)bind(component, view, R.layout.recycler_view_blank);
  }
}
