/*
 * Declares the typed holder for the fragment_newset_content layout: a CoordinatorLayout with a
 * Material AppBarLayout, a recycler view, two frame layouts, views named for ads, and an included
 * appbar_newset binding. The protected constructor stores each view once in a public final field
 * for the implementing class. The static inflate and bind overloads pass this layout id to
 * ViewDataBinding; the ones without a component argument add
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take it as given.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melretor.rocky.R;

@SuppressWarnings("unchecked")
public abstract class FragmentNewsetContentBinding extends ViewDataBinding {
  /**
   * Typed only as View.
   */
  @NonNull
  public final View adAnchor;

  @NonNull
  public final ConstraintLayout adAnchorBase;

  @NonNull
  public final ConstraintLayout adBase;

  /**
   * Binding of the included appbar_newset layout rather than a view.
   */
  @NonNull
  public final AppbarNewsetBinding appBar;

  /**
   * Material AppBarLayout inside the coordinator, separate from the included appBar binding above.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout baseLayout;

  /**
   * Two frame layouts, content and newSetContent, are kept as separate fields.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout newSetContent;

  @NonNull
  public final RecyclerView newSetRecyclerView;

  /**
   * The view arguments are in alphabetical order, which the implementing class follows when it
   * casts its slots.
   */
  protected FragmentNewsetContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adAnchor, ConstraintLayout adAnchorBase, ConstraintLayout adBase, AppbarNewsetBinding appBar,
      AppBarLayout appBarLayout, CoordinatorLayout baseLayout, FrameLayout content,
      FrameLayout newSetContent, RecyclerView newSetRecyclerView) {
    // The base class reserves _localFieldCount observed slots; the implementing class passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.adAnchor = adAnchor;
    this.adAnchorBase = adAnchorBase;
    this.adBase = adBase;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.baseLayout = baseLayout;
    this.content = content;
    this.newSetContent = newSetContent;
    this.newSetRecyclerView = newSetRecyclerView;
  }

  @NonNull
  public static FragmentNewsetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then takes the deprecated overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new tree.
    return ViewDataBinding.<FragmentNewsetContentBinding>inflateInternal(inflater, R.layout.fragment_newset_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the root view itself.
    return ViewDataBinding.<FragmentNewsetContentBinding>inflateInternal(inflater, R.layout.fragment_newset_content, null, false, component);
  }

  public static FragmentNewsetContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsetContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (FragmentNewsetContentBinding)bind(component, view, R.layout.fragment_newset_content);
  }
}
