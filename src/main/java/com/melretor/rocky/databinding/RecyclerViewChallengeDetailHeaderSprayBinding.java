/*
 * Exposes eleven identified views of the recycler_view_challenge_detail_header_spray layout
 * through public final fields, including the custom VotingGraphView and a drawerButton. It also
 * offers static factories to inflate that layout or bind to a view already built from it. Each
 * factory resolves to ViewDataBinding.inflateInternal or the base bind method with
 * R.layout.recycler_view_challenge_detail_header_spray. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once in the constructor and
 * cannot change afterwards.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.view.VotingGraphView;

/**
 * Binding for the recycler_view_challenge_detail_header_spray layout. Each field is a view from
 * that layout with an ID, filled in by the Impl subclass.
 */
public abstract class RecyclerViewChallengeDetailHeaderSprayBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final ImageButton drawerButton;

  @NonNull
  public final LinearLayout gradeLayout;

  @NonNull
  public final TextView gradeName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final TextView routeTitle;

  @NonNull
  public final TextView setterName;

  @NonNull
  public final VotingGraphView votingGraph;

  /**
   * Parameters are in alphabetical order of view id, from desc to votingGraph. A subclass must
   * line its views up with this order, because each is assigned to the same-named field without
   * any check.
   */
  protected RecyclerViewChallengeDetailHeaderSprayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc, LinearLayout descLayout, ImageButton drawerButton,
      LinearLayout gradeLayout, TextView gradeName, ImageView icon, TextView leftText,
      ImageView mainImageView, TextView routeTitle, TextView setterName,
      VotingGraphView votingGraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.descLayout = descLayout;
    this.drawerButton = drawerButton;
    this.gradeLayout = gradeLayout;
    this.gradeName = gradeName;
    this.icon = icon;
    this.leftText = leftText;
    this.mainImageView = mainImageView;
    this.routeTitle = routeTitle;
    this.setterName = setterName;
    // votingGraph is the project's VotingGraphView, so the layout must declare that type for the
    // subclass cast to hold.
    this.votingGraph = votingGraph;
  }

  @NonNull
  public static RecyclerViewChallengeDetailHeaderSprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the view is added to root. root, if present,
    // also supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewChallengeDetailHeaderSprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed through to inflateInternal as is.
    return ViewDataBinding.<RecyclerViewChallengeDetailHeaderSprayBinding>inflateInternal(inflater, R.layout.recycler_view_challenge_detail_header_spray, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewChallengeDetailHeaderSprayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewChallengeDetailHeaderSprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached.
    return ViewDataBinding.<RecyclerViewChallengeDetailHeaderSprayBinding>inflateInternal(inflater, R.layout.recycler_view_challenge_detail_header_spray, null, false, component);
  }

  public static RecyclerViewChallengeDetailHeaderSprayBinding bind(@NonNull View view) {
    // Uses the default component; the overload below does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewChallengeDetailHeaderSprayBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding held for view under this layout id and narrows it to this type.
    return (RecyclerViewChallengeDetailHeaderSprayBinding)bind(component, view, R.layout.recycler_view_challenge_detail_header_spray);
  }
}
