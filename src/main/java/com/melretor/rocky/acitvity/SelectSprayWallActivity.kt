/*
 * Passes a store id and a challenge type to SelectSprayWallFragment.
 */
package com.melretor.rocky.acitvity

import android.content.Context
import android.content.Intent

import com.melretor.rocky.fragment.SelectSprayWallFragment
import com.melretor.rocky.model.enums.ChallengeType

import jp.co.valbetec.fragment.FragmentInterface

class SelectSprayWallActivity : FragmentActivityBase() {

    override fun makeFragment(): FragmentInterface {
        // Missing extras fall back to store id "0" and the OfficialBoard code; the stored Int is
        // turned back into a ChallengeType through ChallengeType.type.
        val storeId = intent.getStringExtra("store_id") ?: "0"
        val challengeType = intent.getIntExtra("challenge_type_code", ChallengeType.OfficialBoard.rawValue)
        return SelectSprayWallFragment.newInstance(storeId, ChallengeType.type(challengeType))
    }

    companion object {
        @JvmStatic
        fun makeIntent(
            context: Context,
            storeId: String,
            challengeType: ChallengeType
        ) =
            Intent(
                context,
                SelectSprayWallActivity::class.java
            ).apply {
                // makeIntent stores the type as its rawValue, under the same key and in the same
                // form that makeFragment reads.
                putExtra("store_id", storeId)
                putExtra("challenge_type_code", challengeType.rawValue)
            }
    }
}
