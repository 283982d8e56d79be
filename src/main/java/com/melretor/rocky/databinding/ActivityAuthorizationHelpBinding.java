/*
 * Abstract binding for the authorization help layout, holding six of its views as final fields.
 * The static inflate and bind factories all resolve the same layout id through ViewDataBinding,
 * either inflating new views or wrapping an existing hierarchy. The non-deprecated overloads pass
 * the default component to the deprecated ones. The generated subclass locates each view and
 * passes it to the constructor.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melretor.rocky.R;

import jp.co.valbetec.view.PageControl;

public abstract class ActivityAuthorizationHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgView1;

  @NonNull
  public final FrameLayout contents;

  @NonNull
  public final FrameLayout contentsBase;

  @NonNull
  public final Button next;

  @NonNull
  public final PageControl pageControl;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the views it receives. _localFieldCount is the number of observable fields the
   * base class tracks.
   */
  protected ActivityAuthorizationHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgView1, FrameLayout contents, FrameLayout contentsBase, Button next,
      PageControl pageControl, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView1 = bgView1;
    this.contents = contents;
    this.contentsBase = contentsBase;
    this.next = next;
    this.pageControl = pageControl;
    this.viewPager = viewPager;
  }

  /**
   * Delegates to the four-argument overload, with DataBindingUtil's default component filled in.
   */
  @NonNull
  public static ActivityAuthorizationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it;
    // attachToRoot decides whether the new views are added to root.
    return ViewDataBinding.<ActivityAuthorizationHelpBinding>inflateInternal(inflater, R.layout.activity_authorization_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorizationHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated views are not attached anywhere, and
    // the caller must add the root view itself.
    return ViewDataBinding.<ActivityAuthorizationHelpBinding>inflateInternal(inflater, R.layout.activity_authorization_help, null, false, component);
  }

  /**
   * Wraps a view hierarchy that has already been inflated, instead of creating new views.
   */
  public static ActivityAuthorizationHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorizationHelpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for the view, and the result
    // is cast to this type.
    return (ActivityAuthorizationHelpBinding)bind(component, view, R.layout.activity_authorization_help);
  }
}
