/*
 * Gives typed access to the three views of the recycler_view_follow_user layout. It also holds the
 * layout's nullable UserInterface data variable. getData returns whatever value was last stored,
 * or null before any store. setData is left to the subclass. The static inflate and bind overloads
 * work as in the sibling bindings: each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the variant that takes one. That variant
 * calls ViewDataBinding with R.layout.recycler_view_follow_user.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.model.UserInterface;

public abstract class RecyclerViewFollowUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView followTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView userImageView;

  @Bindable
  protected UserInterface mData;

  /**
   * The parameters come in alphabetical field order, and the subclass must pass the matching array
   * slots in this same order, because both TextViews share a type and a swap would still compile.
   */
  protected RecyclerViewFollowUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView followTextView, TextView nameTextView, ImageView userImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followTextView = followTextView;
    this.nameTextView = nameTextView;
    this.userImageView = userImageView;
  }

  /**
   * The subclass implementation only stores the value, so setting data here does not change what
   * the views show.
   */
  public abstract void setData(@Nullable UserInterface data);

  @Nullable
  public UserInterface getData() {
    return mData;
  }

  @NonNull
  public static RecyclerViewFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are forwarded unchanged, so an adapter passing false gets the
    // parent's layout params without the view being added.
    return ViewDataBinding.<RecyclerViewFollowUserBinding>inflateInternal(inflater, R.layout.recycler_view_follow_user, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a parent are applied to the root.
    return ViewDataBinding.<RecyclerViewFollowUserBinding>inflateInternal(inflater, R.layout.recycler_view_follow_user, null, false, component);
  }

  @NonNull
  public static RecyclerViewFollowUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewFollowUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding registered for this layout id is a subclass of this
    // type.
    return (RecyclerViewFollowUserBinding)bind(component, view, R.layout.recycler_view_follow_user);
  }
}
