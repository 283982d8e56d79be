/*
 * Gives typed access to the two views of the recycler_view_default layout, a FrameLayout exposed
 * as bgView and a TextView, and provides static factories that build the binding. The inflate
 * overloads create a fresh view tree, and the bind overloads attach to a view that is already
 * inflated. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards to its component-taking counterpart. That counterpart does the work through
 * ViewDataBinding with R.layout.recycler_view_default. Subclasses hand over the views through the
 * protected constructor.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

public abstract class RecyclerViewDefaultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final TextView textView;

  protected RecyclerViewDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.textView = textView;
  }

  @NonNull
  public static RecyclerViewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through unchanged, so a RecyclerView adapter can pass
    // its parent with false to get layout params without adding the view.
    return ViewDataBinding.<RecyclerViewDefaultBinding>inflateInternal(inflater, R.layout.recycler_view_default, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view whose root layout params from
    // the parent are not applied.
    return ViewDataBinding.<RecyclerViewDefaultBinding>inflateInternal(inflater, R.layout.recycler_view_default, null, false, component);
  }

  @NonNull
  public static RecyclerViewDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the layout id, so the cast holds only when that id maps to a subclass
    // of this type.
    return (RecyclerViewDefaultBinding)bind(component, view, R.layout.recycler_view_default);
  }
}
