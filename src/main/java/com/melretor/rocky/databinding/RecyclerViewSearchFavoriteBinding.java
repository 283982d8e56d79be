/*
 * Exposes the single desc TextView of the recycler_view_search_favorite layout, along with static
 * factories. Inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass
 * R.layout.recycler_view_search_favorite to the library's inflateInternal or bind. The subclass
 * provides the TextView through the protected constructor.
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

/**
 * Holds the views of the recycler_view_search_favorite layout that its callers use.
 */
public abstract class RecyclerViewSearchFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  /**
   * Keeps the passed TextView as desc without checking it. The local field count goes straight to
   * ViewDataBinding.
   */
  protected RecyclerViewSearchFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
  }

  /**
   * attachToRoot chooses whether the item is added to root or only uses root's layout parameters.
   */
  @NonNull
  public static RecyclerViewSearchFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only thing that ties this call to the favorite layout.
    return ViewDataBinding.<RecyclerViewSearchFavoriteBinding>inflateInternal(inflater, R.layout.recycler_view_search_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewSearchFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the tree comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<RecyclerViewSearchFavoriteBinding>inflateInternal(inflater, R.layout.recycler_view_search_favorite, null, false, component);
  }

  @NonNull
  public static RecyclerViewSearchFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast expects the library to return the binding class for this
    // layout id.
    return (RecyclerViewSearchFavoriteBinding)bind(component, view, R.layout.recycler_view_search_favorite);
  }
}
