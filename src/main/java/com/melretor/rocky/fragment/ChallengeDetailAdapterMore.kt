/*
 * Forwards a view and its ClearHistory entry to the fragment's onClickMore; both arguments are
 * asserted non-null and a null one throws.
 */
package com.melretor.rocky.fragment

import android.view.View

import com.melretor.rocky.model.ClearHistory

import rx.functions.Action2

internal  class ChallengeDetailAdapterMore(private val adapter: ChallengeDetailFragment.Adapter) :
    Action2<View, ClearHistory> {
    override fun call(v: View?, h: ClearHistory?) {
        adapter.fragment.onClickMore(v!!, h!!)
    }
}
