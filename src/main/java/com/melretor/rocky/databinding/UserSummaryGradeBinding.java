/*
 * Gives callers typed access to five views of one user_summary_grade layout: a GradeCircleView,
 * two text views and two plain views. Every inflate and bind overload reaches the ViewDataBinding
 * helpers with R.layout.user_summary_grade. The overloads lacking a component argument fill in
 * DataBindingUtil's default first. A subclass locates the views and passes them, in constructor
 * order, to be stored.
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

import com.melretor.rocky.R;
import com.melretor.rocky.view.GradeCircleView;

/**
 * Holds the views of the user_summary_grade layout that its callers use.
 */
public abstract class UserSummaryGradeBinding extends ViewDataBinding {
  /**
   * Typed as GradeCircleView, so the concrete subclass must cast the matching view to that class.
   */
  @NonNull
  public final GradeCircleView base;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView grade;

  /**
   * leftBadge and rightBadge are typed as plain View, so only View methods are reachable without a
   * cast.
   */
  @NonNull
  public final View leftBadge;

  @NonNull
  public final View rightBadge;

  protected UserSummaryGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradeCircleView base, TextView count, TextView grade, View leftBadge, View rightBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.count = count;
    this.grade = grade;
    this.leftBadge = leftBadge;
    this.rightBadge = rightBadge;
  }

  @NonNull
  public static UserSummaryGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSummaryGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserSummaryGradeBinding>inflateInternal(inflater, R.layout.user_summary_grade, root, attachToRoot, component);
  }

  @NonNull
  public static UserSummaryGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSummaryGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to take layout parameters from.
    return ViewDataBinding.<UserSummaryGradeBinding>inflateInternal(inflater, R.layout.user_summary_grade, null, false, component);
  }

  @NonNull
  public static UserSummaryGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserSummaryGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated user_summary_grade layout.
    return (UserSummaryGradeBinding)bind(component, view, R.layout.user_summary_grade);
  }
}
