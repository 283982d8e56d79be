/*
 * Shows the range session settings screen by giving the shared activity base a new
 * SettingsRangeSessionFragment built with no arguments.
 */
package com.melretor.rocky.acitvity

import com.melretor.rocky.fragment.SettingsRangeSessionFragment

import jp.co.valbetec.fragment.FragmentInterface

class SettingsRangeSessionActivity: FragmentActivityBase() {

    override fun makeFragment(): FragmentInterface = SettingsRangeSessionFragment()
}
