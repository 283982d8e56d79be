/*
 * Declares the typed handle for the range-session settings screen: the included app bar binding,
 * two check image views and the fragment variable. Static factories inflate the
 * fragment_settings_range_session layout or attach to a view already inflated from it.
 * FragmentSettingsRangeSessionBindingImpl in this package fills the fields and implements
 * setFragment, which wires the row clicks to the fragment.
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
import com.melretor.rocky.fragment.SettingsRangeSessionFragment;

/**
 * Binding for the fragment_settings_range_session layout. Each field is a view from that layout
 * with an ID, filled in by the Impl subclass.
 */
public abstract class FragmentSettingsRangeSessionBinding extends ViewDataBinding {
  /**
   * Binding of the included appbar layout. The subclass registers it as a contained binding, so it
   * is invalidated, rebound and given a lifecycle owner together with this one.
   */
  @NonNull
  public final AppbarBinding appBar;

  /**
   * Found by ID only: no expression in this binding touches it, so callers change its state
   * directly.
   */
  @NonNull
  public final ImageView checkAll;

  @NonNull
  public final ImageView checkMutual;

  @Bindable
  protected SettingsRangeSessionFragment mFragment;

  /**
   * _localFieldCount sizes the superclass table of observed fields; the subclass passes 1, for
   * appBar.
   */
  protected FragmentSettingsRangeSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarBinding appBar, ImageView checkAll, ImageView checkMutual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.checkAll = checkAll;
    this.checkMutual = checkMutual;
  }

  /**
   * The subclass stores the fragment and schedules a rebind that points the two row click
   * listeners at it. Passing null removes those listeners.
   */
  public abstract void setFragment(@Nullable SettingsRangeSessionFragment fragment);

  @Nullable
  public SettingsRangeSessionFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params,
   * and the caller must add the returned tree itself.
   */
  @NonNull
  public static FragmentSettingsRangeSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsRangeSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsRangeSessionBinding>inflateInternal(inflater, R.layout.fragment_settings_range_session, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller adds getRoot() to its container.
   */
  @NonNull
  public static FragmentSettingsRangeSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsRangeSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsRangeSessionBinding>inflateInternal(inflater, R.layout.fragment_settings_range_session, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout; the result is cast to this
   * type.
   */
  public static FragmentSettingsRangeSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsRangeSessionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsRangeSessionBinding)bind(component, view, R.layout.fragment_settings_range_session);
  }
}
