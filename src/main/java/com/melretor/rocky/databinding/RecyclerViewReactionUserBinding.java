/*
 * Exposes the name text view and user image view of recycler_view_reaction_user, along with static
 * factories for the binding. Inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout id, and bind overloads reach the library's bind. The concrete subclass built there stores
 * the two views via the protected constructor. Overloads with no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_reaction_user layout that its callers use.
 */
public abstract class RecyclerViewReactionUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView userImageView;

  /**
   * Stores the views passed in; they are final and marked non-null, so they stay fixed for the
   * binding's life.
   */
  protected RecyclerViewReactionUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameTextView, ImageView userImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.userImageView = userImageView;
  }

  @NonNull
  public static RecyclerViewReactionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent, while false uses root only for layout parameters;
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewReactionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewReactionUserBinding>inflateInternal(inflater, R.layout.recycler_view_reaction_user, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewReactionUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewReactionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, returning a detached view.
    return ViewDataBinding.<RecyclerViewReactionUserBinding>inflateInternal(inflater, R.layout.recycler_view_reaction_user, null, false, component);
  }

  @NonNull
  public static RecyclerViewReactionUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewReactionUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (RecyclerViewReactionUserBinding)bind(component, view, R.layout.recycler_view_reaction_user);
  }
}
