/*
 * Gives typed access to four identified views of the recycler_view_challenge_detail_my_clear
 * layout: date and name texts, an icon image and a more button. It also provides static factories
 * that inflate this layout or bind to an existing view of it. All factories reach
 * ViewDataBinding.inflateInternal or the base bind method with
 * R.layout.recycler_view_challenge_detail_my_clear. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Binding for the recycler_view_challenge_detail_my_clear layout. Each field is a view from that
 * layout with an ID, filled in by the Impl subclass.
 */
public abstract class RecyclerViewChallengeDetailMyClearBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView nameText;

  /**
   * Parameters follow alphabetical view-id order, from dateText to nameText. Each goes to the
   * field of the same name with no null check.
   */
  protected RecyclerViewChallengeDetailMyClearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateText, ImageView iconImageView, ImageButton moreButton,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.iconImageView = iconImageView;
    this.moreButton = moreButton;
    this.nameText = nameText;
  }

  @NonNull
  public static RecyclerViewChallengeDetailMyClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the view is added to root. Otherwise root, if
    // given, only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewChallengeDetailMyClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes component through unchanged; it may be null.
    return ViewDataBinding.<RecyclerViewChallengeDetailMyClearBinding>inflateInternal(inflater, R.layout.recycler_view_challenge_detail_my_clear, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewChallengeDetailMyClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the two-argument overload, with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewChallengeDetailMyClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated row is returned detached.
    return ViewDataBinding.<RecyclerViewChallengeDetailMyClearBinding>inflateInternal(inflater, R.layout.recycler_view_challenge_detail_my_clear, null, false, component);
  }

  public static RecyclerViewChallengeDetailMyClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewChallengeDetailMyClearBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under this layout id and casts it to this type.
    return (RecyclerViewChallengeDetailMyClearBinding)bind(component, view, R.layout.recycler_view_challenge_detail_my_clear);
  }
}
