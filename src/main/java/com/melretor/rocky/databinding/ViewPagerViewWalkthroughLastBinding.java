/*
 * Gives callers typed access to the loginButton and registerButton of one
 * view_pager_view_walkthrough_last layout. The inflate overloads pass
 * R.layout.view_pager_view_walkthrough_last to ViewDataBinding.inflateInternal, and bind passes it
 * to ViewDataBinding.bind. DataBindingUtil's default component is filled in wherever the caller
 * gives none. The constructor stores the two buttons a subclass supplies.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the view_pager_view_walkthrough_last layout that its callers use.
 */
public abstract class ViewPagerViewWalkthroughLastBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button registerButton;

  /**
   * Both parameters are Button, so argument order alone decides which field holds the login button
   * and which the register button.
   */
  protected ViewPagerViewWalkthroughLastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button loginButton, Button registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.registerButton = registerButton;
  }

  @NonNull
  public static ViewPagerViewWalkthroughLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's root and attachToRoot pass through; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerViewWalkthroughLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPagerViewWalkthroughLastBinding>inflateInternal(inflater, R.layout.view_pager_view_walkthrough_last, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPagerViewWalkthroughLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerViewWalkthroughLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return ViewDataBinding.<ViewPagerViewWalkthroughLastBinding>inflateInternal(inflater, R.layout.view_pager_view_walkthrough_last, null, false, component);
  }

  @NonNull
  public static ViewPagerViewWalkthroughLastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerViewWalkthroughLastBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated view_pager_view_walkthrough_last layout.
    return (ViewPagerViewWalkthroughLastBinding)bind(component, view, R.layout.view_pager_view_walkthrough_last);
  }
}
