/*
 * Holds the views of the spray list fragment layout as sixteen final references: the app bar,
 * header, filter buttons, refresh container and RecyclerView. Static inflate overloads create the
 * view tree from R.layout.fragment_spray_list, and bind overloads attach to an existing tree. The
 * concrete subclass that fills the fields is resolved by the data binding library from the layout
 * id. The class declares no layout variables, so it only gives typed access to views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.melretor.rocky.R;

public abstract class FragmentSprayListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button areaButton;

  @NonNull
  public final FrameLayout areaButtonBase;

  @NonNull
  public final ConstraintLayout blurBaseLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button genreButton;

  @NonNull
  public final CardView iconBase;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final FrameLayout searchFilterBase;

  @NonNull
  public final ImageButton sortButton;

  @NonNull
  public final LinearLayout storeNameBase;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topAnchor;

  /**
   * Only subclasses call this. The argument order must match the order in which the concrete class
   * reads slots from its bindings array; it does not follow the slot numbers. The concrete class
   * passes 0 for _localFieldCount because nothing is observed.
   */
  protected FragmentSprayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button areaButton, FrameLayout areaButtonBase,
      ConstraintLayout blurBaseLayout, Button cancelButton, Button genreButton, CardView iconBase,
      ImageView iconImageView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      ImageButton searchButton, FrameLayout searchFilterBase, ImageButton sortButton,
      LinearLayout storeNameBase, TextView title, View topAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.areaButton = areaButton;
    this.areaButtonBase = areaButtonBase;
    this.blurBaseLayout = blurBaseLayout;
    this.cancelButton = cancelButton;
    this.genreButton = genreButton;
    this.iconBase = iconBase;
    this.iconImageView = iconImageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchButton = searchButton;
    this.searchFilterBase = searchFilterBase;
    this.sortButton = sortButton;
    this.storeNameBase = storeNameBase;
    this.title = title;
    this.topAnchor = topAnchor;
  }

  @NonNull
  public static FragmentSprayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSprayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other overloads delegate here or to the two-argument variant; this is where inflation
    // actually happens.
    return ViewDataBinding.<FragmentSprayListBinding>inflateInternal(inflater, R.layout.fragment_spray_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSprayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload with a null parent, so the result is never attached to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSprayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false skips attaching to a parent and applying parent layout params.
    return ViewDataBinding.<FragmentSprayListBinding>inflateInternal(inflater, R.layout.fragment_spray_list, null, false, component);
  }

  public static FragmentSprayListBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSprayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so the result is cast to this class.
    return (FragmentSprayListBinding)bind(component, view, R.layout.fragment_spray_list);
  }
}
