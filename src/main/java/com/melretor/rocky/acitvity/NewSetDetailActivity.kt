/*
 * Opens NewSetDetailFragment for one new-set id; makeFragment reads the id with a default of 0, so
 * an intent without newset_id gives the fragment 0.
 */
package com.melretor.rocky.acitvity

import android.content.Context
import android.content.Intent

import com.melretor.rocky.fragment.NewSetDetailFragment

import jp.co.valbetec.fragment.FragmentInterface

class NewSetDetailActivity : FragmentActivityBase() {

    companion object {
        @JvmStatic
        fun makeIntent(context: Context, newsetId: Int) =
            Intent(
                context, NewSetDetailActivity::class.java
            ).apply {
                putExtra("newset_id", newsetId)
            }
    }

    override fun makeFragment(): FragmentInterface =
        NewSetDetailFragment.newInstance(intent.getIntExtra("newset_id", 0))
}
