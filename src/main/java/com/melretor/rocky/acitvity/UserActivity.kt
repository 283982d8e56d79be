/*
 * Opens a user's page, passing the user id, an optional preloaded UserDetail and which tab to show
 * first. makeIntent encodes the initial page as a boolean, so only these two pages can be
 * expressed, and makeFragment decodes it with MyGym as the default.
 */
package com.melretor.rocky.acitvity

import android.content.Context
import android.content.Intent

import com.melretor.rocky.fragment.UserFragment
import com.melretor.rocky.model.UserDetail

import java.io.Serializable

import jp.co.valbetec.fragment.FragmentInterface

class UserActivity: FragmentActivityBase() {

    /**
     * Only picks the first page shown; it travels as the boolean "is_my_gym".
     */
    enum class UserInitialPage {
        MyGym,
        Spray
    }

    companion object {

        @JvmStatic
        fun makeIntent(context: Context, userId: Int, user: UserDetail?, initialPage: UserInitialPage = UserInitialPage.MyGym): Intent {
            val intent = Intent(context, UserActivity::class.java)
            intent.putExtra("user_id", userId)
            // The detail is optional; when it is omitted, the safe cast in makeFragment hands the
            // fragment null.
            if (user != null) {
                intent.putExtra("user_detail", user as Serializable)
            }
            intent.putExtra("is_my_gym", initialPage == UserInitialPage.MyGym)
            return intent
        }
    }

    override fun makeFragment(): FragmentInterface {
        // The int id is turned into a string for the fragment, so a missing id becomes "0".
        val userId = intent.getIntExtra("user_id", 0).toString()
        val user = intent.getSerializableExtra("user_detail") as? UserDetail
        // The default true matches the MyGym default in makeIntent.
        val isMyGym = intent.getBooleanExtra("is_my_gym", true)
        return UserFragment.newInstance(
            userId,
            user,
            isMyGym
        )
    }
}
