/*
 * Exposes an ImageView, a CardView and a TextView from the recycler_view_text_section layout as
 * final fields. Callers get an instance from inflate, which creates the views from the layout
 * resource, or from bind, which wraps an existing tree. Overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding with the layout id.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_text_section layout that its callers use.
 */
public abstract class RecyclerViewTextSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconBase;

  @NonNull
  public final TextView textView;

  /**
   * The subclass supplies icon, iconBase and textView from bindings slots 1, 2 and 3.
   */
  protected RecyclerViewTextSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, CardView iconBase, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconBase = iconBase;
    this.textView = textView;
  }

  @NonNull
  public static RecyclerViewTextSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTextSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, a non-null root only provides
    // its layout parameters.
    return ViewDataBinding.<RecyclerViewTextSectionBinding>inflateInternal(inflater, R.layout.recycler_view_text_section, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewTextSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTextSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree comes back detached.
    return ViewDataBinding.<RecyclerViewTextSectionBinding>inflateInternal(inflater, R.layout.recycler_view_text_section, null, false, component);
  }

  @NonNull
  public static RecyclerViewTextSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTextSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from recycler_view_text_section for the cast to hold.
    return (RecyclerViewTextSectionBinding)bind(component, view, R.layout.recycler_view_text_section);
  }
}
