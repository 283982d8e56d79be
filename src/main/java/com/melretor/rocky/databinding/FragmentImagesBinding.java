/*
 * Declares the typed view holder for the fragment_images layout: six non-null widget references
 * filled once by the subclass constructor, plus two bindable variables, an ImagesFragment and an
 * ImageItem, whose setters are left abstract for the concrete subclass to implement with its
 * rebind logic. Every static inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_images. When no component is given, they fall
 * back to DataBindingUtil's default component, so callers receive the concrete subclass without
 * naming it.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.fragment.ImagesFragment;
import com.melretor.rocky.model.ImageItem;
import com.melretor.rocky.view.ImageViewTouchViewPager;

public abstract class FragmentImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconBase;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final ImageViewTouchViewPager viewPager;

  /**
   * Changed only through the abstract setFragment so the subclass can mark it dirty and schedule a
   * rebind; getFragment returns whatever was last set, null included.
   */
  @Bindable
  protected ImagesFragment mFragment;

  @Bindable
  protected ImageItem mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0, since nothing in this layout is observed.
   */
  protected FragmentImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CardView iconBase, TextView nameText, TextView titleText, FrameLayout toolBar,
      ImageViewTouchViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconBase = iconBase;
    this.nameText = nameText;
    this.titleText = titleText;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  public ImagesFragment getFragment() {
    return mFragment;
  }

  public ImageItem getData() {
    return mData;
  }

  public abstract void setFragment(@Nullable ImagesFragment fragment);

  public abstract void setData(@Nullable ImageItem data);

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; with a non-null root and
    // attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImagesBinding>inflateInternal(inflater, R.layout.fragment_images, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached and must be added to a container
    // by the caller.
    return ViewDataBinding.<FragmentImagesBinding>inflateInternal(inflater, R.layout.fragment_images, null, false, component);
  }

  public static FragmentImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_images.
    return (FragmentImagesBinding)bind(component, view, R.layout.fragment_images);
  }
}
