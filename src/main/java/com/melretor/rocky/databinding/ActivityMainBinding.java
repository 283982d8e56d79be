/*
 * Declares typed references to the ID'd views of activity_main, including storeSheet, the binding
 * of an included layout. Static factories inflate or bind that layout. Each factory without a
 * component argument passes DataBindingUtil's default component to the one that takes it. Those
 * factories reach ViewDataBinding with R.layout.activity_main.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.melretor.rocky.R;

/**
 * Binding for the activity_main layout. Each field is a view from that layout with an ID, filled in
 * by the Impl subclass.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blurBaseLayout;

  @NonNull
  public final ImageView blurImageView;

  @NonNull
  public final FrameLayout contents;

  @NonNull
  public final FrameLayout popup;

  /**
   * A binding of the included search_map_store_sheet layout, not a plain view;
   * ActivityMainBindingImpl rebinds it together with this binding.
   */
  @NonNull
  public final SearchMapStoreSheetBinding storeSheet;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * _localFieldCount is the number of fields the subclass observes; ActivityMainBindingImpl passes
   * 1, for storeSheet.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout blurBaseLayout, ImageView blurImageView, FrameLayout contents,
      FrameLayout popup, SearchMapStoreSheetBinding storeSheet, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurBaseLayout = blurBaseLayout;
    this.blurImageView = blurImageView;
    this.contents = contents;
    this.popup = popup;
    this.storeSheet = storeSheet;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; a given root also supplies the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller places the root view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.activity_main being an
    // ActivityMainBinding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
