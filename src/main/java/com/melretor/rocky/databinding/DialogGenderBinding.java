/*
 * Exposes the dialog_gender layout's five identified views and a bindable reference to a
 * UserEditFragment, together with the usual inflate and bind helpers. The view fields are set once
 * in the constructor, while the fragment goes through an abstract setter that the concrete binding
 * must provide. Overloads without a component argument supply the default component and forward to
 * the deprecated ones, which pass R.layout.dialog_gender to the base class.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.fragment.UserEditFragment;

/**
 * Binding for the dialog_gender layout. Each field is a view from that layout with an ID, filled in
 * by the Impl subclass.
 */
public abstract class DialogGenderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clear;

  @NonNull
  public final ImageView femakeCheck;

  @NonNull
  public final LinearLayout female;

  @NonNull
  public final ImageView makeCheck;

  @NonNull
  public final LinearLayout male;

  @Bindable
  protected UserEditFragment mFragment;

  /**
   * The constructor takes only the views; the fragment is not a parameter, so it stays unset after
   * construction.
   */
  protected DialogGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clear, ImageView femakeCheck, LinearLayout female, ImageView makeCheck,
      LinearLayout male) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.femakeCheck = femakeCheck;
    this.female = female;
    this.makeCheck = makeCheck;
    this.male = male;
  }

  /**
   * Abstract so that the concrete binding decides how storing the fragment marks the binding for a
   * rebind.
   */
  public abstract void setFragment(@Nullable UserEditFragment fragment);

  @Nullable
  public UserEditFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through; false leaves the inflated tree
    // unattached.
    return ViewDataBinding.<DialogGenderBinding>inflateInternal(inflater, R.layout.dialog_gender, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the resulting view.
    return ViewDataBinding.<DialogGenderBinding>inflateInternal(inflater, R.layout.dialog_gender, null, false, component);
  }

  public static DialogGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class builds the binding for the given layout ID; the cast assumes the view was
    // inflated from dialog_gender.
    return (DialogGenderBinding)bind(component, view, R.layout.dialog_gender);
  }
}
