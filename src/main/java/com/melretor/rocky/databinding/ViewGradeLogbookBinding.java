/*
 * Exposes the views of the view_grade_logbook layout as public final fields and gives the static
 * ways to obtain a binding for it. Every inflate overload ends in inflateInternal with that layout
 * id, and bind hands an already inflated view to the parent bind with the same id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass fills the
 * fields once in its constructor, after which callers read the grade bar, title and total views
 * directly.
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

public abstract class ViewGradeLogbookBinding extends ViewDataBinding {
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
   * _localFieldCount is the number of observable fields the parent tracks for this binding; the
   * views are stored exactly as passed, so the subclass must supply them in this parameter order.
   */
  protected ViewGradeLogbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ViewGradeLogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so root and attachToRoot reach inflateInternal
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGradeLogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGradeLogbookBinding>inflateInternal(inflater, R.layout.view_grade_logbook, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGradeLogbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGradeLogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is created detached: root is null and attachToRoot is false.
    return ViewDataBinding.<ViewGradeLogbookBinding>inflateInternal(inflater, R.layout.view_grade_logbook, null, false, component);
  }

  @NonNull
  public static ViewGradeLogbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGradeLogbookBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the parent creates for view, which is what lets the
    // result be cast to this type.
    return (ViewGradeLogbookBinding)bind(component, view, R.layout.view_grade_logbook);
  }
}
