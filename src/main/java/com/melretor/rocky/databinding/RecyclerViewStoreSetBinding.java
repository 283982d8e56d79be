/*
 * Gives callers typed, final references to the four child views of the recycler_view_store_set
 * layout, two of them app view classes. inflate builds a fresh view tree from that layout, and
 * bind wraps one already built. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads, which forward the layout id to
 * ViewDataBinding.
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
import com.melretor.rocky.view.StoreSetView;

/**
 * Holds the views of the recycler_view_store_set layout that its callers use.
 */
public abstract class RecyclerViewStoreSetBinding extends ViewDataBinding {
  @NonNull
  public final StoreSetView bar;

  @NonNull
  public final TextView countText;

  @NonNull
  public final GradeArrowView gradeArrow;

  @NonNull
  public final TextView gradeText;

  /**
   * Views arrive in the order bar, countText, gradeArrow, gradeText, matching the subclass's
   * bindings slots 1 to 4.
   */
  protected RecyclerViewStoreSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StoreSetView bar, TextView countText, GradeArrowView gradeArrow, TextView gradeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.countText = countText;
    this.gradeArrow = gradeArrow;
    this.gradeText = gradeText;
  }

  @NonNull
  public static RecyclerViewStoreSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStoreSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, a non-null root only lends
    // its layout parameters.
    return ViewDataBinding.<RecyclerViewStoreSetBinding>inflateInternal(inflater, R.layout.recycler_view_store_set, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewStoreSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStoreSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is standalone and has no parent layout
    // parameters.
    return ViewDataBinding.<RecyclerViewStoreSetBinding>inflateInternal(inflater, R.layout.recycler_view_store_set, null, false, component);
  }

  @NonNull
  public static RecyclerViewStoreSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStoreSetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from recycler_view_store_set, since the result is cast to this type.
    return (RecyclerViewStoreSetBinding)bind(component, view, R.layout.recycler_view_store_set);
  }
}
