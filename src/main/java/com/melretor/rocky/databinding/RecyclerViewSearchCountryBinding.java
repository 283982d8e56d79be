/*
 * Exposes the country image, country name and store count views of the
 * recycler_view_search_country layout, and offers static ways to get a binding for it. Each
 * inflate or bind overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * calls the deprecated overload that takes one. Those overloads pass
 * R.layout.recycler_view_search_country to the library's inflateInternal or bind. A concrete
 * subclass supplies the views through the protected constructor.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_search_country layout that its callers use.
 */
public abstract class RecyclerViewSearchCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView storeCount;

  /**
   * Stores the three views as passed, without looking them up. The caller must give them in
   * parameter order, because all three share only the View base type at the call site.
   */
  protected RecyclerViewSearchCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView countryImage, TextView countryName, TextView storeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryImage = countryImage;
    this.countryName = countryName;
    this.storeCount = storeCount;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters, and a null root supplies none.
   */
  @NonNull
  public static RecyclerViewSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class the library builds. The cast is implicit through
    // the type argument.
    return ViewDataBinding.<RecyclerViewSearchCountryBinding>inflateInternal(inflater, R.layout.recycler_view_search_country, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewSearchCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are hard-coded, so the returned tree has no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<RecyclerViewSearchCountryBinding>inflateInternal(inflater, R.layout.recycler_view_search_country, null, false, component);
  }

  @NonNull
  public static RecyclerViewSearchCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSearchCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated. The cast expects the library to return a binding
    // created for this same layout id.
    return (RecyclerViewSearchCountryBinding)bind(component, view, R.layout.recycler_view_search_country);
  }
}
