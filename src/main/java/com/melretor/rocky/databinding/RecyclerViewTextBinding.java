/*
 * Exposes the one TextView of the recycler_view_text layout as a final field. inflate creates the
 * views from that layout, and bind adopts views already created. The overloads without a component
 * fill in DataBindingUtil's default component and call the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_text layout that its callers use.
 */
public abstract class RecyclerViewTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * textView is the view the subclass maps to slot 1.
   */
  protected RecyclerViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static RecyclerViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root, if given, only lends layout
    // parameters.
    return ViewDataBinding.<RecyclerViewTextBinding>inflateInternal(inflater, R.layout.recycler_view_text, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the tree is returned detached.
    return ViewDataBinding.<RecyclerViewTextBinding>inflateInternal(inflater, R.layout.recycler_view_text, null, false, component);
  }

  @NonNull
  public static RecyclerViewTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view has to come from recycler_view_text.
    return (RecyclerViewTextBinding)bind(component, view, R.layout.recycler_view_text);
  }
}
