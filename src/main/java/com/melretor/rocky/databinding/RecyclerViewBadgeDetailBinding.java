/*
 * Holds typed references for the recycler_view_badge_detail layout: a BadgeView and three
 * TextViews named date, desc and title, each set once in the constructor. The static inflate and
 * bind overloads resolve R.layout.recycler_view_badge_detail through ViewDataBinding and cast the
 * result to this type.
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
import com.melretor.rocky.view.BadgeView;

/**
 * Binding for the recycler_view_badge_detail layout. Each field is a view from that layout with an
 * ID, filled in by the Impl subclass.
 */
public abstract class RecyclerViewBadgeDetailBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView badge;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow name order (badge, date, desc, title), which differs from the slot order the
   * subclass maps, so each argument must come from its matching slot.
   */
  protected RecyclerViewBadgeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BadgeView badge, TextView date, TextView desc, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.date = date;
    this.desc = desc;
    this.title = title;
  }

  @NonNull
  public static RecyclerViewBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewBadgeDetailBinding>inflateInternal(inflater, R.layout.recycler_view_badge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller attaches the returned root.
    return ViewDataBinding.<RecyclerViewBadgeDetailBinding>inflateInternal(inflater, R.layout.recycler_view_badge_detail, null, false, component);
  }

  public static RecyclerViewBadgeDetailBinding bind(@NonNull View view) {
    // Same as bind(view, component) with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewBadgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved for this layout ID.
    return (RecyclerViewBadgeDetailBinding)bind(component, view, R.layout.recycler_view_badge_detail);
  }
}
