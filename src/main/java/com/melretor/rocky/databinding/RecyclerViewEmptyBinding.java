/*
 * Gives typed access to the single TextView, messageTextView, of the recycler_view_empty layout,
 * and provides static factories for the binding. The inflate overloads build a new view tree, and
 * the bind overloads attach to an existing view. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the variant that takes one. That
 * variant calls ViewDataBinding with R.layout.recycler_view_empty. Subclasses supply the view
 * through the protected constructor.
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

public abstract class RecyclerViewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTextView;

  protected RecyclerViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
  }

  @NonNull
  public static RecyclerViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the view is also added
    // to it; adapters pass false.
    return ViewDataBinding.<RecyclerViewEmptyBinding>inflateInternal(inflater, R.layout.recycler_view_empty, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is free to be added anywhere.
    return ViewDataBinding.<RecyclerViewEmptyBinding>inflateInternal(inflater, R.layout.recycler_view_empty, null, false, component);
  }

  @NonNull
  public static RecyclerViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding looked up for this layout id being a subclass of this type.
    return (RecyclerViewEmptyBinding)bind(component, view, R.layout.recycler_view_empty);
  }
}
