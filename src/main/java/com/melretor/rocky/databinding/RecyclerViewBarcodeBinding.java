/*
 * Exposes typed references to the four identified views of the recycler_view_barcode layout: a
 * button, an icon image, a more button and a name text. It also offers static factories that
 * either inflate that layout or attach to a view already built from it. Every factory ends in
 * ViewDataBinding.inflateInternal or the base bind method, keyed by
 * R.layout.recycler_view_barcode. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which may be null.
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
 * Binding for the recycler_view_barcode layout. Each field is a view from that layout with an ID,
 * filled in by the Impl subclass.
 */
public abstract class RecyclerViewBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView nameTextView;

  protected RecyclerViewBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView iconImageView, ImageButton moreButton, TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.iconImageView = iconImageView;
    this.moreButton = moreButton;
    this.nameTextView = nameTextView;
  }

  @NonNull
  public static RecyclerViewBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    // Otherwise root, if given, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through to inflateInternal unchanged and may be null.
    return ViewDataBinding.<RecyclerViewBarcodeBinding>inflateInternal(inflater, R.layout.recycler_view_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<RecyclerViewBarcodeBinding>inflateInternal(inflater, R.layout.recycler_view_barcode, null, false, component);
  }

  public static RecyclerViewBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under R.layout.recycler_view_barcode and narrows it
    // to this type.
    return (RecyclerViewBarcodeBinding)bind(component, view, R.layout.recycler_view_barcode);
  }
}
