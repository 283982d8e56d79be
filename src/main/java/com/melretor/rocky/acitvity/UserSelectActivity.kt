/*
 * Shows the user selection screen by handing the base a fresh UserSelectFragment with no
 * arguments.
 */
package com.melretor.rocky.acitvity

import com.melretor.rocky.fragment.UserSelectFragment

import jp.co.valbetec.fragment.FragmentInterface

class UserSelectActivity: FragmentActivityBase() {

    override fun makeFragment(): FragmentInterface {
        return UserSelectFragment()
    }
}
