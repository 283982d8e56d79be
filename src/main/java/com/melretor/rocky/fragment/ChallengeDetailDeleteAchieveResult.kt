/*
 * Handles a delete-achievement outcome: dismisses the given dialog before either branch runs, then
 * passes the wrapped result to Result.get with an alert-on-error handler and a refresh-on-success
 * handler.
 */
package com.melretor.rocky.fragment

import android.app.Dialog

import jp.co.valbetec.util.Result

import rx.functions.Action1

internal class ChallengeDetailDeleteAchieveResult(
    val fragment: ChallengeDetailFragment,
    private val dialog: Dialog
) : Action1<Result<Void?>?> {
    override fun call(result: Result<Void?>?) {
        dialog.dismiss()
        result!!.get(
            ChallengeDetailDeleteAchieveError(this),
            ChallengeDetailDeleteAchieveSuccess(this)
        )
    }
}
