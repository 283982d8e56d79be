/*
 * Hosts a SearchResultFragment built with no arguments and offers no makeIntent helper.
 */
package com.melretor.rocky.acitvity

import com.melretor.rocky.fragment.SearchResultFragment

import jp.co.valbetec.fragment.FragmentInterface

class SearchResultActivity : FragmentActivityBase() {
    override fun makeFragment(): FragmentInterface {
        return SearchResultFragment()
    }
}
