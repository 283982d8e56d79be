/*
 * Declares the binding type for the store spray list layout: an add button inside its FrameLayout
 * base, and a RecyclerView inside a SwipeRefreshLayout, all exposed as final fields set in the
 * constructor. The static inflate overloads use R.layout.fragment_store_spray_list, and those
 * without a component use the default DataBindingComponent. Those without a parent inflate
 * detached. bind wraps an existing view inflated from that layout.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melretor.rocky.R;

public abstract class FragmentStoreSprayListBinding extends ViewDataBinding {

  public final Button addButton;

  public final FrameLayout addButtonBase;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Subclasses pass the four views in this alphabetical order. _localFieldCount is the number of
   * observable fields watched.
   */
  protected FragmentStoreSprayListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addButton, FrameLayout addButtonBase,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addButtonBase = addButtonBase;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * When attachToRoot is false, root only supplies the layout params for the inflated view.
   */
  public static FragmentStoreSprayListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreSprayListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentStoreSprayListBinding>inflateInternal(inflater, R.layout.fragment_store_spray_list, root, attachToRoot, component);
  }

  public static FragmentStoreSprayListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreSprayListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentStoreSprayListBinding>inflateInternal(inflater, R.layout.fragment_store_spray_list, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static FragmentStoreSprayListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreSprayListBinding bind(View view, Object component) {
    return (FragmentStoreSprayListBinding)bind(component, view, R.layout.fragment_store_spray_list);
  }
}
