/*
 * Exposes the views of the fragment_challenge_detail layout as public final fields and offers
 * static factories that build this binding type. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout's resource ID, and every bind overload ends in
 * the three-argument ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. A subclass finds the view objects and passes them
 * to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melretor.rocky.R;

/**
 * Binding for the fragment_challenge_detail layout. Each field is a view from that layout with an
 * ID, filled in by the Impl subclass.
 */
public abstract class FragmentChallengeDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button achieveButton;

  /**
   * Holds the binding of the included app bar layout rather than a plain view, so the app bar's
   * own views are reached through this object.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The local field count goes to ViewDataBinding, which sizes its table of observed fields from
   * it; the view arguments are stored exactly as given.
   */
  protected FragmentChallengeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button achieveButton, AppbarBinding appBar, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achieveButton = achieveButton;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil currently reports as the default component, which may be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentChallengeDetailBinding>inflateInternal(inflater, R.layout.fragment_challenge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentChallengeDetailBinding>inflateInternal(inflater, R.layout.fragment_challenge_detail, null, false, component);
  }

  public static FragmentChallengeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout's resource ID; if the result is of another class, the
    // cast throws ClassCastException.
    return (FragmentChallengeDetailBinding)bind(component, view, R.layout.fragment_challenge_detail);
  }
}
