/*
 * Gives callers the two graph views of the view_voting_graph layout as typed fields. The layout is
 * either inflated through an inflate overload or an existing view is wrapped with bind. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.view_voting_graph.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), so the deprecated
 * component-taking variants do the actual work. The two view fields are set once in the
 * constructor and never change.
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
import com.melretor.rocky.view.ResultGradeNameView;
import com.melretor.rocky.view.ResultGraphView;

/**
 * Holds the views of the view_voting_graph layout that its callers use.
 */
public abstract class ViewVotingGraphBinding extends ViewDataBinding {
  @NonNull
  public final ResultGradeNameView gradeNameBar;

  @NonNull
  public final ResultGraphView graphBar;

  /**
   * Subclasses look up both views from the root before calling this; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ViewVotingGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ResultGradeNameView gradeNameBar, ResultGraphView graphBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeNameBar = gradeNameBar;
    this.graphBar = graphBar;
  }

  @NonNull
  public static ViewVotingGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVotingGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVotingGraphBinding>inflateInternal(inflater, R.layout.view_voting_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVotingGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVotingGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached layout; the caller adds getRoot() to a parent itself.
    return ViewDataBinding.<ViewVotingGraphBinding>inflateInternal(inflater, R.layout.view_voting_graph, null, false, component);
  }

  @NonNull
  public static ViewVotingGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVotingGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_voting_graph layout; the layout id lets ViewDataBinding
    // choose the matching binding class.
    return (ViewVotingGraphBinding)bind(component, view, R.layout.view_voting_graph);
  }
}
