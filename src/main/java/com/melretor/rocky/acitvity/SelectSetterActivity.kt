/*
 * Passes the candidate setters and the current choice to SprayListSelectSetterFragment through
 * intent extras.
 */
package com.melretor.rocky.acitvity

import android.content.Context
import android.content.Intent

import com.melretor.rocky.fragment.SprayListSelectSetterFragment
import com.melretor.rocky.model.User

import java.io.Serializable

import jp.co.valbetec.fragment.FragmentInterface

class SelectSetterActivity : FragmentActivityBase() {

    override fun makeFragment(): FragmentInterface {
        // The users travel as a Serializable array; if the extra is missing or is not an
        // Array<User>, the fragment gets an empty array.
        val users = (intent.getSerializableExtra("users") as? Array<User>) ?: emptyArray()
        // hasExtra keeps "no selection" apart from user id 0: makeIntent(ctx, users, null) gives
        // null here, while makeIntent(ctx, users, 0) gives 0.
        val selectedUserId = if (intent.hasExtra("selected_user_id")) {
            intent.getIntExtra("selected_user_id", 0)
        } else {
            null
        }
        return SprayListSelectSetterFragment.newInstance(users, selectedUserId)
    }

    companion object {
        @JvmStatic
        fun makeIntent(
            context: Context,
            users: List<User>,
            selectedUserId: Int?
        ) =
            Intent(
                context,
                SelectSetterActivity::class.java
            ).apply {
                putExtra("users", users.toTypedArray() as Serializable)
                selectedUserId?.let {
                    putExtra("selected_user_id", it)
                }
            }
    }
}
