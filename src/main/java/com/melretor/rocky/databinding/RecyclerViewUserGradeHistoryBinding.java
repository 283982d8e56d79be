/*
 * Exposes the clear, flash and grade text views of the recycler_view_user_grade_history row as
 * final fields, along with static factories. The inflate overloads build the row from the layout,
 * attached to a parent or detached, and bind wraps a row that already exists. All of them pass
 * this layout's id through ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default one.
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

/**
 * Holds the views of the recycler_view_user_grade_history layout that its callers use.
 */
public abstract class RecyclerViewUserGradeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearTextView;

  @NonNull
  public final TextView flashTextView;

  @NonNull
  public final TextView gradeTextView;

  protected RecyclerViewUserGradeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clearTextView, TextView flashTextView,
      TextView gradeTextView) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    // The three text views are assigned once, in the order the constructor receives them.
    this.clearTextView = clearTextView;
    this.flashTextView = flashTextView;
    this.gradeTextView = gradeTextView;
  }

  @NonNull
  public static RecyclerViewUserGradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, which is typical when a list
    // adapter creates rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserGradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates recycler_view_user_grade_history and returns the matching binding,
    // typed by the type argument.
    return ViewDataBinding.<RecyclerViewUserGradeHistoryBinding>inflateInternal(inflater, R.layout.recycler_view_user_grade_history, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewUserGradeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row with no parent, so it gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserGradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new row detached.
    return ViewDataBinding.<RecyclerViewUserGradeHistoryBinding>inflateInternal(inflater, R.layout.recycler_view_user_grade_history, null, false, component);
  }

  @NonNull
  public static RecyclerViewUserGradeHistoryBinding bind(@NonNull View view) {
    // Wraps an existing row view, for example one reused by a view holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserGradeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from recycler_view_user_grade_history.
    return (RecyclerViewUserGradeHistoryBinding)bind(component, view, R.layout.recycler_view_user_grade_history);
  }
}
