package com.melretor.rocky.acitvity

import android.content.Intent

import com.melretor.rocky.fragment.SettingsSocialFragment

import jp.co.valbetec.fragment.FragmentInterface

/**
 * Hosts SettingsSocialFragment. The Google and Facebook sign-in screens are started from this
 * activity, so their results are handed on to the fragment.
 */
class SettingsSocialActivity : FragmentActivityBase() {

    override fun makeFragment(): FragmentInterface = SettingsSocialFragment()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
