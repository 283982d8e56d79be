/*
 * Declares the binding type for the tab view pager layout: an app bar, a TabLayout and a ViewPager
 * in a CoordinatorLayout, plus an empty-state FrameLayout with text. appBar and help are bindings
 * of included layouts, typed AppbarBinding and RecyclerViewHelpBinding, so their views are reached
 * through those objects. The static inflate overloads use R.layout.fragment_tab_view_pager, and
 * those without a component use the default DataBindingComponent. bind wraps a view that is
 * already inflated.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melretor.rocky.R;

public abstract class FragmentTabViewPagerBinding extends ViewDataBinding {

  /**
   * Binding of an included layout rather than a view; its own fields give access to that layout's
   * views.
   */
  public final AppbarBinding appBar;

  public final AppBarLayout appBarLayout;

  public final FrameLayout emptyBaseLayout;

  public final TextView emptyText;

  /**
   * Also an included layout's binding; like appBar, it is set once in the constructor.
   */
  public final RecyclerViewHelpBinding help;

  public final CoordinatorLayout incomingBaseLayout;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  /**
   * Subclasses pass the views in this alphabetical order, with the two included bindings mixed in
   * by name.
   */
  protected FragmentTabViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appBar, AppBarLayout appBarLayout, FrameLayout emptyBaseLayout,
      TextView emptyText, RecyclerViewHelpBinding help, CoordinatorLayout incomingBaseLayout,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.emptyBaseLayout = emptyBaseLayout;
    this.emptyText = emptyText;
    this.help = help;
    this.incomingBaseLayout = incomingBaseLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is false, root only supplies the layout params for the inflated view.
   */
  public static FragmentTabViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTabViewPagerBinding>inflateInternal(inflater, R.layout.fragment_tab_view_pager, root, attachToRoot, component);
  }

  public static FragmentTabViewPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabViewPagerBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentTabViewPagerBinding>inflateInternal(inflater, R.layout.fragment_tab_view_pager, null, false, component);
  }

  public static FragmentTabViewPagerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabViewPagerBinding bind(View view, Object component) {
    // Binds an existing view inflated from fragment_tab_view_pager using the given component.
    return (FragmentTabViewPagerBinding)bind(component, view, R.layout.fragment_tab_view_pager);
  }
}
