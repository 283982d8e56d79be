/*
 * Exposes the seven views of the recycler_view_training_level row as final fields. The views form
 * two matching sides, each with a base LinearLayout, a GradeArrowView and a TextView, plus a
 * levelText between them. The static inflate overloads build a fresh tree from the layout, and
 * bind wraps an existing one. All of them go through ViewDataBinding with this layout's id, and
 * the shorter forms fill in DataBindingUtil's default component.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.view.GradeArrowView;

/**
 * Holds the views of the recycler_view_training_level layout that its callers use.
 */
public abstract class RecyclerViewTrainingLevelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftBaseLayout;

  @NonNull
  public final GradeArrowView leftGradeArrow;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LinearLayout rightBaseLayout;

  @NonNull
  public final GradeArrowView rightGradeArrow;

  @NonNull
  public final TextView rightText;

  protected RecyclerViewTrainingLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leftBaseLayout, GradeArrowView leftGradeArrow,
      TextView leftText, TextView levelText, LinearLayout rightBaseLayout,
      GradeArrowView rightGradeArrow, TextView rightText) {
    // The base class uses _localFieldCount to size its observed-field tracking. The shown
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set once here. Callers reach the row's views directly through them
    // instead of looking them up by id.
    this.leftBaseLayout = leftBaseLayout;
    this.leftGradeArrow = leftGradeArrow;
    this.leftText = leftText;
    this.levelText = levelText;
    this.rightBaseLayout = rightBaseLayout;
    this.rightGradeArrow = rightGradeArrow;
    this.rightText = rightText;
  }

  @NonNull
  public static RecyclerViewTrainingLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new row to root. False only borrows root's layout params, which
    // suits a list adapter creating rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTrainingLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates recycler_view_training_level and returns the binding for the new
    // tree, typed as this class.
    return ViewDataBinding.<RecyclerViewTrainingLevelBinding>inflateInternal(inflater, R.layout.recycler_view_training_level, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewTrainingLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it has no parent layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTrainingLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the row is inflated detached.
    return ViewDataBinding.<RecyclerViewTrainingLevelBinding>inflateInternal(inflater, R.layout.recycler_view_training_level, null, false, component);
  }

  @NonNull
  public static RecyclerViewTrainingLevelBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTrainingLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that came from recycler_view_training_level.
    return (RecyclerViewTrainingLevelBinding)bind(component, view, R.layout.recycler_view_training_level);
  }
}
