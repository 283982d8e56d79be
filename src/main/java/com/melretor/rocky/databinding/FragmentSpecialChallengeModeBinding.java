/*
 * Holds the views of the special challenge mode fragment layout: the included app bar's own
 * binding, a description TextView and five EditText fields, all as final references. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_special_challenge_mode,
 * and bind looks the layout up on an existing view. The concrete object returned, and the views
 * put into these fields, come from the data binding library's mapping for that layout id.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

public abstract class FragmentSpecialChallengeModeBinding extends ViewDataBinding {
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final TextView descText;

  @NonNull
  public final EditText number;

  @NonNull
  public final EditText number1;

  @NonNull
  public final EditText number2;

  @NonNull
  public final EditText number3;

  @NonNull
  public final EditText number4;

  /**
   * Called only by a subclass, which passes views it has already located. _localFieldCount tells
   * the base class how many observable slots to track; the concrete class passes 1, for the app
   * bar.
   */
  protected FragmentSpecialChallengeModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarBinding appBar, TextView descText, EditText number,
      EditText number1, EditText number2, EditText number3, EditText number4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.descText = descText;
    this.number = number;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
  }

  @NonNull
  public static FragmentSpecialChallengeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent is registered on DataBindingUtil, which may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialChallengeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike bind, this inflates a fresh view tree, optionally attaching it to root.
    return ViewDataBinding.<FragmentSpecialChallengeModeBinding>inflateInternal(inflater, R.layout.fragment_special_challenge_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecialChallengeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialChallengeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached, so no parent layout
    // params are applied.
    return ViewDataBinding.<FragmentSpecialChallengeModeBinding>inflateInternal(inflater, R.layout.fragment_special_challenge_mode, null, false, component);
  }

  public static FragmentSpecialChallengeModeBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialChallengeModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (FragmentSpecialChallengeModeBinding)bind(component, view, R.layout.fragment_special_challenge_mode);
  }
}
