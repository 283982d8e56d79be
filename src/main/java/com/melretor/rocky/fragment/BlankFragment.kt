/*
 * Shows a placeholder list screen by giving ListFragmentBase the app-bar recycler layout, a new
 * BlankList and one Blank row type, with a toolbar title and swipe-to-refresh off.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.model.list.BlankList
import com.melretor.rocky.view.ViewHolderType

class BlankFragment : ListFragmentBase<FragmentRecyclerViewAppbarBinding, BlankList>() {

    override fun bind(view: View): FragmentRecyclerViewAppbarBinding = FragmentRecyclerViewAppbarBinding.bind(view)

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    /**
     * A new BlankList is built on every call; savedInstanceState is not read, so nothing is
     * restored.
     */
    override fun makeList(savedInstanceState: Bundle?): BlankList = BlankList()

    /**
     * Position is ignored, so every row uses the same holder type.
     */
    override fun getViewHolderType(position: Int): ViewHolderType = ViewHolderType.Blank

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.toolBar.apply {
            title = getString(R.string.user_battle_title)
        }

        binding.refreshLayout.apply {
            // The layout has a refresh view, but getRefreshLayout gives the base class none, so
            // the gesture is switched off here.
            isEnabled = false
        }
    }

    override fun getLayout(): Int = R.layout.fragment_recycler_view_appbar

    override fun getRefreshLayout(): SwipeRefreshLayout? = null

    override fun getEmptyMessage(): String = "COMING SOON!!"

    override fun needsShowEmptyMessage(): Boolean = true

    /**
     * Taps on rows are ignored.
     */
    override fun onItemClick(position: Int, view: View) {
    }
}
