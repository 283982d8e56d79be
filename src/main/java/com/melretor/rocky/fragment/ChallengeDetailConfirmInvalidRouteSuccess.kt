/*
 * Success branch of the invalid-route report: ignores the response body and shows a completion
 * message on the fragment.
 */
package com.melretor.rocky.fragment

import com.melretor.rocky.R

import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.AlertUtil

import rx.functions.Action1

internal  class ChallengeDetailConfirmInvalidRouteSuccess(private val parent: ChallengeDetailConfirmInvalidRouteResult) :
    Action1<com.melretor.rocky.model.result.Result?> {
    override fun call(result: com.melretor.rocky.model.result.Result?) {
        // The cast gives the null a String type, so the call resolves to the AlertUtil.show
        // overload that takes a String in that position.
        AlertUtil.show(ActivityOrFragment(parent.fragment), null as String?,
            parent.fragment.getString(R.string.spray_detail_alert_invalid_complete_message))
    }
}
