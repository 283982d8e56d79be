/*
 * Supplies the loading screen's layout resource and binds its inflated view to the generated
 * binding class for the FragmentBase parent.
 */
package com.melretor.rocky.fragment;

import android.view.View;

import com.melretor.rocky.R;
import com.melretor.rocky.databinding.FragmentLoadingBinding;

import jp.co.valbetec.fragment.FragmentBase;

public class LoadingFragment extends FragmentBase<FragmentLoadingBinding> {

    @Override
    protected int getLayout() {
        return R.layout.fragment_loading;
    }

    @Override
    protected FragmentLoadingBinding bind(View view) {
        return FragmentLoadingBinding.bind(view);
    }

}
