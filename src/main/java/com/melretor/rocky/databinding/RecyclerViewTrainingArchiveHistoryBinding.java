/*
 * Exposes six child views of the recycler_view_training_archive_history layout as final fields: a
 * GradeArrowView, two TextViews and three CircleView instances. Instances come from inflate, which
 * builds the views from the layout resource, or from bind, which wraps an existing tree. The
 * overloads without a component supply DataBindingUtil's default component and delegate to
 * deprecated overloads that pass the layout id to ViewDataBinding.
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
import com.melretor.rocky.view.GradeArrowView;
import jp.co.valbetec.view.CircleView;

/**
 * Holds the views of the recycler_view_training_archive_history layout that its callers use.
 */
public abstract class RecyclerViewTrainingArchiveHistoryBinding extends ViewDataBinding {
  @NonNull
  public final GradeArrowView gradeArrow;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final CircleView tryOneImageView;

  @NonNull
  public final CircleView tryThreeImageView;

  @NonNull
  public final CircleView tryTwoImageView;

  /**
   * Parameters arrive in field order, so tryThreeImageView comes before tryTwoImageView. Callers
   * must pass the three CircleView arguments in that order, because the types alone would not
   * catch a swap.
   */
  protected RecyclerViewTrainingArchiveHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradeArrowView gradeArrow, TextView numberText, TextView orderText,
      CircleView tryOneImageView, CircleView tryThreeImageView, CircleView tryTwoImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeArrow = gradeArrow;
    this.numberText = numberText;
    this.orderText = orderText;
    this.tryOneImageView = tryOneImageView;
    this.tryThreeImageView = tryThreeImageView;
    this.tryTwoImageView = tryTwoImageView;
  }

  @NonNull
  public static RecyclerViewTrainingArchiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTrainingArchiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<RecyclerViewTrainingArchiveHistoryBinding>inflateInternal(inflater, R.layout.recycler_view_training_archive_history, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewTrainingArchiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTrainingArchiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the returned tree is detached.
    return ViewDataBinding.<RecyclerViewTrainingArchiveHistoryBinding>inflateInternal(inflater, R.layout.recycler_view_training_archive_history, null, false, component);
  }

  @NonNull
  public static RecyclerViewTrainingArchiveHistoryBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTrainingArchiveHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from recycler_view_training_archive_history.
    return (RecyclerViewTrainingArchiveHistoryBinding)bind(component, view, R.layout.recycler_view_training_archive_history);
  }
}
