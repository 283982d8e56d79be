/*
 * Exposes nine views of the search_map_store_sheet layout: two buttons, a close ImageButton, four
 * TextViews and two LinearLayouts. The inflate overloads create those views from the layout, and
 * the bind overloads wrap a view that is already inflated. Overloads without a component use
 * DataBindingUtil's default one and delegate to the deprecated overloads, which give this layout's
 * resource id to ViewDataBinding. A subclass collects the views and passes them, in a fixed order,
 * to the protected constructor, which stores each in a final field.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the search_map_store_sheet layout that its callers use.
 */
public abstract class SearchMapStoreSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button mapButtonInfo;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final ImageButton storeClose;

  @NonNull
  public final TextView storeHour;

  @NonNull
  public final LinearLayout storeInfoBase;

  @NonNull
  public final Button storeInfoButton;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeTel;

  @NonNull
  public final LinearLayout storeTelBase;

  /**
   * The order of these parameters must match the order in which the subclass passes its collected
   * views. storeAddress, storeHour, storeName and storeTel are all TextViews, so swapping two of
   * them still compiles and casts without error, yet it wires those fields to the wrong views.
   */
  protected SearchMapStoreSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button mapButtonInfo, TextView storeAddress, ImageButton storeClose, TextView storeHour,
      LinearLayout storeInfoBase, Button storeInfoButton, TextView storeName, TextView storeTel,
      LinearLayout storeTelBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapButtonInfo = mapButtonInfo;
    this.storeAddress = storeAddress;
    this.storeClose = storeClose;
    this.storeHour = storeHour;
    this.storeInfoBase = storeInfoBase;
    this.storeInfoButton = storeInfoButton;
    this.storeName = storeName;
    this.storeTel = storeTel;
    this.storeTelBase = storeTelBase;
  }

  @NonNull
  public static SearchMapStoreSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches the four-argument form called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMapStoreSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchMapStoreSheetBinding>inflateInternal(inflater, R.layout.search_map_store_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static SearchMapStoreSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMapStoreSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root gets no layout params from a
    // parent; the three-argument form keeps them.
    return ViewDataBinding.<SearchMapStoreSheetBinding>inflateInternal(inflater, R.layout.search_map_store_sheet, null, false, component);
  }

  @NonNull
  public static SearchMapStoreSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMapStoreSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from this layout id, so the cast only succeeds for views
    // inflated from search_map_store_sheet.
    return (SearchMapStoreSheetBinding)bind(component, view, R.layout.search_map_store_sheet);
  }
}
