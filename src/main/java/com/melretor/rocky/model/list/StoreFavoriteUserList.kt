/*
 * Lists the users who favorited a store and keeps filteredItems as the name-matched subset of
 * items.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.User
import com.melretor.rocky.model.items.StoreFavoriteUsrItems
import rx.Observable

class StoreFavoriteUserList(val userId:String?, val storeId:String?):FilteredModelList<User, StoreFavoriteUsrItems>() {

    override fun load(params: Map<String, String>): Observable<StoreFavoriteUsrItems> {
        return Api.endpoint()
                .storeFavoriteUsers(userId, storeId)
    }

    /**
     * Rebuilds filteredItems from scratch. A null keyword copies all items; otherwise it keeps
     * users whose name contains the keyword, ignoring case, so "an" matches "Anna". A null name
     * never matches.
     */
    override fun setFilter(keyword: String?) {
        filterKeyword = keyword
        filteredItems.clear()
        keyword?.let {
            filteredItems.addAll(items.filter {
                it.name?.contains(keyword, true)?:false
            })
        } ?: run {
            filteredItems.addAll(items)
        }
    }
}
