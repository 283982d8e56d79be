/*
 * Holds the store and user ids that subclasses pass to their badge history endpoints.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.model.StoreBadgeDetail
import com.melretor.rocky.model.items.UserBadgeHistoryItems

abstract class UserBadgeHistoryList<T:UserBadgeHistoryItems>(val storeId:Int, val userId:Int):ModelList<StoreBadgeDetail, T>()
