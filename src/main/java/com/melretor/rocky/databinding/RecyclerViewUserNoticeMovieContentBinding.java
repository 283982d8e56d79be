/*
 * Exposes three views of recycler_view_user_notice_movie_content as public final fields: two
 * ImageViews, plus the root ConstraintLayout as rootLayout. Instances are built by inflating the
 * layout or by binding an existing view. Overloads without a component forward with
 * DataBindingUtil's default component to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.recycler_view_user_notice_movie_content.
 * RecyclerViewUserNoticeMovieContentBindingImpl passes the resolved views to the protected
 * constructor.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_user_notice_movie_content layout that its callers use.
 */
public abstract class RecyclerViewUserNoticeMovieContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImageView;

  /**
   * rootLayout is filled from slot 0, the layout's root, by
   * RecyclerViewUserNoticeMovieContentBindingImpl, so it refers to the same view that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView subImageView;

  /**
   * The parameter order must match the casts in RecyclerViewUserNoticeMovieContentBindingImpl:
   * slot 1, then slot 0 for the root, then slot 2.
   */
  protected RecyclerViewUserNoticeMovieContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoImageView, ConstraintLayout rootLayout,
      ImageView subImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImageView = logoImageView;
    this.rootLayout = rootLayout;
    this.subImageView = subImageView;
  }

  /**
   * A null root attaches nothing; otherwise attachToRoot decides whether the inflated tree joins
   * root.
   */
  @NonNull
  public static RecyclerViewUserNoticeMovieContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserNoticeMovieContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewUserNoticeMovieContentBinding>inflateInternal(inflater, R.layout.recycler_view_user_notice_movie_content, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static RecyclerViewUserNoticeMovieContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserNoticeMovieContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewUserNoticeMovieContentBinding>inflateInternal(inflater, R.layout.recycler_view_user_notice_movie_content, null, false, component);
  }

  /**
   * The two-argument bind casts its result, so view must be the root of this layout.
   */
  @NonNull
  public static RecyclerViewUserNoticeMovieContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserNoticeMovieContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewUserNoticeMovieContentBinding)bind(component, view, R.layout.recycler_view_user_notice_movie_content);
  }
}
