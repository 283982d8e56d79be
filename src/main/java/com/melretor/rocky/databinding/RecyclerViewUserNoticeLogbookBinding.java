/*
 * Abstract data-binding class for the recycler_view_user_notice_logbook layout. It holds final
 * references to the layout's plain views and five ViewGradeNoticeBinding child bindings, plus a
 * bindable holder variable. The static inflate and bind methods resolve the layout through
 * R.layout.recycler_view_user_notice_logbook, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass builds the child bindings and
 * decides through setHolder how the holder is stored.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.view.UserNoticeLogbookViewHolder;

public abstract class RecyclerViewUserNoticeLogbookBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTextView;

  /**
   * Child binding for one included grade view. The five gradeBaseView fields are separate
   * instances of the same binding type, each tied to its own copy of the included layout.
   */
  @NonNull
  public final ViewGradeNoticeBinding gradeBaseView1;

  @NonNull
  public final ViewGradeNoticeBinding gradeBaseView2;

  @NonNull
  public final ViewGradeNoticeBinding gradeBaseView3;

  @NonNull
  public final ViewGradeNoticeBinding gradeBaseView4;

  @NonNull
  public final ViewGradeNoticeBinding gradeBaseView5;

  /**
   * Parent of the five grade includes; in the Impl include table it is slot 1.
   */
  @NonNull
  public final LinearLayout gradesBase;

  @NonNull
  public final LinearLayout imageBaseLayout;

  @NonNull
  public final ImageButton likeButton;

  @NonNull
  public final Button likesButton;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final View marginTopView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView subCardView;

  @NonNull
  public final ImageView subImageView;

  /**
   * Backing field for the holder variable. getHolder returns it unchanged, so it is null until the
   * subclass's setHolder has run.
   */
  @Bindable
  protected UserNoticeLogbookViewHolder mHolder;

  /**
   * The child bindings arrive already built and are stored as they are. _localFieldCount is 5 in
   * the Impl subclass, one for each child it observes.
   */
  protected RecyclerViewUserNoticeLogbookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTextView, ViewGradeNoticeBinding gradeBaseView1,
      ViewGradeNoticeBinding gradeBaseView2, ViewGradeNoticeBinding gradeBaseView3,
      ViewGradeNoticeBinding gradeBaseView4, ViewGradeNoticeBinding gradeBaseView5, LinearLayout gradesBase,
      LinearLayout imageBaseLayout, ImageButton likeButton, Button likesButton, ImageView logoImageView,
      ImageView mainImageView, View marginTopView, TextView moreText, TextView nameText,
      ConstraintLayout rootLayout, CardView subCardView, ImageView subImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.gradeBaseView1 = gradeBaseView1;
    this.gradeBaseView2 = gradeBaseView2;
    this.gradeBaseView3 = gradeBaseView3;
    this.gradeBaseView4 = gradeBaseView4;
    this.gradeBaseView5 = gradeBaseView5;
    this.gradesBase = gradesBase;
    this.imageBaseLayout = imageBaseLayout;
    this.likeButton = likeButton;
    this.likesButton = likesButton;
    this.logoImageView = logoImageView;
    this.mainImageView = mainImageView;
    this.marginTopView = marginTopView;
    this.moreText = moreText;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.subCardView = subCardView;
    this.subImageView = subImageView;
  }

  /**
   * Abstract so that the concrete binding controls how the holder is stored in mHolder.
   */
  public abstract void setHolder(@Nullable UserNoticeLogbookViewHolder holder);

  @Nullable
  public UserNoticeLogbookViewHolder getHolder() {
    return mHolder;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false root only supplies
   * layout parameters. The binding is returned in both cases.
   */
  @NonNull
  public static RecyclerViewUserNoticeLogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserNoticeLogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends in an inflateInternal call with the logbook layout id, so the
    // child bindings are created during inflation.
    return ViewDataBinding.<RecyclerViewUserNoticeLogbookBinding>inflateInternal(inflater, R.layout.recycler_view_user_notice_logbook, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached until the caller adds it.
   */
  @NonNull
  public static RecyclerViewUserNoticeLogbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserNoticeLogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewUserNoticeLogbookBinding>inflateInternal(inflater, R.layout.recycler_view_user_notice_logbook, null, false, component);
  }

  /**
   * For a view already inflated from the logbook layout; the cast in the overload below relies on
   * that.
   */
  public static RecyclerViewUserNoticeLogbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewUserNoticeLogbookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by the logbook layout id and returns a ViewDataBinding, which is
    // narrowed here to this class.
    return (RecyclerViewUserNoticeLogbookBinding)bind(component, view, R.layout.recycler_view_user_notice_logbook);
  }
}
