/*
 * Holds the views with IDs from fragment_settings: the included app bar as an AppbarBinding and a
 * FrameLayout container. The factories end in ViewDataBinding calls with
 * R.layout.fragment_settings. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Binding for the fragment_settings layout. Each field is a view from that layout with an ID,
 * filled in by the Impl subclass.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppbarBinding appBar;

  /**
   * The Impl finds this view by the framework ID android.R.id.list_container, not by an app ID.
   */
  @NonNull
  public final FrameLayout listContainer;

  /**
   * Parameter order follows the fields; the Impl passes slot 1 as appBar and slot 2 as
   * listContainer.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appBar, FrameLayout listContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.listContainer = listContainer;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root view of a fragment_settings inflation.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
