/*
 * Forwards an RxJava view event to the adapter's fragment as a drawer click; the view may be null.
 */
package com.melretor.rocky.fragment

import android.view.View

import rx.functions.Action1

internal class ChallengeDetailAdapterDrawerClick(private val adapter: ChallengeDetailFragment.Adapter) : Action1<View> {
    override fun call(v: View?) {
        adapter.fragment.onClickDrawer(v)
    }
}
