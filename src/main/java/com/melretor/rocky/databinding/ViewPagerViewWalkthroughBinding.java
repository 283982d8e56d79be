/*
 * Gives callers typed access to a title, two description text views, an image and a plain
 * gradation view of one view_pager_view_walkthrough layout. Every inflate and bind overload
 * resolves to a ViewDataBinding helper with R.layout.view_pager_view_walkthrough. Those without a
 * component argument supply DataBindingUtil's default first. The constructor stores the five views
 * a subclass finds.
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
 * Holds the views of the view_pager_view_walkthrough layout that its callers use.
 */
public abstract class ViewPagerViewWalkthroughBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View gradation;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * desc1, desc2 and title are all TextView, so only argument position decides which field
   * receives which view.
   */
  protected ViewPagerViewWalkthroughBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc1, TextView desc2, View gradation, ImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.gradation = gradation;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ViewPagerViewWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with false, root supplies layout parameters
    // only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerViewWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPagerViewWalkthroughBinding>inflateInternal(inflater, R.layout.view_pager_view_walkthrough, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPagerViewWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerViewWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<ViewPagerViewWalkthroughBinding>inflateInternal(inflater, R.layout.view_pager_view_walkthrough, null, false, component);
  }

  @NonNull
  public static ViewPagerViewWalkthroughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerViewWalkthroughBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an already inflated view_pager_view_walkthrough layout.
    return (ViewPagerViewWalkthroughBinding)bind(component, view, R.layout.view_pager_view_walkthrough);
  }
}
