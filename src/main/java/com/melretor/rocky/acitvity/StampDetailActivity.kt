/*
 * Carries a list of stamp ranks through an intent. makeIntent stores the ranks of a StampRankItems
 * under "stamp_rankin_items", and makeFragment reads that same key back to build the detail
 * fragment, so the key must match on both sides.
 */
package com.melretor.rocky.acitvity

import android.content.Context
import android.content.Intent

import com.melretor.rocky.fragment.StampDetailFragment
import com.melretor.rocky.model.items.StampRankItems

import java.io.Serializable

import jp.co.valbetec.fragment.FragmentInterface

class StampDetailActivity: FragmentActivityBase() {

    companion object {

        @JvmStatic
        fun makeIntent(context: Context, stampRankInItems: StampRankItems): Intent {
            val intent = Intent(context, StampDetailActivity::class.java)
            // This cast to Serializable is not checked at compile time; a ranks value that is not
            // Serializable throws ClassCastException here.
            intent.putExtra("stamp_rankin_items", stampRankInItems.ranks as Serializable)
            return intent
        }
    }

    override fun makeFragment(): FragmentInterface {
        // The safe cast yields null when the extra is absent or is not a List. Element types are
        // erased and not checked, so items are only validated when used.
        @Suppress("UNCHECKED_CAST")
        val stampRanks = intent.getSerializableExtra("stamp_rankin_items") as? List<com.melretor.rocky.model.StampRankInDetail>
        return StampDetailFragment.newInstance(stampRanks)
    }
}
