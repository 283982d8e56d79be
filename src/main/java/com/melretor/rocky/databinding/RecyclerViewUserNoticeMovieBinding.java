/*
 * Exposes the seven id'd views of recycler_view_user_notice_movie as public final fields,
 * including a nested RecyclerView and a scrolling pager indicator. Instances are created by
 * inflating that layout or by binding a view that already exists. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated counterparts. Those
 * counterparts call ViewDataBinding.inflateInternal or bind with
 * R.layout.recycler_view_user_notice_movie, and RecyclerViewUserNoticeMovieBindingImpl supplies
 * the resolved views to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.melretor.rocky.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Holds the views of the recycler_view_user_notice_movie layout that its callers use.
 */
public abstract class RecyclerViewUserNoticeMovieBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTextView;

  /**
   * likeButton is an ImageButton while likesButton is a plain Button; the names differ by one
   * letter, so check the type before using either.
   */
  @NonNull
  public final ImageButton likeButton;

  @NonNull
  public final Button likesButton;

  @NonNull
  public final ImageView mainImageView;

  /**
   * Nothing in this binding sets an adapter or layout manager on movieRecyclerView; the caller
   * must attach both.
   */
  @NonNull
  public final RecyclerView movieRecyclerView;

  @NonNull
  public final TextView nameText;

  /**
   * The caller must connect this indicator to a scrolling view itself; this class only holds the
   * reference.
   */
  @NonNull
  public final ScrollingPagerIndicator pageIndicator;

  /**
   * The parameter order must match the casts in RecyclerViewUserNoticeMovieBindingImpl, which read
   * array slots 1 to 7 in exactly this sequence.
   */
  protected RecyclerViewUserNoticeMovieBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTextView, ImageButton likeButton, Button likesButton,
      ImageView mainImageView, RecyclerView movieRecyclerView, TextView nameText,
      ScrollingPagerIndicator pageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.likeButton = likeButton;
    this.likesButton = likesButton;
    this.mainImageView = mainImageView;
    this.movieRecyclerView = movieRecyclerView;
    this.nameText = nameText;
    this.pageIndicator = pageIndicator;
  }

  /**
   * When root is null nothing is attached, whatever attachToRoot says; otherwise attachToRoot
   * decides whether the result is added to root.
   */
  @NonNull
  public static RecyclerViewUserNoticeMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserNoticeMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewUserNoticeMovieBinding>inflateInternal(inflater, R.layout.recycler_view_user_notice_movie, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters from the layout file are not
   * applied until the caller adds it to a container.
   */
  @NonNull
  public static RecyclerViewUserNoticeMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserNoticeMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewUserNoticeMovieBinding>inflateInternal(inflater, R.layout.recycler_view_user_notice_movie, null, false, component);
  }

  /**
   * The two-argument bind casts the result, so view must come from
   * recycler_view_user_notice_movie.
   */
  @NonNull
  public static RecyclerViewUserNoticeMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserNoticeMovieBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewUserNoticeMovieBinding)bind(component, view, R.layout.recycler_view_user_notice_movie);
  }
}
