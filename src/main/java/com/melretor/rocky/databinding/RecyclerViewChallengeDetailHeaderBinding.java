/*
 * Holds typed references to the eight identified views of the
 * recycler_view_challenge_detail_header layout, including the custom GradeArrowView. It also
 * provides static factories to inflate that layout or bind to an existing view of it. All
 * factories end in ViewDataBinding.inflateInternal or the base bind method with
 * R.layout.recycler_view_challenge_detail_header. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once, in the constructor.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.view.GradeArrowView;

/**
 * Binding for the recycler_view_challenge_detail_header layout. Each field is a view from that
 * layout with an ID, filled in by the Impl subclass.
 */
public abstract class RecyclerViewChallengeDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final GradeArrowView gradeArrow;

  @NonNull
  public final LinearLayout gradeLayout;

  @NonNull
  public final TextView gradeName;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final TextView rightText;

  /**
   * Parameters come in alphabetical order of view id, from desc first to rightText last. A
   * subclass must pass views in that order, because each one is assigned to the same-named field
   * without checks.
   */
  protected RecyclerViewChallengeDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc, LinearLayout descLayout, GradeArrowView gradeArrow,
      LinearLayout gradeLayout, TextView gradeName, TextView leftText, ImageView mainImageView,
      TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.descLayout = descLayout;
    // gradeArrow is the project's GradeArrowView rather than a framework widget, so the layout
    // must declare that type for the subclass cast to succeed.
    this.gradeArrow = gradeArrow;
    this.gradeLayout = gradeLayout;
    this.gradeName = gradeName;
    this.leftText = leftText;
    this.mainImageView = mainImageView;
    this.rightText = rightText;
  }

  @NonNull
  public static RecyclerViewChallengeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated header is added to root.
    // Otherwise root, if given, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewChallengeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is handed to inflateInternal unchanged and may be null.
    return ViewDataBinding.<RecyclerViewChallengeDetailHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_challenge_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewChallengeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, using the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewChallengeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header comes back detached.
    return ViewDataBinding.<RecyclerViewChallengeDetailHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_challenge_detail_header, null, false, component);
  }

  public static RecyclerViewChallengeDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewChallengeDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under this layout id and casts it to this type.
    return (RecyclerViewChallengeDetailHeaderBinding)bind(component, view, R.layout.recycler_view_challenge_detail_header);
  }
}
