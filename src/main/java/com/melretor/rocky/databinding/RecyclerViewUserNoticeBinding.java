/*
 * Abstract data-binding class for the recycler_view_user_notice layout. It holds final references
 * to that layout's views, which a subclass constructor passes in, plus one bindable holder
 * variable. The static inflate methods create the view tree through
 * ViewDataBinding.inflateInternal with the layout id, and bind wraps a view that has already been
 * inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. setHolder is
 * abstract, so the concrete subclass decides how a new holder is stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.view.UserNoticeViewHolder;

public abstract class RecyclerViewUserNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView helpArrowView;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final LinearLayout imageBaseLayout;

  @NonNull
  public final ImageButton likeButton;

  @NonNull
  public final Button likesButton;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final View marginTopView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ImageView movieImageView;

  @NonNull
  public final TextView prLabel;

  @NonNull
  public final TextView prTag;

  @NonNull
  public final ImageView promotion1ImageView;

  @NonNull
  public final CardView promotionCardView;

  @NonNull
  public final LinearLayout promotionTextBaseLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView storeTextView;

  @NonNull
  public final CardView subCardView;

  @NonNull
  public final ImageView subImageView;

  @NonNull
  public final TextView urlTextView;

  @NonNull
  public final TextView urlTitleTextView;

  /**
   * Backing field for the holder variable. getHolder returns it as-is, so it is null until a
   * subclass's setHolder has assigned it.
   */
  @Bindable
  protected UserNoticeViewHolder mHolder;

  /**
   * Stores each view argument unchanged in the matching final field. _localFieldCount tells the
   * base class how many observable local fields to track; the Impl subclass passes 0 because this
   * layout has none.
   */
  protected RecyclerViewUserNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTextView, ImageView helpArrowView, TextView helpTextView, LinearLayout imageBaseLayout,
      ImageButton likeButton, Button likesButton, ImageView logoImageView, ImageView mainImageView, View marginTopView,
      TextView messageTextView, ImageView movieImageView, TextView prLabel, TextView prTag,
      ImageView promotion1ImageView, CardView promotionCardView, LinearLayout promotionTextBaseLayout,
      ConstraintLayout rootLayout, TextView storeTextView, CardView subCardView, ImageView subImageView,
      TextView urlTextView, TextView urlTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.helpArrowView = helpArrowView;
    this.helpTextView = helpTextView;
    this.imageBaseLayout = imageBaseLayout;
    this.likeButton = likeButton;
    this.likesButton = likesButton;
    this.logoImageView = logoImageView;
    this.mainImageView = mainImageView;
    this.marginTopView = marginTopView;
    this.messageTextView = messageTextView;
    this.movieImageView = movieImageView;
    this.prLabel = prLabel;
    this.prTag = prTag;
    this.promotion1ImageView = promotion1ImageView;
    this.promotionCardView = promotionCardView;
    this.promotionTextBaseLayout = promotionTextBaseLayout;
    this.rootLayout = rootLayout;
    this.storeTextView = storeTextView;
    this.subCardView = subCardView;
    this.subImageView = subImageView;
    this.urlTextView = urlTextView;
    this.urlTitleTextView = urlTitleTextView;
  }

  /**
   * Declared abstract so the concrete binding supplies the storing logic; getHolder only reads
   * what that implementation wrote to mHolder.
   */
  public abstract void setHolder(@Nullable UserNoticeViewHolder holder);

  @Nullable
  public UserNoticeViewHolder getHolder() {
    return mHolder;
  }

  /**
   * attachToRoot follows LayoutInflater rules: with true the new tree is added to root, with false
   * root only supplies layout parameters. Either way the binding object is returned, not the view.
   */
  @NonNull
  public static RecyclerViewUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument variant below; both hand
   * R.layout.recycler_view_user_notice to inflateInternal, so the layout id lives in this class
   * alone.
   */
  @NonNull
  @Deprecated
  public static RecyclerViewUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewUserNoticeBinding>inflateInternal(inflater, R.layout.recycler_view_user_notice, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent ViewGroup, so the root view comes back detached and the caller must
   * add it to a hierarchy.
   */
  @NonNull
  public static RecyclerViewUserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewUserNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, matching the single-argument inflate above.
    return ViewDataBinding.<RecyclerViewUserNoticeBinding>inflateInternal(inflater, R.layout.recycler_view_user_notice, null, false, component);
  }

  /**
   * For a view that was already inflated from recycler_view_user_notice, for example a recycled
   * item view; the cast in the overload below assumes that layout.
   */
  public static RecyclerViewUserNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewUserNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by this layout id and returns a general ViewDataBinding, which is
    // narrowed here to this class.
    return (RecyclerViewUserNoticeBinding)bind(component, view, R.layout.recycler_view_user_notice);
  }
}
