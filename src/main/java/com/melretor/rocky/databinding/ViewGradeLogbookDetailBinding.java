/*
 * Holds the views of the view_grade_logbook_detail layout as non-null public fields and supplies
 * static factories for the binding. Inflation goes through inflateInternal with that layout id,
 * either into a given parent or detached, and bind attaches to a view that was already inflated.
 * Overloads taking no component fall back to DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones pass the caller's component through. The fields are set once in the constructor
 * by the concrete subclass and never change afterwards.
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

public abstract class ViewGradeLogbookDetailBinding extends ViewDataBinding {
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
   * Each view is assigned as received, so the subclass's super call must list them in this order;
   * _localFieldCount goes to the parent unchanged.
   */
  protected ViewGradeLogbookDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradeBarView gradeBar, TextView gradeTitle, ConstraintLayout rootLayout,
      TextView total, LinearLayout totalBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeBar = gradeBar;
    this.gradeTitle = gradeTitle;
    this.rootLayout = rootLayout;
    this.total = total;
    this.totalBase = totalBase;
  }

  @NonNull
  public static ViewGradeLogbookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGradeLogbookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGradeLogbookDetailBinding>inflateInternal(inflater, R.layout.view_grade_logbook_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGradeLogbookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGradeLogbookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called without a parent, so the view comes back unattached, with root null and attachToRoot
    // false.
    return ViewDataBinding.<ViewGradeLogbookDetailBinding>inflateInternal(inflater, R.layout.view_grade_logbook_detail, null, false, component);
  }

  @NonNull
  public static ViewGradeLogbookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGradeLogbookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.view_grade_logbook_detail makes the parent create the matching binding, so
    // the cast holds.
    return (ViewGradeLogbookDetailBinding)bind(component, view, R.layout.view_grade_logbook_detail);
  }
}
