/*
 * Supplies a BarcodeEditFragment, built with no arguments, to FragmentActivityBase through
 * makeFragment.
 */
package com.melretor.rocky.acitvity

import com.melretor.rocky.fragment.BarcodeEditFragment

import jp.co.valbetec.fragment.FragmentInterface

class BarcodeEditActivity: FragmentActivityBase() {

    override fun makeFragment(): FragmentInterface {
        return BarcodeEditFragment.newInstance()
    }

}
