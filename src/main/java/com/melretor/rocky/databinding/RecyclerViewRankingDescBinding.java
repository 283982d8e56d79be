/*
 * Exposes the two text views of recycler_view_ranking_desc and static factories for the binding.
 * Inflate overloads go through ViewDataBinding.inflateInternal with this layout id, and bind
 * overloads go through the library's bind. Both produce the concrete subclass, which fills the
 * fields via the protected constructor. The overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of the recycler_view_ranking_desc layout that its callers use.
 */
public abstract class RecyclerViewRankingDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView rankingDesc;

  @NonNull
  public final TextView stampDesc;

  /**
   * Both views are TextViews, so passing them in reverse order compiles but swaps the fields.
   */
  protected RecyclerViewRankingDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rankingDesc, TextView stampDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankingDesc = rankingDesc;
    this.stampDesc = stampDesc;
  }

  @NonNull
  public static RecyclerViewRankingDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true attaches the new view to root, while false only applies root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewRankingDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewRankingDescBinding>inflateInternal(inflater, R.layout.recycler_view_ranking_desc, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewRankingDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewRankingDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<RecyclerViewRankingDescBinding>inflateInternal(inflater, R.layout.recycler_view_ranking_desc, null, false, component);
  }

  @NonNull
  public static RecyclerViewRankingDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewRankingDescBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (RecyclerViewRankingDescBinding)bind(component, view, R.layout.recycler_view_ranking_desc);
  }
}
