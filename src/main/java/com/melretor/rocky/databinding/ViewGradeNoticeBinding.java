/*
 * Holds the views of the view_grade_notice layout as non-null public fields and provides static
 * ways to obtain its binding. Each inflate overload resolves to inflateInternal with that layout
 * id, with or without a parent, and bind wraps a view already inflated from the layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass assigns
 * every field once in its constructor, so callers can use gradeBar, gradeTitle, total and
 * totalBase directly.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.view.GradeBarView;

public abstract class ViewGradeNoticeBinding extends ViewDataBinding {
  @NonNull
  public final GradeBarView gradeBar;

  @NonNull
  public final TextView gradeTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final LinearLayout totalBase;

  /**
   * The parent receives _localFieldCount unchanged, and the five views are kept in the order
   * given, which the subclass's super call has to follow.
   */
  protected ViewGradeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradeBarView gradeBar, TextView gradeTitle, ConstraintLayout rootLayout, TextView total,
      LinearLayout totalBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeBar = gradeBar;
    this.gradeTitle = gradeTitle;
    this.rootLayout = rootLayout;
    this.total = total;
    this.totalBase = totalBase;
  }

  @NonNull
  public static ViewGradeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes root and attachToRoot through untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGradeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGradeNoticeBinding>inflateInternal(inflater, R.layout.view_grade_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGradeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGradeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached: root is null and attachToRoot is
    // false.
    return ViewDataBinding.<ViewGradeNoticeBinding>inflateInternal(inflater, R.layout.view_grade_notice, null, false, component);
  }

  @NonNull
  public static ViewGradeNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGradeNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.view_grade_notice makes the parent create this layout's binding, which is
    // why the cast holds.
    return (ViewGradeNoticeBinding)bind(component, view, R.layout.view_grade_notice);
  }
}
