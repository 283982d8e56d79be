/*
 * Success branch of adding to the ticklist: ignores the response body and refreshes the fragment.
 */
package com.melretor.rocky.fragment

import rx.functions.Action1

internal  class ChallengeDetailAddTicklistSuccess(private val parent: ChallengeDetailAddTicklistResult) :
    Action1<com.melretor.rocky.model.result.Result?> {
    override fun call(result: com.melretor.rocky.model.result.Result?) {
        parent.fragment.refresh()
    }
}
