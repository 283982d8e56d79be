/*
 * Settings screen: the shared fragment-activity base hosts the SettingsFragment this class
 * supplies.
 */
package com.melretor.rocky.acitvity;

import com.melretor.rocky.fragment.SettingsFragment;

import jp.co.valbetec.fragment.FragmentInterface;

public class SettingsActivity extends FragmentActivityBase {
    @Override
    protected FragmentInterface makeFragment() {
        return new SettingsFragment();
    }
}
