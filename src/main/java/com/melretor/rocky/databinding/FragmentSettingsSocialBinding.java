/*
 * Declares the typed handle for the social settings screen: the included app bar binding, two text
 * views and the fragment variable. Static factories inflate the fragment_settings_social layout or
 * attach to a view already inflated from it. FragmentSettingsSocialBindingImpl in this package
 * fills the fields and implements setFragment, which connects the row clicks to the fragment.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.fragment.SettingsSocialFragment;

/**
 * Binding for the fragment_settings_social layout. Each field is a view from that layout with an
 * ID, filled in by the Impl subclass.
 */
public abstract class FragmentSettingsSocialBinding extends ViewDataBinding {
  /**
   * Binding of the included appbar layout. It is invalidated, rebound and given the lifecycle
   * owner along with this binding.
   */
  @NonNull
  public final AppbarBinding appBar;

  /**
   * Found by ID only. No expression here sets its text, so callers update it directly.
   */
  @NonNull
  public final TextView facebookTextView;

  @NonNull
  public final TextView googleTextView;

  @Bindable
  protected SettingsSocialFragment mFragment;

  /**
   * The subclass passes 1 as _localFieldCount, for the observed appBar field.
   */
  protected FragmentSettingsSocialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarBinding appBar, TextView facebookTextView,
      TextView googleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.facebookTextView = facebookTextView;
    this.googleTextView = googleTextView;
  }

  /**
   * Implementations store the fragment and request a rebind that aims the two row click listeners
   * at it. A null fragment clears them.
   */
  public abstract void setFragment(@Nullable SettingsSocialFragment fragment);

  @Nullable
  public SettingsSocialFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component. If attachToRoot is false, the caller must add the returned root to
   * a parent itself.
   */
  @NonNull
  public static FragmentSettingsSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsSocialBinding>inflateInternal(inflater, R.layout.fragment_settings_social, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is never attached here.
   */
  @NonNull
  public static FragmentSettingsSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsSocialBinding>inflateInternal(inflater, R.layout.fragment_settings_social, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  public static FragmentSettingsSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsSocialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsSocialBinding)bind(component, view, R.layout.fragment_settings_social);
  }
}
