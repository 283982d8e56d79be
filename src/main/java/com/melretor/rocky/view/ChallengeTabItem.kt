/*
 * Pairs a challenge type with an optional count, for one tab.
 */
package com.melretor.rocky.view

import com.melretor.rocky.model.enums.ChallengeType

class ChallengeTabItem(val type: ChallengeType, val count: Int?)
