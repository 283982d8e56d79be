/*
 * Exposes the single button of the recycler_view_user_summary_edit layout and offers static ways
 * to get a binding for it. The inflate overloads build new views from the layout, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument fill
 * in DataBindingUtil's default component and hand off to the deprecated overloads, which pass this
 * layout's resource id to ViewDataBinding. A concrete subclass supplies the view through the
 * protected constructor.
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
 * Holds the views of the recycler_view_user_summary_edit layout that its callers use.
 */
public abstract class RecyclerViewUserSummaryEditBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  protected RecyclerViewUserSummaryEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set only here and final, so it refers to the same Button for the binding's whole life.
    this.button = button;
  }

  @NonNull
  public static RecyclerViewUserSummaryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument form called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserSummaryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewUserSummaryEditBinding>inflateInternal(inflater, R.layout.recycler_view_user_summary_edit, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewUserSummaryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserSummaryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root has no parent and gets no
    // layout params from one; use the three-argument form when a parent's params matter.
    return ViewDataBinding.<RecyclerViewUserSummaryEditBinding>inflateInternal(inflater, R.layout.recycler_view_user_summary_edit, null, false, component);
  }

  @NonNull
  public static RecyclerViewUserSummaryEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserSummaryEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding class from this layout id, so the cast only holds for a view
    // inflated from recycler_view_user_summary_edit.
    return (RecyclerViewUserSummaryEditBinding)bind(component, view, R.layout.recycler_view_user_summary_edit);
  }
}
