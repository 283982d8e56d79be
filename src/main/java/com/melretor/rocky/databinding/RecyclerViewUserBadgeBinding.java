/*
 * Exposes the three BadgeView slots and the text view of the recycler_view_user_badge row as final
 * fields, along with static factories. The inflate overloads build the row from the layout, either
 * under a parent or detached, and bind wraps an already inflated row. All of them pass this
 * layout's id to ViewDataBinding. The forms without a component use DataBindingUtil's default
 * component.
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
import com.melretor.rocky.view.BadgeView;

/**
 * Holds the views of the recycler_view_user_badge layout that its callers use.
 */
public abstract class RecyclerViewUserBadgeBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView badge1;

  @NonNull
  public final BadgeView badge2;

  @NonNull
  public final BadgeView badge3;

  @NonNull
  public final TextView text;

  protected RecyclerViewUserBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeView badge1, BadgeView badge2, BadgeView badge3, TextView text) {
    // The base class sizes its observed-field tracking from _localFieldCount. The shown
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The three badge fields are assigned once in argument order, and callers use them directly
    // instead of looking views up by id.
    this.badge1 = badge1;
    this.badge2 = badge2;
    this.badge3 = badge3;
    this.text = text;
  }

  @NonNull
  public static RecyclerViewUserBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false only takes root's layout params. True also adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates recycler_view_user_badge and returns the matching binding, typed
    // through the type argument.
    return ViewDataBinding.<RecyclerViewUserBadgeBinding>inflateInternal(inflater, R.layout.recycler_view_user_badge, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewUserBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no parent layout params yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a detached row.
    return ViewDataBinding.<RecyclerViewUserBadgeBinding>inflateInternal(inflater, R.layout.recycler_view_user_badge, null, false, component);
  }

  @NonNull
  public static RecyclerViewUserBadgeBinding bind(@NonNull View view) {
    // For a row view that already exists, such as a recycled holder's view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from recycler_view_user_badge.
    return (RecyclerViewUserBadgeBinding)bind(component, view, R.layout.recycler_view_user_badge);
  }
}
