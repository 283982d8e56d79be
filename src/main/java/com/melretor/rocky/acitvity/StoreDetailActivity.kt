/*
 * Starts the store detail screen from either a store object or a raw id and flag. Both paths
 * converge on the two-argument makeIntent, and makeFragment reads the same "store_id" and
 * "is_official_spray" extras back.
 */
package com.melretor.rocky.acitvity

import android.content.Context
import android.content.Intent

import com.melretor.rocky.fragment.StoreDetailFragment
import com.melretor.rocky.model.StoreInterface

import jp.co.valbetec.fragment.FragmentInterface

class StoreDetailActivity: FragmentActivityBase() {

    companion object {

        @JvmStatic
        fun makeIntent(context: Context, store: StoreInterface): Intent {
            // A null storeId becomes 0 and a null storeType makes the flag false, so the intent
            // always carries both extras.
            return makeIntent(context, store.storeId() ?: 0, store.storeType?.isOfficialSpray ?: false)
        }

        @JvmStatic
        fun makeIntent(context: Context, storeId: Int, isOfficialSpray: Boolean): Intent {
            return Intent(context, StoreDetailActivity::class.java).apply {
                putExtra("store_id", storeId)
                putExtra("is_official_spray", isOfficialSpray)
            }
        }
    }

    override fun makeFragment(): FragmentInterface {
        // These defaults, 0 and false, apply only when an extra is missing and match the fallbacks
        // in makeIntent.
        val storeId = intent.getIntExtra("store_id", 0)
        val isOfficialSpray = intent.getBooleanExtra("is_official_spray", false)
        return StoreDetailFragment.newInstance(storeId, isOfficialSpray)
    }
}
