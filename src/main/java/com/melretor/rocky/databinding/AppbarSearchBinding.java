/*
 * Exposes the SearchView of the appbar_search layout along with the standard inflate and bind
 * entry points. Overloads without a component argument supply the default component and call the
 * deprecated variants. The deprecated variants pass R.layout.appbar_search to the base class,
 * which creates the matching binding.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Binding for the appbar_search layout. Each field is a view from that layout with an ID, filled in
 * by the Impl subclass.
 */
public abstract class AppbarSearchBinding extends ViewDataBinding {
  @NonNull
  public final SearchView searchView;

  /**
   * The base constructor receives the root and the count of observed fields; the search view is
   * then stored in a final field that never changes afterward.
   */
  protected AppbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
  }

  @NonNull
  public static AppbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root during inflation; otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<AppbarSearchBinding>inflateInternal(inflater, R.layout.appbar_search, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the caller must attach the returned root view.
    return ViewDataBinding.<AppbarSearchBinding>inflateInternal(inflater, R.layout.appbar_search, null, false, component);
  }

  public static AppbarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppbarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class chooses the binding from the layout ID; the cast assumes the view came from
    // appbar_search.
    return (AppbarSearchBinding)bind(component, view, R.layout.appbar_search);
  }
}
