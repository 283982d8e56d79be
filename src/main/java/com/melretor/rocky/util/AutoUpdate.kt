/*
 * Holds one update notice (its type, target version, store links and dialog texts) and decides
 * whether to show it by comparing its version with AutoUpdateManager.version. Both public show
 * overloads wrap their host in ActivityOrFragment and pass it to the private show. That method
 * returns early unless needsShow is true, and otherwise hands the texts, the request code and a
 * Bundle carrying this object to AlertUtil.show. The class is Serializable so that it can travel
 * in that Bundle under the key "autoUpdate".
 */
package com.melretor.rocky.util

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import io.github.g00fy2.versioncompare.Version
import com.melretor.rocky.R
import java.io.Serializable
import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.AlertUtil

class AutoUpdate : Serializable {
    lateinit var type: String
    var version: String? = null
    var url_ios: String? = null
    var url_android: String? = null
    var title: String? = null
    var message: String? = null
    var button: String? = null


    /**
     * Only the Android link is returned, and url_ios is never read in this class.
     */
    fun getUrl(): String? {
        return url_android
    }

    fun needsShow(): Boolean {
        val latest = Version(version)
        val current = AutoUpdateManager.version

        // The comparison is strict: "1.2.0" against a current "1.1.9" returns true, but an equal
        // "1.2.0" returns false.
        if (latest.isHigherThan(current)) {
            Log.d(TAG, "update!!! latest:%s current:%s".format(version, current))
            return true
        }

        Log.d(TAG, "not update. latest:%s current:%s".format(version, current))
        return false
    }

    fun isAlert(): Boolean {
        // type is lateinit, so reading it before it is assigned throws. The match is
        // case-sensitive, so "Alert" gives false.
        return type.equals("alert")
    }

    @JvmOverloads
    fun show(fragment: Fragment, requestCode: Int, hasCancel: Boolean = false) {
        show(ActivityOrFragment(fragment), requestCode, hasCancel)
    }

    @JvmOverloads
    fun show(activity: AppCompatActivity, requestCode: Int, hasCancel: Boolean = false) {
        show(ActivityOrFragment(activity), requestCode, hasCancel)
    }

    @JvmOverloads
    private fun show(activityOfFragment: ActivityOrFragment, requestCode: Int, hasCancel: Boolean = false) {

        // A notice whose version is not newer than the current one shows nothing and leaves
        // requestCode unused.
        if (!needsShow()) {
            return
        }
        val context: Context? = activityOfFragment.context

        val args = Bundle()
        args.putSerializable("autoUpdate", this)

        // When button is null and the host has no context, the positive label passed is null. The
        // cancel label is sent only when hasCancel is true and a context exists, and null
        // otherwise.
        AlertUtil.show(
                activityOfFragment,
                title,
                message,
                button ?: context?.getString(R.string.ok),
                if (hasCancel && context != null)
                    context.getString(R.string.cancel)
                else {
                    null
                },
                requestCode, args)
    }

    private val TAG = AutoUpdate::class.java.simpleName

}
