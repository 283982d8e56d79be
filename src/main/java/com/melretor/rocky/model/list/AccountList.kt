/*
 * Loads user detail from an endpoint built with the main access token taken from the given
 * context, passing null to userDetail and ignoring params.
 */
package com.melretor.rocky.model.list

import android.content.Context
import com.melretor.rocky.api.Api
import com.melretor.rocky.api.Service
import com.melretor.rocky.model.UserDetail
import rx.Observable

class AccountList(val context: Context) : ModelList<UserDetail, UserDetail>() {
    override fun load(params: MutableMap<String, String>?): Observable<UserDetail?> {
        return Api.endpoint(Service.getMainAccessToken(context)).userDetail(null)
    }
}
