/*
 * Shows the activity_gym_gps_help layout, whose button simply finishes the activity, and calls
 * FA.trackPage with this activity and a fixed label on every resume, not only on first creation.
 */
package com.melretor.rocky.acitvity

import android.os.Bundle

import com.melretor.rocky.R
import com.melretor.rocky.databinding.ActivityGymGpsHelpBinding
import com.melretor.rocky.util.FA

class GymGpsHelpActivity : ActivityBase<ActivityGymGpsHelpBinding>() {

    override fun getLayout(): Int {
        return R.layout.activity_gym_gps_help
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.button.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        FA.trackPage(this, "GymGpsヘルプ")
    }
}
