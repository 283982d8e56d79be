/*
 * Declares the typed view handles and the fragment variable for the fragment_login layout, and
 * leaves the rebinding logic to a subclass that implements setFragment. Callers get an instance by
 * inflating the layout through one of the inflate overloads or by wrapping an already inflated
 * view with bind. Each overload without a component argument forwards to its component-taking twin
 * with DataBindingUtil.getDefaultComponent(). The constructor fills every view field once, so
 * those handles stay fixed for the life of the binding, while mFragment changes through
 * setFragment.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.fragment.login.LoginFragmentBase;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Fragment whose click handlers the subclass wires to the buttons. It stays null until
   * setFragment is called and can be set back to null, so getFragment may return null.
   */
  @Bindable
  @Nullable
  protected LoginFragmentBase mFragment;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final Button smallButton;

  @NonNull
  public final LinearLayout smallButtonBase;

  @NonNull
  public final TextView termTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText twoLineEditText1;

  @NonNull
  public final EditText twoLineEditText2;

  @NonNull
  public final LinearLayout twoLineFormBase;

  /**
   * Receives views the subclass has already located and stores each in its final field.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agreeButton, ImageButton back, Button button, ImageButton close, EditText editText1,
      EditText editText2, Button smallButton, LinearLayout smallButtonBase, TextView termTextView,
      TextView textView, EditText twoLineEditText1, EditText twoLineEditText2,
      LinearLayout twoLineFormBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.back = back;
    this.button = button;
    this.close = close;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.smallButton = smallButton;
    this.smallButtonBase = smallButtonBase;
    this.termTextView = termTextView;
    this.textView = textView;
    this.twoLineEditText1 = twoLineEditText1;
    this.twoLineEditText2 = twoLineEditText2;
    this.twoLineFormBase = twoLineFormBase;
  }

  public abstract void setFragment(@Nullable LoginFragmentBase fragment);

  @Nullable
  public LoginFragmentBase getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component here so callers need not pass one. root and attachToRoot
    // behave as in LayoutInflater.inflate: when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view has no parent and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_login; the cast assumes the view
    // really came from that layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
