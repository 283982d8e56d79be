/*
 * Supplies the list for the badge history screen, built from the storeId and userId that the base
 * fragment reads from its arguments.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import com.melretor.rocky.model.list.UserBadgeHistoryListBoulder

//    ボルダー用のバッジ履歴画面。UserBadgeHistoryListBoulder を生成する
class UserBadgeHistoryFragmentBoulder : UserBadgeHistoryFragment<UserBadgeHistoryListBoulder>() {
    override fun makeList(savedInstanceState: Bundle?): UserBadgeHistoryListBoulder {
        return UserBadgeHistoryListBoulder(storeId, userId)
    }
}
