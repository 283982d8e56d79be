/*
 * Gives typed access to the fragment_new_challenge_official_spray layout, which holds an included
 * app bar binding and a SelectableImageView. Callers either inflate the layout through one of the
 * inflate overloads or wrap an existing view with bind, and the overloads without a component
 * forward DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor, and
 * the class binds no variables.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.view.SelectableImageView;

public abstract class FragmentNewChallengeOfficialSprayBinding extends ViewDataBinding {
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final SelectableImageView imageView;

  /**
   * A subclass calls this with views it has already located. Both fields are final, so they cannot
   * be swapped later.
   */
  protected FragmentNewChallengeOfficialSprayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarBinding appBar, SelectableImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imageView = imageView;
  }

  @NonNull
  public static FragmentNewChallengeOfficialSprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChallengeOfficialSprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentNewChallengeOfficialSprayBinding>inflateInternal(inflater, R.layout.fragment_new_challenge_official_spray, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewChallengeOfficialSprayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChallengeOfficialSprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentNewChallengeOfficialSprayBinding>inflateInternal(inflater, R.layout.fragment_new_challenge_official_spray, null, false, component);
  }

  @NonNull
  public static FragmentNewChallengeOfficialSprayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChallengeOfficialSprayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast assumes that origin.
    return (FragmentNewChallengeOfficialSprayBinding)bind(component, view, R.layout.fragment_new_challenge_official_spray);
  }
}
