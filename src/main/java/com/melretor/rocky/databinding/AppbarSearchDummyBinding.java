/*
 * Exposes the searchBase container of the appbar_search_dummy layout with the standard inflate and
 * bind helpers. Each helper without a component argument inserts the default component and
 * delegates to a deprecated overload. That overload gives R.layout.appbar_search_dummy to the base
 * class, which produces the concrete binding.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Binding for the appbar_search_dummy layout. Each field is a view from that layout with an ID,
 * filled in by the Impl subclass.
 */
public abstract class AppbarSearchDummyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchBase;

  /**
   * The subclass passes in searchBase after mapping the tree; it is stored once and kept for the
   * binding's life.
   */
  protected AppbarSearchDummyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBase = searchBase;
  }

  @NonNull
  public static AppbarSearchDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarSearchDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through untouched; with attachToRoot false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<AppbarSearchDummyBinding>inflateInternal(inflater, R.layout.appbar_search_dummy, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarSearchDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarSearchDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false produce a free-standing tree for the caller to attach.
    return ViewDataBinding.<AppbarSearchDummyBinding>inflateInternal(inflater, R.layout.appbar_search_dummy, null, false, component);
  }

  public static AppbarSearchDummyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppbarSearchDummyBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the base class to build the binding named by the layout ID; the cast expects the
    // view to come from appbar_search_dummy.
    return (AppbarSearchDummyBinding)bind(component, view, R.layout.appbar_search_dummy);
  }
}
