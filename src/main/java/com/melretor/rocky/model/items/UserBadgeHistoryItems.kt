/*
 * Badge result that subclasses turn into a list of badge details.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.StoreBadgeDetail

abstract class UserBadgeHistoryItems : UserBadgeResult(), ModelItems<StoreBadgeDetail>
