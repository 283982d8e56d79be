/*
 * Opens PrivacyPolicyFragment; the intent carries no extras and the fragment is built with no
 * arguments.
 */
package com.melretor.rocky.acitvity

import android.content.Context
import android.content.Intent

import com.melretor.rocky.fragment.PrivacyPolicyFragment

import jp.co.valbetec.fragment.FragmentInterface

class PrivacyPolicyActivity : FragmentActivityBase() {

    companion object {
        @JvmStatic
        fun makeIntent(context: Context) = Intent(context, PrivacyPolicyActivity::class.java)
    }

    override fun makeFragment(): FragmentInterface = PrivacyPolicyFragment()
}
