/*
 * Gives typed access to the fragment_challenge_imaging layout's app bar binding and image view,
 * plus static factories for this binding type. Inflate overloads pass the layout's resource ID to
 * ViewDataBinding.inflateInternal, and bind overloads pass it to ViewDataBinding.bind. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). A subclass resolves the
 * views and hands them to the protected constructor.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

/**
 * Binding for the fragment_challenge_imaging layout. Each field is a view from that layout with an
 * ID, filled in by the Impl subclass.
 */
public abstract class FragmentChallengeImagingBinding extends ViewDataBinding {
  /**
   * This is the binding of the included app bar layout, not a view.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final ImageView imageView;

  /**
   * The local field count is passed through to ViewDataBinding, which sizes its observed-field
   * table from it.
   */
  protected FragmentChallengeImagingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarBinding appBar, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imageView = imageView;
  }

  @NonNull
  public static FragmentChallengeImagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeImagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the view is not added to it.
    return ViewDataBinding.<FragmentChallengeImagingBinding>inflateInternal(inflater, R.layout.fragment_challenge_imaging, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallengeImagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeImagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached.
    return ViewDataBinding.<FragmentChallengeImagingBinding>inflateInternal(inflater, R.layout.fragment_challenge_imaging, null, false, component);
  }

  public static FragmentChallengeImagingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeImagingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChallengeImagingBinding)bind(component, view, R.layout.fragment_challenge_imaging);
  }
}
