/*
 * Holds the views of the fragment_user_edit layout as public final fields, plus a bindable
 * UserEditFragment variable whose setter a subclass must supply. Every inflate and bind overload
 * ends in a ViewDataBinding call with R.layout.fragment_user_edit. The overloads without a
 * component pass DataBindingUtil's default component. The constructor only stores the views it is
 * given.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.fragment.UserEditFragment;

/**
 * Abstract, so instances come from inflate or bind, which return the concrete binding for the
 * layout.
 */
public abstract class FragmentUserEditBinding extends ViewDataBinding {
  /**
   * A binding for an included layout rather than a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final EditText bioText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final EditText facebookText;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final ImageButton headerImageButton;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final EditText instagramText;

  @NonNull
  public final View mainImageBaseView;

  @NonNull
  public final ImageButton mainImageButton;

  @NonNull
  public final ImageView mainImageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText twitterText;

  @NonNull
  public final EditText usernameText;

  @NonNull
  public final EditText webText;

  /**
   * Protected so the subclass can assign it in setFragment. It is null until that happens.
   */
  @Bindable
  protected UserEditFragment mFragment;

  protected FragmentUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appBar, EditText bioText, TextView birthdayText, EditText facebookText,
      TextView genderText, ImageButton headerImageButton, ImageView headerImageView,
      EditText instagramText, View mainImageBaseView, ImageButton mainImageButton,
      ImageView mainImageView, ScrollView scrollView, EditText twitterText, EditText usernameText,
      EditText webText) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bioText = bioText;
    this.birthdayText = birthdayText;
    this.facebookText = facebookText;
    this.genderText = genderText;
    this.headerImageButton = headerImageButton;
    this.headerImageView = headerImageView;
    this.instagramText = instagramText;
    this.mainImageBaseView = mainImageBaseView;
    this.mainImageButton = mainImageButton;
    this.mainImageView = mainImageView;
    this.scrollView = scrollView;
    this.twitterText = twitterText;
    this.usernameText = usernameText;
    this.webText = webText;
  }

  /**
   * Implemented by the concrete binding. getFragment returns whatever it stored, or null before
   * any call.
   */
  public abstract void setFragment(@Nullable UserEditFragment Fragment);

  @Nullable
  public UserEditFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentUserEditBinding>inflateInternal(inflater, R.layout.fragment_user_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the new view is not attached anywhere.
    return ViewDataBinding.<FragmentUserEditBinding>inflateInternal(inflater, R.layout.fragment_user_edit, null, false, component);
  }

  public static FragmentUserEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (FragmentUserEditBinding)bind(component, view, R.layout.fragment_user_edit);
  }
}
