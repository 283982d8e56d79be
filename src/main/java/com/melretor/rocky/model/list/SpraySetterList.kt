/*
 * Presents a caller-supplied list of users as a filterable list with no network request: load
 * wraps the users in SpraySetterItems, and setFilter narrows items by name.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.model.User
import com.melretor.rocky.model.items.SpraySetterItems
import rx.Observable
import rx.Subscriber

class SpraySetterList(val users: List<User>) :
        FilteredModelList<User, SpraySetterItems>() {
    override fun load(params: MutableMap<String, String>?): Observable<SpraySetterItems> {
        // Emits one SpraySetterItems built from the constructor's users, then completes.
        return Observable.create { subscriber: Subscriber<in SpraySetterItems?> ->
            subscriber.onNext(SpraySetterItems(users))
            subscriber.onCompleted()
        }
    }

    override fun setFilter(keyword: String?) {
        filterKeyword = keyword
        // filteredItems is cleared first so each call rebuilds it from items instead of appending
        // to the last result.
        filteredItems.clear()
        if (keyword != null) {
            filteredItems.addAll(
                    items.filter {
                        // Case-insensitive substring match on name, so "ab" matches "Abby"; users
                        // with a null name never match.
                        it.name?.contains(
                                keyword,
                                ignoreCase = true
                        ) ?: false
                    })
        } else {
            // A null keyword restores every item to the filtered view.
            filteredItems.addAll(items)
        }
    }

    /**
     * Always reports not loading.
     */
    override fun isLoading(): Boolean {
        return false
    }
}
