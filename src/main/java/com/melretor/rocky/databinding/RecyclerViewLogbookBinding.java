/*
 * Exposes a logbook row: five nested ViewGradeLogbookBinding objects for included grade layouts,
 * plus an icon, its card and a likes button. Static inflate and bind factories each end in
 * inflateInternal or ViewDataBinding.bind with the recycler_view_logbook layout id. The shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_logbook layout that its callers use.
 */
public abstract class RecyclerViewLogbookBinding extends ViewDataBinding {
  /**
   * Each gradeBaseView field is a separate binding for one included grade layout, so callers
   * update the five independently.
   */
  @NonNull
  public final ViewGradeLogbookBinding gradeBaseView1;

  @NonNull
  public final ViewGradeLogbookBinding gradeBaseView2;

  @NonNull
  public final ViewGradeLogbookBinding gradeBaseView3;

  @NonNull
  public final ViewGradeLogbookBinding gradeBaseView4;

  @NonNull
  public final ViewGradeLogbookBinding gradeBaseView5;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView iconBase;

  @NonNull
  public final Button likesButton;

  /**
   * Receives the five nested bindings and three views already resolved by the subclass.
   * _localFieldCount is the number of observed fields that subclass tracks.
   */
  protected RecyclerViewLogbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGradeLogbookBinding gradeBaseView1, ViewGradeLogbookBinding gradeBaseView2,
      ViewGradeLogbookBinding gradeBaseView3, ViewGradeLogbookBinding gradeBaseView4,
      ViewGradeLogbookBinding gradeBaseView5, ImageView icon, CardView iconBase,
      Button likesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeBaseView1 = gradeBaseView1;
    this.gradeBaseView2 = gradeBaseView2;
    this.gradeBaseView3 = gradeBaseView3;
    this.gradeBaseView4 = gradeBaseView4;
    this.gradeBaseView5 = gradeBaseView5;
    this.icon = icon;
    this.iconBase = iconBase;
    this.likesButton = likesButton;
  }

  @NonNull
  public static RecyclerViewLogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewLogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an untyped component; the type parameter fixes the result type.
    return ViewDataBinding.<RecyclerViewLogbookBinding>inflateInternal(inflater, R.layout.recycler_view_logbook, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewLogbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewLogbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must attach the returned root itself.
    return ViewDataBinding.<RecyclerViewLogbookBinding>inflateInternal(inflater, R.layout.recycler_view_logbook, null, false, component);
  }

  @NonNull
  public static RecyclerViewLogbookBinding bind(@NonNull View view) {
    // Binds views already inflated from this layout, including its included grade layouts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewLogbookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id selecting this binding's implementation.
    return (RecyclerViewLogbookBinding)bind(component, view, R.layout.recycler_view_logbook);
  }
}
