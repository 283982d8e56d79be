/*
 * Fetches the notices for one store, passing its non-null id straight to the endpoint.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.UserNotice
import com.melretor.rocky.model.items.UserNoticeItems
import rx.Observable

/**
 * 店铺公告
 */

class StoreNoticeList(val storeId:String):ModelList<UserNotice, UserNoticeItems>(){

    override fun load(params: Map<String, String>): Observable<UserNoticeItems> {
        return Api.endpoint().storeNotice(storeId)
    }
}
