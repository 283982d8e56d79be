/*
 * Fetches the course clear-history records for one store and grade from the API endpoint, turning
 * the boolean filters into the string flags the endpoint takes.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.StoreClearHistory
import com.melretor.rocky.model.items.StoreClearHistoryItems
import rx.Observable

/**
 * 课程记录
 */

class StoreClearHistoryList(
        val store_id:String?,
        val grade_id:String?,
        val hasVideoOnly:Boolean,
        val flash:Boolean?,
        val rp:Boolean?
):ModelList<StoreClearHistory, StoreClearHistoryItems>(){

    override fun load(params: Map<String, String>): Observable<StoreClearHistoryItems> {
        // hasVideoOnly always sends "1" or "0". The optional flash and rp filters send "1" for
        // true, "0" for false, and stay null when unset.
        return Api.endpoint().storeClearHistory(
                store_id,
                grade_id,
                if (hasVideoOnly) "1" else "0",
                if (flash!=null) if (flash) "1" else "0" else null,
                if (rp!=null) if (rp) "1" else "0" else null)
    }
}
