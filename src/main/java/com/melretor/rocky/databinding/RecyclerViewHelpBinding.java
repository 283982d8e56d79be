/*
 * Exposes the close button and text view of the recycler_view_help layout and offers static
 * inflate and bind factories. Each overload ends in inflateInternal or ViewDataBinding.bind with
 * that layout id, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_help layout that its callers use.
 */
public abstract class RecyclerViewHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  @NonNull
  public final TextView text;

  /**
   * Receives views already found in the inflated layout. _localFieldCount is the number of
   * observable fields the concrete subclass tracks.
   */
  protected RecyclerViewHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton close, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.text = text;
  }

  @NonNull
  public static RecyclerViewHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new views are added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component through untyped as Object; the type parameter fixes the result type.
    return ViewDataBinding.<RecyclerViewHelpBinding>inflateInternal(inflater, R.layout.recycler_view_help, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<RecyclerViewHelpBinding>inflateInternal(inflater, R.layout.recycler_view_help, null, false, component);
  }

  @NonNull
  public static RecyclerViewHelpBinding bind(@NonNull View view) {
    // Binds views that were already inflated from this layout instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding's implementation class.
    return (RecyclerViewHelpBinding)bind(component, view, R.layout.recycler_view_help);
  }
}
