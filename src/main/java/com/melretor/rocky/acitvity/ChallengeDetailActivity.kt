/*
 * Builds intents for a challenge detail screen and, on creation, turns their extras back into
 * either a spray detail fragment or a regular one. Both makeIntent variants write store_id,
 * project_id and is_spray; only the project variant adds challenge_type_code. makeFragment reads
 * the same keys with defaults of 0 and false, so an omitted extra arrives as that default.
 */
package com.melretor.rocky.acitvity

import android.content.Context
import android.content.Intent

import com.melretor.rocky.fragment.ChallengeDetailFragment
import com.melretor.rocky.fragment.SprayDetailFragment
import com.melretor.rocky.model.ProjectInterface
import com.melretor.rocky.model.enums.ChallengeType

import jp.co.valbetec.fragment.FragmentInterface

class ChallengeDetailActivity : FragmentActivityBase() {

    companion object {
        @JvmStatic
        fun makeIntent(context: Context, storeId: Int?, projectId: Int?, isSpray: Boolean): Intent {
            var intent = Intent(context, ChallengeDetailActivity::class.java)

            // Absent ids are left out of the intent, so makeFragment reads 0 for them.
            storeId?.let {
                intent.putExtra("store_id", storeId);
            }

            projectId?.let {
                intent.putExtra("project_id", projectId);
            }

            // This variant writes no challenge type code, so makeFragment passes 0 to
            // ChallengeType.type.
            intent.putExtra("is_spray", isSpray)

            return intent
        }

        @JvmStatic
        fun makeIntent(context: Context, storeId: Int?, project: ProjectInterface): Intent {
            var intent = Intent(context, ChallengeDetailActivity::class.java)

            storeId?.let {
                intent.putExtra("store_id", storeId);
            }

            intent.putExtra("project_id", project.project_id());
            // A project without a user grade is treated as Boulder.
            val challengeType: ChallengeType = project.userGrade()?.challengeType ?: ChallengeType.Boulder

            intent.putExtra("challenge_type_code", challengeType.rawValue)

            // The spray flag follows from the type: StoreSpray, OfficialBoard and
            // OfficialBoardMini lead makeFragment to SprayDetailFragment, and any other type leads
            // to ChallengeDetailFragment.
            intent.putExtra("is_spray", when(challengeType){
                ChallengeType.StoreSpray,
                ChallengeType.OfficialBoard, ChallengeType.OfficialBoardMini -> true
                else -> false
            })

            return intent
        }
    }

    override fun makeFragment(): FragmentInterface {
        val storeId = intent.getIntExtra("store_id", 0)
        val challengeId = intent.getIntExtra("project_id", 0)
        val challengeType = ChallengeType.type(intent.getIntExtra("challenge_type_code", 0))
        val isSpray: Boolean = intent.getBooleanExtra("is_spray", false)

        return if(isSpray){
             SprayDetailFragment.newInstance(storeId, challengeId, challengeType, isSpray)
        } else {
            ChallengeDetailFragment.newInstance(storeId, challengeId, challengeType, isSpray)
        }
    }
}
