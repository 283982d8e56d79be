/*
 * Declares the typed holder for the fragment_incoming_register layout: fifteen widget references,
 * one of them the nested AppbarBinding of an included app bar, and one bindable
 * IncomingRegisterFragment variable whose setter the concrete subclass implements. The references
 * are assigned once in the constructor and are final, so they stay the same for the life of the
 * binding. The static inflate and bind overloads all resolve to the same layout resource. When no
 * component is supplied, they use DataBindingUtil's default component.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.fragment.IncomingRegisterFragment;

public abstract class FragmentIncomingRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  /**
   * A child binding rather than a plain view; the subclass registers it as contained so its
   * updates are driven together with this binding's.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final LinearLayout dateBaseLayout;

  @NonNull
  public final NumberPicker datePicker;

  @NonNull
  public final TextView dateTitleText;

  @NonNull
  public final TextView dateValueText;

  @NonNull
  public final NumberPicker hourPicker;

  /**
   * line1 and line2 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final LinearLayout pickersBaseLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout storeBaseLayout;

  @NonNull
  public final TextView storeTitleText;

  /**
   * Typed as a Button, which the subclass gives a click listener forwarding to the fragment's
   * onStoreButton.
   */
  @NonNull
  public final Button storeValueText;

  /**
   * Changed only through setFragment so the subclass can flag it dirty; setting null removes both
   * click handlers on the next rebind.
   */
  @Bindable
  protected IncomingRegisterFragment mFragment;

  /**
   * The subclass passes 1 as _localFieldCount; the one tracked field is appBar, whose changes
   * reach onFieldChange as local field 0.
   */
  protected FragmentIncomingRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addButton, AppbarBinding appBar, LinearLayout dateBaseLayout,
      NumberPicker datePicker, TextView dateTitleText, TextView dateValueText,
      NumberPicker hourPicker, View line1, View line2, NumberPicker minutePicker,
      LinearLayout pickersBaseLayout, ProgressBar progressBar, LinearLayout storeBaseLayout,
      TextView storeTitleText, Button storeValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.appBar = appBar;
    this.dateBaseLayout = dateBaseLayout;
    this.datePicker = datePicker;
    this.dateTitleText = dateTitleText;
    this.dateValueText = dateValueText;
    this.hourPicker = hourPicker;
    this.line1 = line1;
    this.line2 = line2;
    this.minutePicker = minutePicker;
    this.pickersBaseLayout = pickersBaseLayout;
    this.progressBar = progressBar;
    this.storeBaseLayout = storeBaseLayout;
    this.storeTitleText = storeTitleText;
    this.storeValueText = storeValueText;
  }

  public IncomingRegisterFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable IncomingRegisterFragment fragment);

  @NonNull
  public static FragmentIncomingRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncomingRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, yet the returned binding still
    // refers to this layout's own root view.
    return ViewDataBinding.<FragmentIncomingRegisterBinding>inflateInternal(inflater, R.layout.fragment_incoming_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncomingRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncomingRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentIncomingRegisterBinding>inflateInternal(inflater, R.layout.fragment_incoming_register, null, false, component);
  }

  public static FragmentIncomingRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomingRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a tree inflated from fragment_incoming_register; the cast
    // narrows the library's general result.
    return (FragmentIncomingRegisterBinding)bind(component, view, R.layout.fragment_incoming_register);
  }
}
