/*
 * Notification settings screen that supplies a SettingsNotificationFragment for the shared
 * fragment-activity base to host.
 */
package com.melretor.rocky.acitvity;

import com.melretor.rocky.fragment.SettingsNotificationFragment;

import jp.co.valbetec.fragment.FragmentInterface;

public class SettingsNotificationActivity extends FragmentActivityBase {
    @Override
    protected FragmentInterface makeFragment() {
        return new SettingsNotificationFragment();
    }
}
