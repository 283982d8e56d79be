/*
 * Success branch of route deletion: sets RESULT_OK on the host activity and finishes it, and does
 * nothing when the fragment has no activity.
 */
package com.melretor.rocky.fragment

import android.app.Activity

import rx.functions.Action1

internal class ChallengeDetailDeleteRouteSuccess(private val parent: ChallengeDetailDeleteRouteResult) :
    Action1<com.melretor.rocky.model.result.Result> {
    override fun call(result: com.melretor.rocky.model.result.Result?) {
        parent.fragment.activity()?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }
}
