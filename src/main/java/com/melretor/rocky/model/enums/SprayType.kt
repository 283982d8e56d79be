/*
 * Spray kinds with integer codes starting at 0, derived from a ChallengeType and flagged as
 * official for both board kinds.
 */
package com.melretor.rocky.model.enums

enum class SprayType(val rawValue: Int) {
    Store(0),
    OfficialBoard(1),
    OfficialBoardMini(2);

    companion object {
        @JvmStatic
        fun from(type: ChallengeType): SprayType? {
            // Any other ChallengeType has no spray kind and yields null.
            return when (type) {
                ChallengeType.OfficialBoard -> OfficialBoard
                ChallengeType.OfficialBoardMini -> OfficialBoardMini
                ChallengeType.StoreSpray -> Store
                else -> null
            }
        }
    }

    val isOfficialSpray: Boolean
        get() = when (this) {
            OfficialBoard, OfficialBoardMini -> true
            else -> false
        }
}
