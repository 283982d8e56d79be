/*
 * Holds the views of the store detail fragment layout and one layout variable. There are
 * twenty-nine final view references, covering the header pager and images, store name and status
 * texts, a row of tab buttons, a progress bar, a refresh container and a SwipeableViewPager. The
 * variable is a StoreDetailFragment, kept in mFragment with setFragment left abstract, so a
 * concrete subclass decides how setting it affects the bindings. Static inflate overloads create
 * the views from R.layout.fragment_store_detail, and bind overloads attach to an existing tree.
 * Until setFragment is called on the returned binding, getFragment gives null and any expressions
 * depending on the fragment have no value to use.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.melretor.rocky.R;
import com.melretor.rocky.fragment.StoreDetailFragment;
import com.melretor.rocky.view.SwipeableViewPager;

public abstract class FragmentStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageButton drawerButton;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final ViewPager headerImageViewPager;

  @NonNull
  public final CardView iconBase;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView officialSpray;

  @NonNull
  public final TextView open;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView star;

  @NonNull
  public final Button starButton;

  @NonNull
  public final Button starText;

  @NonNull
  public final Button storeTabInfo;

  @NonNull
  public final Button storeTabRanking;

  @NonNull
  public final Button storeTabSet;

  @NonNull
  public final Button storeTabSpray;

  @NonNull
  public final Button storeTabYtm;

  @NonNull
  public final View tabAnchor;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tel;

  @NonNull
  public final TextView todayDesc;

  @NonNull
  public final View topAnchor;

  @NonNull
  public final LinearLayout topButtonsLayout;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final ConstraintLayout topLayoutBase;

  @NonNull
  public final SwipeableViewPager viewPager;

  @Bindable
  protected StoreDetailFragment mFragment;

  /**
   * Only subclasses call this, passing the views in this argument order. mFragment is not part of
   * the constructor and starts as null.
   */
  protected FragmentStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView dot, ImageButton drawerButton, ImageView headerImageView,
      ViewPager headerImageViewPager, CardView iconBase, ImageView iconImageView, TextView name,
      TextView officialSpray, TextView open, ProgressBar progressBar,
      SwipeRefreshLayout refreshLayout, ImageView star, Button starButton, Button starText,
      Button storeTabInfo, Button storeTabRanking, Button storeTabSet, Button storeTabSpray,
      Button storeTabYtm, View tabAnchor, LinearLayout tabLayout, TextView tel, TextView todayDesc,
      View topAnchor, LinearLayout topButtonsLayout, FrameLayout topLayout,
      ConstraintLayout topLayoutBase, SwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.dot = dot;
    this.drawerButton = drawerButton;
    this.headerImageView = headerImageView;
    this.headerImageViewPager = headerImageViewPager;
    this.iconBase = iconBase;
    this.iconImageView = iconImageView;
    this.name = name;
    this.officialSpray = officialSpray;
    this.open = open;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.star = star;
    this.starButton = starButton;
    this.starText = starText;
    this.storeTabInfo = storeTabInfo;
    this.storeTabRanking = storeTabRanking;
    this.storeTabSet = storeTabSet;
    this.storeTabSpray = storeTabSpray;
    this.storeTabYtm = storeTabYtm;
    this.tabAnchor = tabAnchor;
    this.tabLayout = tabLayout;
    this.tel = tel;
    this.todayDesc = todayDesc;
    this.topAnchor = topAnchor;
    this.topButtonsLayout = topButtonsLayout;
    this.topLayout = topLayout;
    this.topLayoutBase = topLayoutBase;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is taken from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where inflation happens. The returned binding has no fragment set yet, so callers
    // must call setFragment before its expressions have data.
    return ViewDataBinding.<FragmentStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_store_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no attachment and no parent layout params.
    return ViewDataBinding.<FragmentStoreDetailBinding>inflateInternal(inflater, R.layout.fragment_store_detail, null, false, component);
  }

  public static FragmentStoreDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; as with inflate, the fragment variable still starts
    // empty.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast to this class.
    return (FragmentStoreDetailBinding)bind(component, view, R.layout.fragment_store_detail);
  }

  /**
   * Accepts null. getFragment returns mFragment, so it shows the new value only once the
   * implementing subclass writes that field.
   */
  public abstract void setFragment(@Nullable StoreDetailFragment fragment);

  @Nullable
  public StoreDetailFragment getFragment() {
    // Returns null before any setFragment call, so callers must handle that case.
    return mFragment;
  }
}
