/*
 * Exposes the views of the view_grade_summary layout, namely a grade bar and title, a rank, a rank
 * total, an all-time figure and their container layouts, as non-null public fields. All inflate
 * overloads end in inflateInternal with that layout id, and bind wraps a view already inflated
 * from it. Overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass sets every field once in its constructor, after which the views are read straight from
 * the fields.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.view.GradeBarView;

public abstract class ViewGradeSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allTimeBase;

  @NonNull
  public final TextView alltime;

  @NonNull
  public final GradeBarView gradeBar;

  @NonNull
  public final TextView gradeTitle;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView rankTotal;

  @NonNull
  public final LinearLayout rankingBase;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Unlike the other grade layouts, this takes eight views, and they are stored in the order
   * listed, so a subclass must pass allTimeBase first and rootLayout last.
   */
  protected ViewGradeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allTimeBase, TextView alltime, GradeBarView gradeBar, TextView gradeTitle,
      TextView rank, TextView rankTotal, LinearLayout rankingBase, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTimeBase = allTimeBase;
    this.alltime = alltime;
    this.gradeBar = gradeBar;
    this.gradeTitle = gradeTitle;
    this.rank = rank;
    this.rankTotal = rankTotal;
    this.rankingBase = rankingBase;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ViewGradeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGradeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGradeSummaryBinding>inflateInternal(inflater, R.layout.view_grade_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGradeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGradeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the inflated view is returned unattached.
    return ViewDataBinding.<ViewGradeSummaryBinding>inflateInternal(inflater, R.layout.view_grade_summary, null, false, component);
  }

  @NonNull
  public static ViewGradeSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGradeSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the parent creates for view, which makes the cast to
    // ViewGradeSummaryBinding hold.
    return (ViewGradeSummaryBinding)bind(component, view, R.layout.view_grade_summary);
  }
}
