/*
 * Abstract binding for the login layout, holding thirteen of its views plus one bindable variable,
 * the LoginActivity the layout can refer to. setActivity is left abstract, and getActivity returns
 * whatever was last stored in mActivity. The static inflate and bind factories resolve the login
 * layout id through ViewDataBinding, and the non-deprecated overloads pass the default component
 * to the deprecated ones. A concrete subclass supplies the views and implements setActivity.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.acitvity.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final FrameLayout contents;

  @NonNull
  public final FrameLayout contentsBase;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final Button facebookButton;

  @NonNull
  public final Button forgotButton;

  @NonNull
  public final Button googleButton;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected LoginActivity mActivity;

  /**
   * Only stores the views, in the parameter order the concrete subclass must follow when it passes
   * them.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseLayout, FrameLayout contents, FrameLayout contentsBase,
      EditText emailEditText, Button facebookButton, Button forgotButton, Button googleButton,
      LinearLayout listContainer, Button loginButton, ImageView logoImageView,
      EditText passwordEditText, Button registerButton, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.contents = contents;
    this.contentsBase = contentsBase;
    this.emailEditText = emailEditText;
    this.facebookButton = facebookButton;
    this.forgotButton = forgotButton;
    this.googleButton = googleButton;
    this.listContainer = listContainer;
    this.loginButton = loginButton;
    this.logoImageView = logoImageView;
    this.passwordEditText = passwordEditText;
    this.registerButton = registerButton;
    this.scrollView = scrollView;
  }

  /**
   * Left abstract, so that storing the activity and scheduling a rebind for it belong to the
   * concrete subclass.
   */
  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated views have no parent, so the caller must attach them.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds to an existing hierarchy instead of inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the base bind creates, and the result is cast
    // to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
