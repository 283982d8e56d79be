/*
 * Holds the three views of the stamp detail fragment layout: a blurkit BlurLayout background, a
 * title TextView and a RecyclerView. Static inflate overloads create them from
 * R.layout.fragment_stamp_detail, and bind overloads attach to an existing view. The data binding
 * library picks the concrete subclass that fills the fields from the layout id.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melretor.rocky.R;

import io.alterac.blurkit.BlurLayout;

public abstract class FragmentStampDetailBinding extends ViewDataBinding {
  @NonNull
  public final BlurLayout bgView;

  @NonNull
  public final TextView navTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only subclasses call this, passing the views in this argument order. The concrete class passes
   * 0 for _localFieldCount.
   */
  protected FragmentStampDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurLayout bgView, TextView navTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.navTitle = navTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentStampDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is read from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStampDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where inflation actually happens; root is attached to only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentStampDetailBinding>inflateInternal(inflater, R.layout.fragment_stamp_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStampDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStampDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view without parent layout params.
    return ViewDataBinding.<FragmentStampDetailBinding>inflateInternal(inflater, R.layout.fragment_stamp_detail, null, false, component);
  }

  public static FragmentStampDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStampDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast turns the general ViewDataBinding returned by the library into this class.
    return (FragmentStampDetailBinding)bind(component, view, R.layout.fragment_stamp_detail);
  }
}
