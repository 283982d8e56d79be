/*
 * Holds a user's ticklist stores and projects and reports ticklist counts and entries per
 * challenge type. count sums ticklist_count over the stores for one type, and allCount adds count
 * over every type in ChallengeType.list. getItems lists the store details for challengeType.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.TicklistProjects
import com.melretor.rocky.model.TicklistStoreDetail
import com.melretor.rocky.model.TicklistStores
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.result.Result

class UserTicklistItems : Result(), ModelItems<TicklistStoreDetail> {
    val user_id: Int? = null
    val projects: TicklistProjects? = null
    val stores: TicklistStores? = null

    var challengeType: ChallengeType? = ChallengeType.Boulder

    /**
     * Yields 0 when stores or its list for the type is null; for example, store counts of 2 and 3
     * give 5.
     */
    fun count(type: ChallengeType): Int{
        return stores?.ticklists(type)?.map { it.ticklist_count }?.sum() ?: 0
    }

    fun allCount(): Int{
        return ChallengeType.list.map { count(it) }.sum()
    }

    override fun getItems(): List<TicklistStoreDetail> {
        // A null challengeType falls back to Boulder, so getItems never reads a missing type.
        val type = challengeType ?: ChallengeType.Boulder
        val list = arrayListOf<TicklistStoreDetail>()
        stores?.let {
            it.ticklists(type)?.let { details -> list.addAll(details) }
        }
        return list
    }
}
