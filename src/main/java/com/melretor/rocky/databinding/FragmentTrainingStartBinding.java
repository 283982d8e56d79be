/*
 * Declares the binding for the training start screen, with one final field per id-bearing view:
 * the included appbar, two grade arrow views, and the text views and layouts around them. It also
 * holds the fragment variable whose onClickButton the button calls. Static factories inflate or
 * bind the fragment_training_start layout through ViewDataBinding and return the binding for it.
 * Fields are set once in the constructor. setFragment, left to the subclass, writes the fragment,
 * and getFragment reads it back.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;
import com.melretor.rocky.fragment.TrainingStartFragment;
import com.melretor.rocky.view.GradeArrowView;

public abstract class FragmentTrainingStartBinding extends ViewDataBinding {
    @NonNull
    public final AppbarBinding appBar;

    @NonNull
    public final Button button;

    @NonNull
    public final LinearLayout buttonBaseLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final LinearLayout gradeBaseLayout;

    @NonNull
    public final LinearLayout leftBaseLayout;

    @NonNull
    public final GradeArrowView leftGradeArrow;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final LinearLayout rightBaseLayout;

    @NonNull
    public final GradeArrowView rightGradeArrow;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView startDescriptionText;

    @NonNull
    public final TextView storeText;

    /**
     * Fragment last handed to setFragment, null before that; bindable so observers can track it
     * under its variable id.
     */
    @Bindable
    protected TrainingStartFragment mFragment;

    /**
     * _localFieldCount sizes the base class's slots for watched observable fields such as the
     * appbar; views are stored exactly as passed.
     */
    protected FragmentTrainingStartBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppbarBinding appBar, Button button, LinearLayout buttonBaseLayout,
        TextView descriptionText, LinearLayout gradeBaseLayout, LinearLayout leftBaseLayout,
        GradeArrowView leftGradeArrow, TextView leftText, TextView levelText,
        LinearLayout rightBaseLayout, GradeArrowView rightGradeArrow, TextView rightText,
        ConstraintLayout rootLayout, ScrollView scrollView, TextView startDescriptionText,
        TextView storeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.buttonBaseLayout = buttonBaseLayout;
        this.descriptionText = descriptionText;
        this.gradeBaseLayout = gradeBaseLayout;
        this.leftBaseLayout = leftBaseLayout;
        this.leftGradeArrow = leftGradeArrow;
        this.leftText = leftText;
        this.levelText = levelText;
        this.rightBaseLayout = rightBaseLayout;
        this.rightGradeArrow = rightGradeArrow;
        this.rightText = rightText;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.startDescriptionText = startDescriptionText;
        this.storeText = storeText;
    }

    /**
     * The subclass stores the fragment, marks it dirty and requests a rebind so the button's
     * listener is updated.
     */
    public abstract void setFragment(@Nullable TrainingStartFragment fragment);

    @Nullable
    public TrainingStartFragment getFragment() {
        // Null until a fragment is set, or after null is set.
        return mFragment;
    }

    @NonNull
    public static FragmentTrainingStartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrainingStartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new view to root; false uses root only for layout parameters.
        return ViewDataBinding.<FragmentTrainingStartBinding>inflateInternal(inflater, R.layout.fragment_training_start, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTrainingStartBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrainingStartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated tree detached.
        return ViewDataBinding.<FragmentTrainingStartBinding>inflateInternal(inflater, R.layout.fragment_training_start, null, false, component);
    }

    public static FragmentTrainingStartBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTrainingStartBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view under this layout id and casts it to this type.
        return (FragmentTrainingStartBinding)bind(component, view, R.layout.fragment_training_start);
    }
}
