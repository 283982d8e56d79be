/*
 * Exposes the checkmark, icon, more button and name views of the recycler_view_user row as final
 * fields and gives static factories for the binding. The inflate overloads create the row from the
 * layout, attached to a parent or detached, and bind wraps a row that already exists. Every path
 * calls ViewDataBinding with this layout's id. The short overloads supply DataBindingUtil's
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
 * Holds the views of the recycler_view_user layout that its callers use.
 */
public abstract class RecyclerViewUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView nameTextView;

  protected RecyclerViewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkmark, ImageView iconImageView, ImageButton moreButton, TextView nameTextView) {
    // _localFieldCount sizes the base class's observed-field tracking. The shown implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once in a final field, so callers such as a list adapter can use it
    // directly without an id lookup.
    this.checkmark = checkmark;
    this.iconImageView = iconImageView;
    this.moreButton = moreButton;
    this.nameTextView = nameTextView;
  }

  @NonNull
  public static RecyclerViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. False only uses root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates recycler_view_user and returns the binding for the new tree as this
    // type.
    return ViewDataBinding.<RecyclerViewUserBinding>inflateInternal(inflater, R.layout.recycler_view_user, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent, so it has no parent layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give a detached row.
    return ViewDataBinding.<RecyclerViewUserBinding>inflateInternal(inflater, R.layout.recycler_view_user, null, false, component);
  }

  @NonNull
  public static RecyclerViewUserBinding bind(@NonNull View view) {
    // Wraps a row view that was already inflated instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from recycler_view_user.
    return (RecyclerViewUserBinding)bind(component, view, R.layout.recycler_view_user);
  }
}
