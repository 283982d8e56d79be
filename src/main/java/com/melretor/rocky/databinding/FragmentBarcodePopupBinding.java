/*
 * Exposes the barcode popup screen's views as typed fields: a barcode ImageView with its TextView,
 * a user icon and name, a background View, and eight ConstraintLayout Guideline references. Static
 * inflate and bind methods produce the binding for R.layout.fragment_barcode_popup. Each routes to
 * ViewDataBinding.inflateInternal or bind, using DataBindingUtil's default component when none is
 * supplied. A subclass passes the resolved views to the protected constructor.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

public abstract class FragmentBarcodePopupBinding extends ViewDataBinding {
    /**
     * Guidelines draw nothing; holding them lets code move their positions at run time, for
     * example with setGuidelinePercent.
     */
    @NonNull
    public final Guideline barcodeBottom;

    @NonNull
    public final ImageView barcodeImageView;

    @NonNull
    public final Guideline barcodeLeft;

    @NonNull
    public final Guideline barcodeRight;

    @NonNull
    public final TextView barcodeText;

    @NonNull
    public final Guideline barcodeTop;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final Guideline iconBottom;

    @NonNull
    public final Guideline iconLeft;

    @NonNull
    public final Guideline iconTop;

    @NonNull
    public final Guideline nameRight;

    @NonNull
    public final ImageView userIcon;

    @NonNull
    public final TextView userName;

    /**
     * Parameters follow alphabetical field order, not the order the views appear in the layout;
     * the subclass maps each one from its slot.
     */
    protected FragmentBarcodePopupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline barcodeBottom, ImageView barcodeImageView,
        Guideline barcodeLeft, Guideline barcodeRight, TextView barcodeText, Guideline barcodeTop,
        View bgView, Guideline iconBottom, Guideline iconLeft, Guideline iconTop,
        Guideline nameRight, ImageView userIcon, TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeBottom = barcodeBottom;
        this.barcodeImageView = barcodeImageView;
        this.barcodeLeft = barcodeLeft;
        this.barcodeRight = barcodeRight;
        this.barcodeText = barcodeText;
        this.barcodeTop = barcodeTop;
        this.bgView = bgView;
        this.iconBottom = iconBottom;
        this.iconLeft = iconLeft;
        this.iconTop = iconTop;
        this.nameRight = nameRight;
        this.userIcon = userIcon;
        this.userName = userName;
    }

    @NonNull
    public static FragmentBarcodePopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload; with attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBarcodePopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBarcodePopupBinding>inflateInternal(inflater, R.layout.fragment_barcode_popup, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBarcodePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBarcodePopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and no attach: the caller must place the returned root view itself.
        return ViewDataBinding.<FragmentBarcodePopupBinding>inflateInternal(inflater, R.layout.fragment_barcode_popup, null, false, component);
    }

    public static FragmentBarcodePopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBarcodePopupBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout; the cast holds only for
        // fragment_barcode_popup.
        return (FragmentBarcodePopupBinding)bind(component, view, R.layout.fragment_barcode_popup);
    }
}
