/*
 * Wraps a user's summary for display. BadgeInterface is served by delegating to the nullable
 * badge, so every badge accessor yields null until badge is set. The per-challenge histories feed
 * the grade bars: barGrades expands one history's grade counts into bar items through
 * UserGrade.parseGrade, and displayBarGrades chooses which challenge types get a bar for a store
 * type.
 */
package com.melretor.rocky.model

import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.enums.StoreType
import com.melretor.rocky.view.GradeBarItem
import java.util.Date

class UserSummary : ModelBase(), BadgeInterface {

    var badge: UserSummaryBadge? = null

    override fun created(): Date? = badge?.created

    override fun badgeId(): Int? = badge?.badge_id

    override fun type(): Int? = badge?.type

    override fun grade(): UserGrade? = badge?.grade

    override fun store(): StoreInfo? = store

    var histories: UserSummaryHistories? = null
    var store: StoreInfo? = null


    /**
     * Returns an empty list when histories or the history for this type is missing; otherwise
     * allGrades repeats each grade by its count before parsing.
     */
    fun barGrades(type: ChallengeType): List<GradeBarItem> {
        return histories?.history(type)?.allGrades()?.let { uGrades ->
            mutableListOf<GradeBarItem>().apply { addAll(UserGrade.parseGrade(uGrades)) }
        } ?: listOf()
    }

    /**
     * The two official board store types map to their own single type. Any other store type adds
     * Boulder, Lead and StoreSpray in that order when each has a non-empty grades array, and falls
     * back to Boulder, so the result is never empty.
     */
    fun displayBarGrades(storeType: StoreType): List<ChallengeType> = when (storeType) {
        StoreType.OfficialBoard -> listOf(ChallengeType.OfficialBoard)
        StoreType.OfficialBoardMini -> listOf(ChallengeType.OfficialBoardMini)
        else -> mutableListOf<ChallengeType>().also { list ->
            histories?.history(ChallengeType.Boulder)?.grades?.let {
                if (it.isNotEmpty()) list.add(ChallengeType.Boulder)
            }
            histories?.history(ChallengeType.Lead)?.grades?.let {
                if (it.isNotEmpty()) list.add(ChallengeType.Lead)
            }
            histories?.history(ChallengeType.StoreSpray)?.grades?.let {
                if (it.isNotEmpty()) list.add(ChallengeType.StoreSpray)
            }
            if (list.isEmpty())
                list.add(ChallengeType.Boulder)
        }
    }
}
