/*
 * Gives typed access to the views of the imaging screen. These are an included app bar binding, a
 * root ConstraintLayout, four FrameLayout containers, two ImageViews, a hint TextView, a label
 * Button inside a LinearLayout, seven MaterialButtons and two MaterialButtonToggleGroups. Static
 * inflate and bind methods create or attach the binding for R.layout.fragment_based_imaging,
 * falling back to DataBindingUtil's default component when none is passed. A subclass resolves the
 * views and hands them, with its observed-field count, to the protected constructor, which stores
 * each one in a final field.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.melretor.rocky.R;

public abstract class FragmentBasedImagingBinding extends ViewDataBinding {
    /**
     * appBar is the binding of an included layout rather than a view; the included views and its
     * root are reached through it.
     */
    @NonNull
    public final AppbarBinding appBar;

    @NonNull
    public final FrameLayout bannerBaseView;

    @NonNull
    public final ImageView bannerImageView;

    @NonNull
    public final MaterialButton blackButton;

    @NonNull
    public final MaterialButton boulderButton;

    @NonNull
    public final TextView hint;

    @NonNull
    public final FrameLayout imageBaseLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Button labelButton;

    @NonNull
    public final LinearLayout labelButtonBase;

    @NonNull
    public final MaterialButton leadButton;

    /**
     * rootLayout is a named view in the layout, set from its constructor argument like every other
     * field and separate from the root the base class receives as _root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton sbButton;

    @NonNull
    public final MaterialButton sbmButton;

    @NonNull
    public final FrameLayout segmentBase;

    @NonNull
    public final MaterialButton sprayButton;

    /**
     * A MaterialButtonToggleGroup manages the checked state of its child buttons, so the selection
     * is read from the group, for example with getCheckedButtonId.
     */
    @NonNull
    public final MaterialButtonToggleGroup toggleAchieveGroup;

    @NonNull
    public final MaterialButtonToggleGroup toggleButtonGroup;

    @NonNull
    public final FrameLayout typeSegmentBase;

    @NonNull
    public final MaterialButton whiteButton;

    /**
     * Parameters come in alphabetical field order, and a subclass must pass its resolved views in
     * that order. Swapping two views of the same type still compiles but binds the wrong view to a
     * field.
     */
    protected FragmentBasedImagingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppbarBinding appBar, FrameLayout bannerBaseView,
        ImageView bannerImageView, MaterialButton blackButton, MaterialButton boulderButton,
        TextView hint, FrameLayout imageBaseLayout, ImageView imageView, Button labelButton,
        LinearLayout labelButtonBase, MaterialButton leadButton, ConstraintLayout rootLayout,
        MaterialButton sbButton, MaterialButton sbmButton, FrameLayout segmentBase,
        MaterialButton sprayButton, MaterialButtonToggleGroup toggleAchieveGroup,
        MaterialButtonToggleGroup toggleButtonGroup, FrameLayout typeSegmentBase,
        MaterialButton whiteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bannerBaseView = bannerBaseView;
        this.bannerImageView = bannerImageView;
        this.blackButton = blackButton;
        this.boulderButton = boulderButton;
        this.hint = hint;
        this.imageBaseLayout = imageBaseLayout;
        this.imageView = imageView;
        this.labelButton = labelButton;
        this.labelButtonBase = labelButtonBase;
        this.leadButton = leadButton;
        this.rootLayout = rootLayout;
        this.sbButton = sbButton;
        this.sbmButton = sbmButton;
        this.segmentBase = segmentBase;
        this.sprayButton = sprayButton;
        this.toggleAchieveGroup = toggleAchieveGroup;
        this.toggleButtonGroup = toggleButtonGroup;
        this.typeSegmentBase = typeSegmentBase;
        this.whiteButton = whiteButton;
    }

    @NonNull
    public static FragmentBasedImagingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload; attachToRoot true adds the inflated tree to root, false uses
        // root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBasedImagingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBasedImagingBinding>inflateInternal(inflater, R.layout.fragment_based_imaging, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBasedImagingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBasedImagingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, so the root view comes back detached for the caller to place.
        return ViewDataBinding.<FragmentBasedImagingBinding>inflateInternal(inflater, R.layout.fragment_based_imaging, null, false, component);
    }

    public static FragmentBasedImagingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBasedImagingBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_based_imaging; the cast
        // holds only for that layout.
        return (FragmentBasedImagingBinding)bind(component, view, R.layout.fragment_based_imaging);
    }
}
