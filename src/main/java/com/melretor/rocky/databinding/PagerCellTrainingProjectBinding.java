/*
 * Holds typed view references for the pager_cell_training_project layout: a GradeArrowView, two
 * TextViews and an ImageView. All four are assigned once in the constructor and never changed. The
 * static inflate and bind overloads resolve R.layout.pager_cell_training_project through
 * ViewDataBinding and cast the result, and the forms without a component pass the default binding
 * component.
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
import com.melretor.rocky.view.GradeArrowView;

/**
 * Binding for the pager_cell_training_project layout. Each field is a view from that layout with an
 * ID, filled in by the Impl subclass.
 */
public abstract class PagerCellTrainingProjectBinding extends ViewDataBinding {
  @NonNull
  public final GradeArrowView gradeArrow;

  @NonNull
  public final TextView gradeName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Parameters arrive in name order (gradeArrow, gradeName, imageView, textView), which differs
   * from the slot order the subclass maps them from. The subclass must therefore pass each slot to
   * its matching parameter.
   */
  protected PagerCellTrainingProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradeArrowView gradeArrow, TextView gradeName, ImageView imageView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeArrow = gradeArrow;
    this.gradeName = gradeName;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static PagerCellTrainingProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerCellTrainingProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerCellTrainingProjectBinding>inflateInternal(inflater, R.layout.pager_cell_training_project, root, attachToRoot, component);
  }

  @NonNull
  public static PagerCellTrainingProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerCellTrainingProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root comes back unattached.
    return ViewDataBinding.<PagerCellTrainingProjectBinding>inflateInternal(inflater, R.layout.pager_cell_training_project, null, false, component);
  }

  public static PagerCellTrainingProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerCellTrainingProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding resolves the binding class registered for this layout
    // ID.
    return (PagerCellTrainingProjectBinding)bind(component, view, R.layout.pager_cell_training_project);
  }
}
