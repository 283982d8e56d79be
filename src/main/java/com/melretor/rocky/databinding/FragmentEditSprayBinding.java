/*
 * Exposes the views of the fragment_edit_spray layout, eight text or image views plus the included
 * app bar binding, as public final fields. It also offers static factories for this binding type.
 * Inflate overloads hand the layout's resource ID to ViewDataBinding.inflateInternal, and bind
 * overloads hand it to ViewDataBinding.bind. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. A subclass resolves the views and passes them to
 * the protected constructor in alphabetical field order.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Binding for the fragment_edit_spray layout. Each field is a view from that layout with an ID,
 * filled in by the Impl subclass.
 */
public abstract class FragmentEditSprayBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app bar layout rather than a view; its own views are
   * reached through it.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final TextView areaSection;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * The arguments must follow this order; a subclass that passes them in slot order instead would
   * put the wrong views into the fields. The local field count goes to ViewDataBinding.
   */
  protected FragmentEditSprayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appBar, TextView areaSection, TextView areaText, TextView commentText,
      TextView genreText, TextView gradeText, TextView nameText, ImageView userImage,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.areaSection = areaSection;
    this.areaText = areaText;
    this.commentText = commentText;
    this.genreText = genreText;
    this.gradeText = gradeText;
    this.nameText = nameText;
    this.userImage = userImage;
    this.userName = userName;
  }

  @NonNull
  public static FragmentEditSprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditSprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is left
    // unattached.
    return ViewDataBinding.<FragmentEditSprayBinding>inflateInternal(inflater, R.layout.fragment_edit_spray, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditSprayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditSprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view comes back detached.
    return ViewDataBinding.<FragmentEditSprayBinding>inflateInternal(inflater, R.layout.fragment_edit_spray, null, false, component);
  }

  public static FragmentEditSprayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditSprayBinding bind(@NonNull View view, @Nullable Object component) {
    // If the binding found for this layout ID is of another class, the cast throws
    // ClassCastException.
    return (FragmentEditSprayBinding)bind(component, view, R.layout.fragment_edit_spray);
  }
}
