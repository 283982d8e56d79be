/*
 * Exposes nine named views of the recycler_view_ranking layout, including the FrameLayout and
 * LinearLayout containers, and provides static factories. Inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads end in the library's
 * bind. Either way, the concrete subclass hands the views to the protected constructor. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Holds the views of the recycler_view_ranking layout that its callers use.
 */
public abstract class RecyclerViewRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final FrameLayout rankingImageBase;

  @NonNull
  public final ImageView rankingImageView;

  @NonNull
  public final TextView rankingNumberText;

  @NonNull
  public final LinearLayout rankingNumberView;

  @NonNull
  public final TextView rankingUnitText;

  @NonNull
  public final TextView unitText;

  /**
   * Parameters follow the alphabetical order of the field names, and several share the type
   * TextView. The subclass must pass them in exactly this order, or a field will silently refer to
   * the wrong text view.
   */
  protected RecyclerViewRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, TextView nameText, TextView pointText, FrameLayout rankingImageBase,
      ImageView rankingImageView, TextView rankingNumberText, LinearLayout rankingNumberView,
      TextView rankingUnitText, TextView unitText) {
    // The implementation in this package passes 0, because the layout watches no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.nameText = nameText;
    this.pointText = pointText;
    this.rankingImageBase = rankingImageBase;
    this.rankingImageView = rankingImageView;
    this.rankingNumberText = rankingNumberText;
    this.rankingNumberView = rankingNumberView;
    this.rankingUnitText = rankingUnitText;
    this.unitText = unitText;
  }

  @NonNull
  public static RecyclerViewRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view under root, while false only uses root's layout
    // parameters; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewRankingBinding>inflateInternal(inflater, R.layout.recycler_view_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<RecyclerViewRankingBinding>inflateInternal(inflater, R.layout.recycler_view_ranking, null, false, component);
  }

  @NonNull
  public static RecyclerViewRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives back the binding of a view already inflated from this layout, cast to this type.
    return (RecyclerViewRankingBinding)bind(component, view, R.layout.recycler_view_ranking);
  }
}
