/*
 * Lists the training levels of one store and opens a training start screen for the level the user
 * taps. The store id arrives in the fragment arguments. TrainingLevelList turns it into the list
 * source, and the list base class handles loading and row binding. Every row uses the
 * TrainingLevel view holder, and both refresh and help are switched off.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentRecyclerViewBinding
import com.melretor.rocky.db.Store
import com.melretor.rocky.db.StoreCache
import com.melretor.rocky.model.TrainingLevel
import com.melretor.rocky.model.list.TrainingLevelList
import com.melretor.rocky.view.HelpInfo
import com.melretor.rocky.view.ViewHolderType
import jp.co.valbetec.util.DividerItemDecoration

class StoreDetailTrainingFragment : ListFragmentBase<FragmentRecyclerViewBinding, TrainingLevelList>(), CentralTabContentFragment {

    companion object {
        @JvmStatic
        fun newInstance(storeId: Int): StoreDetailTrainingFragment {
            val fragment = StoreDetailTrainingFragment()

            val args = Bundle().apply {
                putInt("storeId", storeId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set from the arguments in onViewCreated; 0 until then.
     */
    var storeId: Int = 0

    /**
     * Looks the store up in StoreCache through realm on every access, so the result reflects the
     * current cache and may be null.
     */
    val store: Store?
        get() {
            return StoreCache.get(realm, storeId)
        }

    override fun bind(view: View): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * Returning null means this list is given no swipe-to-refresh control.
     */
    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun getViewHolderType(position: Int): ViewHolderType {
        return ViewHolderType.TrainingLevel
    }

    override fun makeList(savedInstanceState: Bundle?): TrainingLevelList {
        // The list is keyed by the store id as a string, so storeId must already be set when this
        // runs.
        return TrainingLevelList(storeId.toString())
    }

    override fun getEmptyMessage(): String? {
        return getString(R.string.empty_store_training)
    }

    override fun onItemClick(position: Int, view: View?) {
        // Assumes every item is a TrainingLevel, which holds because each row uses the
        // TrainingLevel view holder.
        val level = list.getItems()[position] as TrainingLevel
        activity()?.push(TrainingStartFragment.newInstance(storeId, level))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before calling super so that storeId already holds the argument if the base
        // setup builds the list during that call.
        arguments?.let { storeId = it.getInt("storeId") }

        super.onViewCreated(view, savedInstanceState)

        val context = context
        // The divider is skipped when the fragment has no context.
        if (context != null) {
            binding.recyclerView.addItemDecoration(
                DividerItemDecoration(context, R.drawable.divider)
            )
        }

        binding.refreshLayout.isEnabled = false
    }

    override fun getHelpInfo(): HelpInfo? {
        return null
    }
}
