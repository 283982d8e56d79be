/*
 * Lead counterpart of the badge history screen; makeList builds a UserBadgeHistoryListLead from
 * the inherited storeId and userId.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import com.melretor.rocky.model.list.UserBadgeHistoryListLead

class UserBadgeHistoryFragmentLead : UserBadgeHistoryFragment<UserBadgeHistoryListLead>() {
    override fun makeList(savedInstanceState: Bundle?): UserBadgeHistoryListLead {
        return UserBadgeHistoryListLead(storeId, userId)
    }
}
