/*
 * Exposes the views of the view_grade_newset_store layout, including an icon ImageView and a
 * CardView named iconBase, as non-null public fields. The static inflate overloads all reach
 * inflateInternal with that layout id, either into a caller's parent or detached, and bind wraps a
 * view that was already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component explicitly.
 * A concrete subclass fills all seven fields once in its constructor.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.view.GradeBarView;

public abstract class ViewGradeNewsetStoreBinding extends ViewDataBinding {
  @NonNull
  public final GradeBarView gradeBar;

  @NonNull
  public final TextView gradeTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconBase;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final LinearLayout totalBase;

  /**
   * The seven views are stored in parameter order, so a subclass must pass them as gradeBar,
   * gradeTitle, icon, iconBase, rootLayout, total, totalBase.
   */
  protected ViewGradeNewsetStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradeBarView gradeBar, TextView gradeTitle, ImageView icon, CardView iconBase,
      ConstraintLayout rootLayout, TextView total, LinearLayout totalBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeBar = gradeBar;
    this.gradeTitle = gradeTitle;
    this.icon = icon;
    this.iconBase = iconBase;
    this.rootLayout = rootLayout;
    this.total = total;
    this.totalBase = totalBase;
  }

  @NonNull
  public static ViewGradeNewsetStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGradeNewsetStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGradeNewsetStoreBinding>inflateInternal(inflater, R.layout.view_grade_newset_store, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGradeNewsetStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGradeNewsetStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached, with root null and attachToRoot false.
    return ViewDataBinding.<ViewGradeNewsetStoreBinding>inflateInternal(inflater, R.layout.view_grade_newset_store, null, false, component);
  }

  @NonNull
  public static ViewGradeNewsetStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGradeNewsetStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the parent which binding to create for view, which makes the cast to
    // this type valid.
    return (ViewGradeNewsetStoreBinding)bind(component, view, R.layout.view_grade_newset_store);
  }
}
