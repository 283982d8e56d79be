/*
 * Exposes the five text views of the recycler_view_training_history row as final fields and gives
 * static ways to obtain a binding for that row. The inflate overloads create a new view tree from
 * the layout, either under a parent or detached. bind wraps a view that was already inflated from
 * the layout. Every overload ends in a ViewDataBinding call keyed by the layout id. The overloads
 * without a component argument pass DataBindingUtil's default component.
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
 * Holds the views of the recycler_view_training_history layout that its callers use.
 */
public abstract class RecyclerViewTrainingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView gymNameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView storeNameText;

  protected RecyclerViewTrainingHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateText, TextView gymNameText, TextView levelText,
      TextView progressText, TextView storeNameText) {
    // _localFieldCount sets how many observed data slots the base class tracks. The shown
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.gymNameText = gymNameText;
    this.levelText = levelText;
    this.progressText = progressText;
    this.storeNameText = storeNameText;
  }

  @NonNull
  public static RecyclerViewTrainingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params to the new row. The row is added to root
    // only when attachToRoot is true, and a list adapter normally passes false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTrainingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and returns the binding for the new tree.
    // The type argument fixes the return type.
    return ViewDataBinding.<RecyclerViewTrainingHistoryBinding>inflateInternal(inflater, R.layout.recycler_view_training_history, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewTrainingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no parent layout params until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTrainingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the row is inflated detached.
    return ViewDataBinding.<RecyclerViewTrainingHistoryBinding>inflateInternal(inflater, R.layout.recycler_view_training_history, null, false, component);
  }

  @NonNull
  public static RecyclerViewTrainingHistoryBinding bind(@NonNull View view) {
    // Suits a row view that already exists, such as one held by a recycled view holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewTrainingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from recycler_view_training_history.
    return (RecyclerViewTrainingHistoryBinding)bind(component, view, R.layout.recycler_view_training_history);
  }
}
