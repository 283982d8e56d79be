/*
 * Exposes the seven child views of the recycler_view_store_map_header layout as public final
 * fields, so adapter code can reach them without findViewById. Instances come from inflate, which
 * builds the views from the layout resource, or from bind, which wraps an existing view tree. Each
 * overload without a component argument supplies DataBindingUtil's default component and forwards
 * to a deprecated overload that hands the layout id to ViewDataBinding.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_store_map_header layout that its callers use.
 */
public abstract class RecyclerViewStoreMapHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaName;

  @NonNull
  public final LinearLayout labelBaseLayout;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final FrameLayout mapBaseLayout;

  @NonNull
  public final ImageView mapImageView;

  @NonNull
  public final FrameLayout pinBaseLayout;

  @NonNull
  public final ImageButton rightButton;

  /**
   * The subclass resolves each view from its mapped bindings array and passes them here in field
   * order; each field is assigned once and never reassigned.
   */
  protected RecyclerViewStoreMapHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView areaName, LinearLayout labelBaseLayout, ImageButton leftButton,
      FrameLayout mapBaseLayout, ImageView mapImageView, FrameLayout pinBaseLayout,
      ImageButton rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaName = areaName;
    this.labelBaseLayout = labelBaseLayout;
    this.leftButton = leftButton;
    this.mapBaseLayout = mapBaseLayout;
    this.mapImageView = mapImageView;
    this.pinBaseLayout = pinBaseLayout;
    this.rightButton = rightButton;
  }

  @NonNull
  public static RecyclerViewStoreMapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStoreMapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<RecyclerViewStoreMapHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_store_map_header, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewStoreMapHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStoreMapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned tree is detached.
    return ViewDataBinding.<RecyclerViewStoreMapHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_store_map_header, null, false, component);
  }

  @NonNull
  public static RecyclerViewStoreMapHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStoreMapHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from recycler_view_store_map_header; the layout
    // id decides which binding class ViewDataBinding creates.
    return (RecyclerViewStoreMapHeaderBinding)bind(component, view, R.layout.recycler_view_store_map_header);
  }
}
