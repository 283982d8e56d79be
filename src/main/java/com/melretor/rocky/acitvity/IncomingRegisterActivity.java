/*
 * Hosts an IncomingRegisterFragment and passes it the "selected_date_index" intent extra, or 0
 * when that extra is absent.
 */
package com.melretor.rocky.acitvity;

import com.melretor.rocky.fragment.IncomingRegisterFragment;

import jp.co.valbetec.fragment.FragmentInterface;

public class IncomingRegisterActivity extends FragmentActivityBase {
    @Override
    protected FragmentInterface makeFragment() {
        int selectedDateIndex = 0;
        if (getIntent() != null) {
            // getIntExtra returns the default of 0 when the key is missing.
            selectedDateIndex = getIntent().getIntExtra("selected_date_index", 0);
        }
        return IncomingRegisterFragment.newInstance(selectedDateIndex);
    }
}
