/*
 * Gives typed access to the toolbar in the appbar_newset layout, along with the usual inflate and
 * bind entry points. Calls without a component argument fill in the default component and pass
 * through to the deprecated overloads. Those overloads name R.layout.appbar_newset to the base
 * class, which builds the binding.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Binding for the appbar_newset layout. Each field is a view from that layout with an ID, filled in
 * by the Impl subclass.
 */
public abstract class AppbarNewsetBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolBar;

  /**
   * Only toolBar is kept as a public field; the layout's root view is not exposed here.
   */
  protected AppbarNewsetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static AppbarNewsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarNewsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are forwarded unchanged, so with attachToRoot true the inflated
    // tree is added to root immediately.
    return ViewDataBinding.<AppbarNewsetBinding>inflateInternal(inflater, R.layout.appbar_newset, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarNewsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarNewsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned tree is unattached, and layout parameters that depend on
    // a parent are not resolved.
    return ViewDataBinding.<AppbarNewsetBinding>inflateInternal(inflater, R.layout.appbar_newset, null, false, component);
  }

  public static AppbarNewsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppbarNewsetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from appbar_newset; the base class uses the layout ID to pick
    // the binding type, and the result is cast back.
    return (AppbarNewsetBinding)bind(component, view, R.layout.appbar_newset);
  }
}
