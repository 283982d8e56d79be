/*
 * Holds the view handles for the fragment_new_challenge_gym_spray layout: an image view, pen,
 * eraser and undo buttons, a help text, and three nested bindings for an included app bar and two
 * brush popovers. Instances come from the inflate overloads or from bind on an existing view, and
 * the component-free overloads forward DataBindingUtil.getDefaultComponent(). The class binds no
 * variables, so it exposes no setters.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.view.SelectableImageView;

public abstract class FragmentNewChallengeGymSprayBinding extends ViewDataBinding {
  /**
   * Nested binding of the included app bar. The subclass forwards invalidation, pending checks and
   * the lifecycle owner to it.
   */
  @NonNull
  public final AppbarBinding appBar;

  @NonNull
  public final ImageButton eraserButton;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final SelectableImageView imageView;

  @NonNull
  public final ImageButton penButton;

  /**
   * Both popovers use the popover_brush layout, but each inclusion has its own binding object, so
   * they are invalidated and checked separately.
   */
  @NonNull
  public final PopoverBrushBinding popoverEraser;

  @NonNull
  public final PopoverBrushBinding popoverPen;

  @NonNull
  public final ImageButton undoButton;

  /**
   * Stores the located views and nested bindings once. The subclass passes 3 for _localFieldCount,
   * one per nested binding it observes.
   */
  protected FragmentNewChallengeGymSprayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarBinding appBar, ImageButton eraserButton, TextView helpTextView,
      SelectableImageView imageView, ImageButton penButton, PopoverBrushBinding popoverEraser,
      PopoverBrushBinding popoverPen, ImageButton undoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.eraserButton = eraserButton;
    this.helpTextView = helpTextView;
    this.imageView = imageView;
    this.penButton = penButton;
    this.popoverEraser = popoverEraser;
    this.popoverPen = popoverPen;
    this.undoButton = undoButton;
  }

  @NonNull
  public static FragmentNewChallengeGymSprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChallengeGymSprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the whole binding, including the three nested bindings, in
    // one call.
    return ViewDataBinding.<FragmentNewChallengeGymSprayBinding>inflateInternal(inflater, R.layout.fragment_new_challenge_gym_spray, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewChallengeGymSprayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChallengeGymSprayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentNewChallengeGymSprayBinding>inflateInternal(inflater, R.layout.fragment_new_challenge_gym_spray, null, false, component);
  }

  @NonNull
  public static FragmentNewChallengeGymSprayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewChallengeGymSprayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast assumes that origin.
    return (FragmentNewChallengeGymSprayBinding)bind(component, view, R.layout.fragment_new_challenge_gym_spray);
  }
}
