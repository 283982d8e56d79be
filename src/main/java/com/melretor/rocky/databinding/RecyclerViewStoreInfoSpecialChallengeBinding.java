/*
 * Gives typed access to the inflated recycler_view_store_info_special_challenge layout, which
 * exposes no child view fields here. Callers get an instance from inflate, which builds new views
 * from the layout resource, or from bind, which wraps views already inflated. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass that component to ViewDataBinding.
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
 * Holds the views of the recycler_view_store_info_special_challenge layout that its callers use.
 */
public abstract class RecyclerViewStoreInfoSpecialChallengeBinding extends ViewDataBinding {
  /**
   * Protected, so only subclasses created by the binding machinery call it; it passes the
   * component, the root view and the count of observed local fields straight up.
   */
  protected RecyclerViewStoreInfoSpecialChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyclerViewStoreInfoSpecialChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStoreInfoSpecialChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view hierarchy is added to root; with false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<RecyclerViewStoreInfoSpecialChallengeBinding>inflateInternal(inflater, R.layout.recycler_view_store_info_special_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewStoreInfoSpecialChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStoreInfoSpecialChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<RecyclerViewStoreInfoSpecialChallengeBinding>inflateInternal(inflater, R.layout.recycler_view_store_info_special_challenge, null, false, component);
  }

  @NonNull
  public static RecyclerViewStoreInfoSpecialChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewStoreInfoSpecialChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewStoreInfoSpecialChallengeBinding)bind(component, view, R.layout.recycler_view_store_info_special_challenge);
  }
}
