/*
 * Lists a user's ticklist stores for one challenge type in a four-column grid, and opens a store's
 * ticklist when one is tapped. newInstance packs the user id and type code into the arguments.
 * onViewCreated unpacks them before the base setup runs, makeList builds the UserTicklistList from
 * them, and onItemClick passes both on to StoreTicklistFragment.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentRecyclerViewBinding
import com.melretor.rocky.model.TicklistStoreDetail
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.list.UserTicklistList
import com.melretor.rocky.view.HelpInfo
import com.melretor.rocky.view.ViewHolderType

class UserTicklistFragment : ListFragmentBase<FragmentRecyclerViewBinding, UserTicklistList>() {

    /**
     * Null when no id was passed, and it is then forwarded as null to the list and to
     * StoreTicklistFragment.
     */
    private var userId: String? = null
    private var challengeType: ChallengeType = ChallengeType.Boulder

    override fun getLayout(): Int = R.layout.fragment_recycler_view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            userId = it.getString("user_id")
            // The containsKey check keeps the Boulder default when no code is present, instead of
            // converting the fallback 0.
            if (it.containsKey("challenge_type_code")) {
                challengeType =
                    ChallengeType.type(it.getInt("challenge_type_code", 0))
            }
        }
        // The fields are filled before the base setup runs, so they are already set for any list
        // built from them.
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = GridLayoutManager(context, 4)
        layoutManager.spanSizeLookup = SpanLookup()
        binding.recyclerView.layoutManager = layoutManager
    }

    override fun getRecyclerView(): RecyclerView? = binding.recyclerView
    override fun makeList(savedInstanceState: Bundle?): UserTicklistList =
        UserTicklistList(userId, challengeType)

    override fun bind(view: View): FragmentRecyclerViewBinding = FragmentRecyclerViewBinding.bind(view)

    override fun getHelpInfo(): HelpInfo? = null
    override fun getEmptyMessage(): String? = null
    override fun getEmptyMessageHeightDp(): Float = 330f
    override fun getRefreshLayout(): SwipeRefreshLayout? = null
    override fun getViewHolderType(position: Int): ViewHolderType = ViewHolderType.IconicObject
    override fun onItemClick(position: Int, view: View) {
        // Clicked items are expected to be TicklistStoreDetail; a missing store or store id ends
        // the click without navigation.
        val ticklistStore: TicklistStoreDetail = list.items[position] as TicklistStoreDetail
        val storeId = ticklistStore.store?.storeId()?.toString() ?: return
        activity()?.push(StoreTicklistFragment.newInstance(storeId, userId, challengeType))
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: String?, challengeType: ChallengeType): UserTicklistFragment {
            return UserTicklistFragment().apply {
                arguments = Bundle().also {
                    // A null id is left out, so the new fragment reads user_id back as null.
                    userId?.let { userId -> it.putString("user_id", userId) }
                    it.putInt("challenge_type_code", challengeType.rawValue)
                }
            }
        }
    }

    inner class SpanLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val itemViewType: Int = getItemViewType(position)
            val holderType = ViewHolderType.getType(itemViewType)
            return when (holderType) {
                // Empty rows take all 4 spans and other items take 1, which puts four cells in
                // each row.
                ViewHolderType.Empty -> 4
                else -> 1
            }
        }
    }
}
