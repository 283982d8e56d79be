/*
 * Exposes the views of recycler_view_user_summary as public final fields: a BadgeView, two
 * TextViews, an ImageView, and five ViewGradeSummaryBinding children. Each child stands for one
 * included view_grade_summary layout, so its views are reached through that child binding rather
 * than as raw views here. Overloads without a component forward with DataBindingUtil's default
 * component to deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.recycler_view_user_summary. RecyclerViewUserSummaryBindingImpl supplies the children
 * and views to the protected constructor.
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
import com.melretor.rocky.view.BadgeView;

/**
 * Holds the views of the recycler_view_user_summary layout that its callers use.
 */
public abstract class RecyclerViewUserSummaryBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView badge;

  /**
   * gradeBaseView1 to gradeBaseView5 are child bindings. RecyclerViewUserSummaryBindingImpl
   * invalidates, checks and executes them whenever it does so for itself.
   */
  @NonNull
  public final ViewGradeSummaryBinding gradeBaseView1;

  @NonNull
  public final ViewGradeSummaryBinding gradeBaseView2;

  @NonNull
  public final ViewGradeSummaryBinding gradeBaseView3;

  @NonNull
  public final ViewGradeSummaryBinding gradeBaseView4;

  @NonNull
  public final ViewGradeSummaryBinding gradeBaseView5;

  @NonNull
  public final TextView gymName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView storeName;

  /**
   * The parameter order must match the casts in RecyclerViewUserSummaryBindingImpl: badge from
   * slot 6, the five children from slots 1 to 5, then slots 7, 8 and 9.
   */
  protected RecyclerViewUserSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BadgeView badge, ViewGradeSummaryBinding gradeBaseView1,
      ViewGradeSummaryBinding gradeBaseView2, ViewGradeSummaryBinding gradeBaseView3,
      ViewGradeSummaryBinding gradeBaseView4, ViewGradeSummaryBinding gradeBaseView5,
      TextView gymName, ImageView icon, TextView storeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.gradeBaseView1 = gradeBaseView1;
    this.gradeBaseView2 = gradeBaseView2;
    this.gradeBaseView3 = gradeBaseView3;
    this.gradeBaseView4 = gradeBaseView4;
    this.gradeBaseView5 = gradeBaseView5;
    this.gymName = gymName;
    this.icon = icon;
    this.storeName = storeName;
  }

  /**
   * A null root attaches nothing; otherwise attachToRoot decides whether the inflated tree joins
   * root.
   */
  @NonNull
  public static RecyclerViewUserSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewUserSummaryBinding>inflateInternal(inflater, R.layout.recycler_view_user_summary, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static RecyclerViewUserSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewUserSummaryBinding>inflateInternal(inflater, R.layout.recycler_view_user_summary, null, false, component);
  }

  /**
   * The two-argument bind casts its result, so view must be the root of a
   * recycler_view_user_summary inflation.
   */
  @NonNull
  public static RecyclerViewUserSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewUserSummaryBinding)bind(component, view, R.layout.recycler_view_user_summary);
  }
}
