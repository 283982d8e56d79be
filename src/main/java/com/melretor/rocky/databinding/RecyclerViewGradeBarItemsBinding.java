/*
 * Gives typed access to the content of the recycler_view_grade_bar_items layout, a single field
 * holding a ViewGradeLogbookDetailBinding rather than a plain View. The static inflate and bind
 * overloads follow the pattern of the other bindings: each overload without a component argument
 * fetches DataBindingUtil's default component and forwards to the variant that takes one. That
 * variant calls ViewDataBinding with R.layout.recycler_view_grade_bar_items. The protected
 * constructor is how a subclass hands over the nested binding.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

public abstract class RecyclerViewGradeBarItemsBinding extends ViewDataBinding {
  /**
   * The type is another binding, not a View, so the nested layout's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final ViewGradeLogbookDetailBinding gradeBaseView;

  protected RecyclerViewGradeBarItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewGradeLogbookDetailBinding gradeBaseView) {
    // The parent is built first, and only then is the single field assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeBaseView = gradeBaseView;
  }

  @NonNull
  public static RecyclerViewGradeBarItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewGradeBarItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are forwarded unchanged, so an adapter passing false gets layout
    // params without the view being added.
    return ViewDataBinding.<RecyclerViewGradeBarItemsBinding>inflateInternal(inflater, R.layout.recycler_view_grade_bar_items, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewGradeBarItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewGradeBarItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root detached, with no layout params applied from a parent.
    return ViewDataBinding.<RecyclerViewGradeBarItemsBinding>inflateInternal(inflater, R.layout.recycler_view_grade_bar_items, null, false, component);
  }

  @NonNull
  public static RecyclerViewGradeBarItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewGradeBarItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding registered for this layout id is a subclass of this
    // type.
    return (RecyclerViewGradeBarItemsBinding)bind(component, view, R.layout.recycler_view_grade_bar_items);
  }
}
