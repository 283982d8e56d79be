/*
 * Loads reaction users for either a notice or a new set into a filterable list.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.ReactionUser
import com.melretor.rocky.model.items.ReactionUserItems
import rx.Observable

class NoticeReactionUserList(
    val noticeId: String?,
    val newsetsId: String?,
    val isUserNotice: Boolean
) :
        FilteredModelList<ReactionUser, ReactionUserItems>() {

    override fun load(params: MutableMap<String, String>?): Observable<ReactionUserItems> {
        // isUserNotice picks the source: true uses noticeId with the notice endpoint and ignores
        // newsetsId; false uses newsetsId and ignores noticeId.
        return if (isUserNotice) {
            Api.endpoint().noticeLikeDetail(noticeId)
        } else {
            Api.endpoint().newsetsLikeDetail(newsetsId)
        }
    }
}
