/*
 * Holds the views with IDs from fragment_select_spray_wall: an add Button, the included app bar as
 * an AppbarBinding, and an ImageView. The inflate and bind factories all end in ViewDataBinding
 * calls carrying R.layout.fragment_select_spray_wall. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Binding for the fragment_select_spray_wall layout. Each field is a view from that layout with an
 * ID, filled in by the Impl subclass.
 */
public abstract class FragmentSelectSprayWallBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  /**
   * A nested binding for an included layout, not a view; the Impl registers it as contained and
   * runs its bindings during its own pass.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final ImageView imageView;

  /**
   * The Impl passes slot 3 as addButton, slot 1 as appBar and slot 2 as imageView into these
   * positions, so the parameter order must stay in step with that call.
   */
  protected FragmentSelectSprayWallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addButton, AppbarBinding appBar, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.appBar = appBar;
    this.imageView = imageView;
  }

  @NonNull
  public static FragmentSelectSprayWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSprayWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectSprayWallBinding>inflateInternal(inflater, R.layout.fragment_select_spray_wall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSprayWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectSprayWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentSelectSprayWallBinding>inflateInternal(inflater, R.layout.fragment_select_spray_wall, null, false, component);
  }

  public static FragmentSelectSprayWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSprayWallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectSprayWallBinding)bind(component, view, R.layout.fragment_select_spray_wall);
  }
}
