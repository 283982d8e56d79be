/*
 * Declares typed references to the four ID'd views of activity_walkthrough that
 * WalkthroughActivity drives: the pager, its page indicator, the next button and contents. It also
 * adds static factories that inflate or bind that layout. Factories without a component argument
 * pass DataBindingUtil's default component to the ones that take it.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melretor.rocky.R;

import jp.co.valbetec.view.PageControl;

/**
 * Binding for the activity_walkthrough layout. Each field is a view from that layout with an ID,
 * filled in by the Impl subclass.
 */
public abstract class ActivityWalkthroughBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contents;

  @NonNull
  public final Button next;

  @NonNull
  public final PageControl pageControl;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in the field order above; ActivityWalkthroughBindingImpl passes 0 local fields.
   */
  protected ActivityWalkthroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contents, Button next, PageControl pageControl, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contents = contents;
    this.next = next;
    this.pageControl = pageControl;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; a given root also supplies the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalkthroughBinding>inflateInternal(inflater, R.layout.activity_walkthrough, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the root view itself.
    return ViewDataBinding.<ActivityWalkthroughBinding>inflateInternal(inflater, R.layout.activity_walkthrough, null, false, component);
  }

  public static ActivityWalkthroughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalkthroughBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.activity_walkthrough being an
    // ActivityWalkthroughBinding.
    return (ActivityWalkthroughBinding)bind(component, view, R.layout.activity_walkthrough);
  }
}
