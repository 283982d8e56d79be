/*
 * Shows a user's training history, optionally limited to one store, as a list that the shared base
 * fragment loads. newInstance stores only the non-null ids plus hasBar, onCreateView reads them
 * back, and onViewCreated either picks the toolbar title or hides the app bar, then disables swipe
 * refresh and calls refresh(). userId and storeId drive the list query and the analytics names.
 * Through Service.isSameUserId, userId also picks the help entry and the empty message. Tapping a
 * row pushes TrainingArchiveHistoryFragment for that history's store and training.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melretor.rocky.R
import com.melretor.rocky.api.Service
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.model.TrainingHistory
import com.melretor.rocky.model.list.TrainingHistoryList
import com.melretor.rocky.util.FA
import com.melretor.rocky.view.HelpInfo
import com.melretor.rocky.view.ViewHolderType
import jp.co.valbetec.util.DividerItemDecoration

class TrainingHistoryFragment(): ListFragmentBase<FragmentRecyclerViewAppbarBinding, TrainingHistoryList>(), CentralTabContentFragment {
    companion object {
        @JvmStatic fun newInstance(userId: String?, storeId: String?, hasBar: Boolean): TrainingHistoryFragment {
            val args = Bundle()
            // Null ids are left out of the bundle, so getString(key, null) in onCreateView
            // restores them as null.
            userId?.let { args.putString("userId", it) }
            storeId?.let { args.putString("storeId", it) }
            args.putBoolean("hasBar", hasBar)

            val fragment = TrainingHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var userId: String? = null
    var storeId: String? = null
    var hasBar = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        arguments?.let {
            userId = it.getString("userId", null)
            storeId = it.getString("storeId", null)
            hasBar = it.getBoolean("hasBar")
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a bar, a store-scoped history gets the training history title and a store-less one
        // gets the user title; without a bar the whole app bar layout is hidden.
        if (hasBar) {
            if (storeId != null) {
                binding.appBar.toolBar.setTitle(R.string.training_history_title)
            }

            if (storeId == null) {
                binding.appBar.toolBar.setTitle(R.string.user_ytm_title)
            }
        } else {
            binding.appBar.appBarLayout.visibility = View.GONE
        }

        // Separator line
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context!!, R.drawable.divider))
        // Swipe refresh is switched off here, and getRefreshLayout reports no refresh layout, so
        // this list offers no pull-to-refresh.
        binding.refreshLayout.isEnabled = false

        refresh()
    }

    override fun onResume() {
        super.onResume()

        // The page view is only logged for the store-scoped history.
        if (storeId != null) {
            FA.trackPage(activity, "プロフィール/サマリー/店舗別トレーニング履歴")
        }

        if (userId != null) {
            // userId abc gives training_histories_abc; with no userId the list is logged as
            // training_histories_mine.
            val itemListName = String.format("training_histories_%s", userId)
            FA.trackViewItemList(activity, itemListName)
        } else {
            FA.trackViewItemList(activity, "training_histories_mine")
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view_appbar
    }

    override fun bind(view: View): FragmentRecyclerViewAppbarBinding {
        return FragmentRecyclerViewAppbarBinding.bind(view)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getRefreshLayout() : SwipeRefreshLayout? {
        return null
    }

    override fun makeList(savedInstanceState: Bundle?): TrainingHistoryList {
        return TrainingHistoryList(userId, storeId)
    }

    override fun getViewHolderType(position: Int): ViewHolderType {
        return ViewHolderType.TrainingHistory
    }

    override fun getHelpInfo(): HelpInfo? {
        // Help is offered only when Service.isSameUserId matches userId against this context;
        // otherwise there is no help entry.
        if (Service.isSameUserId(userId, context)) {
            return HelpInfo("help_user_ytm", getString(R.string.help_user_ytm))
        }

        return null
    }

    override fun getEmptyMessage(): String? {
        // The same check chooses between the two empty-list strings.
        if (Service.isSameUserId(userId, context)) {
            return getString(R.string.empty_user_training)
        }
        return getString(R.string.empty_user_training_themself)
    }

    override fun onItemClick(position: Int, view: View) {
        // Out-of-range positions are ignored rather than indexing past the end of items.
        if (position >= items.size) {
            return
        }

        val item = items[position]

        // A row that is not a TrainingHistory is skipped without error by the safe cast.
        val history = item as? TrainingHistory
        history?.let { history ->
            activity()?.let { base ->
                base.push(TrainingArchiveHistoryFragment.newInstance(history.store.store_id, history.training_id!!))
            }
            // Level 3 is logged as ytm_level_3; the event is sent even when activity() returns
            // nothing for the push.
            val itemName = String.format("ytm_level_%d", history.level.level)
            FA.trackSelectContent(activity, "training_history", itemName)
        }
    }
}
