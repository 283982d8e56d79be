/*
 * Gives typed access to nine views of the recycler_view_search_store_detail layout. They are the
 * country image and name, a follow button and follower text, header, house and store images, a
 * card, and the store name. The inflate methods create the view tree and its binding together. The
 * bind methods wrap a tree that was inflated elsewhere. The public forms add the default binding
 * component and delegate to deprecated forms that accept it. A concrete subclass performs the view
 * lookup and passes the nine views in the constructor's parameter order, so reordering parameters
 * here requires the same change there.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_search_store_detail layout that its callers use.
 */
public abstract class RecyclerViewSearchStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final Button followButton;

  @NonNull
  public final TextView followerText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView houseImage;

  @NonNull
  public final CardView newBase;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final TextView storeName;

  /**
   * The nine views are assigned unchanged. The local field count is handed to the base class to
   * size its observer slots.
   */
  protected RecyclerViewSearchStoreDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView countryImage, TextView countryName, Button followButton,
      TextView followerText, ImageView headerImage, ImageView houseImage, CardView newBase,
      ImageView storeImage, TextView storeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryImage = countryImage;
    this.countryName = countryName;
    this.followButton = followButton;
    this.followerText = followerText;
    this.headerImage = headerImage;
    this.houseImage = houseImage;
    this.newBase = newBase;
    this.storeImage = storeImage;
    this.storeName = storeName;
  }

  /**
   * Root, when given, supplies layout parameters. Attaching to it happens only when attachToRoot
   * is true.
   */
  @NonNull
  public static RecyclerViewSearchStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library creates for the inflated tree.
    return ViewDataBinding.<RecyclerViewSearchStoreDetailBinding>inflateInternal(inflater, R.layout.recycler_view_search_store_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewSearchStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned detached and without container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewSearchStoreDetailBinding>inflateInternal(inflater, R.layout.recycler_view_search_store_detail, null, false, component);
  }

  /**
   * Use this for a view tree of this layout that already exists, rather than inflating a fresh
   * one.
   */
  @NonNull
  public static RecyclerViewSearchStoreDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewSearchStoreDetailBinding)bind(component, view, R.layout.recycler_view_search_store_detail);
  }
}
