/*
 * Routes a view click to the adapter's onItemClick with the holder's adapter position, read at
 * click time rather than at bind time.
 */
package com.melretor.rocky.fragment

import android.view.View

import com.melretor.rocky.view.ViewHolderBase

internal  class ChallengeDetailAdapterItemClick(
    private val adapter: ChallengeDetailFragment.Adapter,
    private val holder: ViewHolderBase<*, *>
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemClick(holder.adapterPosition, v)
    }
}
