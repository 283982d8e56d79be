/*
 * Pairs a grade with a percentage value for one voting graph entry.
 */
package com.melretor.rocky.model

data class VotingGraphItem(val grade: UserGrade, val percent: Float)
