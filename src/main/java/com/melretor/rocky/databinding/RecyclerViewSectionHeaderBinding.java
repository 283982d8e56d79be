/*
 * Gives typed access to the text view and the ticklist button of the recycler_view_section_header
 * layout. Inflate creates the view tree and its binding together, and bind wraps a tree that was
 * inflated elsewhere. Each public form supplies the default binding component and calls a
 * deprecated form that takes one explicitly. A concrete subclass finds the two views and passes
 * them to the protected constructor.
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

/**
 * Holds the views of the recycler_view_section_header layout that its callers use.
 */
public abstract class RecyclerViewSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final Button ticklistButton;

  /**
   * Keeps the two views as given. The local field count is passed through to the base class for
   * its observer slots.
   */
  protected RecyclerViewSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView, Button ticklistButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.ticklistButton = ticklistButton;
  }

  /**
   * A non-null root supplies layout parameters. The tree is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static RecyclerViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the binding class for the inflated tree from this layout id.
    return ViewDataBinding.<RecyclerViewSectionHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerViewSectionHeaderBinding>inflateInternal(inflater, R.layout.recycler_view_section_header, null, false, component);
  }

  /**
   * Binds to a tree of this layout that is already inflated instead of creating a new one.
   */
  @NonNull
  public static RecyclerViewSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewSectionHeaderBinding)bind(component, view, R.layout.recycler_view_section_header);
  }
}
