/*
 * Wraps the recycler_view_tab_layout_section layout and exposes its single TabLayout as a final
 * field. Instances come from inflate, which builds the views from the resource, or from bind,
 * which attaches to an existing tree. The overloads lacking a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work through
 * ViewDataBinding.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_tab_layout_section layout that its callers use.
 */
public abstract class RecyclerViewTabLayoutSectionBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The subclass passes the view mapped to slot 1 as tabLayout.
   */
  protected RecyclerViewTabLayoutSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static RecyclerViewTabLayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTabLayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<RecyclerViewTabLayoutSectionBinding>inflateInternal(inflater, R.layout.recycler_view_tab_layout_section, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewTabLayoutSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTabLayoutSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the result comes back detached.
    return ViewDataBinding.<RecyclerViewTabLayoutSectionBinding>inflateInternal(inflater, R.layout.recycler_view_tab_layout_section, null, false, component);
  }

  @NonNull
  public static RecyclerViewTabLayoutSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTabLayoutSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from recycler_view_tab_layout_section.
    return (RecyclerViewTabLayoutSectionBinding)bind(component, view, R.layout.recycler_view_tab_layout_section);
  }
}
