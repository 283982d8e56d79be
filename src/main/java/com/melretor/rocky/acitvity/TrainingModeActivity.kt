/*
 * Chooses the starting fragment from the intent. A "training" extra opens that training directly;
 * otherwise the start screen is shown for a store id and training level.
 */
package com.melretor.rocky.acitvity

import com.melretor.rocky.fragment.TrainingFragment
import com.melretor.rocky.fragment.TrainingStartFragment
import com.melretor.rocky.model.TrainingDetailResult
import com.melretor.rocky.model.TrainingLevel

import jp.co.valbetec.fragment.FragmentInterface

class TrainingModeActivity: FragmentActivityBase() {

    override fun makeFragment(): FragmentInterface {
        return if (intent.hasExtra("training")) {
            // This is a hard cast, so a value that is not a TrainingDetailResult throws
            // ClassCastException.
            val training = intent.getSerializableExtra("training") as TrainingDetailResult
            TrainingFragment.newInstance(training, false)
        } else {
            // This path requires a "training_level" extra, because the non-null cast fails when it
            // is missing; "store_id" defaults to 0.
            TrainingStartFragment.newInstance(
                intent.getIntExtra("store_id", 0),
                intent.getSerializableExtra("training_level") as TrainingLevel
            )
        }
    }
}
