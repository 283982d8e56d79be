/*
 * Lists the label choices for achievement share images and maps each one to its localized title
 * string. The companion lists group the choices for two pickers. One holds the achievement labels
 * followed by a hide option, and the other is a simple show or hide toggle.
 */
package com.melretor.rocky.util.share

import android.content.Context

import com.melretor.rocky.R

enum class ShareLabelType {
    Redpoint,
    Go2nd,
    Go3rd,
    Go4th,
    Tries5,
    Tries10,
    Tries20,
    Tries50,
    Tries100,
    HellYes,
    Days2,
    Days3,
    Days4,
    Days5,
    Days10,
    Days20,
    Days30,
    Days50,
    Days100,
    HideLabel,
    ShowLabel;

    /**
     * The when covers every constant and has no else branch, so adding a constant fails to compile
     * until it gets a title here.
     */
    fun title(context: Context): String {
        return when(this) {
            Redpoint -> context.getString(R.string.achieve_image_type_redpoint)
            Go2nd -> context.getString(R.string.achieve_image_type_2nd_go)
            Go3rd -> context.getString(R.string.achieve_image_type_3rd_go)
            Go4th -> context.getString(R.string.achieve_image_type_4th_go)
            Tries5 -> context.getString(R.string.achieve_image_type_tries_5)
            Tries10 -> context.getString(R.string.achieve_image_type_tries_10)
            Tries20 -> context.getString(R.string.achieve_image_type_tries_20)
            Tries50 -> context.getString(R.string.achieve_image_type_tries_50)
            Tries100 -> context.getString(R.string.achieve_image_type_tries_100)
            HellYes -> context.getString(R.string.achieve_image_type_hell_yes)
            Days2 -> context.getString(R.string.achieve_image_type_days_2)
            Days3 -> context.getString(R.string.achieve_image_type_days_3)
            Days4 -> context.getString(R.string.achieve_image_type_days_4)
            Days5 -> context.getString(R.string.achieve_image_type_days_5)
            Days10 -> context.getString(R.string.achieve_image_type_days_10)
            Days20 -> context.getString(R.string.achieve_image_type_days_20)
            Days30 -> context.getString(R.string.achieve_image_type_days_30)
            Days50 -> context.getString(R.string.achieve_image_type_days_50)
            Days100 -> context.getString(R.string.achieve_image_type_days_100)
            HideLabel -> context.getString(R.string.achieve_image_type_hide_label)
            ShowLabel -> context.getString(R.string.achieve_image_type_show_label)
        }
    }

    companion object {

        /**
         * Holds every constant except ShowLabel, in declaration order, so HideLabel comes last. A
         * new list is built on each access, so callers may keep or change the result without
         * affecting later reads.
         */
        val redpointList: List<ShareLabelType>
        get() = listOf(Redpoint, Go2nd, Go3rd, Go4th, Tries5, Tries10, Tries20, Tries50, Tries100, HellYes, Days2, Days3, Days4, Days5, Days10, Days20, Days30, Days50, Days100, HideLabel)

        /**
         * A two-choice toggle with ShowLabel first. HideLabel also appears in redpointList, so the
         * same constant must mean "hide" in both pickers.
         */
        val labelList: List<ShareLabelType>
        get() = listOf(ShowLabel, HideLabel)
    }
}
