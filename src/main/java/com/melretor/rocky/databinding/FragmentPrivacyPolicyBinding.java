/*
 * Gives typed access to the views of the fragment_privacy_policy layout and holds the fragment
 * that its click bindings read. It also provides static factories that inflate or bind that
 * layout. Each factory without a component argument forwards to a deprecated overload with
 * DataBindingUtil's default component, and that overload asks ViewDataBinding to inflate or bind
 * by layout id. The object returned is the concrete subclass that implements setFragment. All view
 * fields are final and set once in the constructor, so callers read views from them instead of
 * looking them up by id.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.fragment.PrivacyPolicyFragment;

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout buttonBaseLayout;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final LinearLayout policyLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout termLayout;

  /**
   * Holds the last fragment passed to setFragment and stays null until then; getFragment returns
   * this value.
   */
  @Bindable
  protected PrivacyPolicyFragment mFragment;

  protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appBar, Button button, FrameLayout buttonBaseLayout, TextView descTextView,
      LinearLayout listContainer, LinearLayout policyLayout, ScrollView scrollView,
      LinearLayout termLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button = button;
    this.buttonBaseLayout = buttonBaseLayout;
    this.descTextView = descTextView;
    this.listContainer = listContainer;
    this.policyLayout = policyLayout;
    this.scrollView = scrollView;
    this.termLayout = termLayout;
  }

  /**
   * The Impl subclass stores the fragment, marks it dirty and schedules a rebind, so the click
   * listeners point at the new fragment.
   */
  public abstract void setFragment(@Nullable PrivacyPolicyFragment fragment);

  @Nullable
  public PrivacyPolicyFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, component);
  }

  public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyPolicyBinding)bind(component, view, R.layout.fragment_privacy_policy);
  }
}
