/*
 * Declares the typed view handle for a monthly logbook row: a month label, a stores container, and
 * text views for the boulder and lead totals, held as public final fields set once through the
 * protected constructor. Static inflate methods create a row from recycler_view_logbook_monthly,
 * and bind methods wrap an existing view of that layout. The component-taking overloads are
 * deprecated in favour of the default component.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

public abstract class RecyclerViewLogbookMonthlyBinding extends ViewDataBinding {
  @NonNull
  public final TextView boulderTotalText;

  @NonNull
  public final TextView boulderValueText;

  @NonNull
  public final TextView leadTotalText;

  @NonNull
  public final TextView leadValueText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final FrameLayout storesBase;

  @NonNull
  public final TextView totalTextView;

  /**
   * Stores each view found in the inflated tree. The implementation passes 0 local fields because
   * the row observes nothing.
   */
  protected RecyclerViewLogbookMonthlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView boulderTotalText, TextView boulderValueText,
      TextView leadTotalText, TextView leadValueText, TextView monthText, FrameLayout storesBase,
      TextView totalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boulderTotalText = boulderTotalText;
    this.boulderValueText = boulderValueText;
    this.leadTotalText = leadTotalText;
    this.leadValueText = leadValueText;
    this.monthText = monthText;
    this.storesBase = storesBase;
    this.totalTextView = totalTextView;
  }

  @NonNull
  public static RecyclerViewLogbookMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and attachToRoot true adds the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewLogbookMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewLogbookMonthlyBinding>inflateInternal(inflater, R.layout.recycler_view_logbook_monthly, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewLogbookMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewLogbookMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewLogbookMonthlyBinding>inflateInternal(inflater, R.layout.recycler_view_logbook_monthly, null, false, component);
  }

  @NonNull
  public static RecyclerViewLogbookMonthlyBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewLogbookMonthlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library choosing the implementation class by the layout id.
    return (RecyclerViewLogbookMonthlyBinding)bind(component, view, R.layout.recycler_view_logbook_monthly);
  }
}
