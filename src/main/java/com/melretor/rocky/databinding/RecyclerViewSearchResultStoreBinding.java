/*
 * Exposes the follower text, house image, store image and store name views of the
 * recycler_view_search_result_store layout, and gives static factories for the binding. Inflate
 * and bind calls without a component supply DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated overloads. Those overloads pass R.layout.recycler_view_search_result_store to the
 * library's inflateInternal or bind. The concrete subclass supplies the four views through the
 * protected constructor.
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
 * Holds the views of the recycler_view_search_result_store layout that its callers use.
 */
public abstract class RecyclerViewSearchResultStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView followerText;

  @NonNull
  public final ImageView houseImage;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final TextView storeName;

  /**
   * Assigns the four views as given, without lookup. The two ImageView parameters and the two
   * TextView parameters can each be swapped without a compile error, so the caller must keep
   * parameter order.
   */
  protected RecyclerViewSearchResultStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView followerText, ImageView houseImage, ImageView storeImage,
      TextView storeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followerText = followerText;
    this.houseImage = houseImage;
    this.storeImage = storeImage;
    this.storeName = storeName;
  }

  /**
   * attachToRoot true adds the row to root. False only takes root's layout parameters, and a null
   * root gives none.
   */
  @NonNull
  public static RecyclerViewSearchResultStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchResultStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what links the result to the store layout.
    return ViewDataBinding.<RecyclerViewSearchResultStoreBinding>inflateInternal(inflater, R.layout.recycler_view_search_result_store, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewSearchResultStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component. The overload it calls uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchResultStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no container layout parameters.
    return ViewDataBinding.<RecyclerViewSearchResultStoreBinding>inflateInternal(inflater, R.layout.recycler_view_search_result_store, null, false, component);
  }

  @NonNull
  public static RecyclerViewSearchResultStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchResultStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // For an already inflated view. The cast assumes the library returns the binding registered
    // for this layout id.
    return (RecyclerViewSearchResultStoreBinding)bind(component, view, R.layout.recycler_view_search_result_store);
  }
}
