/*
 * Activity base that shows one root fragment inside the activity_fragment layout. Subclasses
 * supply that fragment through makeFragment, which is called only on first creation.
 */
package com.melretor.rocky.acitvity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.melretor.rocky.R;
import com.melretor.rocky.databinding.ActivityFragmentBinding;

import jp.co.valbetec.fragment.FragmentInterface;

public abstract class FragmentActivityBase extends ActivityBase<ActivityFragmentBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so pushing again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentInterface fragment = makeFragment();
            // The object from makeFragment must also be a Fragment, or this cast throws
            // ClassCastException.
            push((Fragment) fragment, fragment, false);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fragment;
    }

    protected abstract FragmentInterface makeFragment();
}
