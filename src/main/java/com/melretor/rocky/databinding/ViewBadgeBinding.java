/*
 * Gives callers typed access to nine views of one view_badge layout: eight ImageView layers and a
 * grade TextView. The inflate overloads pass R.layout.view_badge to
 * ViewDataBinding.inflateInternal, and bind passes it to ViewDataBinding.bind. Each overload
 * without a component argument substitutes DataBindingUtil's default before delegating. The
 * constructor takes the views in alphabetical id order and stores them; a subclass does the
 * lookup.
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
 * Holds the views of the view_badge layout that its callers use.
 */
public abstract class ViewBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView centerImageView;

  @NonNull
  public final ImageView completeFrameImageView;

  @NonNull
  public final ImageView completeSignboardBackgroundImageView;

  @NonNull
  public final ImageView frameImageView;

  @NonNull
  public final TextView gradeTextView;

  @NonNull
  public final ImageView signboardBackgroundImageView;

  @NonNull
  public final ImageView signboardImageView;

  @NonNull
  public final ImageView storeImageView;

  /**
   * Arguments are matched by position, not by name: a subclass that passes two ImageViews in the
   * wrong order still compiles but swaps the fields.
   */
  protected ViewBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImageView, ImageView centerImageView, ImageView completeFrameImageView,
      ImageView completeSignboardBackgroundImageView, ImageView frameImageView,
      TextView gradeTextView, ImageView signboardBackgroundImageView, ImageView signboardImageView,
      ImageView storeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.centerImageView = centerImageView;
    this.completeFrameImageView = completeFrameImageView;
    this.completeSignboardBackgroundImageView = completeSignboardBackgroundImageView;
    this.frameImageView = frameImageView;
    this.gradeTextView = gradeTextView;
    this.signboardBackgroundImageView = signboardBackgroundImageView;
    this.signboardImageView = signboardImageView;
    this.storeImageView = storeImageView;
  }

  @NonNull
  public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root and attachToRoot pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_badge under root and returns its binding, typed as
    // ViewBadgeBinding by the type argument.
    return ViewDataBinding.<ViewBadgeBinding>inflateInternal(inflater, R.layout.view_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ViewBadgeBinding>inflateInternal(inflater, R.layout.view_badge, null, false, component);
  }

  @NonNull
  public static ViewBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an inflated view_badge layout; the cast assumes the returned
    // binding is of this type.
    return (ViewBadgeBinding)bind(component, view, R.layout.view_badge);
  }
}
