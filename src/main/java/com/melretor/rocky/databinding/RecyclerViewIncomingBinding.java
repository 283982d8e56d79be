/*
 * Exposes the icon, more button, name and time views of the recycler_view_incoming layout, along
 * with static inflate and bind factories. Each overload ends in inflateInternal or
 * ViewDataBinding.bind with that layout id, and the shorter overloads supply DataBindingUtil's
 * default component.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_incoming layout that its callers use.
 */
public abstract class RecyclerViewIncomingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Receives the four views already found by the subclass, in this order. _localFieldCount is the
   * number of observed fields the subclass tracks.
   */
  protected RecyclerViewIncomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, ImageButton moreButton, TextView nameTextView,
      TextView timeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.moreButton = moreButton;
    this.nameTextView = nameTextView;
    this.timeTextView = timeTextView;
  }

  @NonNull
  public static RecyclerViewIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the views are added to root; otherwise
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an untyped component; the type parameter fixes the result type.
    return ViewDataBinding.<RecyclerViewIncomingBinding>inflateInternal(inflater, R.layout.recycler_view_incoming, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<RecyclerViewIncomingBinding>inflateInternal(inflater, R.layout.recycler_view_incoming, null, false, component);
  }

  @NonNull
  public static RecyclerViewIncomingBinding bind(@NonNull View view) {
    // Binds existing views from this layout instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewIncomingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id selecting this binding's implementation.
    return (RecyclerViewIncomingBinding)bind(component, view, R.layout.recycler_view_incoming);
  }
}
