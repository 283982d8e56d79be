/*
 * Holds typed references to the views of the fragment_reaction_users layout: an app bar, a count
 * text and a title text, a swipe-refresh container with a list, and an anchor view. It also holds
 * a @Bindable fragment field. The static inflate and bind methods resolve the layout id and hand
 * off to ViewDataBinding, and the overloads without a component use DataBindingUtil's default one.
 * The subclass supplies setFragment; this class only exposes the stored value through getFragment.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.melretor.rocky.R;
import com.melretor.rocky.fragment.ReactionUserListFragment;

public abstract class FragmentReactionUsersBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so any kind of view with this id fits here.
   */
  @NonNull
  public final View topAnchor;

  /**
   * Null until setFragment stores a fragment.
   */
  @Bindable
  protected ReactionUserListFragment mFragment;

  protected FragmentReactionUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView likeCount, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView title, View topAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.likeCount = likeCount;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.topAnchor = topAnchor;
  }

  /**
   * The Impl subclass only stores the value; it sets no flag and does not rebind.
   */
  public abstract void setFragment(@Nullable ReactionUserListFragment fragment);

  @Nullable
  public ReactionUserListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentReactionUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactionUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentReactionUsersBinding>inflateInternal(inflater, R.layout.fragment_reaction_users, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReactionUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReactionUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentReactionUsersBinding>inflateInternal(inflater, R.layout.fragment_reaction_users, null, false, component);
  }

  public static FragmentReactionUsersBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReactionUsersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReactionUsersBinding)bind(component, view, R.layout.fragment_reaction_users);
  }
}
