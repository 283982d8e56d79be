/*
 * Opens a screen hosting SearchFavoriteFragment created with true; its intent carries no extras,
 * so makeFragment reads nothing from it.
 */
package com.melretor.rocky.acitvity

import android.content.Context
import android.content.Intent

import com.melretor.rocky.fragment.SearchFavoriteFragment

import jp.co.valbetec.fragment.FragmentInterface

class FavoriteStoreActivity : FragmentActivityBase() {

    companion object {
        @JvmStatic
        fun makeIntent(context: Context) =
            Intent(
                context, FavoriteStoreActivity::class.java
            )
    }

    override fun makeFragment(): FragmentInterface = SearchFavoriteFragment.newInstance(true)
}
