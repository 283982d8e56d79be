/*
 * Exposes the close button, country image, country name and filter button of the
 * recycler_view_search_country_header layout, and provides static factories for the binding. The
 * inflate and bind overloads that take no component use DataBindingUtil.getDefaultComponent() and
 * forward to their deprecated twins. Those twins hand R.layout.recycler_view_search_country_header
 * to inflateInternal or to ViewDataBinding.bind. The subclass passes the looked-up views into the
 * protected constructor.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_search_country_header layout that its callers use.
 */
public abstract class RecyclerViewSearchCountryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final Button filterButton;

  /**
   * Keeps the four views as given. Because two of them are TextView-derived, including the Button,
   * passing them in the wrong order still compiles. The constructor checks nothing, so order is
   * the caller's duty.
   */
  protected RecyclerViewSearchCountryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, ImageView countryImage, TextView countryName,
      Button filterButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.countryImage = countryImage;
    this.countryName = countryName;
    this.filterButton = filterButton;
  }

  /**
   * attachToRoot decides whether the header is added to root at once or only takes its layout
   * parameters.
   */
  @NonNull
  public static RecyclerViewSearchCountryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchCountryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Everything goes through the library call with this layout's id. That id is what ties the
    // returned binding to this header layout.
    return ViewDataBinding.<RecyclerViewSearchCountryHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_search_country_header, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewSearchCountryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so it forwards with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchCountryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new tree is returned unattached and without container layout parameters.
    return ViewDataBinding.<RecyclerViewSearchCountryHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_search_country_header, null, false, component);
  }

  @NonNull
  public static RecyclerViewSearchCountryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchCountryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that was inflated elsewhere. The cast relies on the library producing the binding
    // class registered for this layout id.
    return (RecyclerViewSearchCountryHeaderBinding)bind(component, view, R.layout.recycler_view_search_country_header);
  }
}
