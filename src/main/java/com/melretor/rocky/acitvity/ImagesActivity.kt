/*
 * Passes a list of ImageItem parcelables through the intent to ImagesFragment; both makeIntent
 * overloads write the same "items" extra, which makeFragment requires.
 */
package com.melretor.rocky.acitvity

import android.content.Context
import android.content.Intent

import com.melretor.rocky.fragment.ImagesFragment
import com.melretor.rocky.model.ImageItem

import jp.co.valbetec.fragment.FragmentInterface

class ImagesActivity : FragmentActivityBase() {

    companion object {

        @JvmStatic
        fun makeIntent(context: Context, items: ArrayList<ImageItem>) =
            Intent(context, ImagesActivity::class.java).apply {
                putParcelableArrayListExtra("items", items)
            }

        @JvmStatic
        fun makeIntent(context: Context, items: List<ImageItem>): Intent {
            val convertItems = ArrayList<ImageItem>().apply { addAll(items) }
            return Intent(context, ImagesActivity::class.java).apply {
                putParcelableArrayListExtra("items", convertItems)
            }
        }
    }

    override fun makeFragment(): FragmentInterface {
        // !! throws if the activity is started without an "items" extra, as when it is launched
        // with an intent not built by makeIntent.
        val items: ArrayList<ImageItem> = intent.getParcelableArrayListExtra<ImageItem>("items")!!
        return ImagesFragment.newInstance(items)
    }
}
