/*
 * Declares the typed holder for the fragment_new_challenge_stamp layout, with one public final
 * field per marked view plus the included appbar binding. A subclass fills every field once
 * through the protected constructor, and no code here assigns them again. The static inflate and
 * bind methods all end in ViewDataBinding calls with that layout id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(), and the deprecated ones take
 * the component directly.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.view.NewChallengeStampImageView;

@SuppressWarnings("unchecked")
public abstract class FragmentNewChallengeStampBinding extends ViewDataBinding {
  /**
   * Binding object of the included appbar layout rather than a plain view.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final Button footButton;

  @NonNull
  public final Button goalButton;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final NewChallengeStampImageView imageView;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button numberButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final Button startButton;

  /**
   * Typed only as View, so a caller gets no widget-specific methods from it.
   */
  @NonNull
  public final View toolCenter;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the implementing
   * class passes 1, for the appbar.
   */
  protected FragmentNewChallengeStampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appBar, Button footButton, Button goalButton, TextView helpTextView,
      NewChallengeStampImageView imageView, Button leftButton, Button numberButton,
      Button rightButton, Button startButton, View toolCenter) {
    // The base constructor runs before these fields are set, so nothing in it can read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.footButton = footButton;
    this.goalButton = goalButton;
    this.helpTextView = helpTextView;
    this.imageView = imageView;
    this.leftButton = leftButton;
    this.numberButton = numberButton;
    this.rightButton = rightButton;
    this.startButton = startButton;
    this.toolCenter = toolCenter;
  }

  @NonNull
  public static FragmentNewChallengeStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChallengeStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewChallengeStampBinding>inflateInternal(inflater, R.layout.fragment_new_challenge_stamp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewChallengeStampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChallengeStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentNewChallengeStampBinding>inflateInternal(inflater, R.layout.fragment_new_challenge_stamp, null, false, component);
  }

  public static FragmentNewChallengeStampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewChallengeStampBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentNewChallengeStampBinding)bind(component, view, R.layout.fragment_new_challenge_stamp);
  }
}
