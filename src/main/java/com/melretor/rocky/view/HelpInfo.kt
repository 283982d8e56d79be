/*
 * A keyed help banner bound to a help row. It is shown until the user taps close, which stores
 * true under the key in preferences, so the banner stays hidden on later setups.
 */
package com.melretor.rocky.view

import android.content.Context
import android.view.View
import com.melretor.rocky.databinding.RecyclerViewHelpBinding
import java.io.Serializable
import jp.co.valbetec.util.PreferenceUtil

data class HelpInfo(val key: String, val text: String) : Serializable {

    fun setup(binding: RecyclerViewHelpBinding) {
        val context = binding.root.context ?: return

        binding.text.text = text
        binding.root.visibility = when {
            needsShow(context) -> View.VISIBLE
            else -> View.GONE
        }

        binding.close.setOnClickListener {
            set(context)
            binding.root.visibility = View.GONE
        }
    }

    fun needsShow(context: Context): Boolean {
        // A missing key reads as false, so a new key shows the banner.
        return !PreferenceUtil.get(context).getBoolean(key, false)
    }

    fun set(context: Context) {
        PreferenceUtil.get(context).edit().putBoolean(key, true).apply()
    }
}
