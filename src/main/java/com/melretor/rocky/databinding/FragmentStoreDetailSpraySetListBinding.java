/*
 * Declares the binding type for the spray-set list layout: six public Button fields that are set
 * once in the constructor, plus static factories. The inflate overloads without a component fetch
 * the default DataBindingComponent and delegate to inflateInternal with
 * R.layout.fragment_store_detail_spray_set_list. The overloads without a parent inflate detached
 * (null root, attachToRoot false). bind wraps a view that is already inflated instead of creating
 * one.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

public abstract class FragmentStoreDetailSpraySetListBinding extends ViewDataBinding {

  public final Button sbListButton;

  public final Button sbSprayButton;

  public final Button sbmListButton;

  public final Button sbmSprayButton;

  public final Button storeSprayButton;

  public final Button storeSprayListButton;

  /**
   * Subclasses supply the buttons in this alphabetical parameter order. _localFieldCount is the
   * number of observable fields the binding watches.
   */
  protected FragmentStoreDetailSpraySetListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button sbListButton, Button sbSprayButton, Button sbmListButton,
      Button sbmSprayButton, Button storeSprayButton, Button storeSprayListButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbListButton = sbListButton;
    this.sbSprayButton = sbSprayButton;
    this.sbmListButton = sbmListButton;
    this.sbmSprayButton = sbmSprayButton;
    this.storeSprayButton = storeSprayButton;
    this.storeSprayListButton = storeSprayListButton;
  }

  /**
   * Following LayoutInflater rules, root supplies layout params, and when attachToRoot is true the
   * inflated view is also added to it.
   */
  public static FragmentStoreDetailSpraySetListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreDetailSpraySetListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentStoreDetailSpraySetListBinding>inflateInternal(inflater, R.layout.fragment_store_detail_spray_set_list, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout params from the XML are not applied until the caller
   * adds the view to a container.
   */
  public static FragmentStoreDetailSpraySetListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreDetailSpraySetListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentStoreDetailSpraySetListBinding>inflateInternal(inflater, R.layout.fragment_store_detail_spray_set_list, null, false, component);
  }

  /**
   * Wraps a view inflated from fragment_store_detail_spray_set_list, using the default component.
   */
  public static FragmentStoreDetailSpraySetListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreDetailSpraySetListBinding bind(View view, Object component) {
    return (FragmentStoreDetailSpraySetListBinding)bind(component, view, R.layout.fragment_store_detail_spray_set_list);
  }
}
