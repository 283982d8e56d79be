/*
 * Loads users who reacted to one new set through the newsets like-detail endpoint, into a
 * FilteredModelList so the result can be narrowed by keyword.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.ReactionUser
import com.melretor.rocky.model.items.ReactionUserItems
import rx.Observable

class NewSetReactionUserList(val newsetId: String?) :
        FilteredModelList<ReactionUser, ReactionUserItems>() {

    override fun load(params: MutableMap<String, String>?): Observable<ReactionUserItems> {
        return Api.endpoint().newsetsLikeDetail(newsetId)
    }
}
