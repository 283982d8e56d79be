/*
 * Maps a popup menu selection to the fragment's userKind filter: three menu ids each set one
 * UserKind value, and any other id leaves the filter unchanged.
 */
package com.melretor.rocky.fragment

import android.view.MenuItem

import androidx.appcompat.widget.PopupMenu

import com.melretor.rocky.R
import com.melretor.rocky.model.enums.UserKind

internal  class ChallengeDetailAdapterMenuItemClick(private val adapter: ChallengeDetailFragment.Adapter) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // The item is asserted non-null, so a null item throws here.
        when (item!!.itemId) {

            R.id.movie_link -> {
                adapter.fragment.userKind = UserKind.MovieLink
            }

            R.id.follower -> {
                adapter.fragment.userKind = UserKind.Follower
            }

            R.id.all -> {
                adapter.fragment.userKind = UserKind.All
            }

            else -> {
            }
        }

        // Returns true even for unmatched ids, so every click counts as handled.
        return true
    }
}
