/*
 * Declares the typed holder for the fragment_newset_detail layout: twelve views, namely an app
 * bar, icon card and frame, name and date texts, like buttons, an area name, and a
 * swipe-to-refresh layout around a recycler view. Unlike the other holders it also has one
 * bindable variable, a NewSetDetailFragment reference. The implementing class stores it through
 * setFragment, and getFragment reads it back. The static inflate and bind methods pass this layout
 * id to ViewDataBinding; the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.melretor.rocky.R;
import com.melretor.rocky.fragment.NewSetDetailFragment;

@SuppressWarnings("unchecked")
public abstract class FragmentNewsetDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconBase;

  /**
   * FrameLayout that wraps the CardView iconBase, which in turn holds the icon.
   */
  @NonNull
  public final FrameLayout iconBaseLayout;

  /**
   * The single like control is an ImageButton; likesUserButton below is a separate plain Button.
   */
  @NonNull
  public final ImageButton likeButton;

  @NonNull
  public final Button likesUserButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameBase;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * SwipeRefreshLayout kept next to the recyclerView field it is mapped beside.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected NewSetDetailFragment mFragment;

  /**
   * Takes no included binding, so the implementing class passes 0 as the local field count.
   */
  protected FragmentNewsetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView areaName, TextView date, ImageView icon,
      CardView iconBase, FrameLayout iconBaseLayout, ImageButton likeButton, Button likesUserButton,
      TextView name, LinearLayout nameBase, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.areaName = areaName;
    this.date = date;
    this.icon = icon;
    this.iconBase = iconBase;
    this.iconBaseLayout = iconBaseLayout;
    this.likeButton = likeButton;
    this.likesUserButton = likesUserButton;
    this.name = name;
    this.nameBase = nameBase;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract, so the implementing class decides how a new fragment affects its state.
   */
  public abstract void setFragment(@Nullable NewSetDetailFragment Fragment);

  @Nullable
  public NewSetDetailFragment getFragment() {
    // Returns whatever setFragment stored last, or null if it was never called.
    return mFragment;
  }

  @NonNull
  public static FragmentNewsetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; true adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsetDetailBinding>inflateInternal(inflater, R.layout.fragment_newset_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<FragmentNewsetDetailBinding>inflateInternal(inflater, R.layout.fragment_newset_detail, null, false, component);
  }

  public static FragmentNewsetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsetDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentNewsetDetailBinding)bind(component, view, R.layout.fragment_newset_detail);
  }
}
