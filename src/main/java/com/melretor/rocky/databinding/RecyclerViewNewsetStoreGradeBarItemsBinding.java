/*
 * Wraps the recycler_view_newset_store_grade_bar_items layout, whose only named member is the
 * binding of an included view_grade_newset_store layout rather than a plain view. The static
 * inflate and bind overloads all route to the library with this layout id. The concrete subclass
 * the library creates supplies the nested binding through the protected constructor. Overloads
 * lacking a component argument pass DataBindingUtil.getDefaultComponent().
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

/**
 * Holds the views of the recycler_view_newset_store_grade_bar_items layout that its callers use.
 */
public abstract class RecyclerViewNewsetStoreGradeBarItemsBinding extends ViewDataBinding {
  /**
   * This is a child binding, so callers reach the included layout through this binding object
   * rather than through a view.
   */
  @NonNull
  public final ViewGradeNewsetStoreBinding gradeBaseView;

  protected RecyclerViewNewsetStoreGradeBarItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewGradeNewsetStoreBinding gradeBaseView) {
    // The implementation passes 1 here, so the included binding is watched as local field 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeBaseView = gradeBaseView;
  }

  @NonNull
  public static RecyclerViewNewsetStoreGradeBarItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, while false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewNewsetStoreGradeBarItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewNewsetStoreGradeBarItemsBinding>inflateInternal(inflater, R.layout.recycler_view_newset_store_grade_bar_items, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewNewsetStoreGradeBarItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewNewsetStoreGradeBarItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<RecyclerViewNewsetStoreGradeBarItemsBinding>inflateInternal(inflater, R.layout.recycler_view_newset_store_grade_bar_items, null, false, component);
  }

  @NonNull
  public static RecyclerViewNewsetStoreGradeBarItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewNewsetStoreGradeBarItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding belonging to a view already inflated from this layout and casts it to
    // this type.
    return (RecyclerViewNewsetStoreGradeBarItemsBinding)bind(component, view, R.layout.recycler_view_newset_store_grade_bar_items);
  }
}
