/*
 * Opens the special challenge mode screen, passing the launching intent's "storeId" extra to the
 * fragment factory.
 */
package com.melretor.rocky.acitvity

import com.melretor.rocky.fragment.SpecialChallengeModeFragment

import jp.co.valbetec.fragment.FragmentInterface

class SpecialChallengeModeActivity: FragmentActivityBase() {

    override fun makeFragment(): FragmentInterface {
        // A missing "storeId" extra yields 0.
        return SpecialChallengeModeFragment.newInstance(
            intent.getIntExtra("storeId", 0)
        )
    }
}
