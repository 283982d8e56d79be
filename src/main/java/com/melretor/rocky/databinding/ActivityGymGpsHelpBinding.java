/*
 * Abstract binding for the gym GPS help layout, exposing its button, description text, image and
 * title as final fields. The static inflate and bind factories resolve that layout id through
 * ViewDataBinding, and the non-deprecated overloads pass the default component to the deprecated
 * ones. The generated subclass supplies the views.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

public abstract class ActivityGymGpsHelpBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Only stores the four views it receives.
   */
  protected ActivityGymGpsHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView desc, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.desc = desc;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ActivityGymGpsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGymGpsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root.
    return ViewDataBinding.<ActivityGymGpsHelpBinding>inflateInternal(inflater, R.layout.activity_gym_gps_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGymGpsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGymGpsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated views have no parent, so the caller must attach them.
    return ViewDataBinding.<ActivityGymGpsHelpBinding>inflateInternal(inflater, R.layout.activity_gym_gps_help, null, false, component);
  }

  public static ActivityGymGpsHelpBinding bind(@NonNull View view) {
    // Binds to an existing view hierarchy instead of inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGymGpsHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the base bind creates, and the result is cast
    // to this type.
    return (ActivityGymGpsHelpBinding)bind(component, view, R.layout.activity_gym_gps_help);
  }
}
