/*
 * Gives typed access to the seventeen views of the recycler_view_grade_achieve_history layout,
 * together with the layout's nullable Project data variable. Two of these views are of the app's
 * own types, a GradeCheckMarkView and a GradeArrowView. The others are plain TextViews,
 * ImageViews, CardViews, Buttons, an ImageButton and a LinearLayout. The protected constructor
 * takes every view in alphabetical order and assigns each to the field of the same name. setData
 * is left to the subclass, and getData returns the last stored value. The static inflate and bind
 * overloads fetch DataBindingUtil's default component when none is given, then call
 * ViewDataBinding with R.layout.recycler_view_grade_achieve_history.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.model.items.Project;
import com.melretor.rocky.view.GradeArrowView;
import com.melretor.rocky.view.GradeCheckMarkView;

public abstract class RecyclerViewGradeAchieveHistoryBinding extends ViewDataBinding {
  @NonNull
  public final GradeCheckMarkView check;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final GradeArrowView gradeArrow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView imageBase;

  @NonNull
  public final TextView name;

  @NonNull
  public final CardView newBase;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final TextView repeat;

  @NonNull
  public final LinearLayout setterBase;

  @NonNull
  public final ImageView setterIcon;

  @NonNull
  public final CardView setterIconBase;

  @NonNull
  public final TextView setterNameText;

  @NonNull
  public final Button textButton;

  @NonNull
  public final Button ticklistButton;

  @NonNull
  public final ImageView userIcon;

  @Bindable
  protected Project mData;

  /**
   * The parameters follow the alphabetical field order. Several share a type: five TextViews,
   * three CardViews, three ImageViews and two Buttons. A caller that passes two same-typed views
   * in swapped positions still compiles but wires the wrong view to the field, so any reorder must
   * be mirrored in the subclass.
   */
  protected RecyclerViewGradeAchieveHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GradeCheckMarkView check, TextView date, TextView desc,
      GradeArrowView gradeArrow, ImageView image, CardView imageBase, TextView name,
      CardView newBase, ImageButton play, TextView repeat, LinearLayout setterBase,
      ImageView setterIcon, CardView setterIconBase, TextView setterNameText, Button textButton,
      Button ticklistButton, ImageView userIcon) {
    // The parent must be constructed first, so the views can only be assigned after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.date = date;
    this.desc = desc;
    this.gradeArrow = gradeArrow;
    this.image = image;
    this.imageBase = imageBase;
    this.name = name;
    this.newBase = newBase;
    this.play = play;
    this.repeat = repeat;
    this.setterBase = setterBase;
    this.setterIcon = setterIcon;
    this.setterIconBase = setterIconBase;
    this.setterNameText = setterNameText;
    this.textButton = textButton;
    this.ticklistButton = ticklistButton;
    this.userIcon = userIcon;
  }

  /**
   * The implementation only assigns mData, so the caller stays responsible for putting Project
   * values into these views.
   */
  public abstract void setData(@Nullable Project data);

  @Nullable
  public Project getData() {
    // Returns null until setData has run, so callers must handle a binding without data.
    return mData;
  }

  @NonNull
  public static RecyclerViewGradeAchieveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so adapters only supply the inflater, the parent and
    // false to avoid double attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewGradeAchieveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot go to the layout inflation unchanged, and the layout id fixes
    // which binding type is built.
    return ViewDataBinding.<RecyclerViewGradeAchieveHistoryBinding>inflateInternal(inflater, R.layout.recycler_view_grade_achieve_history, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewGradeAchieveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then builds a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewGradeAchieveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no layout params from a parent are applied to the root of the returned
    // tree.
    return ViewDataBinding.<RecyclerViewGradeAchieveHistoryBinding>inflateInternal(inflater, R.layout.recycler_view_grade_achieve_history, null, false, component);
  }

  @NonNull
  public static RecyclerViewGradeAchieveHistoryBinding bind(@NonNull View view) {
    // Used for a view that is already inflated, such as one created outside this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewGradeAchieveHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if the layout id maps to a subclass of this type.
    return (RecyclerViewGradeAchieveHistoryBinding)bind(component, view, R.layout.recycler_view_grade_achieve_history);
  }
}
