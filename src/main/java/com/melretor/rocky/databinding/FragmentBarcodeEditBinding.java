/*
 * Holds typed references to the barcode edit screen's views: an included app bar binding, the code
 * EditText, and a gym row and a user row, each a LinearLayout with an icon ImageView and a name
 * TextView. Static inflate and bind methods create the binding for R.layout.fragment_barcode_edit,
 * using DataBindingUtil's default component when the caller passes none. A subclass fills the
 * final fields through the protected constructor.
 */
package com.melretor.rocky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

public abstract class FragmentBarcodeEditBinding extends ViewDataBinding {
    /**
     * appBar is the binding of an included layout rather than a view; the included views and its
     * root are reached through it.
     */
    @NonNull
    public final AppbarBinding appBar;

    @NonNull
    public final EditText codeText;

    @NonNull
    public final LinearLayout gym;

    @NonNull
    public final ImageView gymIconImageView;

    @NonNull
    public final TextView gymNameTextView;

    @NonNull
    public final LinearLayout user;

    @NonNull
    public final ImageView userIconImageView;

    @NonNull
    public final TextView userNameTextView;

    /**
     * Parameters come in alphabetical field order. _localFieldCount tells the base class how many
     * observable fields the subclass listens to, such as the included app bar.
     */
    protected FragmentBarcodeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppbarBinding appBar, EditText codeText, LinearLayout gym, ImageView gymIconImageView,
        TextView gymNameTextView, LinearLayout user, ImageView userIconImageView,
        TextView userNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.codeText = codeText;
        this.gym = gym;
        this.gymIconImageView = gymIconImageView;
        this.gymNameTextView = gymNameTextView;
        this.user = user;
        this.userIconImageView = userIconImageView;
        this.userNameTextView = userNameTextView;
    }

    @NonNull
    public static FragmentBarcodeEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload; attachToRoot decides whether the new view is added to root
        // or root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBarcodeEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBarcodeEditBinding>inflateInternal(inflater, R.layout.fragment_barcode_edit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBarcodeEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBarcodeEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and the caller must add
        // it.
        return ViewDataBinding.<FragmentBarcodeEditBinding>inflateInternal(inflater, R.layout.fragment_barcode_edit, null, false, component);
    }

    public static FragmentBarcodeEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBarcodeEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding tied to an already inflated fragment_barcode_edit view.
        return (FragmentBarcodeEditBinding)bind(component, view, R.layout.fragment_barcode_edit);
    }
}
