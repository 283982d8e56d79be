/*
 * Exposes the six id'd views of recycler_view_user_like as public final fields. Instances are
 * built either by inflating that layout or by attaching to a view that is already inflated. Each
 * factory without a component argument forwards to its deprecated twin, passing DataBindingUtil's
 * default component. The twins call ViewDataBinding.inflateInternal or bind with
 * R.layout.recycler_view_user_like, and RecyclerViewUserLikeBindingImpl resolves the views and
 * passes them to the protected constructor.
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
 * Holds the views of the recycler_view_user_like layout that its callers use.
 */
public abstract class RecyclerViewUserLikeBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView gym;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView movieLink;

  @NonNull
  public final TextView text;

  /**
   * Each field is set once here and never reassigned. _localFieldCount tells the superclass how
   * many observable slots to reserve, and RecyclerViewUserLikeBindingImpl passes 0 because nothing
   * is observed.
   */
  protected RecyclerViewUserLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView gym, ImageView iconImageView, ImageView image, ImageView movieLink,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.gym = gym;
    this.iconImageView = iconImageView;
    this.image = image;
    this.movieLink = movieLink;
    this.text = text;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, and a null root attaches nothing.
   */
  @NonNull
  public static RecyclerViewUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewUserLikeBinding>inflateInternal(inflater, R.layout.recycler_view_user_like, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static RecyclerViewUserLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewUserLikeBinding>inflateInternal(inflater, R.layout.recycler_view_user_like, null, false, component);
  }

  /**
   * The cast in the two-argument bind assumes view is the root of a recycler_view_user_like
   * inflation.
   */
  @NonNull
  public static RecyclerViewUserLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewUserLikeBinding)bind(component, view, R.layout.recycler_view_user_like);
  }
}
