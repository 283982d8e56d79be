/*
 * Training with its project list and earned badges; it picks the project at index progress and
 * copies the badges as BadgeInterface.
 */
package com.melretor.rocky.model

class TrainingDetailResult: Training() {
    var projects: ArrayList<TrainingProject>? = null
    var badges: ArrayList<AchieveBadgeDetail>? = null

    fun currentProject(): TrainingProject? {
        projects?.let {
            return it[progress]
        }
        return null
    }

    /**
     * Returns null for both a null and an empty badge list, so callers never receive an empty
     * list.
     */
    fun achieveBadges(): ArrayList<BadgeInterface>? {
        badges?.let {
            if (it.isNotEmpty()) {
                val achieveBadges = ArrayList<BadgeInterface>()
                badges?.forEach {
                    achieveBadges.add(it)
                }
                return achieveBadges
            }
        }
        return null
    }
}
