/*
 * Declares the typed view fields of the training screen's layout and its one bound variable, a
 * TrainingFragment that the click handlers route to. The protected constructor only stores the
 * views that a concrete subclass takes from its mapped binding array. The static inflate and bind
 * methods create that subclass through ViewDataBinding for R.layout.fragment_training, using the
 * default binding component when none is given. Callers set the fragment through setFragment,
 * which the subclass implements, and read it back with getFragment.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melretor.rocky.R;
import com.melretor.rocky.fragment.TrainingFragment;

public abstract class FragmentTrainingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton allClearButton;

  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final FrameLayout buttonBaseLayout;

  @NonNull
  public final Button failOneButton;

  @NonNull
  public final Button failThreeButton;

  @NonNull
  public final Button failTwoButton;

  @NonNull
  public final TextView finalTryText;

  @NonNull
  public final View imageFrontView;

  @NonNull
  public final FrameLayout marginView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button nextOneButton;

  @NonNull
  public final Button nextThreeButton;

  @NonNull
  public final Button nextTwoButton;

  @NonNull
  public final ViewPager photosPager;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final LinearLayout tryOneBaseLayout;

  @NonNull
  public final LinearLayout tryThreeBaseLayout;

  @NonNull
  public final LinearLayout tryTwoBaseLayout;

  /**
   * Holds the bound fragment; written by the subclass's setFragment and null until that is called.
   */
  @Bindable
  protected TrainingFragment mFragment;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; each view parameter is
   * stored as given, in order.
   */
  protected FragmentTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton allClearButton, AppbarBinding appBar, FrameLayout buttonBaseLayout,
      Button failOneButton, Button failThreeButton, Button failTwoButton, TextView finalTryText,
      View imageFrontView, FrameLayout marginView, Button nextButton, Button nextOneButton,
      Button nextThreeButton, Button nextTwoButton, ViewPager photosPager, TextView progressText,
      ConstraintLayout rootLayout, ScrollView scrollView, Button skipButton,
      LinearLayout tryOneBaseLayout, LinearLayout tryThreeBaseLayout,
      LinearLayout tryTwoBaseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allClearButton = allClearButton;
    this.appBar = appBar;
    this.buttonBaseLayout = buttonBaseLayout;
    this.failOneButton = failOneButton;
    this.failThreeButton = failThreeButton;
    this.failTwoButton = failTwoButton;
    this.finalTryText = finalTryText;
    this.imageFrontView = imageFrontView;
    this.marginView = marginView;
    this.nextButton = nextButton;
    this.nextOneButton = nextOneButton;
    this.nextThreeButton = nextThreeButton;
    this.nextTwoButton = nextTwoButton;
    this.photosPager = photosPager;
    this.progressText = progressText;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.skipButton = skipButton;
    this.tryOneBaseLayout = tryOneBaseLayout;
    this.tryThreeBaseLayout = tryThreeBaseLayout;
    this.tryTwoBaseLayout = tryTwoBaseLayout;
  }

  /**
   * The implementation stores the fragment and schedules a rebind so the buttons' click listeners
   * point at it.
   */
  public abstract void setFragment(@Nullable TrainingFragment fragment);

  @Nullable
  public TrainingFragment getFragment() {
    return mFragment;
  }

  /**
   * Inflates a new layout; root supplies layout parameters and, when attachToRoot is true,
   * receives the inflated view.
   */
  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped; the layout id decides which layout is inflated.
    return ViewDataBinding.<FragmentTrainingBinding>inflateInternal(inflater, R.layout.fragment_training, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is neither attached nor given a parent's layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainingBinding>inflateInternal(inflater, R.layout.fragment_training, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_training instead of inflating a new one.
   */
  public static FragmentTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the fragment_training layout id and casts the result to this type.
    return (FragmentTrainingBinding)bind(component, view, R.layout.fragment_training);
  }
}
