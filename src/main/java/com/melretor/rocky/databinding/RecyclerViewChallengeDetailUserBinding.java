/*
 * Exposes nine identified views of the recycler_view_challenge_detail_user layout. They are name
 * and date texts, an icon, a video button, and ranking views: a FrameLayout base, an image, a
 * LinearLayout, and number and unit texts. Static factories inflate that layout or bind to an
 * existing view of it. Every factory ends in ViewDataBinding.inflateInternal or the base bind
 * method with R.layout.recycler_view_challenge_detail_user. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Binding for the recycler_view_challenge_detail_user layout. Each field is a view from that layout
 * with an ID, filled in by the Impl subclass.
 */
public abstract class RecyclerViewChallengeDetailUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView nameText;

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
  public final ImageButton videoButton;

  /**
   * Parameters are in alphabetical order of view id, from dateText to videoButton. A subclass must
   * pass views in that order, because each is stored in the same-named field unchecked.
   */
  protected RecyclerViewChallengeDetailUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateText, ImageView iconImageView, TextView nameText,
      FrameLayout rankingImageBase, ImageView rankingImageView, TextView rankingNumberText,
      LinearLayout rankingNumberView, TextView rankingUnitText, ImageButton videoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.iconImageView = iconImageView;
    this.nameText = nameText;
    this.rankingImageBase = rankingImageBase;
    this.rankingImageView = rankingImageView;
    this.rankingNumberText = rankingNumberText;
    this.rankingNumberView = rankingNumberView;
    this.rankingUnitText = rankingUnitText;
    this.videoButton = videoButton;
  }

  @NonNull
  public static RecyclerViewChallengeDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the row is added to root. Otherwise root, if
    // given, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewChallengeDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component goes to inflateInternal as is and may be null.
    return ViewDataBinding.<RecyclerViewChallengeDetailUserBinding>inflateInternal(inflater, R.layout.recycler_view_challenge_detail_user, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewChallengeDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the two-argument overload, with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewChallengeDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the inflated row comes back detached.
    return ViewDataBinding.<RecyclerViewChallengeDetailUserBinding>inflateInternal(inflater, R.layout.recycler_view_challenge_detail_user, null, false, component);
  }

  public static RecyclerViewChallengeDetailUserBinding bind(@NonNull View view) {
    // Uses the default component; the overload below does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewChallengeDetailUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under this layout id and narrows it to this type.
    return (RecyclerViewChallengeDetailUserBinding)bind(component, view, R.layout.recycler_view_challenge_detail_user);
  }
}
