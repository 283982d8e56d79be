/*
 * Holds one user's clear history with their id, image and name, and exposes the last three through
 * UserInterface. Both listing methods write user_id into each entry as clearUserId, which changes
 * the shared objects. filteredProjects also keeps only the entries whose grade has the given
 * challenge type, so entries with a null grade are dropped.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.UserClearHistory
import com.melretor.rocky.model.UserInterface
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.result.Result

class UserClearHistoryItems : Result(), ModelItems<UserClearHistory>, UserInterface {
    var user_id: Int = 0
    var projects: ArrayList<UserClearHistory>? = null
    var image: String? = null
    var name: String? = null

    fun filteredProjects(type: ChallengeType): List<UserClearHistory> {
        return projects?.filter { it.grade?.challengeType == type }?.map {
            it.apply { clearUserId = user_id }
        } ?: listOf()
    }

     override fun getItems(): List<UserClearHistory> {
         return projects?.map { it.apply { clearUserId = user_id } } ?: ArrayList()
     }

    override fun userId(): Int? {
        return user_id
    }

    override fun image(): String? {
        return image
    }

    override fun name(): String? {
        return name
    }
}
