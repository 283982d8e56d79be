/*
 * Holds final, typed references to the views of the fragment_user layout: header, profile text,
 * social and tab buttons, a swipe-refresh container and a pager. It also holds a bindable
 * UserFragment that layout expressions can read. Callers get an instance through the static
 * inflate or bind factories, which find the layout by resource id and hand off to ViewDataBinding.
 * A concrete subclass finds the views and implements setFragment. The fragment reference starts
 * out null in this class, so code that reads getFragment must allow for null.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.melretor.rocky.R;
import com.melretor.rocky.fragment.UserFragment;
import com.melretor.rocky.view.SwipeableViewPager;

public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton barcodeButton;

  @NonNull
  public final TextView bioTextView;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageButton drawerButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final ImageButton facebookButton;

  @NonNull
  public final Button followTextView;

  @NonNull
  public final Button followerTextView;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final FrameLayout iconBase;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageButton instagramButton;

  @NonNull
  public final ImageButton linkButton;

  @NonNull
  public final Button myGymButton;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View tabAnchor;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final View topAnchor;

  @NonNull
  public final LinearLayout topButtonsLayout;

  @NonNull
  public final FrameLayout topIconBase;

  @NonNull
  public final ImageView topIconImageView;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final LinearLayout topLayoutBase;

  @NonNull
  public final ImageButton twitterButton;

  @NonNull
  public final Button userTabLogbook;

  @NonNull
  public final Button userTabMovie;

  @NonNull
  public final Button userTabSpray;

  @NonNull
  public final Button userTabTicklist;

  @NonNull
  public final SwipeableViewPager viewPager;

  @Bindable
  protected UserFragment mFragment;

  /**
   * Each view argument is stored unchanged in the field of the same name. A subclass must pass
   * them in exactly this order, because many share a type, such as the several Buttons and
   * ImageButtons, and a swap would compile but wire up the wrong view.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageButton barcodeButton, TextView bioTextView, ImageView dot,
      ImageButton drawerButton, Button editButton, ImageButton facebookButton,
      Button followTextView, Button followerTextView, ImageView headerImageView,
      FrameLayout iconBase, ImageView iconImageView, ImageButton instagramButton,
      ImageButton linkButton, Button myGymButton, TextView nameTextView, ProgressBar progressBar,
      SwipeRefreshLayout refreshLayout, View tabAnchor, LinearLayout tabLayout, View topAnchor,
      LinearLayout topButtonsLayout, FrameLayout topIconBase, ImageView topIconImageView,
      FrameLayout topLayout, LinearLayout topLayoutBase, ImageButton twitterButton,
      Button userTabLogbook, Button userTabMovie, Button userTabSpray, Button userTabTicklist,
      SwipeableViewPager viewPager) {
    // The parent constructor has to run before any field is assigned. It records the root view and
    // the component, and _localFieldCount sets how many observable local fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barcodeButton = barcodeButton;
    this.bioTextView = bioTextView;
    this.dot = dot;
    this.drawerButton = drawerButton;
    this.editButton = editButton;
    this.facebookButton = facebookButton;
    this.followTextView = followTextView;
    this.followerTextView = followerTextView;
    this.headerImageView = headerImageView;
    this.iconBase = iconBase;
    this.iconImageView = iconImageView;
    this.instagramButton = instagramButton;
    this.linkButton = linkButton;
    this.myGymButton = myGymButton;
    this.nameTextView = nameTextView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.tabAnchor = tabAnchor;
    this.tabLayout = tabLayout;
    this.topAnchor = topAnchor;
    this.topButtonsLayout = topButtonsLayout;
    this.topIconBase = topIconBase;
    this.topIconImageView = topIconImageView;
    this.topLayout = topLayout;
    this.topLayoutBase = topLayoutBase;
    this.twitterButton = twitterButton;
    this.userTabLogbook = userTabLogbook;
    this.userTabMovie = userTabMovie;
    this.userTabSpray = userTabSpray;
    this.userTabTicklist = userTabTicklist;
    this.viewPager = viewPager;
  }

  /**
   * getFragment reads mFragment directly, so an implementation whose new value should be visible
   * through getFragment has to write that field.
   */
  public abstract void setFragment(@Nullable UserFragment fragment);

  @Nullable
  public UserFragment getFragment() {
    // Returns null until something assigns mFragment, because no code in this class sets it.
    return mFragment;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the component from DataBindingUtil's default and then behaves exactly like the
    // deprecated overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater still uses root to build layout
    // parameters for the inflated view, but does not add the view to root.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no layout parameters taken from
    // a parent.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_user, because the layout id tells bind
    // which binding class to create for it.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
