/*
 * Exposes the follow label, user image and user name views of the recycler_view_search_result_user
 * layout, plus static factories for the binding. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those pass
 * R.layout.recycler_view_search_result_user to inflateInternal or ViewDataBinding.bind. The
 * subclass gives the looked-up views to the protected constructor.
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
 * Holds the views of the recycler_view_search_result_user layout that its callers use.
 */
public abstract class RecyclerViewSearchResultUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView followLabel;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Stores the three views without checks. followLabel and userName are both TextView, so the
   * caller must keep their order.
   */
  protected RecyclerViewSearchResultUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView followLabel, ImageView userImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followLabel = followLabel;
    this.userImage = userImage;
    this.userName = userName;
  }

  /**
   * If attachToRoot is true the row joins root. Otherwise root only provides layout parameters.
   */
  @NonNull
  public static RecyclerViewSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the library build the user row binding.
    return ViewDataBinding.<RecyclerViewSearchResultUserBinding>inflateInternal(inflater, R.layout.recycler_view_search_result_user, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewSearchResultUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchResultUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the tree is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<RecyclerViewSearchResultUserBinding>inflateInternal(inflater, R.layout.recycler_view_search_result_user, null, false, component);
  }

  @NonNull
  public static RecyclerViewSearchResultUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchResultUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated elsewhere. The cast expects the binding that the library maps to this
    // layout id.
    return (RecyclerViewSearchResultUserBinding)bind(component, view, R.layout.recycler_view_search_result_user);
  }
}
