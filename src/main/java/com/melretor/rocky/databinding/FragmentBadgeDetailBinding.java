/*
 * Declares the typed view fields for the badge detail screen (a BlurLayout background, a title
 * TextView and a RecyclerView) and the static factories that create or attach a binding for
 * R.layout.fragment_badge_detail. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, filling in DataBindingUtil's default component when none is given. The bind
 * methods wrap a view that is already inflated, and a subclass supplies the views through the
 * protected constructor.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melretor.rocky.R;

import io.alterac.blurkit.BlurLayout;

public abstract class FragmentBadgeDetailBinding extends ViewDataBinding {
    @NonNull
    public final BlurLayout bgView;

    @NonNull
    public final TextView navTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the three view
     * references are stored once in final fields.
     */
    protected FragmentBadgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BlurLayout bgView, TextView navTitle, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.navTitle = navTitle;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component; attachToRoot true adds
        // the inflated view to root, false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBadgeDetailBinding>inflateInternal(inflater, R.layout.fragment_badge_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the returned root view is detached and must be placed by the
        // caller.
        return ViewDataBinding.<FragmentBadgeDetailBinding>inflateInternal(inflater, R.layout.fragment_badge_detail, null, false, component);
    }

    public static FragmentBadgeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBadgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding tied to a view inflated from fragment_badge_detail; the cast holds
        // only for that layout.
        return (FragmentBadgeDetailBinding)bind(component, view, R.layout.fragment_badge_detail);
    }
}
