/*
 * Holds the views with IDs from fragment_settings_notification: an included app bar, a button, a
 * description text view and six switches. It also holds one bindable variable, a
 * SettingsNotificationFragment. The Impl's setFragment stores the fragment in mFragment and
 * schedules a rebind, and the binding pass wires the button's clicks to that fragment. The inflate
 * and bind factories end in ViewDataBinding calls with R.layout.fragment_settings_notification.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.fragment.SettingsNotificationFragment;

/**
 * Binding for the fragment_settings_notification layout. Each field is a view from that layout with
 * an ID, filled in by the Impl subclass.
 */
public abstract class FragmentSettingsNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppbarBinding appBar;

  /**
   * The binding pass sets this button's click listener from mFragment, and the listener becomes
   * null when no fragment is set.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final Switch challengeSwitch;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final Switch followSwitch;

  @NonNull
  public final Switch gymSwitch;

  @NonNull
  public final Switch movieLinkSwitch;

  @NonNull
  public final Switch officialSwitch;

  @NonNull
  public final Switch storeSwitch;

  /**
   * Written only through the Impl's setFragment; stays null until a fragment is set.
   */
  @Bindable
  protected SettingsNotificationFragment mFragment;

  /**
   * The Impl passes slots 2, 1, 7, 3, 8, 5, 9, 4 and 6 into these positions in order, so the
   * parameter list and that call must change together.
   */
  protected FragmentSettingsNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarBinding appBar, Button button, Switch challengeSwitch,
      TextView descTextView, Switch followSwitch, Switch gymSwitch, Switch movieLinkSwitch,
      Switch officialSwitch, Switch storeSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button = button;
    this.challengeSwitch = challengeSwitch;
    this.descTextView = descTextView;
    this.followSwitch = followSwitch;
    this.gymSwitch = gymSwitch;
    this.movieLinkSwitch = movieLinkSwitch;
    this.officialSwitch = officialSwitch;
    this.storeSwitch = storeSwitch;
  }

  /**
   * The Impl's version stores the fragment, marks it dirty and requests a rebind, so the button
   * listener follows the new value on the next pass.
   */
  public abstract void setFragment(@Nullable SettingsNotificationFragment fragment);

  @Nullable
  public SettingsNotificationFragment getFragment() {
    // Returns the last fragment passed to setFragment or setVariable, or null before any has been
    // passed.
    return mFragment;
  }

  @NonNull
  public static FragmentSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsNotificationBinding>inflateInternal(inflater, R.layout.fragment_settings_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsNotificationBinding>inflateInternal(inflater, R.layout.fragment_settings_notification, null, false, component);
  }

  public static FragmentSettingsNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsNotificationBinding)bind(component, view, R.layout.fragment_settings_notification);
  }
}
